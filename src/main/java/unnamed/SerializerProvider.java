package unnamed;

/**
 * Hands out the shared entry serializer instance.
 */
public final class SerializerProvider {
   public final ChecklistItemSerializer serializer() {
      return EntrySerializer.INSTANCE;
   }
}
