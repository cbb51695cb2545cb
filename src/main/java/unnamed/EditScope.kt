package unnamed

/**
 * Which occurrences of a recurring task an update or delete touches, as the backend's scope query
 * value: this one, this and the following ones, or all.
 */
enum class EditScope(@JvmField val queryValue: String) {
    /**
     * The backend reads queryValue, not the constant's name. Changing the string changes the
     * request.
     */
    THIS("this"),
    FOLLOWING("following"),
    ALL("all");

    companion object {
        /** The scopes a recurring task's save or delete offers by default. */
        @JvmField val defaultModes: List<EditScope> = entries
    }
}
