/*
 * Extends VisibilityListener with a callback that receives a ResultEvent.
 */
package unnamed;

public interface ResultListener extends VisibilityListener {
    void onResult(ResultEvent resultEvent);
}
