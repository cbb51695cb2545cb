package unnamed;

import android.net.Uri;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;

/**
 * Stands in for WorkManager's WorkTypeConverters: the columns of the workspec table; and for
 * Compose's TransformOrigin constructor (origin); mergeFlags is Compose's updateChangedFlags.
 */
public final class EntityMapper {
    /** Compose runtime's updateChangedFlags, as EditorStateUpdater names it: the flags pass as they are. */
    public static int encodeFlags(int flags) {
        return flags;
    }

    private EntityMapper() {
    }

    public static int mergeFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }

    public static WorkState toState(int value) {
        return WorkState.values()[value];
    }

    public static BackoffPolicy toBackoffPolicy(int value) {
        return BackoffPolicy.values()[value];
    }

    public static OutOfQuota toOutOfQuotaPolicy(int value) {
        return OutOfQuota.values()[value];
    }

    public static NetworkKind toNetworkType(int value) {
        return NetworkKind.values()[value];
    }

    public static NetworkRequirement toNetworkRequest(byte[] bytes) {
        return new NetworkRequirement(bytes);
    }

    /** The triggers as (uri, descendants) pairs, stored as a count then each pair. */
    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        LinkedHashSet<Pair<Uri, Boolean>> triggers = new LinkedHashSet<Pair<Uri, Boolean>>();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int n = in.readInt(); n > 0; n--) {
                triggers.add(Pair.create(Uri.parse(in.readUTF()), in.readBoolean()));
            }
        } catch (IOException e) {
            // Throws here, unlike WorkManager, which logs the error and keeps the triggers read so
            // far.
            throw new IllegalStateException(e);
        }
        return triggers;
    }

    /** TransformOrigin(pivotX, pivotY): the fractions packed as float bits, x high and y low. */
    public static long origin(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }
}
