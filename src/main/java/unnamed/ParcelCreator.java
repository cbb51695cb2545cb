/*
 * Turns Android Parcel data into thirty value types, and writes one of them back. A single creator
 * class serves every type. The byte given to its constructor is fixed per instance, and
 * createFromParcel and newArray both switch on it, so one instance always builds one type and
 * arrays of that same type. Most branches read an object framed by ParcelReader.readHeader, made
 * of fields that each start with an int header. The low 16 bits of each header pick the field,
 * unknown fields are skipped, and ParcelReader.finishObject is called with the end position.
 * writeToParcel writes a ServiceRequest in the field layout that type byte 28 reads.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

// One creator for many parcelable types; the type byte picks which one is read.
public final class ParcelCreator implements android.os.Parcelable.Creator
{

    /**
     * Shared instance built with type byte 0, so it reads PrivacySettings objects and creates
     * PrivacySettings arrays.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator((byte) 0);
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 28 have their own
     * branches. Any other byte, including a negative one, falls to the default branch in both
     * methods, which handles StringRecord.
     */
    public final byte type;

    /**
     * The byte is stored without a range check, so an out-of-range value is accepted here and only
     * takes effect through the default branches.
     */
    public ParcelCreator(byte type)
    {
        this.type = type;
    }

    /**
     * Writes a ServiceRequest as one framed object whose field numbers are the ones the type 28
     * branch of createFromParcel reads, so a change on either side needs the same change on the
     * other. The start position from beginObjectHeader is passed to endObjectHeader at the end, so
     * those two calls bracket every field write in between.
     */
    public static void writeToParcel(ServiceRequest request, Parcel parcel, int flags)
    {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int version = request.version;
        // Each int field is a header carrying the field id and a size of 4, followed by the raw
        // int. The type 28 reader takes these back with ParcelReader.readInt under the same id.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = request.serviceId;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = request.clientVersion;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        // String fields go through ParcelWriter with their field number (4 here, 15 for the tag),
        // and the reader takes them back with readString under the same ids.
        ParcelWriter.writeString(parcel, 4, request.callingPackage);
        IBinder binder = request.accountBinder;
        // The binder field is written only when it is non-null. The reader's binder starts as
        // null, so a missing field 5 and a null binder read back the same way.
        if (binder != null)
        {
            // Bracketing the binder with its own begin and end calls gives field 5 a size. The
            // reader depends on that size: it calls readSize and then moves to position + size
            // after readStrongBinder.
            int binderStart = ParcelWriter.beginObjectHeader(parcel, 5);
            parcel.writeStrongBinder(binder);
            ParcelWriter.endObjectHeader(parcel, binderStart);
        }
        // Typed arrays take the caller's flags, so the Parcelable items are written with the same
        // flags as the request itself.
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        // Field 9 is never written, and the type 28 reader has no case for it, so the numbering
        // jumps from 8 to 10 on both sides.
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
        // Booleans are written as int 1 or 0 under a size-4 header and are read back with
        // ParcelReader.readBoolean under the same id. For example, strict = true is written as
        // field 14 with the value 1.
        int enabled = request.enabled ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(enabled);
        int mode = request.mode;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(mode);
        int strict = request.strict ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(strict);
        ParcelWriter.writeString(parcel, 15, request.tag);
        // Closes the outer object opened at start, so the end position that the reader gets from
        // readHeader covers every field written above.
        ParcelWriter.endObjectHeader(parcel, start);
    }

    /**
     * Reads one object of the type chosen by the type byte and leaves the parcel positioned after
     * it. Framed branches start every local at a default and overwrite it only when the matching
     * field id appears. Fields may therefore come in any order, and missing fields are tolerated.
     * For example, a type 24 object holding only field 2 yields a Scope with that URI and version
     * 0.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        switch (type)
        {
            case 0:
            {
                int position = parcel.dataPosition();
                PrivacySettings settings;
                // Only data whose first int equals this fixed marker is parsed as a framed
                // PrivacySettings object. Any other value takes the else branch without reading
                // fields.
                if (parcel.readInt() == -204102970)
                {
                    int end = ParcelReader.readHeader(parcel);
                    FeatureOptions options = null;
                    boolean enabled = false;
                    // The loop runs while the position is before the object's end. An empty object
                    // reads no fields, and its defaults (null options, enabled false) are used.
                    while (parcel.dataPosition() < end)
                    {
                        int header = parcel.readInt();
                        // Casting the header to char keeps only its low 16 bits as the field id.
                        // For example, a header of 0x00080002 selects case 2. Every framed branch
                        // below dispatches the same way.
                        switch ((char) header)
                        {
                            case 1:
                                options = (FeatureOptions) ParcelReader.readParcelable(parcel, header, FeatureOptions.CREATOR);
                                break;
                            case 2:
                                enabled = ParcelReader.readBoolean(parcel, header);
                                break;
                            default:
                                // Unrecognised ids are passed with their header to skipUnknown, so
                                // extra fields do not stop the loop from reaching the end.
                                ParcelReader.skipUnknown(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.finishObject(parcel, end);
                    // The options stay null if field 1 never appeared, and enabled stays false
                    // without field 2.
                    settings = new PrivacySettings(options, enabled);
                }
                else
                {
                    parcel.setDataPosition(position - 4);
                    // For a non-matching first int, the shared EMPTY_SETTINGS instance is returned
                    // instead of a new object.
                    settings = PrivacySettings.EMPTY_SETTINGS;
                }
                return settings;
            }
            case 1:
            {
                // Type 1 is not framed. A bare code int comes first, then a presence int. The
                // Intent is read only when that int is non-zero, so a 0 gives a null intent.
                int code = parcel.readInt();
                Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new IntentMessage(intent, code);
            }
            case 2:
                // Types 2, 5, 6 and 7 each read one raw value, with no header or field id around
                // it.
                return new Result(parcel.readInt());
            case 3:
                // Types 3 and 4 pass the parcel itself to the constructor, which reads from the
                // current position.
                return new ParcelBackedData(parcel);
            case 4:
                return new ParcelImpl(parcel);
            case 5:
                return new FloatValue(parcel.readFloat());
            case 6:
                return new IntValue(parcel.readInt());
            case 7:
                return new LongValue(parcel.readLong());
            case 8:
            {
                // Only field 2 is kept. Every other id, including 1, is skipped, and the bundle
                // stays null when field 2 is absent.
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    if ((char) header == 2)
                    {
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                    else
                    {
                        ParcelReader.skipUnknown(parcel, header);
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new BundleHolder(bundle);
            }
            case 9:
            {
                // Field 1 is the version int and field 2 is a list of WindowParams. The items are
                // built by WindowParams.CREATOR, not by the type 15 branch below.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                ArrayList<WindowParams> list = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                        {
                            // List fields are read through their size. A size of 0 gives a null
                            // list. Otherwise createTypedArrayList reads the items, and the
                            // position is then set to position + size, so the next header is found
                            // at the field end. For example, a field of size 40 starting at 100
                            // always continues at 140.
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0)
                            {
                                list = null;
                                break;
                            }
                            list = parcel.createTypedArrayList(WindowParams.CREATOR);
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new WindowParamsList(version, list);
            }
            case 10:
            {
                // Field 1 is a version, field 2 a result code, and field 3 an Intent read through
                // Intent.CREATOR. Absent fields leave 0, 0 and null.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int code = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new IntentResult(version, code, intent);
            }
            case 11:
            {
                // There is no case for field 1, so such a field is skipped. The id and every other
                // string default to null, and the expiration defaults to 0.
                int end = ParcelReader.readHeader(parcel);
                long expiration = 0L;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList<Scope> scopes = null;
                String givenName = null;
                String familyName = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 2:
                            id = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            idToken = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            email = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            displayName = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            photoUrl = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            // Long fields call checkSize with 8 on their header, then take the
                            // value with a raw readLong. The same pattern appears in types 12, 15
                            // and 21.
                            ParcelReader.checkSize(parcel, header, 8);
                            expiration = parcel.readLong();
                            break;
                        case 9:
                            obfuscatedId = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                        {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            // A zero-size scopes field leaves the list null rather than empty. A
                            // non-empty one is read by Scope.CREATOR, and the position then moves
                            // to the field end.
                            if (size == 0)
                            {
                                scopes = null;
                                break;
                            }
                            scopes = parcel.createTypedArrayList(Scope.CREATOR);
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 11:
                            givenName = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            familyName = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                // Arguments follow the constructor's order, not the field order. For example,
                // expiration (field 8) is passed seventh, after serverAuthCode.
                return new GoogleSignInAccount(id, idToken, email, displayName, photoUrl, serverAuthCode, expiration, obfuscatedId, scopes, givenName, familyName);
            }
            case 12:
            {
                // Fields 1 to 5 are status, message, time, count and flag. Time is a long, guarded
                // by checkSize like the other long fields.
                int end = ParcelReader.readHeader(parcel);
                long time = 0L;
                int status = 0;
                int count = 0;
                boolean flag = false;
                String message = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            status = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            message = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            ParcelReader.checkSize(parcel, header, 8);
                            time = parcel.readLong();
                            break;
                        case 4:
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                // The constructor takes time after message, although time was field 3.
                return new TimedEvent(status, message, time, count, flag);
            }
            case 13:
            {
                // Field 1 holds a list of strings and field 2 a name. The constructor takes the
                // name first.
                int end = ParcelReader.readHeader(parcel);
                ArrayList<String> values = null;
                String name = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                        {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0)
                            {
                                values = null;
                                break;
                            }
                            // createStringArrayList reads the strings, and the following
                            // setDataPosition moves to the end of the field, whatever the list
                            // read consumed.
                            values = parcel.createStringArrayList();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 2:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new NamedStringList(name, values);
            }
            case 14:
            {
                // The nested outcome and resolution are read through their own CREATOR fields by
                // readParcelable. Either one stays null when its field is missing.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                ConnectionOutcome outcome = null;
                AccountResolution resolution = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            outcome = (ConnectionOutcome) ParcelReader.readParcelable(parcel, header, ConnectionOutcome.CREATOR);
                            break;
                        case 3:
                            resolution = (AccountResolution) ParcelReader.readParcelable(parcel, header, AccountResolution.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new SignInResponse(version, outcome, resolution);
            }
            case 15:
            {
                // The delay defaults to -1 rather than 0 when field 9 is absent. The other ints
                // and longs default to 0 and the strings to null.
                int end = ParcelReader.readHeader(parcel);
                long startTime = 0L;
                long endTime = 0L;
                int delay = -1;
                int kind = 0;
                int status = 0;
                int code = 0;
                int source = 0;
                String name = null;
                String detail = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            kind = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            status = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            ParcelReader.checkSize(parcel, header, 8);
                            startTime = parcel.readLong();
                            break;
                        case 5:
                            ParcelReader.checkSize(parcel, header, 8);
                            endTime = parcel.readLong();
                            break;
                        case 6:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            detail = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            source = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            delay = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                // The constructor order is kind, status, code, the two times, name, detail,
                // source, then delay, so source (field 8) comes before delay (field 9).
                return new WindowParams(kind, status, code, startTime, endTime, name, detail, source, delay);
            }
            case 16:
            {
                // Field 2 is an Account and field 4 a nested GoogleSignInAccount, read with
                // GoogleSignInAccount.CREATOR. The mode in field 3 is passed between them.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int mode = 0;
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            mode = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            signInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new AccountRequest(version, account, mode, signInAccount);
            }
            case 17:
            {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean primary = false;
                boolean secondary = false;
                IBinder binder = null;
                ConnectionOutcome outcome = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                        {
                            // The binder field follows the same size rule as the lists. A size of
                            // 0 gives null. Otherwise one strong binder is read, and the position
                            // jumps to the field end.
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0)
                            {
                                binder = null;
                                break;
                            }
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 3:
                            outcome = (ConnectionOutcome) ParcelReader.readParcelable(parcel, header, ConnectionOutcome.CREATOR);
                            break;
                        case 4:
                            primary = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            secondary = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                // The two booleans come from fields 4 and 5 but are passed last, after the binder
                // and the outcome.
                return new AccountResolution(version, binder, outcome, primary, secondary);
            }
            case 18:
            {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int code = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                // The detail is a boxed Integer, so an absent or zero-size field 5 leaves it null,
                // which is distinct from a sent value of 0.
                Integer detail = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            message = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                        {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0)
                            {
                                detail = null;
                                break;
                            }
                            // Field 5 must have a size of 0 or 4. Any other size throws; for
                            // example, a size of 8 gives the message "Expected size 4 got 8 (0x8)"
                            // along with the parcel.
                            if (size == 4)
                            {
                                detail = parcel.readInt();
                                break;
                            }
                            String hex = Integer.toHexString(size);
                            throw new ParcelParseException("Expected size 4 got " + size + " (0x" + hex + ")", parcel);
                        }
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new ConnectionOutcome(version, code, pendingIntent, message, detail);
            }
            case 19:
            {
                // Only field 1, an Intent, is kept. Other ids are skipped, and the intent stays
                // null without field 1.
                int end = ParcelReader.readHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    if ((char) header == 1)
                    {
                        intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                    else
                    {
                        ParcelReader.skipUnknown(parcel, header);
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new IntentHolder(intent);
            }
            case 20:
            {
                // Fields 1 to 5 are version, enabled, active, value and limit. Absent booleans
                // stay false and absent ints stay 0.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int value = 0;
                int limit = 0;
                boolean enabled = false;
                boolean active = false;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            active = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            value = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            limit = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                // The constructor takes the two ints before the two booleans, which is the reverse
                // of their field order.
                return new TelemetryConfig(version, value, limit, enabled, active);
            }
            case 21:
            {
                int end = ParcelReader.readHeader(parcel);
                // The size defaults to -1 when field 3 is missing, so it can be told apart from a
                // sent value of 0.
                long size = -1L;
                int version = 0;
                boolean flag = false;
                String name = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            ParcelReader.checkSize(parcel, header, 8);
                            size = parcel.readLong();
                            break;
                        case 4:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new ApiFeature(name, version, size, flag);
            }
            case 22:
                // Type 22 reads a single strong binder straight from the current position, with no
                // header.
                return new BinderWrapper(parcel.readStrongBinder());
            case 23:
            {
                int end = ParcelReader.readHeader(parcel);
                // The enabled flag defaults to true. A FeatureOptions read without field 4 is
                // therefore enabled, unlike the booleans in the other branches, which default to
                // false.
                boolean enabled = true;
                int version = 0;
                int mode = 0;
                int level = 0;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            mode = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            level = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new FeatureOptions(version, mode, level, enabled);
            }
            case 24:
            {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopeUri = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                // Scope takes the URI first and the version second, the reverse of their field
                // order.
                return new Scope(scopeUri, version);
            }
            case 25:
            {
                // Fields 1 to 4 are code, message, PendingIntent and a nested ConnectionOutcome.
                // Absent fields leave 0 or null.
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                ConnectionOutcome outcome = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            message = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            outcome = (ConnectionOutcome) ParcelReader.readParcelable(parcel, header, ConnectionOutcome.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new Status(code, message, pendingIntent, outcome);
            }
            case 26:
            {
                int end = ParcelReader.readHeader(parcel);
                Bundle extras = null;
                ApiFeature[] features = null;
                int count = 0;
                ConnectionTelemetryConfig telemetry = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case 2:
                            // The feature array is read by ApiFeature.CREATOR through
                            // readTypedArray. The result is cast to ApiFeature[], so the helper
                            // must return that array type.
                            features = (ApiFeature[]) ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        case 3:
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            telemetry = (ConnectionTelemetryConfig) ParcelReader.readParcelable(parcel, header, ConnectionTelemetryConfig.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                // ConnectionDetails is built with no arguments and filled by direct field
                // assignment. Any field not sent keeps the local's default of null or 0.
                ConnectionDetails details = new ConnectionDetails();
                details.extras = extras;
                details.features = features;
                details.count = count;
                details.telemetry = telemetry;
                return details;
            }
            case 27:
            {
                int end = ParcelReader.readHeader(parcel);
                boolean enabled = false;
                boolean active = false;
                int limit = 0;
                TelemetryConfig config = null;
                // The two int arrays start as null and stay null when their fields are absent or
                // have a size of 0.
                int[] included = null;
                int[] excluded = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            config = (TelemetryConfig) ParcelReader.readParcelable(parcel, header, TelemetryConfig.CREATOR);
                            break;
                        case 2:
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            active = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                        {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0)
                            {
                                included = null;
                                break;
                            }
                            // createIntArray reads the ints, and the position then jumps to the
                            // field end, as in the list branches. Field 6 does the same for
                            // excluded.
                            included = parcel.createIntArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 5:
                            limit = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                        {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0)
                            {
                                excluded = null;
                                break;
                            }
                            excluded = parcel.createIntArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                // The limit from field 5 is passed between the two arrays, matching the
                // constructor's order rather than the field order.
                return new ConnectionTelemetryConfig(config, enabled, active, included, limit, excluded);
            }
            case 28:
            {
                int end = ParcelReader.readHeader(parcel);
                // The type 28 defaults differ from the other branches. The extras start as a new
                // empty Bundle, and the scope and feature arrays start as ServiceRequest's shared
                // defaults, so a request without these fields gets those values rather than null.
                Bundle extras = new Bundle();
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                ApiFeature[] defaultFeatures = ServiceRequest.DEFAULT_FEATURES;
                // apiFeatures starts from the same default array as defaultFeatures. The two
                // differ only when field 10 or field 11 is present.
                ApiFeature[] apiFeatures = defaultFeatures;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean enabled = false;
                int mode = 0;
                boolean strict = false;
                String callingPackage = null;
                IBinder binder = null;
                Account account = null;
                String tag = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            callingPackage = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                        {
                            // A binder field written by writeToParcel above has a non-zero size. A
                            // size of 0 keeps the binder null, matching the writer's behaviour of
                            // omitting a null binder.
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0)
                            {
                                binder = null;
                                break;
                            }
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            defaultFeatures = (ApiFeature[]) ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (ApiFeature[]) ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        case 12:
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            mode = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            strict = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            tag = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                // Fields 1 to 15 from writeToParcel map back into the constructor in field order,
                // with field 9 absent on both sides.
                return new ServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, defaultFeatures, apiFeatures, enabled, mode, strict, tag);
            }
            default:
            {
                // Any type byte outside 0 to 28 reads a StringRecord. Field 6 is its one int, and
                // fields 1 to 5 and 7 are strings that default to null.
                int end = ParcelReader.readHeader(parcel);
                int number = 0;
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String last = null;
                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();
                    switch ((char) header)
                    {
                        case 1:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            fourth = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            fifth = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            number = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            last = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, end);
                return new StringRecord(first, second, third, fourth, fifth, number, last);
            }
        }
    }

    /**
     * Returns an array of the same class that createFromParcel builds for this type byte; for
     * example, type 21 gives ApiFeature[i]. A new type needs a case here as well as in
     * createFromParcel, or the arrays and their elements would not match.
     */
    @Override
    public final Object[] newArray(int i)
    {
        switch (type)
        {
            case 0:
                return new PrivacySettings[i];
            case 1:
                return new IntentMessage[i];
            case 2:
                return new Result[i];
            case 3:
                return new ParcelBackedData[i];
            case 4:
                return new ParcelImpl[i];
            case 5:
                return new FloatValue[i];
            case 6:
                return new IntValue[i];
            case 7:
                return new LongValue[i];
            case 8:
                return new BundleHolder[i];
            case 9:
                return new WindowParamsList[i];
            case 10:
                return new IntentResult[i];
            case 11:
                return new GoogleSignInAccount[i];
            case 12:
                return new TimedEvent[i];
            case 13:
                return new NamedStringList[i];
            case 14:
                return new SignInResponse[i];
            case 15:
                return new WindowParams[i];
            case 16:
                return new AccountRequest[i];
            case 17:
                return new AccountResolution[i];
            case 18:
                return new ConnectionOutcome[i];
            case 19:
                return new IntentHolder[i];
            case 20:
                return new TelemetryConfig[i];
            case 21:
                return new ApiFeature[i];
            case 22:
                return new BinderWrapper[i];
            case 23:
                return new FeatureOptions[i];
            case 24:
                return new Scope[i];
            case 25:
                return new Status[i];
            case 26:
                return new ConnectionDetails[i];
            case 27:
                return new ConnectionTelemetryConfig[i];
            case 28:
                return new ServiceRequest[i];
            // Matches the default of createFromParcel, so every byte outside 0 to 28 gets
            // StringRecord arrays.
            default:
                return new StringRecord[i];
        }
    }
}
