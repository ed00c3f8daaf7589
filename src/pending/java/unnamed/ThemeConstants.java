/*
 * Holds one shared ComposableLambda, built once in the static initializer from
 * NodeSetterKey.CONTENT.
 */
package unnamed;

public abstract class ThemeConstants {
    public static final ComposableLambda defaultConfig;

    static {
        NodeSetterKey content = NodeSetterKey.CONTENT;
        defaultConfig = new ComposableLambda(content, false, 210148896);
    }
}
