/*
 * Long-click listener keyed by an int id: id 0 returns at once, any other id first reads
 * NestedWebView.DEFAULT_FLAGS, and both paths return true.
 */
package unnamed;

import android.view.View;

import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

public final class LongClickListener implements View.OnLongClickListener {
    public final int id;

    public LongClickListener(int id) {
        this.id = id;
    }

    // Every variant consumes the long click.
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.id) {
            case 0:
                return true;
            default:
                int flags = NestedWebView.DEFAULT_FLAGS;
                return true;
        }
    }
}
