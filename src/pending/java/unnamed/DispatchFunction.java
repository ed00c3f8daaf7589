/*
 * Packs many unrelated one-argument callbacks into one class. The constructor stores a case number
 * and a receiver. invoke switches on that number, casts the receiver and the argument to the types
 * that case expects, and acts on them. Cases 10, 11, 12 and 16 return a computed result; every
 * other case returns the shared unit value dea.a. A kind paired with the wrong receiver or
 * argument type fails with ClassCastException only when invoke runs, so each kind must be built
 * with the receiver its case casts to.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;

import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment;
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabFragment;
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewFragment;

public final class DispatchFunction implements w44 {
    public final int kind;
    public final Object target;

    /**
     * kind picks the branch in invoke, and obj must be the type that branch casts to, for example
     * StoreViewModel for kind 2 or TopTabFragment for kind 13.
     */
    public DispatchFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // The node argument is not used; this form always dispatches to the traversal case.
    public DispatchFunction(DispatchFunction delegate, f99 owner) {
        this.kind = 10;
        this.target = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // The shared unit result returned by every case that has nothing to report.
        dea unit = dea.a;
        Object receiver = this.target;
        // Starts at 0, which is View.VISIBLE; only case 4 changes it.
        int i = 0;
        switch (this.kind) {
            case 0:
                // A ch9 argument first gets f(4); every argument, ch9 or not, is then handed to
                // the receiver's a.
                if (obj instanceof ch9) {
                    ((ch9) obj).f(4);
                }
                ((ur6) receiver).a(obj);
                return unit;
            case 1:
                lc9 observer = (lc9) receiver;
                // The lookup, the lazy creation and the final update all run under observer.g, so
                // the scope map's fields are read and changed as one step.
                synchronized (observer.g) {
                    kc9 scopeMap = observer.i;
                    Object scope = scopeMap.b;
                    scope.getClass();
                    int index = scopeMap.d;
                    hr6 values = scopeMap.c;
                    // The value holder is created only on first use. It is cached in c and
                    // registered under the current scope in f, so later calls reuse the same
                    // holder.
                    if (values == null) {
                        values = new hr6();
                        scopeMap.c = values;
                        scopeMap.f.m(scope, values);
                    }
                    scopeMap.b(obj, index, scope, values);
                }
                return unit;
            case 2:
                StoreViewModel storeViewModel = (StoreViewModel) receiver;
                // Starts o76 on the scope that woa.a derives from the view model, carrying the
                // Banner argument.
                CoroutineLauncher.u(woa.a(storeViewModel), null, null, new o76(storeViewModel, (Banner) obj, null, 29), 3);
                return unit;
            case 3:
                ((View) obj).getClass();
                ((xh9) receiver).d.a();
                return unit;
            case 4:
                // true keeps the view visible (0); false hides it as View.GONE (8).
                if (!((Boolean) obj).booleanValue()) {
                    i = 8;
                }
                StoreBinding storeBinding = ((StoreFragment) receiver).binding;
                View view;
                // When the binding or its view is null, nothing happens.
                if (!(storeBinding == null || (view = storeBinding.l) == null)) {
                    view.setVisibility(i);
                }
                return unit;
            case 5:
                ((View) obj).getClass();
                ((ti9) receiver).b.a();
                return unit;
            case 6:
                AnimationPair converter = baa.i;
                go animation = (go) obj;
                ((k54) receiver).invoke(animation.e.getValue(), converter.b.invoke(animation.f));
                return unit;
            case 7:
                a77 tagCallback = (a77) obj;
                tagCallback.getClass();
                TaggedBooksFragment taggedBooksFragment = (TaggedBooksFragment) receiver;
                TaggedBindingView taggedBindingView = taggedBooksFragment.binding;
                WebView taggedWebView;
                // When the web view can go back, the press is consumed by navigating back.
                // Otherwise, the callback is turned off with i(false), and then c() is called on
                // the activity's dispatcher if both exist.
                if (!(taggedBindingView == null || (taggedWebView = taggedBindingView.p) == null || !taggedWebView.canGoBack())) {
                    taggedWebView.goBack();
                    return unit;
                }
                tagCallback.i(false);
                zk1 tagActivity = taggedBooksFragment.j();
                e77 tagDispatcher;
                if (!(tagActivity == null || (tagDispatcher = tagActivity.b()) == null)) {
                    tagDispatcher.c();
                }
                return unit;
            case 8:
                Drawable drawable = (Drawable) receiver;
                uv2 drawScope = (uv2) obj;
                l41 canvas = drawScope.p0().t();
                // d() packs two float bit patterns in one long: the upper 32 bits become the right
                // edge and the lower 32 the bottom edge, each truncated to int. For example, 100.7
                // and 50.2 give bounds 0, 0, 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.d() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)));
                drawable.draw(bf.a(canvas));
                return unit;
            case 9:
                ((w44) obj).invoke((TwoChannelHolder) receiver);
                return unit;
            case 10:
                DispatchFunction delegate = (DispatchFunction) receiver;
                q5a node = (q5a) obj;
                Boolean handled = null;
                // Only ea nodes are handled, by forwarding their M field to the delegate and
                // returning TRUE. Any other node is reported through g10.l, and the method returns
                // null.
                if (node instanceof ea) {
                    delegate.invoke(((ea) node).M);
                    handled = Boolean.TRUE;
                } else {
                    g10.l("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return handled;
            case 11:
                float floatValue = ((Float) obj).floatValue();
                mu9 range = (mu9) receiver;
                xd7 current = range.a;
                // Clamps the delta so current stays between 0 and limit, then returns the delta
                // actually applied. With current 5 and limit 10, a delta of 8 becomes 5 and
                // current ends at 10; a delta of -7 becomes -5 and current ends at 0.
                float next = current.g() + floatValue;
                xd7 limit = range.b;
                if (next > limit.g()) {
                    floatValue = limit.g() - current.g();
                } else if (next < 0.0f) {
                    floatValue = -current.g();
                }
                current.h(current.g() + floatValue);
                return Float.valueOf(floatValue);
            case 12:
                iw9 listener = (iw9) receiver;
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) obj;
                Annotation2 annotation2 = (Annotation2) annotatedSpan.a;
                // Only link annotations without a listener (b == null) are rebuilt with this
                // listener. A link that already has a listener, and any other annotation, comes
                // back unchanged.
                if (annotation2 instanceof lq5) {
                    lq5 link = (lq5) annotation2;
                    if (link.b == null) {
                        return AnnotatedSpan.a(annotatedSpan, new lq5(link.a, listener, link.c), 0, 14);
                    }
                }
                if (annotation2 instanceof kq5) {
                    kq5 link = (kq5) annotation2;
                    if (link.b == null) {
                        return AnnotatedSpan.a(annotatedSpan, new kq5(link.a, listener, link.c), 0, 14);
                    }
                }
                return annotatedSpan;
            case 13:
                a77 topCallback = (a77) obj;
                topCallback.getClass();
                TopTabFragment topTabFragment = (TopTabFragment) receiver;
                MainNavigationHolder mainNavigationHolder = topTabFragment.binding;
                ny6 navigationView;
                // A press while another tab is selected switches to the top tab and stops there.
                // Only when top is already selected, or the binding or view is null, does the
                // callback turn itself off and call c() on the activity's dispatcher.
                if (!(mainNavigationHolder == null || (navigationView = mainNavigationHolder.m) == null || navigationView.getSelectedItemId() == R.id.top)) {
                    navigationView.setSelectedItemId(R.id.top);
                    return unit;
                }
                topCallback.i(false);
                zk1 topActivity = topTabFragment.j();
                e77 topDispatcher;
                if (!(topActivity == null || (topDispatcher = topActivity.b()) == null)) {
                    topDispatcher.c();
                }
                return unit;
            case 14:
                ae1 builder = (ae1) obj;
                builder.getClass();
                r6a triple = (r6a) receiver;
                // Registers the three element descriptors under the names first, second and third,
                // in that order.
                builder.a("first", triple.a.getDescriptor());
                builder.a("second", triple.b.getDescriptor());
                builder.a("third", triple.c.getDescriptor());
                return unit;
            case 15:
                za2 argument = (za2) obj;
                argument.getClass();
                yda.d(argument, ((tda) receiver).a);
                return unit;
            case 16:
                // Calls test with a null second argument and returns its result as is.
                return ((ViewerCommandRouter) receiver).test((zt4) obj, null);
            case 17:
                ConstraintPair constraintPair = (ConstraintPair) obj;
                constraintPair.getClass();
                ProducerState producerState = (ProducerState) receiver;
                // Ties e's top to producerState.e, d's start to producerState.f and f's start to
                // c.f, passing 0, 12 and 16 respectively. Spread is applied afterwards.
                ConstraintAnchorHelper.addTopAnchor(constraintPair.e, producerState.e, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(constraintPair.d, producerState.f, 12.0f, 4);
                ConstraintAnchorHelper.addStartAnchor(constraintPair.f, constraintPair.c.f, 16.0f, 4);
                constraintPair.a(new RangeKeys("spread"));
                return unit;
            case 18:
                // Starts a PurchaseCoroutine on the view model's scope with the string argument.
                CoroutineLauncher.u(woa.a((VolumeVerifyViewModel) receiver), null, null, new PurchaseCoroutine((VolumeVerifyViewModel) receiver, (String) obj, null), 3);
                return unit;
            default:
                // Every kind not listed above lands here and treats the receiver as a
                // WebViewFragment. The back rule matches case 7, but it reads the web view from
                // binding field q.
                a77 webCallback = (a77) obj;
                webCallback.getClass();
                WebViewFragment webViewFragment = (WebViewFragment) receiver;
                WebBrowserBinding webBrowserBinding = webViewFragment.binding;
                WebView webView;
                if (!(webBrowserBinding == null || (webView = webBrowserBinding.q) == null || !webView.canGoBack())) {
                    webView.goBack();
                    return unit;
                }
                webCallback.i(false);
                zk1 webActivity = webViewFragment.j();
                e77 webDispatcher;
                if (!(webActivity == null || (webDispatcher = webActivity.b()) == null)) {
                    webDispatcher.c();
                }
                return unit;
        }
    }
}
