/*
 * Callback with a single method that receives a CompletionEvent.
 */
package unnamed;

public interface CompletionCallback2 {
    void onEvent(CompletionEvent event);
}
