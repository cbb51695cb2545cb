// Play services' Scope and Status parcels, as ParcelCreator reads them.
package com.google.android.gms.common.api

import android.app.PendingIntent
import unnamed.ConnectionOutcome
import unnamed.ParcelCreator
import unnamed.SafeParcelBase

class Scope(@JvmField val scopeUri: String?, @JvmField val version: Int) : SafeParcelBase() {
    companion object { @JvmField val CREATOR = ParcelCreator(24) }
}
/**
 * Has no CREATOR, unlike Play services' parcelable Status.
 */
class Status(@JvmField val code: Int, @JvmField val message: String?, @JvmField val pendingIntent: PendingIntent?, @JvmField val outcome: ConnectionOutcome?)
