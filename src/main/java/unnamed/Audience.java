package unnamed;

/** Whose occurrences the tasks list shows: everyone's, or only those assigned to the signed-in member. */
public enum Audience {
    EVERYONE,
    MINE
}
