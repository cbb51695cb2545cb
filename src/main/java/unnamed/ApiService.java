package unnamed;

import java.util.List;

/**
 * HTTP endpoints of the backend, written as suspend-style calls that take a ResumeCallback and
 * return Object.
 */
public interface ApiService {

    // Applies the default arguments of activity selected by the bit mask.
    static Object activity$default(ApiService service, String householdId, String before, int limit,
            ResumeCallback continuation, int defaultsMask, Object superCall) {
        // A non-null superCall is always rejected.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: activity");
        }
        return service.activity(householdId, (defaultsMask & 2) != 0 ? null : before, (defaultsMask & 4) != 0 ? 50 : limit, continuation);
    }

    // Applies the default arguments of occurrences selected by the bit mask.
    static Object occurrences$default(ApiService service, String householdId, String view, String from, String to,
            int limit, ResumeCallback continuation, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: occurrences");
        }
        return service.occurrences(householdId, view, (defaultsMask & 4) != 0 ? null : from, (defaultsMask & 8) != 0 ? null : to,
                (defaultsMask & 0x10) != 0 ? 500 : limit, continuation);
    }

    // Applies the default arguments of notifications selected by the bit mask.
    static Object notifications$default(ApiService service, String householdId, String since, int limit,
            ResumeCallback continuation, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notifications");
        }
        return service.notifications(householdId, (defaultsMask & 2) != 0 ? null : since, (defaultsMask & 4) != 0 ? 20 : limit, continuation);
    }

    @HttpPost("v1/auth/login")
    Object login(@BodyParam LoginRequest body, ResumeCallback<? super ApiResponse<AuthResponse>> continuation);

    @HttpPost("v1/auth/google/mobile/exchange")
    Object exchangeGoogleToken(@BodyParam GoogleExchangeRequest body, ResumeCallback<? super ApiResponse<AuthResponse>> continuation);

    /**
     * Not suspending but returning a call object, so a refresh can run synchronously, for example
     * inside an HTTP authenticator.
     */
    @HttpPost("v1/auth/refresh")
    ApiCall<AuthResponse> refreshToken(@BodyParam RefreshTokenRequest body);

    @HttpPost("v1/auth/logout")
    Object logout(@BodyParam RefreshTokenRequest body, ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    @HttpGet("v1/me")
    Object getMe(ResumeCallback<? super ApiResponse<CurrentUser>> continuation);

    @HttpGet("v1/auth/providers")
    Object getAuthProviders(ResumeCallback<? super ApiResponse<AuthProviders>> continuation);

    @HttpGet("v1/households")
    Object getHouseholds(ResumeCallback<? super ApiResponse<List<Household>>> continuation);

    // --- Occurrences ---

    @HttpGet("v1/households/{h}/occurrences")
    Object occurrences(@PathParam("h") String householdId, @QueryParam("view") String view,
            @QueryParam("from") String from, @QueryParam("to") String to,
            @QueryParam("limit") int limit, ResumeCallback<? super ApiResponse<List<OccurrenceDto>>> continuation);

    @HttpPost("v1/households/{h}/occurrences/{id}/complete")
    Object completeOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            ResumeCallback<? super ApiResponse<OccurrenceDto>> continuation);

    @HttpPost("v1/households/{h}/occurrences/{id}/reopen")
    Object reopenOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            ResumeCallback<? super ApiResponse<OccurrenceDto>> continuation);

    /**
     * scope selects whether a delete applies to one occurrence or more of its series; its values
     * are decided by the server.
     */
    @HttpDelete("v1/households/{h}/occurrences/{id}")
    Object deleteOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @QueryParam("scope") String scope, ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    @HttpPost("v1/households/{h}/occurrences/{id}/restore")
    Object restoreOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    /**
     * Uses the same scope semantics as deleteOccurrence, with the new rule in the body.
     */
    @HttpPatch("v1/households/{h}/occurrences/{id}")
    Object updateOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @QueryParam("scope") String scope, @BodyParam RecurrenceRule body,
            ResumeCallback<? super ApiResponse<OccurrenceDto>> continuation);

    @HttpGet("v1/households/{h}/trash")
    Object getTrash(@PathParam("h") String householdId, ResumeCallback<? super ApiResponse<List<NotificationItem>>> continuation);

    @HttpPost("v1/households/{h}/trash/{id}/restore")
    Object restoreTrashItem(@PathParam("h") String householdId, @PathParam("id") String id,
            ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    // --- Task creation ---

    @HttpPost("v1/households/{h}/tasks")
    Object createTask(@PathParam("h") String householdId, @HeaderParam("Idempotency-Key") String idempotencyKey,
            @BodyParam RecurrenceRule body, ResumeCallback<? super ApiResponse<OccurrenceDto>> continuation);

    /**
     * Shares the idempotency-key rule of createTask.
     */
    @HttpPost("v1/households/{h}/tasks/quick")
    Object createQuickTask(@PathParam("h") String householdId, @HeaderParam("Idempotency-Key") String idempotencyKey,
            @BodyParam QuickAddRequest body, ResumeCallback<? super ApiResponse<OccurrenceDto>> continuation);

    /**
     * Returns the dates a rule would produce without creating anything.
     */
    @HttpPost("v1/households/{h}/recurrence/preview")
    Object previewRecurrence(@PathParam("h") String householdId, @BodyParam RecurrenceRule body,
            ResumeCallback<? super ApiResponse<List<ApiDay>>> continuation);

    // --- Calendar ---

    @HttpGet("v1/households/{h}/calendar")
    Object getCalendar(@PathParam("h") String householdId, ResumeCallback<? super ApiResponse<CalendarInfo>> continuation);

    // --- Comments ---

    @HttpGet("v1/households/{h}/occurrences/{id}/comments")
    Object getComments(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            ResumeCallback<? super ApiResponse<List<AccountInfo>>> continuation);

    @HttpPost("v1/households/{h}/occurrences/{id}/comments")
    Object addComment(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @BodyParam CreateCommentRequest body, ResumeCallback<? super ApiResponse<AccountInfo>> continuation);

    @HttpDelete("v1/households/{h}/comments/{id}")
    Object deleteComment(@PathParam("h") String householdId, @PathParam("id") String commentId,
            ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    // --- Checklist ---

    @HttpPost("v1/households/{h}/occurrences/{id}/checklist")
    Object addChecklistItem(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @BodyParam AddChecklistItemRequest body, ResumeCallback<? super ApiResponse<OccurrenceDto>> continuation);

    @HttpPatch("v1/households/{h}/occurrences/{id}/checklist/{item}")
    Object updateChecklistItem(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @PathParam("item") String itemId, @BodyParam ChecklistItemUpdate body,
            ResumeCallback<? super ApiResponse<OccurrenceDto>> continuation);

    @HttpDelete("v1/households/{h}/occurrences/{id}/checklist/{item}")
    Object deleteChecklistItem(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @PathParam("item") String itemId, ResumeCallback<? super ApiResponse<OccurrenceDto>> continuation);

    // --- Event history ---

    @HttpGet("v1/households/{h}/activity")
    Object activity(@PathParam("h") String householdId, @QueryParam("before") String before,
            @QueryParam("limit") int limit, ResumeCallback<? super ApiResponse<ShopResult>> continuation);

    @HttpGet("v1/households/{h}/occurrences/{id}")
    Object getOccurrence(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            ResumeCallback<? super ApiResponse<OccurrenceDto>> continuation);

    @HttpGet("v1/households/{h}/series/{id}/history")
    Object getSeriesHistory(@PathParam("h") String householdId, @PathParam("id") String seriesId,
            ResumeCallback<? super ApiResponse<SeriesHistory>> continuation);

    @HttpGet("v1/households/{h}/series/{id}")
    Object getSeries(@PathParam("h") String householdId, @PathParam("id") String seriesId,
            ResumeCallback<? super ApiResponse<SeriesDto>> continuation);

    // --- Absences ---

    @HttpGet("v1/households/{h}/absences")
    Object getAbsences(@PathParam("h") String householdId, ResumeCallback<? super ApiResponse<List<Absence>>> continuation);

    @HttpPost("v1/households/{h}/absences")
    Object createAbsence(@PathParam("h") String householdId, @BodyParam CreateAbsenceRequest body,
            ResumeCallback<? super ApiResponse<Absence>> continuation);

    @HttpDelete("v1/households/{h}/absences/{id}")
    Object deleteAbsence(@PathParam("h") String householdId, @PathParam("id") String absenceId,
            ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    // --- Templates ---

    @HttpGet("v1/households/{h}/templates")
    Object getTemplates(@PathParam("h") String householdId, ResumeCallback<? super ApiResponse<List<TaskTemplateDto>>> continuation);

    @HttpPost("v1/households/{h}/templates/{id}/apply")
    Object applyTemplate(@PathParam("h") String householdId, @PathParam("id") String id, @BodyParam ApplyTemplateRequest body,
            ResumeCallback<? super ApiResponse<List<OccurrenceDto>>> continuation);

    // --- Categories ---

    @HttpGet("v1/households/{h}/categories")
    Object getCategories(@PathParam("h") String householdId, ResumeCallback<? super ApiResponse<List<Category>>> continuation);

    // --- Quick add ---

    @HttpPost("v1/households/{h}/quick-add/parse")
    Object parseQuickAdd(@PathParam("h") String householdId, @BodyParam QuickAddRequest body,
            ResumeCallback<? super ApiResponse<QuickAddResult>> continuation);

    // --- Notifications ---

    @HttpGet("v1/households/{h}/notifications")
    Object notifications(@PathParam("h") String householdId, @QueryParam("since") String since,
            @QueryParam("limit") int limit, ResumeCallback<? super ApiResponse<NotificationDigest>> continuation);

    // --- Reports ---

    @HttpPost("v1/reports")
    Object createReport(@BodyParam WorkInput body, ResumeCallback<? super ApiResponse<Report>> continuation);

    @HttpGet("v1/reports")
    Object getReports(ResumeCallback<? super ApiResponse<List<Report>>> continuation);

    /**
     * Sent as multipart with the file as its single part.
     */
    @MultipartRequest
    @HttpPost("v1/reports/{id}/screenshot")
    Object uploadReportScreenshot(@PathParam("id") String id, @PartParam FilePart body,
            ResumeCallback<? super ApiResponse<Report>> continuation);

    @HttpDelete("v1/reports/{id}")
    Object deleteReport(@PathParam("id") String id, ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    @HttpPost("v1/client-errors")
    Object reportClientError(@BodyParam ClientErrorReport body, ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    // --- Shopping list ---

    @HttpGet("v1/households/{h}/shopping")
    Object getShoppingItems(@PathParam("h") String householdId, ResumeCallback<? super ApiResponse<List<ShoppingItem>>> continuation);

    @HttpPost("v1/households/{h}/shopping")
    Object addShoppingItem(@PathParam("h") String householdId, @BodyParam CreateShoppingItemRequest body,
            ResumeCallback<? super ApiResponse<ShoppingItem>> continuation);

    @HttpPatch("v1/households/{h}/shopping/{id}")
    Object updateShoppingItem(@PathParam("h") String householdId, @PathParam("id") String itemId,
            @BodyParam ShoppingUpdateRequest body, ResumeCallback<? super ApiResponse<ShoppingItem>> continuation);

    @HttpDelete("v1/households/{h}/shopping/{id}")
    Object deleteShoppingItem(@PathParam("h") String householdId, @PathParam("id") String itemId,
            ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    @HttpPost("v1/households/{h}/shopping/clear-done")
    Object clearDoneShopping(@PathParam("h") String householdId, ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    @HttpGet("v1/households/{h}/shopping/suggestions")
    Object getShoppingSuggestions(@PathParam("h") String householdId,
            ResumeCallback<? super ApiResponse<List<ShoppingSuggestion>>> continuation);

    // --- Attachments ---

    @MultipartRequest
    @HttpPost("v1/households/{h}/occurrences/{id}/attachments")
    Object uploadAttachment(@PathParam("h") String householdId, @PathParam("id") String occurrenceId,
            @PartParam FilePart body, ResumeCallback<? super ApiResponse<OccurrenceDto>> continuation);

    /**
     * Streamed, so the body is not buffered in memory and has to be consumed and closed by the
     * caller.
     */
    @HttpGet("v1/households/{h}/attachments/{id}")
    @StreamingResponse
    Object downloadAttachment(@PathParam("h") String householdId, @PathParam("id") String id,
            ResumeCallback<? super ApiResponse<ApiBody>> continuation);

    @HttpDelete("v1/households/{h}/attachments/{id}")
    Object deleteAttachment(@PathParam("h") String householdId, @PathParam("id") String id,
            ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    // --- Push token management ---

    @HttpPut("v1/me/push-tokens")
    Object registerPushToken(@BodyParam PushTokenRequest body, ResumeCallback<? super ApiResponse<EmptyResult>> continuation);

    @HttpDelete("v1/me/push-tokens/{token}")
    Object deletePushToken(@PathParam("token") String token, ResumeCallback<? super ApiResponse<EmptyResult>> continuation);
}
