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
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel;
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel;
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;
import jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel;
import jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo;
import jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel;
import jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel;
import retrofit2.Retrofit;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel;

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
    public final Provider freeTrialViewModelProvider;
    public final Provider skyflagViewModelProvider;
    public final Provider billingFlashViewModelProvider;
    public final Provider questDialogScreenViewModelProvider;
    public final Provider storeViewModelProvider;
    public final Provider appSharedViewModelProvider;
    public final Provider bookViewModelFactoryProvider;
    public final Provider bulkOrderViewModelFactoryProvider;
    public final Provider chapterConfirmDialogViewModelFactoryProvider;
    public final Provider chapterListViewModelFactoryProvider;
    public final Provider volumeVerifyViewModelFactoryProvider;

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
        this.freeTrialViewModelProvider = new SwitchingProvider(this, 28);
        this.skyflagViewModelProvider = new SwitchingProvider(this, 55);
        this.billingFlashViewModelProvider = new SwitchingProvider(this, 14);
        this.questDialogScreenViewModelProvider = new SwitchingProvider(this, 43);
        this.storeViewModelProvider = new SwitchingProvider(this, 56);
        this.appSharedViewModelProvider = new SwitchingProvider(this, 10);
        this.bookViewModelFactoryProvider = new SwitchingProvider(this, 42);
        this.bulkOrderViewModelFactoryProvider = new SwitchingProvider(this, 44);
        this.chapterConfirmDialogViewModelFactoryProvider = new SwitchingProvider(this, 45);
        this.chapterListViewModelFactoryProvider = new SwitchingProvider(this, 46);
        this.volumeVerifyViewModelFactoryProvider = new SwitchingProvider(this, 64);
    }

    /**
     * The @HiltViewModel classes, plain and assisted, by class name.
     */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(18)
                .put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel", true)
                .build());
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(11)
                .put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", beginnerViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", launcherViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", maintenanceViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", topTabViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel", deviceErrorViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel", freeTrialViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel", skyflagViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel", billingFlashViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel", questDialogScreenViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel", storeViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel", appSharedViewModelProvider)
                .build());
    }

    /**
     * Class name to the assisted factory of each @AssistedInject view model (a screen passes a
     * creation callback that calls the factory).
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // MyChips (37) and the offerwall portal (39) are made with the URL the screen passes.
        return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(7)
                .put("jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel",
                        (MyChipsComposeViewModel.Factory) startUrl -> new MyChipsComposeViewModel(startUrl,
                                appComponent.loginState(), (AppLogger) appComponent.loggerProvider.get()))
                .put("jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel",
                        (OfferWallPortalComposeViewModel.Factory) OfferWallPortalComposeViewModel::new)
                .put("jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel", bookViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel", bulkOrderViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel", chapterConfirmDialogViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel", chapterListViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel", volumeVerifyViewModelFactoryProvider.get())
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
                case 10:
                    return new AppSharedViewModel((BillingRepository) app.billingRepositoryProvider.get(), (ErrorContext) app.errorContextProvider.get());
                case 56:
                    return new StoreViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(app.applicationContextModule),
                            new StoreRepository(new ProtoApiClient((Retrofit) app.apiClientProvider.get(), (ErrorContext) app.errorContextProvider.get(), (VersionNumber) app.versionNumberProvider.get(), 15)),
                            (TokenStore) app.tokenStoreProvider.get(),
                            new PurchaseApiWrapper((Retrofit) app.apiClientProvider.get(), 0),
                            (BillingRepository) app.billingRepositoryProvider.get(),
                            new ErrorReporter2((ErrorContext) app.errorContextProvider.get()),
                            (AppLogger) app.loggerProvider.get());
                case 43:
                    return new QuestDialogScreenViewModel((ErrorContext) app.errorContextProvider.get(), (TokenStore) app.tokenStoreProvider.get(), (AppLogger) app.loggerProvider.get());
                case 14:
                    return new BillingFlashViewModel((TokenStore) app.tokenStoreProvider.get(), (AppLogger) app.loggerProvider.get());
                case 55:
                    return new SkyflagViewModel((RecommendRepository) app.recommendRepositoryProvider.get());
                case 28:
                    return new FreeTrialViewModel(new FreeTrialRepository((AppInfo) app.appInfoProvider.get(), (AuthPreferences) app.authPreferencesProvider.get()), (AppLogger) app.loggerProvider.get());
                // The assisted factories: each takes a screen's arguments and builds its view model.
                case 42:
                    return (BookViewModel.Factory) (bookId, attributionToken, selectTab) -> new BookViewModel(
                            bookId, attributionToken, selectTab, new BookRepository(app.protoApiClient(0)));
                case 44:
                    return (BulkOrderViewModel.Factory) (bookId, bookTitle) -> new BulkOrderViewModel(
                            bookId, bookTitle, new ChapterListRepository(app.protoApiClient(3)), app.chapterPurchaseUseCase(),
                            app.purchaseRepository(), (ErrorContext) app.errorContextProvider.get());
                case 45:
                    return (ChapterConfirmDialogViewModel.Factory) args -> new ChapterConfirmDialogViewModel(
                            args, app.purchaseRepository(), app.chapterPurchaseUseCase());
                case 46:
                    return (ChapterListViewModel.Factory) (seriesId, seriesTitle, displayedPoint) -> new ChapterListViewModel(
                            seriesId, seriesTitle, displayedPoint, new ChapterListRepository(app.protoApiClient(3)));
                case 64:
                    return (VolumeVerifyViewModel.Factory) (bookId, volumeIds, prices, isAppPointOnly) -> new VolumeVerifyViewModel(
                            bookId, volumeIds, prices, isAppPointOnly, app.purchaseApiWrapper(4), app.volumePurchaseUseCase(),
                            (ErrorContext) app.errorContextProvider.get());
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
