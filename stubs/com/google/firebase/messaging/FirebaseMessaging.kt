// Stands in for Firebase Cloud Messaging's client (not on Maven Central): the device's registration
// token, made on the first ask and kept until deleted. [failure] makes the token service fail.
package com.google.firebase.messaging

import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FirebaseMessaging private constructor() {
    val executor: Executor = Executors.newSingleThreadExecutor { Thread(it, "Firebase-Messaging-Init").apply { isDaemon = true } }
    @Volatile private var token: String? = null

    /** The installation-id API is never turned off here. */
    fun isInstallationIdApiDisabled() = false
    fun storedToken(): String? = token

    @Synchronized fun blockingGetToken(): String {
        failure?.let { throw IOException(it) }
        // The token is a random UUID made on this side, with no call to Firebase's servers.
        return token ?: "fcm-${UUID.randomUUID()}".also { token = it }
    }

    @Synchronized fun blockingDeleteToken(): Any? {
        failure?.let { throw IOException(it) }
        token = null
        return null
    }

    companion object {
        private val instance = FirebaseMessaging()
        @JvmStatic fun getInstance() = instance
        /** When set, the token service answers with this error (e.g. "SERVICE_NOT_AVAILABLE"). */
        @Volatile @JvmField var failure: String? = null
    }
}
