/*
 * Three distinct Symbol constants named NULL, UNINITIALIZED and DONE. Each is created once at
 * class load, so each is a single shared marker object.
 */
package unnamed;

public abstract class Sentinels {
   public static final kotlinx.coroutines.internal.Symbol nullMarker = new kotlinx.coroutines.internal.Symbol("NULL");
   public static final kotlinx.coroutines.internal.Symbol uninitializedMarker = new kotlinx.coroutines.internal.Symbol("UNINITIALIZED");
   public static final kotlinx.coroutines.internal.Symbol doneMarker = new kotlinx.coroutines.internal.Symbol("DONE");
}
