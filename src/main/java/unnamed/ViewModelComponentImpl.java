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

import java.util.Collections;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel;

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
    public final Provider freeBooksViewModelProvider;
    public final Provider freeBooksPageViewModelFactoryProvider;
    public final Provider homeViewModelFactoryProvider;
    public final Provider rankingViewModelProvider;
    public final Provider rankingPageComposeViewModelFactoryProvider;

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
        this.freeBooksViewModelProvider = new SwitchingProvider(this, 26);
        this.freeBooksPageViewModelFactoryProvider = new SwitchingProvider(this, 27);
        this.homeViewModelFactoryProvider = new SwitchingProvider(this, 31);
        this.rankingViewModelProvider = new SwitchingProvider(this, 44);
        this.rankingPageComposeViewModelFactoryProvider = new SwitchingProvider(this, 45);
    }

    /**
     * The @HiltViewModel classes, plain and assisted, by class name.
     */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(10)
                .put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel", true)
                .build());
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(7)
                .put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", beginnerViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", launcherViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", maintenanceViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", topTabViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel", deviceErrorViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel", freeBooksViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel", rankingViewModelProvider)
                .build());
    }

    /**
     * Class name to the assisted factory of each @AssistedInject view model (a screen passes a
     * creation callback that calls the factory).
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(3)
                .put("jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel", freeBooksPageViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel", homeViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel", rankingPageComposeViewModelFactoryProvider.get())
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
                case 26:
                    return new FreeBooksViewModel((CompositeRepository) app.compositeRepositoryProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 27:
                    return (FreeBooksPageViewModel.Factory) (type, tab) -> new FreeBooksPageViewModel(type, tab,
                            (CompositeUseCase) app.compositeUseCaseProvider.get(), (ErrorContext) app.errorContextProvider.get(),
                            (AppLogger) app.loggerProvider.get());
                case 31:
                    return (HomeViewModel.Factory) isStartup -> new HomeViewModel(isStartup, new HomeRepository(app.protoApiClient(9)),
                            (TokenStore) app.tokenStoreProvider.get(),
                            new NoticePreferences((DataStore<Preferences>) app.preferenceStoreProvider.get()),
                            (AppLogger) app.loggerProvider.get());
                case 44:
                    return new RankingViewModel(new RankingRepository(app.protoApiClient(14)), (ErrorContext) app.errorContextProvider.get());
                case 45:
                    return (RankingPageComposeViewModel.Factory) tab -> new RankingPageComposeViewModel(tab,
                            new RankingRepository(app.protoApiClient(14)), (ErrorContext) app.errorContextProvider.get(),
                            (AppLogger) app.loggerProvider.get());
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
