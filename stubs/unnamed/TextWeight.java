// Compose UI's FontWeight (100..900; normal is 400) under the name TextWeight.
package unnamed;

public final class TextWeight {
    public static final TextWeight normal = new TextWeight(400);
    public static final TextWeight bold = new TextWeight(700);

    public final int weight;

    public TextWeight() {
        this(400);
    }

    /**
     * Any weight is accepted, unlike Compose's FontWeight, which throws outside 1 to 1000.
     */
    public TextWeight(int weight) {
        this.weight = weight;
    }
}
