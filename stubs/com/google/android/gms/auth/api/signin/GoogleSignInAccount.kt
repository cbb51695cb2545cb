// Play services' GoogleSignInAccount parcel, as ParcelCreator reads it (the app signs in through the backend).
package com.google.android.gms.auth.api.signin

import android.net.Uri
import com.google.android.gms.common.api.Scope
import unnamed.ParcelCreator

/**
 * Public fields here, unlike Play services, which exposes getters such as getEmail().
 */
class GoogleSignInAccount(
    @JvmField val id: String?, @JvmField val idToken: String?, @JvmField val email: String?, @JvmField val displayName: String?,
    @JvmField val photoUrl: Uri?, @JvmField val serverAuthCode: String?, @JvmField val expiration: Long, @JvmField val obfuscatedId: String?,
    @JvmField val scopes: ArrayList<Scope>?, @JvmField val givenName: String?, @JvmField val familyName: String?,
) {
    companion object { @JvmField val CREATOR = ParcelCreator(11) }
}
