/*
 * Forwards each offset change, with its index and value, to ScrollController.updateOffset on the
 * controller it was built with. That same controller is also handed to the base class.
 */
package unnamed;

public final class ScrollPositionListener extends OffsetListenerBase {
    public final ScrollController owner;

    public ScrollPositionListener(ScrollController scrollController) {
        super(scrollController);
        this.owner = scrollController;
    }

    @Override
    public final void onValueChanged(int i, float v) {
        ScrollController.updateOffset(this.owner, i, v);
    }
}
