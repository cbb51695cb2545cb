// Navigation's NavControllerImpl: what its saver writes
package unnamed;

public class NavControllerImpl {
    public static final class Provider { public final java.util.Map navigators = new java.util.LinkedHashMap<>(); }
    public final java.util.LinkedHashMap backStackStates = new java.util.LinkedHashMap<>();
    public final kotlin.collections.ArrayDeque backQueue = new kotlin.collections.ArrayDeque();
    public final java.util.LinkedHashMap backStackMap = new java.util.LinkedHashMap<>();
    public android.os.Bundle navigatorStateBundle; public android.os.Bundle[] backStackToRestore;
    public final Provider navigatorProvider = new Provider();
}
