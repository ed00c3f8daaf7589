/*
 * Binds a store header row: a notice line with a tappable span, and an optional banner whose tap
 * goes to a callback. The constructor stores the StoreView and two callbacks. bind pushes the
 * StoreView into the StoreHeaderBinding and marks it dirty. It then wires the notice span and the
 * banner click, and calls executeBindings last. equals, hashCode and toString cover all three
 * fields.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.StoreView;
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination;

public final class StoreHeaderItem extends ListItemBase {

    public final Function1<Banner, Unit> onBannerClicked;
    public final StoreView storeView;
    public final Function0<Unit> onNoticeClicked;

    /**
     * Only the StoreView is null-checked, through getClass(); the two callbacks are stored as
     * given.
     */
    public StoreHeaderItem(StoreView sv, Function1<Banner, Unit> bannerCb, Function0<Unit> noticeCb) {
        super(R.layout.item_store_header);
        sv.getClass();
        this.storeView = sv;
        this.onBannerClicked = bannerCb;
        this.onNoticeClicked = noticeCb;
    }

    /**
     * Expects a StoreHeaderBinding; any other ViewBinding fails the cast with a
     * ClassCastException.
     */
    @Override
    public final void bind(ViewBinding binding, int position) {
        StoreHeaderBinding store = (StoreHeaderBinding) binding;
        store.getClass();
        // With position -1 nothing is bound, not even the StoreView.
        if (position == -1) {
            return;
        }
        store.storeView = this.storeView;
        // The dirty bit is set under the binding's own monitor, and executeBindings runs only at
        // the end, after every other view is set.
        synchronized (store) {
            store.dirtyFlags |= 1;
        }
        TextView noticeText = store.noticeText;
        Context context = store.getRoot().getContext();
        context.getClass();
        SpannableString spannable = new SpannableString(context.getString(R.string.store_notice_link));
        String text = spannable.toString();
        text.getClass();
        int idx = text.indexOf("");
        // The span is added only when indexOf finds a match, and it covers the four characters
        // starting at that index.
        if (idx > -1) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; NoticeClickableSpan is given this whole
            // item rather than the callback alone.
            spannable.setSpan(new NoticeClickableSpan(this), idx, idx + 4, 33);
        }
        noticeText.setText(spannable);
        // LinkMovementMethod is what lets the TextView deliver taps to clickable spans in its
        // text.
        noticeText.setMovementMethod(LinkMovementMethod.getInstance());
        Banner banner = this.storeView.getBanner();
        if (banner != null) {
            // A NoLink destination makes the banner non-clickable; any other destination sends
            // taps to onBannerClicked with this banner. With no banner the view is left as it was.
            if (banner.getDestination() instanceof BannerDestination.NoLink) {
                store.bannerView.setClickable(false);
            } else {
                View bannerView = store.bannerView;
                bannerView.getClass();
                bannerView.setOnClickListener(v -> this.onBannerClicked.invoke(banner));
            }
        }
        // Forces the pending binding, including the storeView set above, to be applied now rather
        // than later.
        store.executeBindings();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_store_header;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StoreHeaderItem && java.util.Objects.equals(this.storeView, ((StoreHeaderItem) other).storeView) && java.util.Objects.equals(this.onBannerClicked, ((StoreHeaderItem) other).onBannerClicked) && java.util.Objects.equals(this.onNoticeClicked, ((StoreHeaderItem) other).onNoticeClicked));
    }

    @Override
    public final int hashCode() {
        return (((this.storeView.hashCode() * 31) + this.onBannerClicked.hashCode()) * 31) + this.onNoticeClicked.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoreHeaderItem(storeView=");
        sb.append(this.storeView);
        sb.append(", onBannerClicked=");
        sb.append(this.onBannerClicked);
        sb.append(", onNoticeClicked=");
        sb.append(this.onNoticeClicked);
        sb.append(")");

        return sb.toString();
    }
}
