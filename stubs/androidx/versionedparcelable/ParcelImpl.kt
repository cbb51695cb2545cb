// androidx.versionedparcelable's ParcelImpl: a parcel kept as it is.
package androidx.versionedparcelable

import android.os.Parcel

/**
 * Holds a Parcel and is not Parcelable, unlike androidx's ParcelImpl, which wraps a
 * VersionedParcelable.
 */
class ParcelImpl(@JvmField val parcel: Parcel)
