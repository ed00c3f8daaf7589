/*
 * Puts a viewer fragment's logger and item filter behind one object, and adds link routing on top
 * of them in handleLink. Purchase links become store navigation targets built by createFragment,
 * whose direction type depends on the route checker. Close links for the current title pop the
 * back stack of the host fragment's NavController. Comment links send an analytics event through
 * fileView and then defer to delegate. All four collaborators are fixed at construction and shared
 * by every call.
 */
package unnamed;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Forwards AppLogger calls to fileView and filter tests to delegate. handleLink() adds
 * navigation for purchase, close and comment links.
 */
public final class ViewerCommandRouter implements AppLogger, ItemFilter2 {
    public final ItemFilter2 delegate;
    public final AppLogger fileView;
    public final Fragment host;
    public final RouteChecker launchConfigProvider;

    /**
     * Each getClass() call throws NullPointerException for a null argument, so a router is never
     * built with a missing collaborator.
     */
    public ViewerCommandRouter(Fragment fragment, ItemFilter2 itemFilter, AppLogger webViewController, RouteChecker routeChecker) {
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
     * Bit 2 of i drops the chapter and bit 4 drops the volume, so handleLink's call with i = 4
     * keeps only the chapter and its call with i = 2 keeps only the volume. z carries the link's
     * show-purchase flag. ActionViewerToStore is chosen when the route checker contains the viewer
     * fragment's class name, ViewerToStoreAction otherwise.
     */
    public static NavDirections createFragment(ViewerCommandRouter router, boolean z, PendingChapter.FromSingleChapter chapter, PendingVolume.FromSingleVolume volume, int i) {
        PendingChapter.FromSingleChapter pendingChapter = (i & 2) != 0 ? null : chapter;
        PendingVolume.FromSingleVolume pendingVolume = (i & 4) != 0 ? null : volume;
        return router.launchConfigProvider.contains(ViewerFragment.class.getName()) ? new ActionViewerToStore(pendingChapter, pendingVolume, z) : new ViewerToStoreAction(pendingChapter, pendingVolume, z);
    }

    @Override // unnamed.AppLogger
    public final StateFlow<Boolean> isDebug() {
        return this.fileView.isDebug();
    }

    @Override // unnamed.AppLogger
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        // Each lifecycle callback rejects a null owner before handing it to fileView.
        lifecycleOwner.getClass();
        this.fileView.onCreate(lifecycleOwner);
    }

    @Override // unnamed.AppLogger
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.onDestroy(lifecycleOwner);
    }

    @Override // unnamed.AppLogger
    public final void onResume(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.onResume(lifecycleOwner);
    }

    @Override // unnamed.AppLogger
    public final void onStart(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.onStart(lifecycleOwner);
    }

    @Override // unnamed.AppLogger
    public final void onStop(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.onStop(lifecycleOwner);
    }

    @Override // unnamed.AppLogger
    public final void initialize(Application application, Function1<? super String, Unit> suspendFunction1) {
        application.getClass();
        suspendFunction1.getClass();
        this.fileView.initialize(application, suspendFunction1);
    }

    @Override // unnamed.ItemFilter2
    public final boolean test(DeepLinkDestination action, Integer num) {
        return this.delegate.test(action, num);
    }

    /**
     * Returns true for purchase links and for close links that match title i. Every other action
     * returns the delegate's test result for title i.
     */
    public final boolean handleLink(DeepLinkDestination action, int i, Integer num) {
        action.getClass();
        Fragment fragment = this.host;
        // A purchase link may carry both a chapter id and a volume id; each one that parses
        // triggers its own navigation, and the method returns true even when neither parses.
        if (action instanceof PurchaseDestination) {
            String str = ((PurchaseDestination) action).chapterIds;
            if (str != null) {
                // A non-numeric id string yields null and skips this navigation. Example:
                // chapterIds "12" with i = 5 navigates with FromSingleChapter(5, 12).
                Integer chapterId = StringsKt.toIntOrNull(str);
                if (chapterId != null) {
                    PendingChapter.FromSingleChapter fromSingleChapter = new PendingChapter.FromSingleChapter(i, chapterId.intValue());
                    NavHostFragment.findNavController(fragment).navigate(createFragment(this, ((PurchaseDestination) action).showChapterPurchase, fromSingleChapter, null, 4));
                }
            }
            String str2 = ((PurchaseDestination) action).volumeIds;
            if (str2 != null) {
                Integer volumeId = StringsKt.toIntOrNull(str2);
                if (volumeId != null) {
                    // The volume is always requested with the PURCHASE button type.
                    PendingVolume.FromSingleVolume fromSingleVolume = new PendingVolume.FromSingleVolume(i, volumeId.intValue(), Volume.ButtonType.PURCHASE);
                    NavHostFragment.findNavController(fragment).navigate(createFragment(this, ((PurchaseDestination) action).showVolumePurchase, null, fromSingleVolume, 2));
                }
            }
        } else {
            if (action instanceof CloseState) {
                Integer targetTitleId = ((CloseState) action).bookId;
                // A close link without a title id, or with title i, is handled here. A close link
                // for any other title falls through to the delegate.
                if (targetTitleId == null || targetTitleId.intValue() == i) {
                    // An IllegalStateException from finding the controller or navigating is
                    // swallowed, and the link still counts as handled.
                    try {
                        NavController navController = NavHostFragment.findNavController(fragment);
                        // Pops back to the book screen, keeping it on the stack; if that
                        // destination is not on the back stack, popBackStack returns false and the
                        // controller moves up one level instead.
                        if (!navController.popBackStack(R.id.bookComposeFragment, false)) {
                            navController.navigateUp();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                    return true;
                }
            }
            if (action instanceof ChapterDestination) {
                // Any ref other than "commentlist_from_viewer" is reported as
                // "commentlist_from_colophon".
                String str3 = "commentlist_from_viewer".equals(((ChapterDestination) action).getRef()) ? "commentlist_from_viewer" : "commentlist_from_colophon";
                AppLogger webViewController = this.fileView;
                // The event is sent before the delegate runs, even if the delegate then returns
                // false. A missing num is sent as 0.
                java.util.Map<String, Object> params = new java.util.LinkedHashMap<>();
                params.put("book_id", i);
                params.put("chapter_id", num != null ? num.intValue() : 0);
                webViewController.sendEvent(str3, params);
                return this.delegate.test(action, Integer.valueOf(i));
            }
            // Close links for another title and all other destination types end here, with the
            // delegate deciding for title i.
            return this.delegate.test(action, Integer.valueOf(i));
        }
        return true;
    }

    @Override // unnamed.AppLogger
    public final void sendLog(ScreenViewLog event) {
        event.getClass();
        this.fileView.sendLog(event);
    }

    @Override // unnamed.AppLogger
    public final void sendEvent(String name, java.util.Map<String, ?> params) {
        name.getClass();
        params.getClass();
        // The cast only changes the static map type the logger accepts; the same map object is
        // passed on.
        this.fileView.sendEvent(name, (java.util.Map<String, Object>) params);
    }

    @Override // unnamed.AppLogger
    public final void attachWebView(android.webkit.WebView webView, android.webkit.WebViewClient webViewClient) {
        this.fileView.attachWebView(webView, webViewClient);
    }

    @Override // unnamed.AppLogger
    public final void onPause(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.fileView.onPause(lifecycleOwner);
    }
}
