package unnamed

/** A call that runs on the caller's thread (refreshToken uses it, so a refresh can run inside another call). */
fun interface ApiCall<T> {
    /**
     * Sends the request and waits; a network failure is thrown, not returned.
     */
    fun execute(): ApiResponse<T>
}
