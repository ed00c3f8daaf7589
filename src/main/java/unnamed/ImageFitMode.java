package unnamed;

/**
 * Image fit modes.
 */
public enum ImageFitMode {
    /**
     * Declaration order fixes the ordinals: FILL is 0 and FIT is 1.
     */
    FILL,
    FIT
}
