/*
 * Immutable wrapper that carries one Android Bundle in a public field.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
   public final Bundle bundle;

   public BundleHolder(Bundle bundle) {
      this.bundle = bundle;
   }
}
