package unnamed

// The screens' small values that LambdaDispatcher's cases hand on.

/** A checkbox of a list row: the row's id and whether it is checked. */
class ToggleState(@JvmField val id: Int, @JvmField val checked: Boolean)

/** An option picked in a chooser. */
class Choice

/** A member as the history names it; name is null for a member without one. */
class MemberRef(@JvmField val id: String?, @JvmField val name: String?)

/** A form's two choices and its text. */
class FormState(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val text: String?) {
    /**
     * In copy a set bit keeps state's value and a clear bit takes the argument: mask 7 copies all
     * three, mask 0 takes all three, mask 5 takes only second.
     */
    companion object {
        /** copy with the default mask: bit 1 keeps first, bit 2 keeps second, bit 4 keeps text. */
        @JvmStatic
        fun copy(state: FormState, first: Any?, second: Any?, text: String?, mask: Int) = FormState(
            if (mask and 1 != 0) state.first else first,
            if (mask and 2 != 0) state.second else second,
            if (mask and 4 != 0) state.text else text)
    }
}

/** Told when the signed-in account changes. */
interface Listener {
    fun onAccountChanged()

    companion object {
        /** MutableVector's empty-vector error, as Worker case 5 names it here. */
        @JvmStatic fun noElement(message: String): Nothing = throw NoSuchElementException(message)
    }
}

/** The account's listeners, attached for the life of a screen. */
class AccountRepository {
    /**
     * Listeners can be walked while one is added, with no ConcurrentModificationException; each
     * add copies the array.
     */
    @JvmField val listeners = java.util.concurrent.CopyOnWriteArrayList<Listener>()

    companion object {
        @JvmStatic
        fun attach(repository: AccountRepository, listener: Listener) {
            // Adding a listener already there keeps both entries, so it is then told twice.
            repository.listeners.add(listener)
        }
    }
}
