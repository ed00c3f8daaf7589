/*
 * Single callback that receives an action's source together with its arguments.
 */
package unnamed;

public interface ActionCallback {
    void onAction(ActionSource source, ActionArgs args);
}
