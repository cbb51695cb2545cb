// Stands in for the Kotlin stdlib facade base that TextUtils (StringsKt's indent functions) extends.
package unnamed;

public abstract class SharedUtils {
}
