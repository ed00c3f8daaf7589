/*
 * Default lifecycle hooks wrap the spacer in an attached, updated or detached event, wrap that in
 * an EventWrapper and pass it to sendEvent, the one method implementers must supply.
 */
package unnamed;

public interface TransformEventHandler extends LifecycleHooks {
    @Override
    default void onAttached(SpacerType spacer) {
        this.sendEvent(new EventWrapper(new AttachedEvent(spacer)));
    }

    @Override
    default void onUpdated(SpacerType spacer) {
        this.sendEvent(new EventWrapper(new UpdatedEvent(spacer)));
    }

    @Override
    default void onDetached(SpacerType spacer) {
        this.sendEvent(new EventWrapper(new DetachedEvent(spacer)));
    }

    void sendEvent(DataSource event);
}
