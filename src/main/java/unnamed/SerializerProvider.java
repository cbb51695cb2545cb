/*
 * Returns the shared EntrySerializer singleton every time a serializer is requested.
 */
package unnamed;

public final class SerializerProvider {
   public final kotlinx.serialization.KSerializer serializer() {
      return EntrySerializer.INSTANCE;
   }
}
