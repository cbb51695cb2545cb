// kotlinx.coroutines' Flow under the name ValueFlow.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ValueFlow extends Flow<Object> {
}
