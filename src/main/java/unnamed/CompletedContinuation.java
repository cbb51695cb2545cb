/*
 * Immutable value pairing a resumed result with its cancellation data: a cancel hook, a
 * cancellation callback, an idempotentResume value and a cause. equals, hashCode and toString each
 * cover all five fields in declaration order. The mask constructor and copy$default build
 * instances in which masked arguments fall back to null, or to the source's values.
 */
package unnamed;

/**
 * Result of a resumed continuation together with its cancellation state.
 */
public final class CompletedContinuation {
    public final Object result;
    public final CancelHook cancelHandler;
    public final CancellationCallback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bits 2, 4 and 0x10 null out cancelHandler, onCancellation and cancelCause, and
     * idempotentResume is always null through this constructor. Example: mask 0x16 keeps only
     * result.
     */
    public CompletedContinuation(Object result, CancelHook cancelHandler, CancellationCallback onCancellation,
            Throwable cancelCause, int defaultsMask) {
        this(result, (defaultsMask & 2) != 0 ? null : cancelHandler, (defaultsMask & 4) != 0 ? null : onCancellation, null,
                (defaultsMask & 0x10) != 0 ? null : cancelCause);
    }

    /**
     * Bit 2 keeps the source's cancelHandler and bit 0x10 keeps its cancelCause. result,
     * onCancellation and idempotentResume are always taken from the source. Example: mask 2 with a
     * new cause c gives the same handler and cause c.
     */
    public static CompletedContinuation copy$default(CompletedContinuation source, CancelHook cancelHandler,
            Throwable cancelCause, int defaultsMask) {
        Object result = source.result;
        CancelHook handler = (defaultsMask & 2) != 0 ? source.cancelHandler : cancelHandler;
        CancellationCallback onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        Throwable cause = (defaultsMask & 0x10) != 0 ? source.cancelCause : cancelCause;
        return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cause);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation that = (CompletedContinuation) other;
        // Fields are checked in declaration order, and the first mismatch returns false without
        // looking at the rest.
        if (!ValueEquality.equalsNullSafe(result, that.result)) {
            return false;
        }
        if (!ValueEquality.equalsNullSafe(cancelHandler, that.cancelHandler)) {
            return false;
        }
        if (!ValueEquality.equalsNullSafe(onCancellation, that.onCancellation)) {
            return false;
        }
        if (!ValueEquality.equalsNullSafe(idempotentResume, that.idempotentResume)) {
            return false;
        }
        if (!ValueEquality.equalsNullSafe(cancelCause, that.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Each step multiplies the running hash by 31 before adding the next field's hash, and a
        // null field adds 0. So an instance with all fields null hashes to 0.
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        CancelHook cancelHandler = this.cancelHandler;
        int hash1 = (hash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        CancellationCallback onCancellation = this.onCancellation;
        int hash2 = (hash1 + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int hash3 = (hash2 + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        return hash3 + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation=" + onCancellation
                + ", idempotentResume=" + idempotentResume + ", cancelCause=" + cancelCause + ")";
    }

    /**
     * Stores the five references exactly as given. All other construction paths end here.
     */
    public CompletedContinuation(Object result, CancelHook cancelHandler, CancellationCallback onCancellation,
            Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
