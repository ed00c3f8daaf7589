/*
 * One callback class covering four unrelated jobs, chosen by the variant that each constructor
 * sets. The seven Object fields are reused with a different meaning per variant, so the
 * constructor's assignments, not the field names, tell which value sits where; invoke casts them
 * back. Variant 0 launches a sequence of content blocks, 1 fills an analytics event, 2 creates a
 * web view for a Context, and the rest compute an ItemState for an EntryPair.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;

public final class MultiPageLambda implements w44 {
    /**
     * Only the constructors set this, to 0 through 3. invoke sends every value other than 0, 1 and
     * 2 to the default branch.
     */
    public final int variant;
    public final Object callback;
    public final Object info;
    public final Object label;
    public final Object state;
    public final Object viewModel;
    public final Object arg;
    public final Object bundle;

    /**
     * For variant 0, flowSource goes to state, flowSource2 to arg, flowSource3 to viewModel, the
     * two zr6 values to callback and label, the function to info and flowSource4 to bundle.
     */
    public MultiPageLambda(FlowSource flowSource, FlowSource flowSource2, FlowSource flowSource3, zr6 coroutineContext, zr6 coroutineContext2, w44 suspendFunction1, FlowSource flowSource4) {
        this.variant = 0;
        this.state = flowSource;
        this.arg = flowSource2;
        this.viewModel = flowSource3;
        this.callback = coroutineContext;
        this.label = coroutineContext2;
        this.info = suspendFunction1;
        this.bundle = flowSource4;
    }

    /**
     * For variant 1, the seven optional event values are spread over the fields in the order
     * invoke reads them back.
     */
    public MultiPageLambda(String str, String str2, Integer n2, String string, Integer n3, String string2, Integer n4) {
        this.variant = 1;
        this.state = str;
        this.arg = str2;
        this.viewModel = n2;
        this.bundle = string;
        this.callback = n3;
        this.label = string2;
        this.info = n4;
    }

    /**
     * For variant 2, the w44 argument is not stored; only the other seven values are kept.
     */
    public MultiPageLambda(w44 function, AppWebViewClient webViewClient, WebViewProgressClient webViewProgressClient, AppLoggerViewModel appLoggerViewModel, Bundle bundle, String string, WebRequestInfo webRequestInfo, zr6 coroutineContext) {
        this.variant = 2;
        this.state = webViewClient;
        this.arg = webViewProgressClient;
        this.viewModel = appLoggerViewModel;
        this.bundle = bundle;
        this.label = string;
        this.info = webRequestInfo;
        this.callback = coroutineContext;
    }

    public MultiPageLambda(FloatMap floatMap, ToggleState toggleState, w44 suspendFunction1, w44 suspendFunction12, w44 suspendFunction13, ng9 mutableStateFlow, zr6 coroutineContext) {
        this.variant = 3;
        this.state = floatMap;
        this.arg = toggleState;
        this.info = suspendFunction1;
        this.viewModel = suspendFunction12;
        this.bundle = suspendFunction13;
        this.label = mutableStateFlow;
        this.callback = coroutineContext;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                FlowSource flowSource = (FlowSource)this.state;
                FlowSource flowSource2 = (FlowSource)this.arg;
                FlowSource flowSource3 = (FlowSource)this.viewModel;
                zr6 coroutineContext = (zr6)this.callback;
                zr6 coroutineContext2 = (zr6)this.label;
                w44 suspendFunction1 = (w44)this.info;
                FlowSource flowSource4 = (FlowSource)this.bundle;
                LaunchBuilder launchBuilder = (LaunchBuilder)object;
                dea unit = dea.a;
                launchBuilder.getClass();
                KindedLambda suspendFunction12 = new KindedLambda(5, flowSource);
                // Seven items are launched in this order: flowSource content, the fade-in spec,
                // combined flowSource2 and flowSource3 content, the fade-out spec, then three more
                // content blocks. Both zr6 values feed two of those blocks.
                LaunchBuilder.launch$default(launchBuilder, null, new ContentLambda(suspendFunction12, true, -2097318269), 3);
                LaunchBuilder.launch$default(launchBuilder, null, AppUiUtils.fadeInSpec, 3);
                DualFlowLambda dualFlowLambda = new DualFlowLambda(flowSource2, flowSource3, 2);
                LaunchBuilder.launch$default(launchBuilder, null, new ContentLambda(dualFlowLambda, true, -1346624437), 3);
                LaunchBuilder.launch$default(launchBuilder, null, AppUiUtils.fadeOutSpec, 3);
                LambdaDispatcher suspendFunction13 = new LambdaDispatcher(14, coroutineContext, coroutineContext2);
                LaunchBuilder.launch$default(launchBuilder, null, new ContentLambda(suspendFunction13, true, 995792905), 3);
                BookDetailLambda suspendFunction14 = new BookDetailLambda(suspendFunction1, coroutineContext, coroutineContext2, 9);
                LaunchBuilder.launch$default(launchBuilder, null, new ContentLambda(suspendFunction14, true, -2127965720), 3);
                KindedLambda suspendFunction15 = new KindedLambda(6, flowSource4);
                LaunchBuilder.launch$default(launchBuilder, null, new ContentLambda(suspendFunction15, true, -956757049), 3);
                return unit;
            }
            case 1: {
                String string = (String)this.state;
                String string2 = (String)this.arg;
                Integer n2 = (Integer)this.viewModel;
                String string3 = (String)this.bundle;
                Integer n3 = (Integer)this.callback;
                String string4 = (String)this.label;
                Integer n4 = (Integer)this.info;
                EventBuilder eventBuilder = (EventBuilder)object;
                dea unit = dea.a;
                eventBuilder.getClass();
                // Each null value is skipped, so only the keys that were given appear in the
                // event.
                if (string != null) {
                    eventBuilder.set("genre", string);
                }
                if (string2 != null) {
                    eventBuilder.set("label", string2);
                }
                if (n2 != null) {
                    eventBuilder.setInt(n2, "label_id");
                }
                if (string3 != null) {
                    eventBuilder.set("tags", string3);
                }
                if (n3 != null) {
                    // tag_ids is stored as text, while label_id and authors_id are stored as ints.
                    // For example, n3 = 12 is sent as "12".
                    eventBuilder.set("tag_ids", String.valueOf(n3.intValue()));
                }
                if (string4 != null) {
                    eventBuilder.set("authors", string4);
                }
                if (n4 != null) {
                    eventBuilder.setInt(n4, "authors_id");
                }
                return unit;
            }
            case 2: {
                AppWebViewClient webViewClient = (AppWebViewClient)this.state;
                WebViewProgressClient webViewProgressClient = (WebViewProgressClient)this.arg;
                AppLoggerViewModel appLoggerViewModel = (AppLoggerViewModel)this.viewModel;
                Bundle bundle = (Bundle)this.bundle;
                String string = (String)this.label;
                WebRequestInfo webRequestInfo = (WebRequestInfo)this.info;
                zr6 coroutineContext = (zr6)this.callback;
                Context context = (Context)object;
                context.getClass();
                zk1 activity = ComposeUtils.findComponentActivity(context);
                View view;
                // Without a component activity, a plain empty View is returned and is not stored
                // in coroutineContext.
                if (activity == null) {
                    view = new View(context);
                } else {
                    ConfiguredWebView configuredWebView = WebViewFactory.createConfiguredWebView(activity, WebViewSettings.DEFAULT, webViewClient, webViewProgressClient, appLoggerViewModel);
                    view = configuredWebView;
                    // -1 is MATCH_PARENT for both width and height.
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    // With an empty bundle, the URL is loaded only if the view has none yet;
                    // string.getClass() throws NullPointerException when the URL is null. A
                    // non-empty bundle restores the saved state instead of loading.
                    if (bundle.isEmpty()) {
                        string.getClass();
                        if (configuredWebView.getUrl() == null) {
                            configuredWebView.loadUrl(string, webRequestInfo);
                        }
                    } else {
                        configuredWebView.restoreState(bundle);
                    }
                    // The created web view is published through coroutineContext after loading or
                    // restoring.
                    coroutineContext.setValue(view);
                }
                return view;
            }
            default: {
                FloatMap floatMap = (FloatMap)this.state;
                ToggleState toggleState = (ToggleState)this.arg;
                w44 suspendFunction1 = (w44)this.info;
                w44 suspendFunction12 = (w44)this.viewModel;
                w44 suspendFunction13 = (w44)this.bundle;
                ng9 mutableStateFlow = (ng9)this.label;
                ng9 coroutineContext = (zr6)this.callback;
                EntryPair entryPair = (EntryPair)object;
                // An entry whose first value is not in the list gets a blank ItemState with offset
                // 0, and floatMap is left unchanged.
                if (!((List)mutableStateFlow.getValue()).contains(entryPair.first())) {
                    ItemShape itemShape = ItemShape.EMPTY;
                    ItemBorder itemBorder = ItemBorder.EMPTY;
                    NodeSetterKey nodeSetterKey = NodeSetterKey.DEFAULT;
                    ItemTint itemTint = new ItemTint(nodeSetterKey);
                    return new ItemState(itemShape, itemBorder, 0.0f, itemTint);
                }
                String string = ((mv6)entryPair.first()).D;
                // The offset stored under the first value's D is read, and 0 is stored there if it
                // is missing.
                int n2 = floatMap.indexOf(string);
                float f2 = 0.0f;
                if (n2 >= 0) {
                    f2 = floatMap.values[n2];
                } else {
                    floatMap.put(string, 0.0f);
                }
                // When the keys differ, the offset moves by 1: down if the toggle or the flag is
                // true, up otherwise. For example, stored 2.0 with both false gives 3.0, which is
                // saved under the second value's D.
                if (!FragmentNavigationUtils.areSame(((mv6)entryPair.second()).D, ((mv6)entryPair.first()).D)) {
                    f2 = (Boolean)toggleState.enabled.getValue() != false || (Boolean)coroutineContext.getValue() != false ? f2 - 1.0f : f2 + 1.0f;
                }
                floatMap.put(((mv6)entryPair.second()).D, f2);
                // The three functions are called in order of shape, border and tint, each with the
                // same entry.
                ItemShape itemShape = (ItemShape)suspendFunction1.invoke(entryPair);
                ItemBorder itemBorder = (ItemBorder)suspendFunction12.invoke(entryPair);
                ItemTint itemTint = (ItemTint)suspendFunction13.invoke(entryPair);
                return new ItemState(itemShape, itemBorder, f2, itemTint);
            }
        }
    }
}
