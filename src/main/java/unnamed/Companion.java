package unnamed;

public final class Companion {
    /**
     * Always returns the single checklist item serializer instance.
     */
    public final Serializer serializer() {
        return ChecklistItemSerializer.INSTANCE;
    }
}
