/*
 * Loaded-state value holding a gift list view. It always reports not loading, and its equality,
 * hash and text all come from the wrapped view.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.GiftListView;

public final class GiftListSuccess implements LoadableState {
    public final GiftListView giftListView;

    public GiftListSuccess(GiftListView giftListView) {
        // Calling getClass dereferences the argument, so a null view fails here with a
        // NullPointerException.
        giftListView.getClass();
        this.giftListView = giftListView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GiftListSuccess) && java.util.Objects.equals(this.giftListView, ((GiftListSuccess) obj).giftListView);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.giftListView.hashCode() + (Boolean.hashCode(false) * 31);
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    public final String toString() {
        return "Success(isLoading=false, giftListView=" + this.giftListView + ")";
    }
}
