package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Map;

import jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel;
import jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailViewModel;
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmViewModel;
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel;
import jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutViewModel;
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel;
import jp.co.dorlatia.mechacomic.android.account.settings.ui.SettingsAccountViewModel;
import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo;
import jp.co.dorlatia.mechacomic.android.license.ui.LicenseViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewComposeViewModel;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel;

/**
 * The view-model component: one is built for each Hilt view model that a screen asks for. Hilt's
 * HiltViewModelFactory looks the view model's class name up in {@link #viewModelKeys()} and then
 * in {@link #getHiltViewModelMap()} (or, for @AssistedInject view models, in
 * {@link #getHiltViewModelAssistedMap()}), and the provider builds it through
 * {@link SwitchingProvider}. A view model is added with one key line, one provider field, one map
 * line and one case. The ids are the ones of the full table (the decompiled ViewModelProvider and
 * HiltViewModelFactory in src/pending/java/unnamed): 0 AccountCoin ... 65, in class-name order;
 * 66 is the device-error dialog's, which that table lacks.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public final Provider beginnerViewModelProvider;
    public final Provider launcherViewModelProvider;
    public final Provider maintenanceViewModelProvider;
    public final Provider topTabViewModelProvider;
    public final Provider deviceErrorViewModelProvider;
    public final Provider accountCoinViewModelProvider;
    public final Provider editEmailViewModelProvider;
    public final Provider editPasswordViewModelProvider;
    public final Provider licenseViewModelProvider;
    public final Provider loginAccountConfirmViewModelProvider;
    public final Provider loginAccountViewModelProvider;
    public final Provider logoutViewModelProvider;
    public final Provider registerAccountViewModelProvider;
    public final Provider resetPasswordViewModelProvider;
    public final Provider sendResetMailViewModelProvider;
    public final Provider settingsAccountViewModelProvider;
    public final Provider webViewViewModelProvider;
    public final Provider myPageComposeViewModelFactoryProvider;
    public final Provider webViewComposeViewModelFactoryProvider;

    public ViewModelComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
        this.beginnerViewModelProvider = new SwitchingProvider(this, 4);
        this.launcherViewModelProvider = new SwitchingProvider(this, 18);
        this.maintenanceViewModelProvider = new SwitchingProvider(this, 23);
        this.topTabViewModelProvider = new SwitchingProvider(this, 38);
        this.deviceErrorViewModelProvider = new SwitchingProvider(this, 66);
        this.accountCoinViewModelProvider = new SwitchingProvider(this, 0);
        this.editEmailViewModelProvider = new SwitchingProvider(this, 10);
        this.editPasswordViewModelProvider = new SwitchingProvider(this, 11);
        this.licenseViewModelProvider = new SwitchingProvider(this, 19);
        this.loginAccountConfirmViewModelProvider = new SwitchingProvider(this, 20);
        this.loginAccountViewModelProvider = new SwitchingProvider(this, 21);
        this.logoutViewModelProvider = new SwitchingProvider(this, 22);
        this.registerAccountViewModelProvider = new SwitchingProvider(this, 30);
        this.resetPasswordViewModelProvider = new SwitchingProvider(this, 31);
        this.sendResetMailViewModelProvider = new SwitchingProvider(this, 33);
        this.settingsAccountViewModelProvider = new SwitchingProvider(this, 34);
        this.webViewViewModelProvider = new SwitchingProvider(this, 40);
        this.myPageComposeViewModelFactoryProvider = new SwitchingProvider(this, 52);
        this.webViewComposeViewModelFactoryProvider = new SwitchingProvider(this, 65);
    }

    /**
     * The @HiltViewModel classes, plain and assisted, by class name.
     */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(19)
                .put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.license.ui.LicenseViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.settings.ui.SettingsAccountViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.webview.ui.WebViewComposeViewModel", true)
                .build());
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(17)
                .put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", beginnerViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", launcherViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", maintenanceViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", topTabViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel", deviceErrorViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel", accountCoinViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel", editEmailViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel", editPasswordViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.license.ui.LicenseViewModel", licenseViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmViewModel", loginAccountConfirmViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel", loginAccountViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutViewModel", logoutViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel", registerAccountViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel", resetPasswordViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailViewModel", sendResetMailViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.settings.ui.SettingsAccountViewModel", settingsAccountViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel", webViewViewModelProvider)
                .build());
    }

    /**
     * Class name to the assisted factory of each @AssistedInject view model (a screen passes a
     * creation callback that calls the factory).
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(2)
                .put("jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel", myPageComposeViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.webview.ui.WebViewComposeViewModel", webViewComposeViewModelFactoryProvider.get())
                .build());
    }

    public static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        public Builder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkNotNull(savedStateHandle, SavedStateHandle.class.getCanonicalName() + " must be set");
            Preconditions.checkNotNull(viewModelLifecycle, ViewModelLifecycle.class.getCanonicalName() + " must be set");
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builds the view model chosen by id, new on every call.
     */
    public static final class SwitchingProvider implements Provider {
        private final ViewModelComponentImpl component;
        private final int id;

        public SwitchingProvider(ViewModelComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public Object get() {
            AppComponent app = component.appComponent;
            switch (id) {
                case 4:
                    return new BeginnerViewModel(
                            new SendAutoConsumeTicketsUseCase((SettingsPreferences) app.settingsPreferencesProvider.get()),
                            (AppLogger) app.loggerProvider.get());
                case 18:
                    return new LauncherViewModel(
                            app.accountRepository(),
                            new ResetTokenForMechaServerUseCase(app.accountRepository()),
                            new FetchGuestTokenUseCase(app.accountRepository()),
                            (AppLogger) app.loggerProvider.get());
                case 23:
                    return new MaintenanceViewModel(new MaintenanceRepository(app.accountRepository()));
                case 38:
                    return new TopTabViewModel((AppLogger) app.loggerProvider.get());
                case 66:
                    return new DeviceErrorViewModel(new DeviceErrorSource((DataStore<Preferences>) app.preferenceStoreProvider.get()));
                case 0:
                    return new AccountCoinViewModel(app.accountApiClient(), app.errorReporter2());
                case 10:
                    return new EditEmailViewModel(new EditEmailRepository(app.accountApiClient()), component.savedStateHandle, app.errorReporter2());
                case 11:
                    return new EditPasswordViewModel(new EditPasswordUseCase(app.accountApiClient()), new PasswordValidator(), app.errorReporter2());
                case 19:
                    return new LicenseViewModel();
                case 20:
                    return new LoginAccountConfirmViewModel(new LoginAccountUseCase(app.accountApiClient()), app.errorReporter2());
                case 21:
                    return new LoginAccountViewModel(
                            new LoginAccountUseCase2(app.accountApiClient()),
                            new LoginCoordinator(app.accountApiClient(), (AppInfo) app.appInfoProvider.get(), app.loginState()),
                            app.errorReporter2());
                case 22:
                    return new LogoutViewModel(new LogoutUseCase(app.accountApiClient()), app.errorReporter2());
                case 30:
                    return new RegisterAccountViewModel(app.accountApiClient(), new PasswordValidator(), component.savedStateHandle, app.errorReporter2());
                case 31:
                    return new ResetPasswordViewModel(new PasswordEditRepository(app.accountApiClient()), new PasswordValidator(),
                            app.accountApiClient(), component.savedStateHandle, app.errorReporter2());
                case 33:
                    return new SendResetMailViewModel(app.accountApiClient(), component.savedStateHandle, app.errorReporter2());
                case 34:
                    return new SettingsAccountViewModel(app.accountApiClient(), app.errorReporter2());
                case 40:
                    return new WebViewViewModel((AppInfo) app.appInfoProvider.get());
                case 52:
                    return (MyPageComposeViewModel.Factory) (showConfirm, loginFrom) -> new MyPageComposeViewModel(showConfirm, loginFrom,
                            app.accountApiClient(), app.passwordApi(5), component.savedStateHandle, app.errorReporter2());
                case 65:
                    return (WebViewComposeViewModel.Factory) (path, url, headerTitle) ->
                            new WebViewComposeViewModel(path, url, headerTitle, (AppInfo) app.appInfoProvider.get());
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
