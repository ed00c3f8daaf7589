/*
 * Handles values sent to a StoreFragment and returns dea.a from every path that does not throw.
 * Kind 0 turns a BillingItem into a purchase task on the store view model. Kind 1 reacts to a
 * purchase result with an error dialog or a root-view message; on success it shows a dialog and
 * hands on pending content. Any other kind opens a recovery confirmation when the list it receives
 * is non-empty. Dialogs are reached through the fragment's ads delegate, so each dialog path needs
 * ads to be set.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.BillingItem;
import jp.co.dorlatia.mechacomic.android.element.models.CustomError;
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel;
import jp.co.dorlatia.mechacomic.android.store.ui.dialog.StoreConfirmRecoveryDialogFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.dialog.StoreMessageDialogFragment;

// The kind selects which store flow's values are handled.
public final class StoreEventHandler implements zi3 {
    /**
     * Kind 0 handles billing items, kind 1 handles purchase results and any other value handles
     * lists; g casts obj according to this kind.
     */
    public final int kind;
    public final StoreFragment fragment;
    public StoreEventHandler(StoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override 
    public final Object g(Object obj, nx1 continuation) {
        String snackbarMessage;
        CustomErrorState customErrorState = null;
        int i = this.kind;
        final StoreFragment storeFragment = this.fragment;
        dea unit = dea.a;
        switch (i) {
            case 0:
                BillingItem billingItem = (BillingItem) obj;
                String purchaseItemId = billingItem.getPurchaseItemId();
                // Prefers the purchase item id and falls back to the SKU id. When both are null
                // nothing is bought and unit is returned.
                if (purchaseItemId == null && (purchaseItemId = billingItem.getSkuId()) == null) {
                    return unit;
                }
                StoreViewModel viewModel = storeFragment.getViewModel();
                or activity = storeFragment.R();
                // The task receives the view model, the activity from R() and the chosen id, and
                // is passed to m66.u with woa.a(viewModel); g then returns unit.
                m66.u(woa.a(viewModel), null, null, new PurchaseItemTask(viewModel, activity, purchaseItemId, null), 3);
                return unit;
            case 1:
                PurchaseResult event = (PurchaseResult) obj;
                jm sharedViewModel = storeFragment.sharedViewModel;
                r84 noticeViewModel = storeFragment.noticeViewModel;
                // Any result other than PurchaseSuccess lands here. A CustomErrorState with an
                // alerting customError gets a dialog, and everything else falls to the root-view
                // message below.
                if (!(event instanceof PurchaseSuccess)) {
                    boolean isErrorState = event instanceof CustomErrorState;
                    if (isErrorState) {
                        CustomErrorState customErrorState2 = (CustomErrorState) event;
                        PurchaseStatus status = customErrorState2.status;
                        CustomError customError = customErrorState2.customError;
                        if (customError != null && customError.getShouldAlert()) {
                            String code = event.status.code;
                            // The hash is only a pre-check and equals confirms the code, so a
                            // different code with a matching hash still takes the general error
                            // dialog below.
                            int hashCode = code.hashCode();
                            // Coin-limit alerts use the status code as the dialog tag.
                            if (hashCode != -1958426021 ? hashCode == -426741862 && code.equals("alert_over_coins") : code.equals("alert_over_coins_with_back")) {
                                AppDelegate ads = storeFragment.ads;
                                if (ads == null) {
                                    c15.T("dialogNavigator");
                                    // A missing ads ends the handler with c15.T on
                                    // "dialogNavigator" followed by throw null, so no result is
                                    // returned.
                                    throw null;
                                }
                                xy3 fragment = (xy3) ads.delegate;
                                Context context = fragment.m();
                                if (context == null) {
                                    // Without a context from the delegate no dialog is built, and
                                    // the event is dropped silently.
                                    return unit;
                                }
                                String title = customError.getTitle(context);
                                String message = customError.getMessage(context);
                                StoreMessageDialogFragment dialog = new StoreMessageDialogFragment();
                                // Title and message go in under fixed keys with a null button
                                // label. Each message dialog in this handler uses the same three
                                // keys.
                                dialog.X(mj1.o(new xc7("key_title", title), new xc7("key_message", message), new xc7("key_button_label", null)));
                                dialog.d0(fragment.l(), status.code);
                                return unit;
                            }
                            AppDelegate ads2 = storeFragment.ads;
                            if (ads2 == null) {
                                c15.T("dialogNavigator");
                                throw null;
                            }
                            xy3 fragment2 = (xy3) ads2.delegate;
                            Context context2 = fragment2.m();
                            if (context2 == null) {
                                return unit;
                            }
                            String title2 = customError.getTitle(context2);
                            String message2 = customError.getMessage(context2);
                            if (message2 == null) {
                                // Unlike the coin-limit dialog, this path replaces a null message
                                // with StatusMessages.describe of the status.
                                message2 = StatusMessages.describe(status, context2);
                            }
                            StoreMessageDialogFragment dialog2 = new StoreMessageDialogFragment();
                            dialog2.X(mj1.o(new xc7("key_title", title2), new xc7("key_message", message2), new xc7("key_button_label", null)));
                            // All alerting errors that are not coin-limit codes share the tag
                            // purchase_error.
                            dialog2.d0(fragment2.l(), "purchase_error");
                            return unit;
                        }
                    }
                    // Reached for results that are not error states, and for error states whose
                    // customError is absent or not meant to alert.
                    Context context3 = storeFragment.m();
                    if (context3 != null) {
                        View rootView = storeFragment.f0;
                        if (rootView == null) {
                            return unit;
                        }
                        if (isErrorState) {
                            customErrorState = (CustomErrorState) event;
                        }
                        CustomError customError2;
                        // Example: title "Limit" and message "Try later" become cz1.k("Limit",
                        // "\n", "Try later"). A null or empty title leaves the message unchanged.
                        if (customErrorState == null || (customError2 = customErrorState.customError) == null) {
                            snackbarMessage = null;
                        } else {
                            String title3 = customError2.getTitle(context3);
                            snackbarMessage = customError2.getMessage(context3);
                            if (!(title3 == null || title3.length() == 0)) {
                                snackbarMessage = cz1.k(title3, "\n", snackbarMessage);
                            }
                        }
                        if (snackbarMessage == null) {
                            // A missing custom message, or a result that is not an error state,
                            // falls back to the status description.
                            snackbarMessage = StatusMessages.describe(event.status, context3);
                        }
                        // Passes the root view, the text and 0 to na9.g, then calls h() on what it
                        // returns.
                        na9.g(rootView, snackbarMessage, 0).h();
                        return unit;
                    }
                    return unit;
                }
                // Success path: builds a dialog from two string resources, tagged according to the
                // withBack flag of the notice state.
                AppDelegate ads3 = storeFragment.ads;
                if (ads3 != null) {
                    boolean withBack = ((StoreState) noticeViewModel.getValue()).withBack;
                    xy3 fragment3 = (xy3) ads3.delegate;
                    Context context4 = fragment3.m();
                    if (context4 != null) {
                        String string = context4.getString(2132018133);
                        String string2 = context4.getString(2132018132);
                        StoreMessageDialogFragment dialog3 = new StoreMessageDialogFragment();
                        dialog3.X(mj1.o(new xc7("key_title", string), new xc7("key_message", string2), new xc7("key_button_label", null)));
                        dialog3.d0(fragment3.l(), withBack ? "purchase_success_with_back" : "purchase_success");
                    }
                    // Runs even when no context was available for the dialog. The pending chapter
                    // and pending volume are checked independently, so both can be handed on in
                    // one event.
                    if (((StoreState) noticeViewModel.getValue()).resumePending) {
                        PendingChapter pendingChapter = ((StoreState) noticeViewModel.getValue()).pendingChapter;
                        if (pendingChapter != null) {
                            ((AppSharedViewModel) sharedViewModel.getValue()).setPendingChapter(pendingChapter);
                        }
                        PendingVolume pendingVolume = ((StoreState) noticeViewModel.getValue()).pendingVolume;
                        if (pendingVolume != null) {
                            AppSharedViewModel appSharedViewModel = (AppSharedViewModel) sharedViewModel.getValue();
                            // The volume goes to a MultiActionSuspendLambda of kind 5, started
                            // through m66.u on the shared view model.
                            m66.u(woa.a(appSharedViewModel), null, null, new MultiActionSuspendLambda(appSharedViewModel, pendingVolume, null, 5), 3);
                        }
                    }
                    return unit;
                }
                c15.T("dialogNavigator");
                throw null;
            default:
                // Only a non-empty list opens the recovery confirmation, tagged recovery. An empty
                // list returns unit without touching ads.
                if (!((List) obj).isEmpty()) {
                    AppDelegate ads4 = storeFragment.ads;
                    if (ads4 != null) {
                        new StoreConfirmRecoveryDialogFragment().d0(((xy3) ads4.delegate).l(), "recovery");
                        return unit;
                    }
                    c15.T("dialogNavigator");
                    throw null;
                }
                return unit;
        }
    }
}
