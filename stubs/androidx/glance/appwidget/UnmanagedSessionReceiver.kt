// Glance's UnmanagedSessionReceiver: the lock and the running unmanaged sessions by widget id.
package androidx.glance.appwidget

import android.util.SparseArray

object UnmanagedSessionReceiver {
    @JvmField val a = Any()
    @JvmField val b = SparseArray<Any>()
}
