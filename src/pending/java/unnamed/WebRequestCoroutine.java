/*
 * A coroutine body with three variants chosen by caseIndex. The variants reuse four generic slots
 * (target, requestInfo, url, state) plus receiver to carry different data. Variant 0 launches two
 * child coroutines on an EffectHost. Variant 1 applies a web-view event to an AppWebView and then
 * hands the event to the callback held in state. Any other index writes four strings into a pr6
 * under account preference keys. create copies the slots into a fresh instance bound to the given
 * completion, and invoke runs that copy through invokeSuspend with Unit.
 */
package unnamed;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;

public final class WebRequestCoroutine extends SuspendLambda
        implements Function2 {

    public final int caseIndex;
    public final Object target;
    public final Object requestInfo;
    public final Serializable url;
    public final Object state;
    /**
     * receiver is not final. create assigns its scope or pr6 argument here for variant 0 and for
     * other indices, while variant 1 sets it to the event in its constructor.
     */
    public Object receiver;

    /**
     * This is the only constructor that sets receiver, and it always fixes caseIndex at 1.
     */
    public WebRequestCoroutine(WebViewEvent event, AppWebView controller, WebRequestInfo info,
            String url, zr6 state, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.receiver = event;
        this.target = controller;
        this.requestInfo = info;
        this.url = url;
        this.state = state;
    }

    /**
     * Used for variant 0 and for other indices. receiver stays null until create assigns it.
     */
    public WebRequestCoroutine(Object target, Object requestInfo,
            Serializable url, Object state, Continuation continuation,
            int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
        this.requestInfo = requestInfo;
        this.url = url;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        WebRequestCoroutine create;
        switch (caseIndex) {
            case 0:
                create = new WebRequestCoroutine((EffectHost) target, (EffectInput) requestInfo,
                        (EffectTarget) url, (EffectEvents) state, completion, 0);
                create.receiver = obj;
                return create;
            case 1:
                // Variant 1 ignores obj and carries the event over from receiver instead.
                create = new WebRequestCoroutine((WebViewEvent) receiver, (AppWebView) target,
                        (WebRequestInfo) requestInfo, (String) url, (zr6) state, completion);
                return create;

            default:
                create = new WebRequestCoroutine((String) target, (String) requestInfo,
                        (String) url, (String) state, completion, 2);
                create.receiver = obj;
                return create;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object invokeSuspend;
        switch (caseIndex) {
            case 0:
                // Only variant 0 returns the result of invokeSuspend. The other variants return
                // Unit whatever invokeSuspend yields, including the null it returns for an
                // unsupported event.
                invokeSuspend = ((WebRequestCoroutine) create((CoroutineScope) p1,
                        (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                ((WebRequestCoroutine) create((CoroutineScope) p1,
                        (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                invokeSuspend = Unit.INSTANCE;
                break;
            default:
                ((WebRequestCoroutine) create((pr6) p1,
                        (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                invokeSuspend = Unit.INSTANCE;
                break;
        }
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        switch (caseIndex) {
            case 0:
                n66.v($result);
                CoroutineScope $this$launch = (CoroutineScope) receiver;
                EffectHost host;
                // Two coroutines are launched in the same scope. The second reuses the host cast
                // here, and the value m66.u returns for it becomes the result.
                m66.u($this$launch, null, null,
                        new LaunchBlock(host = (EffectHost) target, (EffectInput) requestInfo,
                                (EffectTarget) url, null, 15), 3);
                obj = m66.u($this$launch, null, null, new SuspendTask(
                        host, (EffectEvents) state, null, 18), 3);
                break;
            case 1:
                var targetController_ = (AppWebView) target;
                n66.v($result);
                var event = (WebViewEvent) receiver;
                // A null event does nothing, and the callback in state is not invoked.
                if (event != null) {
                    if (event.equals(EmptyValue.INSTANCE)) {
                        if (targetController_ != null) targetController_.reload();
                    } else if (event.equals(LoadUrlEvent.INSTANCE)) {

                        var url_ = (String) url;
                        // A null url skips both clearHistory and loadUrl, but the callback still
                        // receives the event.
                        if (url_ != null) {

                            if (targetController_ != null) targetController_.clearHistory();
                            if (targetController_ != null) targetController_.loadUrl(url_, (WebRequestInfo) requestInfo);

                        }

                    } else {
                        // Any event other than the two handled ones ends here. The null return is
                        // reached only if throwNotSupported returns, and the callback is then
                        // skipped.
                        MultiFunctionHelper.throwNotSupported();
                        return null;
                    }
                    ((Function1) ((zr6) state).getValue()).invoke(event);
                }

                obj = Unit.INSTANCE;
                break;

            default:
                n66.v($result);
                pr6 info = (pr6) receiver;
                // The four strings are written in slot order under the access token, encrypted
                // mobile id, device id and password keys.
                info.e(AccountPrefs.accessTokenKey, (String) target);
                info.e(AccountPrefs.encryptedMobileIdKey, (String) requestInfo);
                info.e(AccountPrefs.deviceIdKey, (String) url);
                info.e(AccountPrefs.passwordKey, (String) state);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
