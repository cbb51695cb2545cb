/*
 * Models a font weight as an int from 1 to 1000 that is ordered, compared and hashed by that
 * number alone, with shared constants built once in the static initializer.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight W600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public final int weight;

    static {
        // One instance is created for each hundred from 100 to 900; the named constants reuse the
        // 400, 500, 600 and 700 objects, so Normal, Medium, SemiBold and Bold are the same objects
        // stored in the array.
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        FontWeight w400 = new FontWeight(400);
        FontWeight w500 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight w700 = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        Normal = w400;
        Medium = w500;
        SemiBold = W600;
        Bold = w700;
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = SemiBold;
        weights[6] = Bold;
        weights[7] = w800;
        weights[8] = w900;
        CollectionUtils.listOf(weights);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // The upper bound 1001 is exclusive, so 1000 passes while 0 or 1001 fail; the field is
        // assigned before this check runs.
        boolean inRange = 1 <= weight && weight < 1001;
        if (!inRange) {
            Checks.illegalArgument("Font weight can be in range [1, 1000]. Current value: " + this.weight);
        }
    }

    @Override
    public final int compareTo(Object object) {
        FontWeight font = (FontWeight) object;
        int own = this.weight;
        int other = font.weight;
        return Integer.compare(own, other);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FontWeight)) {
            return false;
        }
        FontWeight weight = (FontWeight) object;
        int own = this.weight;
        int other = weight.weight;
        return own == other;
    }

    @Override
    public final int hashCode() {
        // Returning the weight itself keeps hashCode consistent with equals, which compares only
        // the weight.
        return this.weight;
    }

    @Override
    public final String toString() {
        return TextFormat.wrap(this.weight, "FontWeight(weight=", ")");
    }
}
