// Play services' SafeParcelWriter under the merged name ParcelWriter; of it only the app's entryList
// composable (BodyViews.entryList) and the field writes ParcelReader reads back.
package unnamed;

import java.util.List;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** The app's entry list. */
    public static void entryList(EntryListState state, List entries, Composer composer, int changed) {
        BodyViews.entryList(state, entries, composer, changed);
    }

    /** Opens a field whose size is filled in by endObjectHeader. */
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endObjectHeader(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginHeader(android.os.Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishHeader(android.os.Parcel parcel, int start) {
        endObjectHeader(parcel, start);
    }

    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        parcel.writeInt(id | size << 16);
    }

    public static void writeCompactInt(android.os.Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value) {
        // A null value writes no field. SafeParcelWriter's writeString also takes a writeNull flag
        // and then writes an empty field, which this stub cannot do. The bundle, parcelable and
        // typed-array writers below also skip null.
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        endObjectHeader(parcel, start);
    }

    public static void writeBundle(android.os.Parcel parcel, int id, android.os.Bundle value) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(value);
        endObjectHeader(parcel, start);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        endObjectHeader(parcel, start);
    }

    public static void writeParcelableField(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        writeParcelable(parcel, id, value, flags);
    }

    public static void writeTypedArray(android.os.Parcel parcel, int id, android.os.Parcelable[] values, int flags) {
        if (values == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeTypedArray(values, flags);
        endObjectHeader(parcel, start);
    }
}
