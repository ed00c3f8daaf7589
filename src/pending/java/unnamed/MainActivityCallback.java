/*
 * Runs one of two actions on the given MainActivity, chosen by kind. Kind 0 calls the registrar's
 * a, then h with the androidx:appcompat key on act.d.c, then the registrar's c, in that order. Any
 * other kind performs one-time field injection from the activity's component.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity;

public final class MainActivityCallback implements k77 {

    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(zk1 context) {
        switch (kind) {
            case 0:
                final MainActivity act = this.activity;
                xr registrar = act.q();
                registrar.a();
                ((r48) act.d.c).h("androidx:appcompat");
                registrar.c();
                return;
            default:
                final MainActivity actInj = this.activity;
                // Field injection runs only once per activity instance.
                if (!actInj.injected) {
                    actInj.injected = true;
                    // act.c() must return an object that is both a MainActivityInjector and a
                    // MainActivityModule, or the casts throw ClassCastException. The module
                    // supplies the activity and the app component.
                    MainActivityModule moduleProvider = (MainActivityModule) ((MainActivityInjector) actInj.c());
                    MainActivity activityVal = moduleProvider.activity;
                    AppComponent parentComp = moduleProvider.appComponent;

                    // webViewControllerProvider.get() is called once for the permission helper and
                    // again for appLogger, so whether both share one instance depends on that
                    // provider.
                    actInj.fcmPermissionHelper = new FcmPermissionHelper(activityVal, (WebViewController) parentComp.webViewControllerProvider.get());
                    actInj.appLogger = (WebViewController) parentComp.webViewControllerProvider.get();
                    actInj.sharedStore = (ItemFilter2) moduleProvider.sharedStoreProvider.get();
                    actInj.loginState = parentComp.loginState();
                    actInj.navigator = (AppNavigator) moduleProvider.navigatorProvider.get();
                    actInj.analytics = new AnalyticsTracker();
                    actInj.remoteConfigStore = (RemoteConfigStore) parentComp.remoteConfigStoreProvider.get();
                }
                return;
        }
    }
}
