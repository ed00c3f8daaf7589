package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.StoreView;
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination;

public final class StoreHeaderItem extends ListItemBase {

    public final DispatchFunction onBannerClicked;
    public final StoreView storeView;
    public final NoticeClickHandler onNoticeClicked;

    public StoreHeaderItem(StoreView sv, DispatchFunction bannerCb, NoticeClickHandler noticeCb) {
        super(2131558520L);
        sv.getClass();
        this.storeView = sv;
        this.onBannerClicked = bannerCb;
        this.onNoticeClicked = noticeCb;
    }

    @Override
    public final void bind(joa binding, int position) {
        StoreHeaderBinding store = (StoreHeaderBinding) binding;
        store.getClass();
        if (position == -1) {
            return;
        }
        store.storeView = this.storeView;
        synchronized (store) {
            long j = store.dirtyFlags | 1;
            store.dirtyFlags = j;
        }
        store.h();
        store.i();
        TextView noticeText = store.noticeText;
        View rootView = store.root;
        Context context = rootView.getContext();
        context.getClass();
        SpannableString spannable = new SpannableString(context.getString(2132018120));
        String text = spannable.toString();
        text.getClass();
        int idx = StringUtils.indexOfText(text, "", 0, false, 6);
        if (idx > -1) {
            spannable.setSpan(new NoticeClickableSpan(this, context), idx, idx + 4, 33);
        }
        noticeText.setText(spannable);
        noticeText.setMovementMethod(LinkMovementMethod.getInstance());
        Banner banner = this.storeView.getBanner();
        if (banner != null) {
            if (banner.getDestination() instanceof BannerDestination.NoLink) {
                store.bannerView.setClickable(false);
            } else {
                View bannerView = store.bannerView;
                bannerView.getClass();
                AppHelpers.setClickHandler(bannerView, new SwitchLambda2(16, this, banner));
            }
        }
        store.b();
    }

    @Override
    public final int getLayoutId() {
        return 2131558520;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StoreHeaderItem && c15.s(this.storeView, ((StoreHeaderItem) other).storeView) && c15.s(this.onBannerClicked, ((StoreHeaderItem) other).onBannerClicked) && c15.s(this.onNoticeClicked, ((StoreHeaderItem) other).onNoticeClicked));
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
