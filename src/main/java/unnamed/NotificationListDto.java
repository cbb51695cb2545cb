/*
 * Serializable pair of an unread count and an item list. The deserializing constructor checks a
 * presence mask before assigning. equals and hashCode compare both fields, and serializers holds
 * the per-field serializers by index.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NotificationListDto {
    public static final NotificationListDtoCompanion Companion = new NotificationListDtoCompanion();
    public static final Lazy[] serializers;
    public final int unread;
    public final List items;

    static {
        NotificationItemsSerializerFactory itemFactory = new NotificationItemsSerializerFactory((byte) 27);
        // Index 0 is null because unread is a plain int, and index 1 builds the items serializer
        // lazily. PUBLICATION mode may run the factory more than once under contention but keeps
        // the first value.
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, itemFactory)};
    }

    public NotificationListDto(int seenMask, int unread, List items) {
        // Bit 0 marks unread as present and bit 1 marks items, and both are required. For example,
        // seenMask 1 gives 1 & 3 = 1, which goes to throwMissingFieldException.
        if (3 == (seenMask & 3)) {
            this.unread = unread;
            this.items = items;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 3, NotificationListDtoSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NotificationListDto)) {
                return false;
            }
            NotificationListDto other = (NotificationListDto) obj;
            if (this.unread != other.unread || !Intrinsics.areEqual(this.items, other.items)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode() + (Integer.hashCode(this.unread) * 31);
    }

    public final String toString() {
        return "NotificationListDto(unread=" + this.unread + ", items=" + this.items + ')';
    }
}
