package unnamed;

/** The state of the household's calendar link. */
public enum CalendarLinkState {
    ACTIVE,
    INVALID,
    NOT_CONFIGURED,
    NOT_LINKED
}
