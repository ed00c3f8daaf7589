package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.target.ImageViewTarget;

import jp.co.dorlatia.mechacomic.android.R;
import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.StoreView;

/**
 * Binding class for storeView in item_store_header.xml: the banner, the coins held and the notice
 * line; written by hand in the shape of the footer's StoreViewBinding.
 */
public final class StoreHeaderBinding implements ViewBinding {
    public StoreView storeView;
    public long dirtyFlags;
    public final View root;
    public final ImageView bannerView;
    public final TextView coinText;
    public final TextView noticeText;

    public StoreHeaderBinding(View rootView) {
        this.root = rootView;
        this.bannerView = rootView.findViewById(R.id.banner_view);
        this.coinText = rootView.findViewById(R.id.coin_text);
        this.noticeText = rootView.findViewById(R.id.notice_text);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The banner shows only when the store has one; its image is loaded into the view. */
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreView view = this.storeView;
        if ((flags & 1L) == 0L || view == null) {
            return;
        }
        coinText.setText(root.getContext().getString(R.string.store_coin_format, view.getFormattedCoin()));
        Banner banner = view.getBanner();
        bannerView.setVisibility(banner != null ? View.VISIBLE : View.GONE);
        if (banner != null) {
            ImageRequest request = new ImageRequest.Builder(root.getContext())
                    .data(banner.getImageUrl())
                    .target(new ImageViewTarget(bannerView))
                    .build();
            SingletonImageLoader.get(root.getContext()).enqueue(request);
        }
    }
}
