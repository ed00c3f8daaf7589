/*
 * Bundles twenty-nine numbered one-argument callbacks plus a default behind a single invoke
 * method. The constructor fixes an action number and two captured objects. invoke switches on that
 * number, casts target and argument to the types that branch expects, and treats the call's input
 * as that branch's own value. The branches cover laying out and placing list items, saved state
 * and effect setup, login and promoted screen taps, tearing down a web view, building navigation
 * options, and reporting purchase errors. Most branches return the shared dea.a value; the rest
 * return a new object, a navigation entry or Boolean.TRUE.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountLoggedInDialogFragment;
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalBook;
import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.MessageActions;
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBook;
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBookListView;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import jp.co.dorlatia.mechacomic.android.license.ui.LicenseFragment;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedFragment;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogFragment;

/**
 * Immutable once built: all three fields are final, so the branch taken and the objects it
 * captured stay the same across calls.
 */
public final class ActionDispatcher5 implements w44 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 28 falls to the default branch, which
     * expects a QuestDialogFragment target.
     */
    public final int actionId;
    /**
     * First captured object. Its expected type depends entirely on actionId, and a mismatch throws
     * ClassCastException at the branch's first cast.
     */
    public final Object target;
    /**
     * Second captured object. Depending on the branch it is a channel, a view model, a list, a
     * Bundle or a callback.
     */
    public final Object argument;

    public ActionDispatcher5(int id, Object target, Object argument) {
        this.actionId = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        // Each case casts target and argument in its own way, so whoever builds this object must
        // pair the id with objects of matching types.
        switch (this.actionId) {
            case 0: {
                de2 itemMeasured = (de2) this.target;
                gj5 measurer = (gj5) this.argument;
                // The input is a boxed Integer item index. Unboxing a null input would throw
                // NullPointerException.
                int itemIndex = (Integer) input;
                rj5 lines = (rj5) itemMeasured.e;
                int childConstraints = lines.f;
                // span comes from lines.g for this index. It is used both as the upper bound in
                // itemMeasured.b(0, span) and as its own argument to z0, next to measurer.C.
                int span = lines.g(itemIndex);
                return measurer.z0(itemIndex, itemMeasured.b(0, span), 0, span, measurer.C);
            }
            case 1: {
                en5 registry = (en5) this.target;
                ks2 effectScope = (ks2) input;
                // Registers the captured argument with registry.c first. It then returns a
                // SnapshotObserver of kind 7 that holds the same registry and argument.
                registry.c.i(this.argument);
                return new SnapshotObserver(7, registry, this.argument);
            }
            case 2: {
                uo8 owner = (uo8) this.target;
                qo8 canSave = (qo8) this.argument;
                Map restored = (Map) input;
                // Builds a fresh en5 from the owner, the restored map received as input and the
                // canSave object.
                return new en5(owner, restored, canSave);
            }
            case 3: {
                List licenses = (List) this.target;
                LicenseFragment fragment = (LicenseFragment) this.argument;
                pm5 scope = (pm5) input;
                // getClass throws NullPointerException on a null scope before any item is
                // registered. The same check guards the inputs of the later branches.
                scope.getClass();
                gh2 keyFactory = new gh2(12);
                // The size is read once and registered with scope.p0. The key, content type and
                // item content objects all capture the same licenses list, and the item content
                // also captures the fragment.
                int size = licenses.size();
                d3 key = new d3(27, keyFactory, licenses);
                cj0 contentType = new cj0(16, licenses);
                po5 itemContent = new po5(licenses, fragment, 0);
                // nl1 wraps the item content with the flag true and a fixed numeric key. Cases 11
                // and 25 follow the same pattern with another key.
                scope.p0(size, key, contentType, new nl1(itemContent, true, 2039820996));
                return dea.a;
            }
            case 4: {
                List measurables = (List) this.target;
                xq5 node = (xq5) this.argument;
                si7 scope = (si7) input;
                // nba.m pairs the measurables with node.a. A null result places nothing and still
                // returns dea.a.
                ArrayList placeables = nba.m(measurables, node.a);
                if (placeables != null) {
                    int size = placeables.size();
                    for (int i = 0; i < size; i++) {
                        xc7 pair = (xc7) placeables.get(i);
                        ti7 placeable = (ti7) pair.a;
                        u44 offset = (u44) pair.b;
                        // Each pair holds a placeable and an optional offset supplier. Without a
                        // supplier the placeable goes at 0L; otherwise it goes at the packed long
                        // from the supplier's cz4 result.
                        si7.k(scope, placeable, offset != null ? ((cz4) offset.a()).a : 0L);
                    }
                }
                return dea.a;
            }
            case 5: {
                ly5 owner = (ly5) this.target;
                xj2 job = (xj2) this.argument;
                Throwable cause = (Throwable) input;
                // The cause is not inspected, so every call takes this path whatever the
                // Throwable. It passes owner.f, two nulls, an ii built from owner, job and kind 7,
                // and the value 3 to m66.u.
                m66.u(owner.f, null, null, new ii(owner, job, null, 7), 3);
                return dea.a;
            }
            case 6: {
                LoginAccountLoggedInDialogFragment fragment = (LoginAccountLoggedInDialogFragment) this.target;
                String url = (String) this.argument;
                ((View) input).getClass();
                // fragment.Z(false, false) runs before the null check, so it happens even when url
                // is null. Only a non-null url goes on to the tap event and navigation.
                fragment.Z(false, false);
                if (url != null) {
                    LoginAccountViewModel loginAccountViewModel = (LoginAccountViewModel) fragment.viewModel.getValue();
                    LinkedHashMap params = new LinkedHashMap<>();
                    // The tap event carries an empty LinkedHashMap of parameters, with both of its
                    // flags set to true.
                    mu event = new mu("login_complete_tap_link_button", true, true, params);
                    loginAccountViewModel.delegate.c0(event);
                    WebViewDirections webViewDirections = fragment.viewModelFactory;
                    // An unset webViewDirections field ends the tap here. c15.T receives the field
                    // name, and throw null raises a NullPointerException if that call returns.
                    if (webViewDirections == null) {
                        c15.T("webViewDirections");
                        throw null;
                    }
                    // The navigation target comes from jw0.q, built on the directions and the url.
                    c15.C(fragment, jw0.q(webViewDirections, url), null);
                }
                return dea.a;
            }
            case 7: {
                zy5 owner = (zy5) this.target;
                xj2 job = (xj2) this.argument;
                Throwable cause = (Throwable) input;
                m66.u(owner.g, null, null, new ii(owner, job, null, 8), 3);
                return dea.a;
            }
            case 8: {
                qb5 keyDescriptor = (qb5) this.target;
                qb5 valueDescriptor = (qb5) this.argument;
                ae1 builder = (ae1) input;
                builder.getClass();
                // Adds two named elements in a fixed order, key and then value. Each takes its
                // descriptor from the matching qb5.
                builder.a("key", keyDescriptor.getDescriptor());
                builder.a("value", valueDescriptor.getDescriptor());
                return dea.a;
            }
            case 9: {
                zr6 webViewState = (zr6) this.target;
                Bundle state = (Bundle) this.argument;
                View view = (View) input;
                view.getClass();
                // The web view held in webViewState stops loading and the holder is cleared to
                // null. Both steps run before the input view is saved and destroyed.
                WebView current = (WebViewBase) webViewState.getValue();
                if (current != null) {
                    current.stopLoading();
                }
                webViewState.setValue(null);
                // Only a WebViewBase input has its state written into the captured Bundle and is
                // then destroyed. Any other View is left as it is.
                WebViewBase released = view instanceof WebViewBase ? (WebViewBase) view : null;
                if (released != null) {
                    released.saveState(state);
                    released.destroy();
                }
                return dea.a;
            }
            case 10: {
                File entryFile = (File) this.target;
                bu7 channel = (bu7) this.argument;
                // Acts only when the input string equals the captured file's name. A null input or
                // any other name returns dea.a without sending.
                if (c15.s((String) input, entryFile.getName())) {
                    Object result = channel.p(dea.a);
                    if (!(result instanceof c71)) {
                        dea sent = (dea) result;
                    } else {
                        // Sending without waiting failed, so send again blocking
                        c0 send = new c0(channel, dea.a, null, 17);
                        // The blocking send runs through m66.G on t13.a with a c0 built from
                        // channel, dea.a and kind 17. The result of that send is read and not used
                        // further.
                        Object value = ((d71) m66.G(t13.a, send)).a;
                    }
                }
                return dea.a;
            }
            case 11: {
                SnackbarState bookState = (SnackbarState) this.target;
                w44 onBuyNowClick = (w44) this.argument;
                pm5 scope = (pm5) input;
                scope.getClass();
                Iterable additionalBooks = bookState.a.getAdditionalBooks();
                // Keeps only the additional books whose inner book reports isSellingInApp, in
                // their original order. An empty result still registers zero items.
                ArrayList sellable = new ArrayList<>();
                for (Object book : additionalBooks) {
                    if (((AdditionalBook) book).getBook().isSellingInApp()) {
                        sellable.add(book);
                    }
                }
                wp6 keyFactory = new wp6(2);
                int size = sellable.size();
                d3 key = new d3(28, keyFactory, sellable);
                ur0 contentType = new ur0(2, sellable);
                po5 itemContent = new po5(sellable, onBuyNowClick, 1);
                scope.p0(size, key, contentType, new nl1(itemContent, true, 802480018));
                // In the LOADING state, pm5.o0 is called with fc5.d after the book items have been
                // registered.
                if (bookState.e == LoadingState.LOADING) {
                    pm5.o0(scope, null, fc5.d, 3);
                }
                return dea.a;
            }
            case 12: {
                bw6 destination = (bw6) this.target;
                sv6 controller = ((ix6) this.argument).b;
                rx6 builder = (rx6) input;
                builder.getClass();
                px6 options = builder.a;
                // Both option fields are set to 0 before the destination is examined, whatever
                // type it has.
                options.f = 0;
                options.g = 0;
                // Only an ew6 destination walks its hierarchy. Any other destination leaves the
                // builder with just the two zeroed fields.
                if (destination instanceof ew6) {
                    int destinationCompanion = bw6.D;
                    // Walks the entries from y46.n(destination) and stops at the first one equal
                    // to current.c of the controller's current destination. A null current
                    // destination compares against null.
                    Iterator iterator = y46.n(destination).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No entry of the hierarchy is current: pop up to the start destination
                            int graphCompanion = ew6.F;
                            builder.b = ((bw6) qx8.X(qx8.V(controller.i(), new wp6(13)))).b.c;
                            builder.c = true;
                            break;
                        }
                        bw6 parent = (bw6) iterator.next();
                        bw6 current = controller.h();
                        if (c15.s(parent, current != null ? current.c : null)) {
                            break;
                        }
                    }
                }
                return dea.a;
            }
            case 13: {
                ng9 state = (ng9) this.target;
                zm1 callback = (zm1) this.argument;
                ks2 effectScope = (ks2) input;
                // Returns a SnapshotObserver of kind 10 over the state and callback. Unlike cases
                // 1 and 21, nothing is registered first.
                return new SnapshotObserver(10, state, callback);
            }
            case 14: {
                ix6 controller = (ix6) this.target;
                ep5 observer = (ep5) this.argument;
                ks2 effectScope = (ks2) input;
                // controller.h receives the observer as soon as this runs, and nj(2) is the value
                // handed back to the effect scope.
                controller.h(observer);
                return new nj(2);
            }
            case 15: {
                xy6 navigator = (xy6) this.target;
                qx6 orientation = (qx6) this.argument;
                mv6 entry = (mv6) input;
                entry.getClass();
                ov6 state = entry.F;
                bw6 viewport = entry.b;
                Object other = null;
                if (viewport != null) {
                    // navigator.c is given the entry's destination, state.a() and the orientation.
                    // A null destination or a null answer from navigator.c makes the result null.
                    bw6 resolved = navigator.c(viewport, state.a(), orientation);
                    if (resolved != null) {
                        // When the answer equals the original destination, the entry itself is
                        // returned. Otherwise navigator.b().b builds a new one from resolved and
                        // resolved.d(state.a()).
                        if (resolved.equals(viewport)) {
                            other = entry;
                        } else {
                            other = navigator.b().b(resolved, resolved.d(state.a()));
                        }
                    }
                }
                return other;
            }
            case 16: {
                f55 coroutineHolder = (of9) this.target;
                bu7 channel = (bu7) this.argument;
                iv1 value = (iv1) input;
                // coroutineHolder.b(null) runs before the value is sent, and the result of
                // channel.p is not checked.
                coroutineHolder.b(null);
                channel.p(value);
                return dea.a;
            }
            case 17: {
                e67 padding = (e67) this.target;
                ti7 placeable = (ti7) this.argument;
                si7 scope = (si7) input;
                // Both paths convert padding.M and padding.N with scope.y0 to get the placement
                // coordinates. Only the flag padding.O decides between si7.l and scope.i with
                // 0.0F.
                boolean rtlAware = padding.O;
                float start = padding.M;
                if (rtlAware) {
                    si7.l(scope, placeable, scope.y0(start), scope.y0(padding.N));
                } else {
                    scope.i(placeable, scope.y0(start), scope.y0(padding.N), 0.0F);
                }
                return dea.a;
            }
            case 18: {
                h67 offsetNode = (h67) this.target;
                ti7 placeable = (ti7) this.argument;
                si7 scope = (si7) input;
                // The offset is a packed long: the upper 32 bits give x and the lower 32 bits give
                // y. For example, 0x0000000A00000014 places the item at x 10, y 20.
                long offset = ((cz4) offsetNode.M.invoke(scope)).a;
                // When offsetNode.N is set, si7.m is used. Otherwise si7.q is called with a null
                // extra and the value 12.
                if (offsetNode.N) {
                    si7.m(scope, placeable, (int) (offset >> 32), (int) (offset & 4294967295L));
                } else {
                    si7.q(scope, placeable, (int) (offset >> 32), (int) (offset & 4294967295L), null, 12);
                }
                return dea.a;
            }
            case 19: {
                lb7 padding = (lb7) this.target;
                ti7 placeable = (ti7) this.argument;
                si7 scope = (si7) input;
                // Same placement as case 17, except that the flag choosing si7.l comes from
                // padding.Q.
                boolean rtlAware = padding.Q;
                float start = padding.M;
                if (rtlAware) {
                    si7.l(scope, placeable, scope.y0(start), scope.y0(padding.N));
                } else {
                    scope.i(placeable, scope.y0(start), scope.y0(padding.N), 0.0F);
                }
                return dea.a;
            }
            case 20: {
                ng9 webView = (zr6) this.target;
                ArrayList placeables = (ArrayList) this.argument;
                si7 layout = (si7) input;
                yo placeAll = new yo(2, placeables);
                // layout.a is true only while yo places the placeables, and is reset to false
                // right after. An exception during placement would leave it true.
                layout.a = true;
                placeAll.invoke(layout);
                layout.a = false;
                webView.getValue();
                return dea.a;
            }
            case 21: {
                j80 holder = (j80) this.target;
                fn1 entry = (fn1) this.argument;
                ks2 effectScope = (ks2) input;
                // holder.a(entry) runs first. A SnapshotObserver of kind 11 over the same holder
                // and entry is then returned, in the same shape as case 1.
                holder.a(entry);
                return new SnapshotObserver(11, holder, entry);
            }
            case 22: {
                zp7 executor = (zp7) this.target;
                yp7 policy = (yp7) this.argument;
                on8 span = (on8) input;
                span.getClass();
                // The span is null-checked through getClass before it and the policy are passed to
                // executor.b.N.
                executor.b.N(span, policy);
                return dea.a;
            }
            case 23: {
                PromotedFragment fragment = (PromotedFragment) this.target;
                String url = (String) this.argument;
                ((View) input).getClass();
                PromotedViewModel promotedViewModel = fragment.getViewModel();
                // The tap is logged as promotedbooks_tap_others, with code 56, before any
                // navigation.
                TapLog event = AnalyticsEventFactory.l(56, null, "promotedbooks_tap_others");
                promotedViewModel.delegate.c0(event);
                WebViewDirections webViewDirections = fragment.navigator;
                if (webViewDirections == null) {
                    c15.T("webViewDirections");
                    throw null;
                }
                // webViewDirections.c() chooses between an xv7 and a wv7 destination. Both are
                // built from the same url.
                c15.C(fragment, webViewDirections.c() ? new xv7(url) : new wv7(url), null);
                return dea.a;
            }
            case 24: {
                PromotedViewModel promotedViewModel = (PromotedViewModel) this.target;
                ItemFilter2 onItemSelected = (ItemFilter2) this.argument;
                PromotedBook tappedItem = (PromotedBook) input;
                tappedItem.getClass();
                int tappedItemId = tappedItem.getId();
                // The log event carries the promoted item's own id, while the selection below uses
                // the id of its inner book. One tapped item therefore supplies two ids.
                TapLog event = AnalyticsEventFactory.l(24, new BranchedEventAction(tappedItemId, 22), "promotedbooks_tap_book");
                promotedViewModel.delegate.c0(event);
                // ns4 is built from the inner book id as an Integer, four nulls and the value 62.
                onItemSelected.a(new ns4(Integer.valueOf(tappedItem.getBook().getId()), null, null, null, null, 62), null);
                return dea.a;
            }
            case 25: {
                PromotedBookListView booksListView = (PromotedBookListView) this.target;
                w44 onBookClick = (w44) this.argument;
                pm5 scope = (pm5) input;
                scope.getClass();
                // pm5.o0 is called with g2b.f before the book items and with g2b.g after them, so
                // the promoted books sit between these two calls.
                pm5.o0(scope, null, g2b.f, 3);
                List<PromotedBook> books = booksListView.getPromotedBooks();
                tu7 keyFactory = new tu7(3);
                int size = books.size();
                ki7 key = new ki7(3, keyFactory, books);
                cj0 contentType = new cj0(20, books);
                o02 itemContent = new o02(6, onBookClick, books);
                scope.p0(size, key, contentType, new nl1(itemContent, true, 802480018));
                pm5.o0(scope, null, g2b.g, 3);
                return dea.a;
            }
            case 26: {
                ev errorEvents = ((n18) this.target).a;
                w44 onShowPurchaseErrorDialog = (w44) this.argument;
                Throwable throwable = (Throwable) input;
                Integer closeLabel = 2132017745;
                throwable.getClass();
                // Only an nq throwable supplies an error type. Any other throwable, or an nq whose
                // type matches none of the three cases, posts nothing, and the method still
                // returns Boolean.TRUE.
                nq apiException = throwable instanceof nq ? (nq) throwable : null;
                ApiErrorType errorType = apiException != null ? apiException.c : null;
                // WebServerFetchFailed builds a message with two label values and three l18
                // callbacks numbered 0, 1 and 2. Each callback holds the dialog callback and the
                // failure, and the message's final flag is true.
                if (errorType instanceof ApiErrorType.WebServerFetchFailed) {
                    nq fetchFailed = (nq) throwable;
                    ApiErrorType.WebServerFetchFailed failed = (ApiErrorType.WebServerFetchFailed) errorType;
                    MessageActions errorMessage = new MessageActions(fetchFailed.d, fetchFailed.C, null, null, null, null, null, Integer.valueOf(2132017747), Integer.valueOf(2132017740), null, new l18(onShowPurchaseErrorDialog, failed, 0), new l18(onShowPurchaseErrorDialog, failed, 1), null, new l18(onShowPurchaseErrorDialog, failed, 2), true, 4732, null);
                    errorEvents.b(new AppSharedEffects.Error(errorMessage, false));
                } else if (c15.s(errorType, ApiErrorType.WebPointFetchFailed.INSTANCE)) {
                    nq fetchFailed = (nq) throwable;
                    MessageActions errorMessage = new MessageActions(fetchFailed.d, fetchFailed.C, null, null, null, null, null, closeLabel, null, null, new m18(onShowPurchaseErrorDialog, errorType, 0), null, null, null, false, 31612, null);
                    errorEvents.b(new AppSharedEffects.Error(errorMessage, false));
                } else if (c15.s(errorType, ApiErrorType.PointInconsistency.INSTANCE)) {
                    nq fetchFailed = (nq) throwable;
                    MessageActions errorMessage = new MessageActions(fetchFailed.d, fetchFailed.C, null, null, null, null, null, closeLabel, null, null, new m18(onShowPurchaseErrorDialog, errorType, 1), null, null, null, false, 31612, null);
                    errorEvents.b(new AppSharedEffects.Error(errorMessage, false));
                }
                return Boolean.TRUE;
            }
            case 27: {
                t18 handler = (t18) this.target;
                o18 request = (o18) this.argument;
                ApiErrorType errorType = (ApiErrorType) input;
                errorType.getClass();
                // The error type is null-checked and then paired with request.b in a
                // PurchaseError, which is posted with the flag false.
                handler.d.c(new AppSharedState.PurchaseError(errorType, request.b), false);
                return dea.a;
            }
            case 28: {
                qn7 handler = (qn7) this.target;
                v18 request = (v18) this.argument;
                ApiErrorType errorType = (ApiErrorType) input;
                // A null volume is passed on as -1. For example, request.e set to null gives
                // VolumePurchaseError(errorType, request.b, request.c, -1).
                Integer volume = request.e;
                ((ev) handler.d).c(new AppSharedState.VolumePurchaseError(errorType, request.b, request.c, volume != null ? volume.intValue() : -1), false);
                return dea.a;
            }
            default: {
                QuestDialogFragment fragment = (QuestDialogFragment) this.target;
                QuestView questView = (QuestView) this.argument;
                // Reached by every id that no case above matches. The input must be a Boolean, and
                // unboxing a null would throw NullPointerException.
                boolean isEnable = (Boolean) input;
                // questView must be a QuestView.Standard, or the cast throws ClassCastException.
                // The view model is updated before fragment.Z(false, false) is called.
                fragment.getViewModel().e(((QuestView.Standard) questView).getId(), isEnable);
                fragment.Z(false, false);
                return dea.a;
            }
        }
    }
}
