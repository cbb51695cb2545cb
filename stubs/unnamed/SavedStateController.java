// androidx.savedstate's SavedStateRegistryController: an entry's saved state (the stand-in keeps none).
package unnamed;

public class SavedStateController {
    public void performSave(android.os.Bundle out) {
    }
}
