package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/** The link in the store header's notice line: a tap opens the purchase notice. */
public final class NoticeClickableSpan extends ClickableSpan {
    public final StoreHeaderItem item;

    public NoticeClickableSpan(StoreHeaderItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View widget) {
        item.onNoticeClicked.invoke();
    }
}
