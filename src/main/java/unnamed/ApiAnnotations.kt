package unnamed

// The HTTP annotations that ApiService is written with; ApiClient reads them when it builds a call.

@Target(AnnotationTarget.FUNCTION) annotation class HttpGet(val value: String)
/**
 * buildRequest uses the first of these it finds on a method and throws when there is none.
 */
@Target(AnnotationTarget.FUNCTION) annotation class HttpPost(val value: String)
@Target(AnnotationTarget.FUNCTION) annotation class HttpPut(val value: String)
@Target(AnnotationTarget.FUNCTION) annotation class HttpPatch(val value: String)
@Target(AnnotationTarget.FUNCTION) annotation class HttpDelete(val value: String)

/** The request is multipart; its @PartParam arguments are the parts. */
@Target(AnnotationTarget.FUNCTION) annotation class MultipartRequest

/** The body is handed to the caller unread (a ResponseBody that the caller closes). */
@Target(AnnotationTarget.FUNCTION) annotation class StreamingResponse

/**
 * Replaces "{value}" in the path, URL-encoded; a null argument fails the call.
 */
@Target(AnnotationTarget.VALUE_PARAMETER) annotation class PathParam(val value: String)
/**
 * Query and header arguments that are null are left out.
 */
@Target(AnnotationTarget.VALUE_PARAMETER) annotation class QueryParam(val value: String)
@Target(AnnotationTarget.VALUE_PARAMETER) annotation class HeaderParam(val value: String)
@Target(AnnotationTarget.VALUE_PARAMETER) annotation class BodyParam
/**
 * The argument must be a MultipartBody.Part.
 */
@Target(AnnotationTarget.VALUE_PARAMETER) annotation class PartParam
