package unnamed;

/**
 * Writes and reads the raw long held in ULong.data through an inline descriptor, with no sign
 * conversion.
 */
public final class ULongSerializer implements ChecklistItemSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final SerialDescriptorImpl descriptor = Descriptors.createPrimitive(LongKind.INSTANCE, "kotlin.ULong");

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
