/*
 * Builds two shared specs once, when the class is first loaded, for callers to reuse.
 */
package unnamed;

public abstract class ListDefaults {
    public static final ih9 flingSpec;
    public static final tl1 springSpec;

    static {
        hu5 decaySpec = new hu5(25);
        flingSpec = new ih9(decaySpec);
        springSpec = new tl1(1);
    }
}
