// Stands in for Play services' ConnectionResult: a status code and its resolution, if any.
package unnamed;

public final class ErrorDetail {
    public int statusCode;
    public android.app.PendingIntent resolution;
}
