// Plain stand-ins for Compose runtime's Composition and Recomposer, which AgendaSyncCoroutine.kt's
// Glance session names. There is no composition engine here: content is kept, not composed.
package androidx.compose.runtime

/** A composition: holds the content it is given. */
interface Composition {
    fun setContent(content: () -> Unit)
}

/** The recomposer: with no composition engine there are no changes to apply. */
open class Recomposer {
    /**
     * Returns at once, unlike Compose, where this suspends until the recomposer is closed or
     * cancelled.
     */
    suspend fun runRecomposeAndApplyChanges() = Unit
}
