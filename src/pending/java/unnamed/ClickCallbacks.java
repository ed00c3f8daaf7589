package unnamed;

public final class ClickCallbacks {
    public final boolean enabled;
    public final w44 onPrimary;
    public final w44 onSecondary;

    /**
     * The constructor's argument order differs from the field order: enabled comes last.
     */
    public ClickCallbacks(w44 onPrimary, w44 onSecondary, boolean enabled) {
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }
}
