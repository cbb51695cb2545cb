// Play services' safe parcels as ParcelCreator reads them: plain holders of the fields read.
package unnamed

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope

/** AbstractSafeParcelable; only the parcels the app writes implement writeToParcel. */
abstract class SafeParcelBase : Parcelable {
    override fun describeContents() = 0
    /**
     * Any write throws, so none of these objects can be written to a Parcel, whereas a real safe
     * parcelable writes its fields here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = throw UnsupportedOperationException("${javaClass.simpleName} is only read")
}
abstract class AbstractParcelable : SafeParcelBase()

class ParcelParseException(message: String, parcel: Parcel) : RuntimeException("$message Parcel: pos=${parcel.dataPosition()} size=${parcel.dataSize()}")

/**
 * Of the holders below, only ApiFeature and FeatureOptions extend SafeParcelBase. The others are
 * plain classes that keep the fields read, not Parcelable types like real safe parcels.
 */
class PrivacySettings(@JvmField val options: FeatureOptions?, @JvmField val enabled: Boolean) {
    companion object { @JvmField val EMPTY_SETTINGS = PrivacySettings(null, false) }
}
class IntentMessage(@JvmField val intent: Intent?, @JvmField val code: Int)
class ParcelBackedData(@JvmField val parcel: Parcel)
class FloatValue(@JvmField val value: Float)
class IntValue(@JvmField val value: Int)
class LongValue(@JvmField val value: Long)
class WindowParamsList(@JvmField val version: Int, @JvmField val list: ArrayList<WindowParams>?)
class IntentResult(@JvmField val version: Int, @JvmField val code: Int, @JvmField val intent: Intent?)
class TimedEvent(@JvmField val status: Int, @JvmField val message: String?, @JvmField val time: Long, @JvmField val count: Int, @JvmField val flag: Boolean)
class NamedStringList(@JvmField val name: String?, @JvmField val values: ArrayList<String>?)
class SignInResponse(@JvmField val version: Int, @JvmField val outcome: ConnectionOutcome?, @JvmField val resolution: AccountResolution?)
class WindowParams(
    @JvmField val kind: Int, @JvmField val status: Int, @JvmField val code: Int, @JvmField val startTime: Long, @JvmField val endTime: Long,
    @JvmField val name: String?, @JvmField val detail: String?, @JvmField val source: Int, @JvmField val delay: Int,
) { companion object { @JvmField val CREATOR = ParcelCreator(15) } }
class AccountRequest(@JvmField val version: Int, @JvmField val account: Account?, @JvmField val mode: Int, @JvmField val signInAccount: GoogleSignInAccount?)
class AccountResolution(@JvmField val version: Int, @JvmField val binder: IBinder?, @JvmField val outcome: ConnectionOutcome?, @JvmField val primary: Boolean, @JvmField val secondary: Boolean) {
    companion object { @JvmField val CREATOR = ParcelCreator(17) }
}
class ConnectionOutcome(@JvmField val version: Int, @JvmField val code: Int, @JvmField val pendingIntent: PendingIntent?, @JvmField val message: String?, @JvmField val detail: Int?) {
    companion object { @JvmField val CREATOR = ParcelCreator(18) }
}
class TelemetryConfig(@JvmField val version: Int, @JvmField val value: Int, @JvmField val limit: Int, @JvmField val enabled: Boolean, @JvmField val active: Boolean) {
    companion object { @JvmField val CREATOR = ParcelCreator(20) }
}
class ApiFeature(@JvmField val name: String?, @JvmField val version: Int, @JvmField val size: Long, @JvmField val flag: Boolean) : SafeParcelBase() {
    companion object { @JvmField val CREATOR = ParcelCreator(21) }
}
class BinderWrapper(@JvmField val binder: IBinder?)
class FeatureOptions(@JvmField val version: Int, @JvmField val mode: Int, @JvmField val level: Int, @JvmField val enabled: Boolean) : SafeParcelBase() {
    companion object { @JvmField val CREATOR = ParcelCreator(23) }
}
class ConnectionDetails {
    @JvmField var extras: Bundle? = null
    @JvmField var features: Array<ApiFeature>? = null
    @JvmField var count = 0
    @JvmField var telemetry: ConnectionTelemetryConfig? = null
}
class ConnectionTelemetryConfig(
    @JvmField val config: TelemetryConfig?, @JvmField val enabled: Boolean, @JvmField val active: Boolean,
    @JvmField val included: IntArray?, @JvmField val limit: Int, @JvmField val excluded: IntArray?,
) { companion object { @JvmField val CREATOR = ParcelCreator(27) } }
class ServiceRequest(
    @JvmField val version: Int, @JvmField val serviceId: Int, @JvmField val clientVersion: Int, @JvmField val callingPackage: String?,
    @JvmField val accountBinder: IBinder?, @JvmField val scopes: Array<Scope>?, @JvmField val extras: Bundle?, @JvmField val account: Account?,
    @JvmField val defaultFeatures: Array<ApiFeature>?, @JvmField val apiFeatures: Array<ApiFeature>?, @JvmField val enabled: Boolean,
    @JvmField val mode: Int, @JvmField val strict: Boolean, @JvmField val tag: String?,
) {
    companion object {
        @JvmField val DEFAULT_SCOPES = arrayOf<Scope>()
        @JvmField val DEFAULT_FEATURES = arrayOf<ApiFeature>()
    }
}
class StringRecord(@JvmField val first: String?, @JvmField val second: String?, @JvmField val third: String?, @JvmField val fourth: String?, @JvmField val fifth: String?, @JvmField val number: Int, @JvmField val last: String?)

/** IAccountAccessor, its Stub's transaction code and the proxy over a remote binder. */
interface IAccountAccessor : android.os.IInterface
object BinderStubs { const val STUB_CODE = 1 }
/**
 * The proxy only returns its binder and makes no transaction, whereas the library's proxy also
 * asks the remote side for the account.
 */
class AccountAccessorProxy(private val remote: IBinder) : IAccountAccessor { override fun asBinder() = remote }
