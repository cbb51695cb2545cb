/*
 * Declares the HTTP contract for a backend whose resources mostly sit under v1/households/{h},
 * with one annotated abstract method per endpoint. Each method's annotations give the verb and the
 * relative path. Path segments in braces are filled from @PathParam arguments, and query strings
 * come from @QueryParam arguments. Request bodies come from @BodyParam arguments, and headers from
 * @HeaderParam arguments. Each result is delivered as an ApiResponse around a typed payload. The
 * three static helpers fill in default values for optional arguments chosen by bits of a mask,
 * then forward to the matching abstract method on the given service.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * HTTP endpoints of the backend, written as suspend-style calls that take a Continuation and
 * return Object.
 */
public interface ApiService {

    // Applies the default arguments of activity selected by the bit mask.
    static Object activity$default(ApiService service, String householdId, String before, int limit,
            Continuation continuation, int defaultsMask, Object superCall) {
        // A non-null superCall makes the helper throw before any argument is looked at, so it only
        // serves calls that pass null there.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: activity");
        }
        // Bit 2 replaces before with null and bit 4 replaces limit with 50. No bit is tested for
        // householdId, so it is always passed through. Example: mask 6 calls activity(householdId,
        // null, 50, continuation), whatever before and limit held.
        return service.activity(householdId, (defaultsMask & 2) != 0 ? null : before, (defaultsMask & 4) != 0 ? 50 : limit, continuation);
    }

    // Applies the default arguments of occurrences selected by the bit mask.
    static Object occurrences$default(ApiService service, String householdId, String view, String from, String to,
            int limit, Continuation continuation, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: occurrences");
        }
        // Bits 4, 8 and 0x10 set from, to and limit to null, null and 500. The householdId and
        // view arguments are always passed as given. Example: mask 0x14 keeps to but sends from as
        // null and limit as 500.
        return service.occurrences(householdId, view, (defaultsMask & 4) != 0 ? null : from, (defaultsMask & 8) != 0 ? null : to,
                (defaultsMask & 0x10) != 0 ? 500 : limit, continuation);
    }

    // Applies the default arguments of notifications selected by the bit mask.
    static Object notifications$default(ApiService service, String householdId, String since, int limit,
            Continuation continuation, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notifications");
        }
        // Bit 2 sets since to null and bit 4 sets limit to 20. Example: mask 4 keeps since and
        // sends limit 20, while mask 2 keeps limit and drops since.
        return service.notifications(householdId, (defaultsMask & 2) != 0 ? null : since, (defaultsMask & 4) != 0 ? 20 : limit, continuation);
    }

    /**
     * login, exchangeGoogleToken and refreshToken all yield an AuthResponse payload, so every way
     * of obtaining a session produces the same result shape.
     */
    @HttpPost("v1/auth/login")
    Object login(@BodyParam LoginRequest body, Continuation<? super ApiResponse<AuthResponse>> continuation);

    @HttpPost("v1/auth/google/mobile/exchange")
    Object exchangeGoogleToken(@BodyParam GoogleExchangeRequest body, Continuation<? super ApiResponse<AuthResponse>> continuation);

    /**
     * Unlike every other method here, this one has no Continuation parameter and returns an
     * ApiCall<AuthResponse> value directly.
     */
    @HttpPost("v1/auth/refresh")
    ApiCall<AuthResponse> refreshToken(@BodyParam RefreshTokenRequest body);

    /**
     * Sends the same RefreshTokenRequest body type that refreshToken sends, and yields EmptyResult
     * like the other calls that only need success or failure.
     */
    @HttpPost("v1/auth/logout")
    Object logout(@BodyParam RefreshTokenRequest body, Continuation<? super ApiResponse<EmptyResult>> continuation);

    /**
     * Takes nothing but the continuation; the user is not named anywhere in the path.
     */
    @HttpGet("v1/me")
    Object getMe(Continuation<? super ApiResponse<CurrentUser>> continuation);

    @HttpGet("v1/auth/providers")
    Object getAuthProviders(Continuation<? super ApiResponse<AuthProviders>> continuation);

    /**
     * Every household-scoped endpoint below takes its householdId argument into the {h} segment of
     * the path.
     */
    @HttpGet("v1/households")
    Object getHouseholds(Continuation<? super ApiResponse<List<Household>>> continuation);

    // --- Occurrences ---

    @HttpGet("v1/households/{h}/occurrences")
    Object occurrences(@PathParam("h") String householdId, @QueryParam("view") String view,
            @QueryParam("from") String from, @QueryParam("to") String to,
            @QueryParam("limit") int limit, Continuation<? super ApiResponse<List<OccurrenceDto>>> continuation);

    /**
     * complete and reopen are bodiless POSTs on the occurrence path, and both yield an
     * OccurrenceDto.
     */
    @HttpPost("v1/households/{h}/occurrences/{id}/complete")
    Object completeOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            Continuation<? super ApiResponse<OccurrenceDto>> continuation);

    @HttpPost("v1/households/{h}/occurrences/{id}/reopen")
    Object reopenOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            Continuation<? super ApiResponse<OccurrenceDto>> continuation);

    /**
     * The scope travels as a query parameter because this DELETE carries no body.
     */
    @HttpDelete("v1/households/{h}/occurrences/{id}")
    Object deleteOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @QueryParam("scope") String scope, Continuation<? super ApiResponse<EmptyResult>> continuation);

    /**
     * Uses the same occurrence path as deleteOccurrence, with /restore appended.
     */
    @HttpPost("v1/households/{h}/occurrences/{id}/restore")
    Object restoreOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            Continuation<? super ApiResponse<EmptyResult>> continuation);

    /**
     * Combines a scope query parameter with a RecurrenceRule body. createTask and
     * previewRecurrence send that same body type.
     */
    @HttpPatch("v1/households/{h}/occurrences/{id}")
    Object updateOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @QueryParam("scope") String scope, @BodyParam RecurrenceRule body,
            Continuation<? super ApiResponse<OccurrenceDto>> continuation);

    @HttpGet("v1/households/{h}/trash")
    Object getTrash(@PathParam("h") String householdId, Continuation<? super ApiResponse<List<NotificationItem>>> continuation);

    /**
     * The {id} here names a trash entry, taken from the list that getTrash returns for the same
     * household.
     */
    @HttpPost("v1/households/{h}/trash/{id}/restore")
    Object restoreTrashItem(@PathParam("h") String householdId, @PathParam("id") String id,
            Continuation<? super ApiResponse<EmptyResult>> continuation);

    // --- Task creation ---

    @HttpPost("v1/households/{h}/tasks")
    Object createTask(@PathParam("h") String householdId, @HeaderParam("Idempotency-Key") String idempotencyKey,
            @BodyParam RecurrenceRule body, Continuation<? super ApiResponse<OccurrenceDto>> continuation);

    /**
     * Like createTask, this sends the caller's idempotencyKey in the Idempotency-Key header, the
     * standard way for a retried POST to be recognised as the same request.
     */
    @HttpPost("v1/households/{h}/tasks/quick")
    Object createQuickTask(@PathParam("h") String householdId, @HeaderParam("Idempotency-Key") String idempotencyKey,
            @BodyParam QuickAddRequest body, Continuation<? super ApiResponse<OccurrenceDto>> continuation);

    /**
     * Posts a RecurrenceRule without an Idempotency-Key header and yields a list of ApiDay values
     * instead of an occurrence.
     */
    @HttpPost("v1/households/{h}/recurrence/preview")
    Object previewRecurrence(@PathParam("h") String householdId, @BodyParam RecurrenceRule body,
            Continuation<? super ApiResponse<List<ApiDay>>> continuation);

    // --- Calendar ---

    @HttpGet("v1/households/{h}/calendar")
    Object getCalendar(@PathParam("h") String householdId, Continuation<? super ApiResponse<CalendarInfo>> continuation);

    // --- Comments ---

    @HttpGet("v1/households/{h}/occurrences/{id}/comments")
    Object getComments(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            Continuation<? super ApiResponse<List<AccountInfo>>> continuation);

    /**
     * Comments are listed and added under an occurrence path, but deleteComment below addresses
     * them only by household and comment id.
     */
    @HttpPost("v1/households/{h}/occurrences/{id}/comments")
    Object addComment(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @BodyParam CreateCommentRequest body, Continuation<? super ApiResponse<AccountInfo>> continuation);

    @HttpDelete("v1/households/{h}/comments/{id}")
    Object deleteComment(@PathParam("h") String householdId, @PathParam("id") String commentId,
            Continuation<? super ApiResponse<EmptyResult>> continuation);

    // --- Checklist ---

    @HttpPost("v1/households/{h}/occurrences/{id}/checklist")
    Object addChecklistItem(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @BodyParam AddChecklistItemRequest body, Continuation<? super ApiResponse<OccurrenceDto>> continuation);

    /**
     * Checklist items are addressed by the extra {item} segment. Adding, updating and deleting an
     * item all yield an OccurrenceDto.
     */
    @HttpPatch("v1/households/{h}/occurrences/{id}/checklist/{item}")
    Object updateChecklistItem(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @PathParam("item") String itemId, @BodyParam ChecklistItemUpdate body,
            Continuation<? super ApiResponse<OccurrenceDto>> continuation);

    @HttpDelete("v1/households/{h}/occurrences/{id}/checklist/{item}")
    Object deleteChecklistItem(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @PathParam("item") String itemId, Continuation<? super ApiResponse<OccurrenceDto>> continuation);

    // --- Event history ---

    @HttpGet("v1/households/{h}/activity")
    Object activity(@PathParam("h") String householdId, @QueryParam("before") String before,
            @QueryParam("limit") int limit, Continuation<? super ApiResponse<ActivityPage>> continuation);

    @HttpGet("v1/households/{h}/occurrences/{id}")
    Object getOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            Continuation<? super ApiResponse<OccurrenceDto>> continuation);

    /**
     * Series calls put a series id into {id}, not an occurrence id.
     */
    @HttpGet("v1/households/{h}/series/{id}/history")
    Object getSeriesHistory(@PathParam("h") String householdId, @PathParam("id") String seriesId,
            Continuation<? super ApiResponse<SeriesHistory>> continuation);

    @HttpGet("v1/households/{h}/series/{id}")
    Object getSeries(@PathParam("h") String householdId, @PathParam("id") String seriesId,
            Continuation<? super ApiResponse<SeriesDto>> continuation);

    // --- Absences ---

    @HttpGet("v1/households/{h}/absences")
    Object getAbsences(@PathParam("h") String householdId, Continuation<? super ApiResponse<List<Absence>>> continuation);

    /**
     * createAbsence yields the created Absence, and deleteAbsence addresses it by id under the
     * same path.
     */
    @HttpPost("v1/households/{h}/absences")
    Object createAbsence(@PathParam("h") String householdId, @BodyParam CreateAbsenceRequest body,
            Continuation<? super ApiResponse<Absence>> continuation);

    @HttpDelete("v1/households/{h}/absences/{id}")
    Object deleteAbsence(@PathParam("h") String householdId, @PathParam("id") String absenceId,
            Continuation<? super ApiResponse<EmptyResult>> continuation);

    // --- Templates ---

    @HttpGet("v1/households/{h}/templates")
    Object getTemplates(@PathParam("h") String householdId, Continuation<? super ApiResponse<List<TaskTemplateDto>>> continuation);

    /**
     * Yields a list of OccurrenceDto, where the single-task creation calls yield one.
     */
    @HttpPost("v1/households/{h}/templates/{id}/apply")
    Object applyTemplate(@PathParam("h") String householdId, @PathParam("id") String id, @BodyParam ApplyTemplateRequest body,
            Continuation<? super ApiResponse<List<OccurrenceDto>>> continuation);

    // --- Categories ---

    @HttpGet("v1/households/{h}/categories")
    Object getCategories(@PathParam("h") String householdId, Continuation<? super ApiResponse<List<Category>>> continuation);

    // --- Quick add ---

    @HttpPost("v1/households/{h}/quick-add/parse")
    Object parseQuickAdd(@PathParam("h") String householdId, @BodyParam QuickAddRequest body,
            Continuation<? super ApiResponse<QuickAddResult>> continuation);

    // --- Notifications ---

    @HttpGet("v1/households/{h}/notifications")
    Object notifications(@PathParam("h") String householdId, @QueryParam("since") String since,
            @QueryParam("limit") int limit, Continuation<? super ApiResponse<NotificationListDto>> continuation);

    // --- Reports ---

    @HttpPost("v1/reports")
    Object createReport(@BodyParam CreateReportRequest body, Continuation<? super ApiResponse<Report>> continuation);

    /**
     * The report endpoints and reportClientError are not household-scoped; their paths start
     * directly under v1.
     */
    @HttpGet("v1/reports")
    Object getReports(Continuation<? super ApiResponse<List<Report>>> continuation);

    /**
     * Sent as a multipart request, with the OkHttp MultipartBody.Part argument as one part.
     */
    @MultipartRequest
    @HttpPost("v1/reports/{id}/screenshot")
    Object uploadReportScreenshot(@PathParam("id") String id, @PartParam MultipartBody.Part body,
            Continuation<? super ApiResponse<Report>> continuation);

    @HttpDelete("v1/reports/{id}")
    Object deleteReport(@PathParam("id") String id, Continuation<? super ApiResponse<EmptyResult>> continuation);

    @HttpPost("v1/client-errors")
    Object reportClientError(@BodyParam ClientErrorReport body, Continuation<? super ApiResponse<EmptyResult>> continuation);

    // --- Shopping list ---

    @HttpGet("v1/households/{h}/shopping")
    Object getShoppingItems(@PathParam("h") String householdId, Continuation<? super ApiResponse<List<ShoppingItem>>> continuation);

    /**
     * Posts to the same path that getShoppingItems reads. Update and delete then address a single
     * item by appending its id.
     */
    @HttpPost("v1/households/{h}/shopping")
    Object addShoppingItem(@PathParam("h") String householdId, @BodyParam CreateShoppingItemRequest body,
            Continuation<? super ApiResponse<ShoppingItem>> continuation);

    @HttpPatch("v1/households/{h}/shopping/{id}")
    Object updateShoppingItem(@PathParam("h") String householdId, @PathParam("id") String itemId,
            @BodyParam ShoppingUpdateRequest body, Continuation<? super ApiResponse<ShoppingItem>> continuation);

    @HttpDelete("v1/households/{h}/shopping/{id}")
    Object deleteShoppingItem(@PathParam("h") String householdId, @PathParam("id") String itemId,
            Continuation<? super ApiResponse<EmptyResult>> continuation);

    /**
     * A bodiless POST that yields EmptyResult.
     */
    @HttpPost("v1/households/{h}/shopping/clear-done")
    Object clearDoneShopping(@PathParam("h") String householdId, Continuation<? super ApiResponse<EmptyResult>> continuation);

    @HttpGet("v1/households/{h}/shopping/suggestions")
    Object getShoppingSuggestions(@PathParam("h") String householdId,
            Continuation<? super ApiResponse<List<ShoppingSuggestion>>> continuation);

    // --- Attachments ---

    @MultipartRequest
    @HttpPost("v1/households/{h}/occurrences/{id}/attachments")
    Object uploadAttachment(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @PartParam MultipartBody.Part body, Continuation<? super ApiResponse<OccurrenceDto>> continuation);

    /**
     * Marked as streaming and typed as an OkHttp ResponseBody, which holds the response stream and
     * must be closed by whoever reads it.
     */
    @HttpGet("v1/households/{h}/attachments/{id}")
    @StreamingResponse
    Object downloadAttachment(@PathParam("h") String householdId, @PathParam("id") String id,
            Continuation<? super ApiResponse<ResponseBody>> continuation);

    @HttpDelete("v1/households/{h}/attachments/{id}")
    Object deleteAttachment(@PathParam("h") String householdId, @PathParam("id") String id,
            Continuation<? super ApiResponse<EmptyResult>> continuation);

    // --- Push token management ---

    @HttpPut("v1/me/push-tokens")
    Object registerPushToken(@BodyParam PushTokenRequest body, Continuation<? super ApiResponse<EmptyResult>> continuation);

    /**
     * Registration PUTs the token in a body, while deletion puts the token itself into the {token}
     * path segment.
     */
    @HttpDelete("v1/me/push-tokens/{token}")
    Object deletePushToken(@PathParam("token") String token, Continuation<? super ApiResponse<EmptyResult>> continuation);
}
