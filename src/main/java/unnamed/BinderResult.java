/*
 * Carries an account-accessor binder, a connection result and two flags across a Parcel.
 * writeToParcel writes them as numbered fields 1 to 5 inside one outer header. CREATOR, the
 * Parcelable factory, comes from ParcelCreator. equals looks only at the connection result and at
 * the accessor interface recovered from each side's binder. The version code and both flags take
 * no part in equality.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public final class BinderResult extends SafeParcelBase {
    public static final Parcelable.Creator<BinderResult> CREATOR = new ParcelCreator((byte) 17);
    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final ErrorDetail connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean isFromCrossClientAuth;

    public BinderResult(int versionCode, IBinder accountAccessorBinder, ErrorDetail connectionResult, boolean saveDefaultAccount, boolean isFromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.isFromCrossClientAuth = isFromCrossClientAuth;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BinderResult)) {
            return false;
        }
        BinderResult other = (BinderResult) obj;
        // This calls equals on this.connectionResult, so the receiver's value must be non-null.
        // The other side's value is passed to that equals as it is.
        if (!this.connectionResult.equals(other.connectionResult)) {
            return false;
        }
        IAccountAccessor otherAccessor = null;
        IBinder iBinder = this.accountAccessorBinder;
        IAccountAccessor accessor;
        // A null binder maps to a null accessor. A binder whose local interface for the
        // account-accessor descriptor is an IAccountAccessor is used directly, and any other
        // binder is wrapped in an AccountAccessorProxy. Both sides go through the same steps, so
        // two null binders compare equal.
        if (iBinder == null) {
            accessor = null;
        } else {
            int stubCode = BinderStubs.STUB_CODE;
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            accessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface : new AccountAccessorProxy(iBinder);
        }
        IBinder otherBinder = other.accountAccessorBinder;
        if (otherBinder != null) {
            int stubCode = BinderStubs.STUB_CODE;
            IInterface otherLocalInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            otherAccessor = otherLocalInterface instanceof IAccountAccessor ? (IAccountAccessor) otherLocalInterface : new AccountAccessorProxy(otherBinder);
        }
        return Objects.equals(accessor, otherAccessor);
    }

    @Override // unnamed.SafeParcelBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must come between this beginHeader and the finishHeader call at the
        // end, which closes the object opened here.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeCompactInt(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        IBinder iBinder = this.accountAccessorBinder;
        // Field 2 is written only for a non-null binder, so a null accessor leaves no field 2 in
        // the parcel.
        if (iBinder != null) {
            int binderHeader = ParcelWriter.beginHeader(parcel, 2);
            parcel.writeStrongBinder(iBinder);
            ParcelWriter.finishHeader(parcel, binderHeader);
        }
        ParcelWriter.writeParcelableField(parcel, 3, this.connectionResult, flags);
        // Each boolean goes out as a tag with size 4 followed by an int. For example,
        // saveDefaultAccount true writes tag 4, size 4, then 1.
        ParcelWriter.writeCompactInt(parcel, 4, 4);
        parcel.writeInt(this.saveDefaultAccount ? 1 : 0);
        ParcelWriter.writeCompactInt(parcel, 5, 4);
        parcel.writeInt(this.isFromCrossClientAuth ? 1 : 0);
        ParcelWriter.finishHeader(parcel, header);
    }
}
