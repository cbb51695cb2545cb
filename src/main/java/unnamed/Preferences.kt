package unnamed

import android.content.Context

/** App-wide settings that are not the user's: the sync work's constraints. */
class Preferences(@JvmField val context: Any) {
    /** The periodic sync needs a network connection. */
    @JvmField val syncPolicy: Any = SyncPolicy(true)
}
