// androidx.activity-compose's ManagedActivityResultLauncher: launches through its holder's current
// registration.
package unnamed;

public final class ResultLauncher extends PermissionRequester {
    public final LauncherHolder holder;

    public ResultLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }

    @Override
    public void launch(String input) {
        holder.launch(input);
    }
}
