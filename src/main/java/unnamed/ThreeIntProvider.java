package unnamed;

/**
 * Provides 3 int values
 */
public interface ThreeIntProvider {
    /**
     * Three separate int values; no range is set on them here.
     */
    int width();

    int height();

    int depth();
}
