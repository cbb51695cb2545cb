/*
 * Checked exception carrying an ErrorDetail, which must have a nonzero status code and a non-null
 * resolution; the constructor checks both before storing it.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
   public final ErrorDetail result;

   public ResolvableConnectionException(ErrorDetail result) {
      Checks.checkArgument(
         "ResolvableConnectionException can only be created with a connection result containing a resolution.",
         result.statusCode != 0 && result.resolution != null
      );
      this.result = result;
   }
}
