// Stands in for the binder that collects changed toggle targets until its scheduled update.
package unnamed;

public final class ToggleBinder implements ActionContext {
    public boolean changed;
    public final java.util.List<ToggleTarget> targets = new java.util.ArrayList<>();
}
