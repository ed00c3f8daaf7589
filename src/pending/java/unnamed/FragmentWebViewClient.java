/*
 * Routes WebView callbacks for four screens through one class: every override switches on kind,
 * casts owner to the matching fragment and runs that screen's handling. The failed flag is the
 * state shared between callbacks during a load. onPageStarted and shouldOverrideUrlLoading clear
 * it; disconnected-network errors, main-frame HTTP errors and SSL errors set it; onPageFinished
 * copies it into the screen's UI state along with LOADED. Page start shows a loading view and page
 * finish hides it again, also ending pull-to-refresh and setting the toolbar title where the
 * screen has them. Link taps resolve to in-app targets that are handed to the fragment's
 * navigator.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorFragment;
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagFragment;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksViewModel;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewFragment;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel;

/**
 * WebViewClient shared by the author, Skyflag, tagged books and generic web view screens;
 * {@code kind} selects which fragment {@code owner} is.
 */
public final class FragmentWebViewClient extends WebViewClient {
    /**
     * Values 0, 1 and 2 select the author, Skyflag and tagged books handling; any other value
     * falls to the generic web view branch. owner must match that choice, since each branch casts
     * it unchecked and a mismatch throws ClassCastException on the first callback.
     */
    public final int kind;
    /**
     * Error flag for the current load. It is cleared when a load starts or a link is intercepted,
     * set by the error callbacks, and read in onPageFinished. Errors reported after onPageFinished
     * stay in the flag until the next reset.
     */
    public boolean failed;
    /**
     * Screen whose view model, binding and navigator the callbacks read. The binding is
     * null-checked at every use, so a callback arriving with no binding skips only the view work.
     */
    public final Fragment owner;

    public FragmentWebViewClient(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each branch first publishes the finished state and then does the view work. The view-model
     * update does not depend on the binding, so a screen whose binding is null still records
     * LOADED and the error flag.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.kind) {
            case 0: {
                AuthorFragment authorFragment = (AuthorFragment) this.owner;
                AuthorViewModel authorViewModel = (AuthorViewModel) authorFragment.viewModel.getValue();
                boolean pageFailed = this.failed;
                UiStateFlow uiState = authorViewModel.uiState;
                // Rebuilds the state from its current value, with loading set to LOADED and the
                // error taken from failed. For example, a page that hit an SSL error finishes with
                // true, while a clean load after onPageStarted finishes with false.
                uiState.updateState(null, AuthorUiState.copy((AuthorUiState) uiState.getValue(), null, LoadingState.LOADED, pageFailed, 1));

                // Hides the loading image shown in onPageStarted. The binding is read again for
                // each view rather than cached.
                ErrorScreenHolder errorScreenHolder = authorFragment.binding;
                if (errorScreenHolder != null) {
                    View loadingView = errorScreenHolder.imageView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
                ErrorScreenHolder errorScreenHolder2 = authorFragment.binding;
                if (errorScreenHolder2 != null) {
                    Toolbar toolbar = errorScreenHolder2.toolbar;
                    if (toolbar != null) {
                        // The author toolbar takes the document title from the WebView; a null
                        // view sets a null title.
                        toolbar.setTitle(view != null ? view.getTitle() : null);
                    }
                }
                return;
            }
            case 1: {
                SkyflagFragment skyflagFragment = (SkyflagFragment) this.owner;
                SkyflagViewModel skyflagViewModel = (SkyflagViewModel) skyflagFragment.viewModel.getValue();
                boolean pageFailed = this.failed;
                UiStateFlow uiState = skyflagViewModel.uiState;
                // Same state update as the author screen. Skyflag only hides its overlay and
                // leaves its toolbar untouched.
                uiState.updateState(null, SkyflagUiState.copy((SkyflagUiState) uiState.getValue(), null, LoadingState.LOADED, pageFailed, 1));

                SkyflagBinding skyflagBinding = skyflagFragment.binding;
                if (skyflagBinding != null) {
                    View loadingView = skyflagBinding.overlayView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 2: {
                TaggedBooksFragment taggedBooksFragment = (TaggedBooksFragment) this.owner;
                // This screen exposes its view model through getBooksViewModel instead of a
                // viewModel holder field.
                TaggedBooksViewModel booksViewModel = taggedBooksFragment.getBooksViewModel();
                boolean pageFailed = this.failed;
                UiStateFlow uiState = booksViewModel.uiState;
                uiState.updateState(null, TaggedBooksUiState.copy((TaggedBooksUiState) uiState.getValue(), null, LoadingState.LOADED, pageFailed, 1));

                TaggedBindingView taggedBindingView = taggedBooksFragment.binding;
                if (taggedBindingView != null) {
                    View loadingView = taggedBindingView.overlayView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
                TaggedBindingView taggedBindingView2 = taggedBooksFragment.binding;
                if (taggedBindingView2 != null) {
                    SwipeRefreshLayout swipeRefreshLayout = taggedBindingView2.refreshLayout;
                    if (swipeRefreshLayout != null) {
                        // Stops the pull-to-refresh indicator; calling this when no refresh is
                        // running has no visible effect.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                TaggedBindingView taggedBindingView3 = taggedBooksFragment.binding;
                if (taggedBindingView3 != null) {
                    Toolbar toolbar2 = taggedBindingView3.toolbar;
                    if (toolbar2 != null) {
                        toolbar2.setTitle(view != null ? view.getTitle() : null);
                    }
                }
                return;
            }
            default: {
                WebViewFragment webViewFragment = (WebViewFragment) this.owner;
                // The generic screen performs the same three view steps as tagged books, except
                // that the toolbar title prefers the fragment's argument.
                WebViewViewModel webViewViewModel = (WebViewViewModel) webViewFragment.viewModel.getValue();
                boolean pageFailed = this.failed;
                UiStateFlow uiState = webViewViewModel.uiState;
                uiState.updateState(null, WebViewUiState.copy((WebViewUiState) uiState.getValue(), null, LoadingState.LOADED, pageFailed, 1));

                WebBrowserBinding webBrowserBinding = webViewFragment.binding;
                if (webBrowserBinding != null) {
                    View loadingView = webBrowserBinding.imageView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
                WebBrowserBinding webBrowserBinding2 = webViewFragment.binding;
                if (webBrowserBinding2 != null) {
                    SwipeRefreshLayout swipeRefreshLayout = webBrowserBinding2.refreshLayout;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                WebBrowserBinding webBrowserBinding3 = webViewFragment.binding;
                if (webBrowserBinding3 != null) {
                    Toolbar toolbar3 = webBrowserBinding3.toolbar;
                    if (toolbar3 != null) {
                        // a title passed in the arguments wins over the page title
                        String title = webViewFragment.getArgs().title;
                        // For example, with a title argument of Help the toolbar shows Help for
                        // any page; with no argument it shows the WebView's document title, or
                        // null if the view is null.
                        toolbar3.setTitle(title == null ? view != null ? view.getTitle() : null : title);
                    }
                }
                return;
            }
        }
    }

    /**
     * Every branch clears failed before anything else, so errors from a previous load do not carry
     * into this one, and then shows the screen's loading view. onPageFinished hides that view
     * again.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.kind) {
            case 0: {
                this.failed = false;
                // The author and generic screens use imageView as their loading indicator, while
                // Skyflag and tagged books use overlayView; onPageFinished hides the same views.
                ErrorScreenHolder errorScreenHolder = ((AuthorFragment) this.owner).binding;
                if (errorScreenHolder != null) {
                    View loadingView = errorScreenHolder.imageView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 1: {
                this.failed = false;
                SkyflagBinding skyflagBinding = ((SkyflagFragment) this.owner).binding;
                if (skyflagBinding != null) {
                    View loadingView = skyflagBinding.overlayView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 2: {
                this.failed = false;
                TaggedBindingView taggedBindingView = ((TaggedBooksFragment) this.owner).binding;
                if (taggedBindingView != null) {
                    View loadingView = taggedBindingView.overlayView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                this.failed = false;
                WebBrowserBinding webBrowserBinding = ((WebViewFragment) this.owner).binding;
                if (webBrowserBinding != null) {
                    View loadingView = webBrowserBinding.imageView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }

    /**
     * Only errors whose description contains ERR_INTERNET_DISCONNECTED set failed; other resource
     * errors leave it unchanged. There is no main-frame check here, so a disconnected subresource
     * request also marks the whole page failed. Every branch calls the superclass first.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.kind) {
            case 0: {
                super.onReceivedError(view, request, error);

                // A null error yields a null description, which is still passed to
                // StringUtils.contains. The Skyflag branch instead skips the check when either the
                // error or its description is null.
                CharSequence description = error != null ? error.getDescription() : null;
                if (StringUtils.contains(description, "ERR_INTERNET_DISCONNECTED", false)) {
                    this.failed = true;
                }
                return;
            }
            case 1: {
                super.onReceivedError(view, request, error);
                if (error != null) {
                    CharSequence description2 = error.getDescription();
                    if (description2 != null && StringUtils.contains(description2, "ERR_INTERNET_DISCONNECTED", false)) {
                        this.failed = true;
                    }
                }
                return;
            }
            case 2: {
                super.onReceivedError(view, request, error);

                CharSequence description3 = error != null ? error.getDescription() : null;
                if (StringUtils.contains(description3, "ERR_INTERNET_DISCONNECTED", false)) {
                    this.failed = true;
                }
                return;
            }
            default: {
                super.onReceivedError(view, request, error);

                CharSequence description4 = error != null ? error.getDescription() : null;
                if (StringUtils.contains(description4, "ERR_INTERNET_DISCONNECTED", false)) {
                    this.failed = true;
                }
                return;
            }
        }
    }

    /**
     * Sets failed only when the failing request is for the main frame. HTTP errors on images,
     * scripts or other subresources are ignored, as is a null request. For example, a 404 on a
     * page's stylesheet leaves failed as it was, while a 500 on the page itself sets it.
     */
    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        switch (this.kind) {
            case 0: {
                super.onReceivedHttpError(view, request, response);
                if (request != null && request.isForMainFrame()) {
                    this.failed = true;
                }
                return;
            }
            case 1: {
                super.onReceivedHttpError(view, request, response);
                if (request != null && request.isForMainFrame()) {
                    this.failed = true;
                }
                return;
            }
            case 2: {
                super.onReceivedHttpError(view, request, response);
                if (request != null && request.isForMainFrame()) {
                    this.failed = true;
                }
                return;
            }
            default: {
                super.onReceivedHttpError(view, request, response);
                if (request != null && request.isForMainFrame()) {
                    this.failed = true;
                }
                return;
            }
        }
    }

    /**
     * Every branch marks the load failed on any SSL error. The handler goes to the superclass,
     * whose WebViewClient default cancels the request rather than proceeding.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.kind) {
            case 0: {
                super.onReceivedSslError(view, handler, error);
                this.failed = true;
                return;
            }
            case 1: {
                super.onReceivedSslError(view, handler, error);
                this.failed = true;
                return;
            }
            case 2: {
                super.onReceivedSslError(view, handler, error);
                this.failed = true;
                return;
            }
            default: {
                super.onReceivedSslError(view, handler, error);
                this.failed = true;
                return;
            }
        }
    }

    /**
     * Returns true when the fragment's navigator takes the URL, which stops the WebView from
     * loading it, and false to let the WebView load it. Each branch clears failed and then
     * resolves the URL with DeepLinks.resolveUri. The branches differ in whether an unresolved URL
     * reaches the navigator and in what they store before navigating.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 0: {
                this.failed = false;

                Uri url = request != null ? request.getUrl() : null;
                if (url != null) {
                    InAppNavigationTarget target = DeepLinks.resolveUri(url, 500L);
                    // Author links that do not resolve to a target return false without consulting
                    // the navigator, so the WebView loads them.
                    if (target != null) {
                        NavigationService navigator = ((AuthorFragment) this.owner).navigator;
                        if (navigator == null) {
                            // navigator is assigned after construction. If it is still null here,
                            // the helper throws, and the throw null after it is not reached.
                            Checks.throwUninitializedProperty("navigator");
                            throw null;
                        }
                        return navigator.canNavigateTo(target, null);
                    }
                }
                return false;
            }
            case 1: {
                SkyflagFragment skyflagFragment = (SkyflagFragment) this.owner;
                this.failed = false;

                // Unlike the author branch, Skyflag calls the navigator even when the URL is null
                // or unresolved, passing a null target.
                InAppNavigationTarget target2 = null;
                Uri url2 = request != null ? request.getUrl() : null;
                if (url2 != null) {
                    target2 = DeepLinks.resolveUri(url2, 500L);
                }
                // For an AppInternalDeepLinkHandler target, the pending chapter from the
                // fragment's arguments is saved in the shared view model before navigating. A null
                // chapter leaves the shared value as it was.
                if (target2 instanceof AppInternalDeepLinkHandler) {
                    PendingChapter pendingChapter = ((PendingChapterFragmentArgs) skyflagFragment.dramaViewModel.getValue()).pendingChapter;
                    if (pendingChapter != null) {
                        ((AppSharedViewModel) skyflagFragment.sharedViewModel.getValue()).setPendingChapter(pendingChapter);
                    }
                }
                NavigationService navigator2 = skyflagFragment.navigator;
                if (navigator2 == null) {
                    Checks.throwUninitializedProperty("navigator");
                    throw null;
                }
                return navigator2.canNavigateTo(target2, null);
            }
            case 2: {
                this.failed = false;

                Uri url3 = request != null ? request.getUrl() : null;
                if (url3 != null) {
                    InAppNavigationTarget target3 = DeepLinks.resolveUri(url3, 500L);
                    // Tagged books follows the author rule: links that do not resolve load in the
                    // WebView.
                    if (target3 != null) {
                        NavigationService navigator3 = ((TaggedBooksFragment) this.owner).navigator;
                        if (navigator3 == null) {
                            Checks.throwUninitializedProperty("navigator");
                            throw null;
                        }
                        return navigator3.canNavigateTo(target3, null);
                    }
                }
                return false;
            }
            default: {
                WebViewFragment webViewFragment = (WebViewFragment) this.owner;
                this.failed = false;

                Uri url4 = request != null ? request.getUrl() : null;
                // As in the Skyflag branch, a null target still goes to the navigator.
                InAppNavigationTarget target4 = null;
                if (url4 != null) {
                    target4 = DeepLinks.resolveUri(url4, 500L);
                }
                // For an AppLinkHandler target, the shared view model first opens the fragment's
                // testPath, or fallbackUrl when testPath is null, and the navigator is then still
                // consulted. If both arguments are null, openUrl receives null.
                if (target4 instanceof AppLinkHandler) {
                    AppSharedViewModel appSharedViewModel = (AppSharedViewModel) webViewFragment.appSharedViewModel.getValue();
                    String originalUrl = webViewFragment.getArgs().testPath;
                    if (originalUrl == null) {
                        originalUrl = webViewFragment.getArgs().fallbackUrl;
                    }
                    appSharedViewModel.openUrl(originalUrl);
                }
                NavigationService navigator4 = webViewFragment.navigator;
                if (navigator4 == null) {
                    Checks.throwUninitializedProperty("navigator");
                    throw null;
                }
                return navigator4.canNavigateTo(target4, null);
            }
        }
    }
}
