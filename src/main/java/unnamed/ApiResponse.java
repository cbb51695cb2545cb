package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The outcome of one API call: the HTTP response, the decoded body when it succeeded, or the
 * error body (read into memory) when it did not.
 */
public final class ApiResponse<T> {
    public final Response raw;
    /**
     * Null when the call failed; errorBody is null when it succeeded.
     */
    public final T body;
    public final ResponseBody errorBody;

    public ApiResponse(Response raw, T body, ResponseBody errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    public Response raw() {
        return raw;
    }

    public T body() {
        return body;
    }

    public ResponseBody errorBody() {
        return errorBody;
    }

    public int code() {
        return raw.code();
    }

    public boolean isSuccessful() {
        // True for 2xx codes, as OkHttp defines it.
        return raw.isSuccessful();
    }

    @Override
    public String toString() {
        return raw.toString();
    }
}
