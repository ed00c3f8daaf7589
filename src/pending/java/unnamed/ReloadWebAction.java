/*
 * Reloads the current web page or makes a first request through the WebViewController held in
 * stateHolder, and always returns Unit. When no controller is present it does nothing. Both kind
 * branches run the same logic.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;

public final class ReloadWebAction implements u44 {
    public final int kind;
    public final String tag;
    public final ProviderArgs stateHolder;
    public final WebRequestInfo requestInfo;

    /**
     * The third argument is stored as requestInfo and later passed to loadRequest, and kind comes
     * last.
     */
    public ReloadWebAction(ProviderArgs stateHolder, String str, WebRequestInfo listener, int i) {
        this.kind = i;
        this.stateHolder = stateHolder;
        this.tag = str;
        this.requestInfo = listener;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                StateHolder $this$collectAsState_u24default = this.stateHolder;
                String str1 = this.tag;
                WebRequestInfo listener = this.requestInfo;
                dea unit = dea.a;
                WebViewController controller = (WebViewController) $this$collectAsState_u24default.getValue();
                // A null controller ends the action at once.
                if (!(controller != null)) {
                    return unit;
                }
                String url = controller.getUrl();
                // A non-null url for which bk9.m0 returns false leads to reload(). Otherwise
                // loadRequest(tag, requestInfo) runs, but only when tag is non-null. For example,
                // a null url with a tag set loads that tag.
                if (!(url == null || bk9.m0(url))) {
                    controller.reload();
                    return unit;
                } else if (str1 == null) {
                    return unit;
                } else {
                    controller.loadRequest(str1, listener);
                    return unit;
                }
            default:
                StateHolder $this$collectAsState_u24default2 = this.stateHolder;
                String str = this.tag;
                WebRequestInfo listener2 = this.requestInfo;
                dea unit2 = dea.a;
                WebViewController controller2 = (WebViewController) $this$collectAsState_u24default2.getValue();
                if (!(controller2 != null)) {
                    return unit2;
                }
                String url2 = controller2.getUrl();
                if (!(url2 == null || bk9.m0(url2))) {
                    controller2.reload();
                    return unit2;
                } else if (str == null) {
                    return unit2;
                } else {
                    controller2.loadRequest(str, listener2);
                    return unit2;
                }
        }
    }
}
