// Glance's Action as a Switch's onCheckedChange: run with the new checked state when the switch is
// toggled.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CheckedChangeAction extends Function1<Object, Object> {
}
