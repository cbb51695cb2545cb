package unnamed;

import java.util.List;

/**
 * The today list's sections (ShelfContentLambda's default kind), each a list of Occurrence:
 * topItems the overdue ones (earlier days, not done), mainItems today's to do, extraItems the
 * coming days' to do, lastItems today's done ones; moreCount counts the to-dos after the coming
 * days. TodaySections.build sorts occurrences into them.
 */
public final class ShelfSections {
    public final List topItems;
    public final List mainItems;
    public final List extraItems;
    public final List lastItems;
    public final int moreCount;

    /**
     * The lists are kept as passed, so changing them afterwards changes the sections.
     */
    public ShelfSections(List topItems, List mainItems, List extraItems, List lastItems, int moreCount) {
        this.topItems = topItems;
        this.mainItems = mainItems;
        this.extraItems = extraItems;
        this.lastItems = lastItems;
        this.moreCount = moreCount;
    }

    @Override
    public String toString() {
        // This prints every occurrence of all four lists, which can be long.
        return "ShelfSections(top=" + topItems + ", main=" + mainItems + ", extra=" + extraItems + ", last="
                + lastItems + ", more=" + moreCount + ")";
    }
}
