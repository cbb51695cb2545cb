/*
 * Holds five shared label blocks for the task form. Each is a ComposableBlock with its own
 * negative key, -1 to -5, wrapping a FormContent told apart by a kind byte from 0 to 4.
 */
package unnamed;

/** The task form's fixed labels. */
public final class FormSingletons {
    public static final ComposableBlock titleLabel = new ComposableBlock(-1, false, new FormContent(null, (byte) 0));
    public static final ComposableBlock descriptionLabel = new ComposableBlock(-2, false, new FormContent(null, (byte) 1));
    public static final ComposableBlock titleRequiredError = new ComposableBlock(-3, false, new FormContent(null, (byte) 2));
    public static final ComposableBlock retryLabel = new ComposableBlock(-4, false, new FormContent(null, (byte) 3));
    public static final ComposableBlock noCategoryLabel = new ComposableBlock(-5, false, new FormContent(null, (byte) 4));

    /**
     * The constructor is private, so the class only carries its static blocks.
     */
    private FormSingletons() {
    }
}
