package unnamed;

import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerFragment;

/**
 * Forwards WebViewController calls to fileView and filter tests to delegate. handleLink() adds
 * navigation for purchase, back and comment links.
 */
public final class ViewerCommandRouter implements WebViewController, ItemFilter2 {
    public final ItemFilter2 delegate;
    public final WebViewController fileView;
    public final Fragment host;
    public final RouteChecker launchConfigProvider;

    public ViewerCommandRouter(Fragment fragment, ItemFilter2 itemFilter, WebViewController webViewController, RouteChecker routeChecker) {
        // Each getClass() call rejects a null argument with NullPointerException, and every
        // forwarding method follows the same pattern.
        fragment.getClass();
        itemFilter.getClass();
        webViewController.getClass();
        routeChecker.getClass();
        this.host = fragment;
        this.delegate = itemFilter;
        this.fileView = webViewController;
        this.launchConfigProvider = routeChecker;
    }

    /**
     * Bit 2 of i discards chapter and bit 4 discards volume. For example, i = 4 keeps the chapter
     * and passes a null volume.
     */
    public static ActionDialogArgs createFragment(ViewerCommandRouter router, boolean z, PendingChapter.FromSingleChapter chapter, PendingVolume.FromSingleVolume volume, int i) {
        PendingChapter.FromSingleChapter pendingChapter = (i & 2) != 0 ? null : chapter;
        PendingVolume.FromSingleVolume pendingVolume = (i & 4) != 0 ? null : volume;
        // Both action types get the same arguments. Only whether the route checker contains
        // ViewerFragment's qualified name decides which type is built.
        return router.launchConfigProvider.contains(Reflection.factory.getOrCreateKotlinClass(ViewerFragment.class).getQualifiedName()) ? new ActionViewerToStore(pendingChapter, pendingVolume, z) : new ViewerToStoreAction(pendingChapter, pendingVolume, z);
    }

    @Override // unnamed.WebViewController
    public final void setCookie(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.fileView.setCookie(str, str2);
    }

    @Override // unnamed.WebViewController
    public final void loadUrl(String str) {
        str.getClass();
        this.fileView.loadUrl(str);
    }

    @Override // unnamed.WebViewController
    public final void pushDestination(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.pushDestination(lifecycleOwner);
    }

    @Override // unnamed.WebViewController
    public final void popDestination(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.popDestination(lifecycleOwner);
    }

    @Override // unnamed.WebViewController
    public final void replaceDestination(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.replaceDestination(lifecycleOwner);
    }

    @Override // unnamed.WebViewController
    public final void showDialog(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.showDialog(lifecycleOwner);
    }

    @Override // unnamed.WebViewController
    public final void hideDialog(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.hideDialog(lifecycleOwner);
    }

    @Override // unnamed.WebViewController
    public final void initialize(Application application, SuspendFunction1 suspendFunction1) {
        application.getClass();
        suspendFunction1.getClass();
        this.fileView.initialize(application, suspendFunction1);
    }

    @Override // unnamed.ItemFilter2
    public final boolean test(LinkAction action, Integer num) {
        return this.delegate.test(action, num);
    }

    /**
     * Returns true for purchase links and for back links that match title i. Every other action
     * returns the delegate's test result for title i.
     */
    public final boolean handleLink(LinkAction action, int i, Integer num) {
        action.getClass();
        Fragment fragment = this.host;
        if (action instanceof PurchaseInfo) {
            // Chapter and volume ids are parsed separately, and a null or non-numeric id skips
            // that navigation. One action can therefore navigate twice or not at all, yet it still
            // returns true.
            String str = ((PurchaseInfo) action).chapterIds;
            if (str != null) {
                Number chapterId = IntParser.toIntOrNull(str);
                if (chapterId != null) {
                    PendingChapter.FromSingleChapter fromSingleChapter = new PendingChapter.FromSingleChapter(i, chapterId.intValue());
                    CommonUtils.navigate(fragment, createFragment(this, ((PurchaseInfo) action).showChapterPurchase, fromSingleChapter, null, 4), null);
                }
            }
            String str2 = ((PurchaseInfo) action).volumeIds;
            if (str2 != null) {
                Number volumeId = IntParser.toIntOrNull(str2);
                if (volumeId != null) {
                    PendingVolume.FromSingleVolume fromSingleVolume = new PendingVolume.FromSingleVolume(i, volumeId.intValue(), Volume.ButtonType.PURCHASE);
                    CommonUtils.navigate(fragment, createFragment(this, ((PurchaseInfo) action).showVolumePurchase, null, fromSingleVolume, 2), null);
                }
            }
        } else {
            int i2 = 0;
            if (action instanceof BackLinkAction) {
                Integer targetTitleId = ((BackLinkAction) action).titleId;
                // A back link without a title id, or with title i, is handled here. A back link
                // for any other title falls through to the delegate.
                if (targetTitleId == null || targetTitleId.intValue() == i) {
                    // If popping to the fixed destination fails, navigateUp() is used instead. An
                    // IllegalStateException is ignored, and the link still counts as handled.
                    try {
                        NavController navController = CoroutineBuilders.findNavController(fragment);
                        NavBackStack backStack = navController.backStack;
                        if (!(backStack.popBackStack(2131362109, false, false) && backStack.dispatchChange())) {
                            navController.navigateUp();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                    return true;
                }
            }
            if (action instanceof CommentLinkAction) {
                // A missing num is treated as 0.
                if (num != null) {
                    i2 = num.intValue();
                }
                // Any source other than "commentlist_from_viewer" is reported as
                // "commentlist_from_colophon".
                String str3 = CommonUtils.areEqual(((CommentLinkAction) action).source, "commentlist_from_viewer") ? "commentlist_from_viewer" : "commentlist_from_colophon";
                IntPairLambda intPairLambda = new IntPairLambda(i, i2, 5);
                ScreenEvent screenEvent = EventFactory.create(24, intPairLambda, str3, null);
                WebViewController webViewController = this.fileView;
                // The event is set before the delegate runs, even if the delegate then returns
                // false.
                webViewController.setListener(screenEvent);
                return this.delegate.test(action, Integer.valueOf(i));
            }
            return this.delegate.test(action, Integer.valueOf(i));
        }
        return true;
    }

    @Override // unnamed.WebViewController
    public final void setWebClient(WebView webView, WebViewClient webViewClient) {
        webView.getClass();
        webViewClient.getClass();
        this.fileView.setWebClient(webView, webViewClient);
    }

    @Override // unnamed.WebViewController
    public final void setListener(ControllerEvent event) {
        event.getClass();
        this.fileView.setListener(event);
    }

    @Override // unnamed.WebViewController
    public final void openScreen(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.openScreen(lifecycleOwner);
    }

    @Override // unnamed.WebViewController
    public final void setCallback(ControllerCallback callback) {
        callback.getClass();
        this.fileView.setCallback(callback);
    }
}
