/*
 * Holds an ActionHolder and posts one of three spacer wrappers to it, each built with
 * SpacerType.ZERO.
 */
package unnamed;

public final class ActionSender implements Copyable, HolderOwner {
    public final ActionHolder holder;

    public ActionSender(ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final ActionHolder getHolder() {
        return holder;
    }

    @Override
    public final Copyable copy() {
        // A copy never shares the holder: it gets a fresh ActionHolder(0), so anything posted to
        // the original stays with the original.
        ActionHolder newHolder = new ActionHolder(0);
        return new ActionSender(newHolder);
    }

    public final static void sendOverlay(ActionSender sender) {
        // Only the overlay variant wraps its SpacerWrapper in a StateWriter before posting.
        StateWriter wrapper = new StateWriter(new SpacerWrapper(new OverlaySpacing(SpacerType.ZERO)));
        sender.holder.post(wrapper);
    }

    public final static void sendSpinner(ActionSender sender) {
        SpacerWrapper wrapper = new SpacerWrapper(new SpacingItem(SpacerType.ZERO));
        sender.holder.post(wrapper);
    }

    public final static void sendTimer(ActionSender sender) {
        SpacerWrapper wrapper = new SpacerWrapper(new TimerSpacing(SpacerType.ZERO));
        sender.holder.post(wrapper);
    }
}
