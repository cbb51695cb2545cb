/*
 * Serializes the ULong wrapper as an inline long under the primitive descriptor named
 * kotlin.ULong. serialize writes the wrapped data field unchanged, and deserialize rebuilds the
 * wrapper from the decoded long. Both directions go through the same single descriptor, which is
 * created once and returned by getDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.*;
import kotlinx.serialization.encoding.*;

public final class ULongSerializer implements kotlinx.serialization.KSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.ULong", PrimitiveKind.LONG.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return new ULong(decoder.decodeInline(descriptor).decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        long j = ((ULong) obj).data;
        encoder.encodeInline(descriptor).encodeLong(j);
    }
}
