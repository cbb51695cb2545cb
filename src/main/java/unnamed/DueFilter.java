package unnamed;

/**
 * The tasks list's due filter, in the order of DispatchingLambda case 2's ordinals: NOW (to do,
 * with no due date or due by today), UPCOMING (to do, due after today), SOMEDAY (to do, no due
 * date), DONE (completed).
 */
public enum DueFilter {
    /**
     * DispatchingLambda case 2 reads these ordinals, so reordering changes which filter an ordinal
     * selects.
     */
    NOW,
    UPCOMING,
    SOMEDAY,
    DONE
}
