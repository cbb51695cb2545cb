/*
 * Serializable template record with an id, a name, an optional emoji and an item list. The
 * deserializing constructor takes a bitmask of the fields actually read, rejects input that lacks
 * a required field, and nulls the emoji when its bit is absent. childSerializers holds a lazily
 * built serializer only for the list at index 3, with null for the three strings. equals, hashCode
 * and toString cover all four fields.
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
public final class TaskTemplateDto {
    public static final TaskTemplateCompanion Companion = new TaskTemplateCompanion();
    public static final Lazy[] childSerializers;
    public final String id;
    public final String name;
    public final String emoji;
    public final List items;

    static {
        // PUBLICATION mode lets concurrent first readers each compute the serializer, but all of
        // them see one published result.
        TemplateItemsSerializerFactory itemsSerializer = new TemplateItemsSerializerFactory((byte) 27);
        childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, itemsSerializer)};
    }

    public TaskTemplateDto(int seenFields, String id, String name, String emoji, List items) {
        // id, name and items (bits 0, 1 and 3) are required
        if (11 != (seenFields & 0xb)) {
            // Example: seenFields 7 (id, name, emoji) masks to 7, not 11, so the missing items
            // field is reported against the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 11, TaskTemplateDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit 2 marks emoji as read; without it the passed argument is ignored, so seenFields 11
        // yields a null emoji.
        if ((seenFields & 4) == 0) {
            this.emoji = null;
        } else {
            this.emoji = emoji;
        }
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskTemplateDto)) {
            return false;
        }
        TaskTemplateDto taskTemplateDto = (TaskTemplateDto) obj;
        if (!Intrinsics.areEqual(id, taskTemplateDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, taskTemplateDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(emoji, taskTemplateDto.emoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, taskTemplateDto.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order equals checks them: id times 31, name through the helper, then
        // the emoji hash or 0 when null, times 31, then the items hash added; id, name and items
        // are dereferenced directly.
        int result = id.hashCode() * 31;
        int combined = DataHelpers.hashString(name, result, 31);
        String emoji = this.emoji;
        int withEmoji = (combined + (emoji == null ? 0 : emoji.hashCode())) * 31;
        return items.hashCode() + withEmoji;
    }

    @Override
    public final String toString() {
        return TextJoin.startBuilder("TaskTemplateDto(id=", id, ", name=", name, ", emoji=")
                .append(emoji).append(", items=").append(items).append(")").toString();
    }
}
