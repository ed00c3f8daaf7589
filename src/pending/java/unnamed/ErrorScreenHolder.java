/*
 * Holds the error view, image view, toolbar and nested web view of one screen view, and passes 0,
 * the view and null to joa.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.appbar.MaterialToolbar;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

public abstract class ErrorScreenHolder extends joa {
    public static final int DEFAULT_TYPE;
    public final ErrorView errorView;
    public final ImageView imageView;
    public final MaterialToolbar toolbar;
    /**
     * Starts false, and nothing in this class writes it.
     */
    public boolean visible;
    public final NestedWebView webView;

    public ErrorScreenHolder(View view, ErrorView errorView, ImageView imageView, MaterialToolbar toolbar, NestedWebView webView) {
        super(0, view, null);
        this.errorView = errorView;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
