// a sync trigger that says whether to sync now
package unnamed;

public interface SyncRunner {
    boolean shouldSync();
}
