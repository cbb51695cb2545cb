/*
 * Lazy producer for a file-backed data store with two modes chosen by `kind`. Kind 0 returns the
 * coordinator of the request's connection, forcing that lazy connection to be created. Any other
 * kind builds the FileConnection itself: it resolves the canonical file, registers the absolute
 * path in a process-wide set under a lock, throws if the path is already registered, and then
 * combines the registry's serializer and coordinator. Every exception, checked or not, is rethrown
 * without being wrapped.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.jvm.internal.Lambda;

public final class LazyDataStore extends Lambda<Object> implements ChangeFlow {
   public final byte kind;
   public final DataStoreRequest request;

   public LazyDataStore(DataStoreRequest request, byte kind) {
      super(0);
      this.kind = kind;
      this.request = request;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.kind) {
         case 0:
            return ((FileConnection)this.request.lazyConnection.getValue()).coordinator;
         default:
            DataStoreRegistry registry = this.request.registry;
            // The canonical path is used so that different spellings of the same file collide in
            // the active set.
            File baseFile = ((File)registry.fileProducer.invoke()).getCanonicalFile();
            // Only one connection may be open per file at a time.
            synchronized(DataStoreRegistry.activeFilesLock) {
               String path = baseFile.getAbsolutePath();
               Set activeAbsPaths = DataStoreRegistry.activeFiles;
               if (activeAbsPaths.contains(path)) {
                  String message = "There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                  throw new IllegalStateException(message.toString());
               }
               // The check and the add happen under one lock, so two threads cannot both register
               // the same path.
               activeAbsPaths.add(path);
            }
            return new FileConnection(baseFile, registry.serializer, (ProcessCoordinator)registry.coordinatorProducer.invoke(baseFile), new FileCallback(baseFile, (byte)4));
         }
      } catch (Throwable thrown) {
         // This passes on any exception unchanged, including an IOException from getCanonicalFile,
         // without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
