/*
 * Holds one shared ContentLambda, built once at class initialization around ContentBody's
 * singleton.
 */
package unnamed;

public abstract class ComposableConstants {

    public static final ContentLambda content;

    static {
        ContentBody body = ContentBody.INSTANCE;
        content = new ContentLambda(body, false, -1092249270);
    }
}
