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
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel;
import jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel;
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel;
import jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeViewModel;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksComposeViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel;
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
    public final Provider bookshelfViewModelProvider;
    public final Provider boughtBooksViewModelProvider;
    public final Provider favoriteEditViewModelProvider;
    public final Provider favoriteViewModelProvider;
    public final Provider myAdditionalViewModelProvider;
    public final Provider pickupViewModelProvider;
    public final Provider promotedViewModelProvider;
    public final Provider searchComposeViewModelProvider;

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
        this.bookshelfViewModelProvider = new SwitchingProvider(this, 6);
        this.boughtBooksViewModelProvider = new SwitchingProvider(this, 7);
        this.favoriteEditViewModelProvider = new SwitchingProvider(this, 12);
        this.favoriteViewModelProvider = new SwitchingProvider(this, 13);
        this.myAdditionalViewModelProvider = new SwitchingProvider(this, 24);
        this.pickupViewModelProvider = new SwitchingProvider(this, 25);
        this.promotedViewModelProvider = new SwitchingProvider(this, 27);
        this.searchComposeViewModelProvider = new SwitchingProvider(this, 32);
    }

    /**
     * The @HiltViewModel classes, plain and assisted, by class name.
     */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(5)
                .put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksComposeViewModel", true)
                .build());
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(5)
                .put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", beginnerViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", launcherViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", maintenanceViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", topTabViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel", deviceErrorViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel", bookshelfViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel", boughtBooksViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel", favoriteEditViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel", favoriteViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel", myAdditionalViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel", pickupViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel", promotedViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeViewModel", searchComposeViewModelProvider)
                .build());
    }

    /**
     * Class name to the assisted factory of each @AssistedInject view model (a screen passes a
     * creation callback that calls the factory).
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        AppComponent app = appComponent;
        return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(3)
                .put("jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeViewModel",
                        (AuthorComposeViewModel.Factory) authorId -> new AuthorComposeViewModel(authorId, app.searchRepository()))
                .put("jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel",
                        (BoughtBooksEditPageComposeViewModel.Factory) tab -> new BoughtBooksEditPageComposeViewModel(tab,
                                bookshelfRepository(appComponent)))
                .put("jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksComposeViewModel",
                        (TaggedBooksComposeViewModel.Factory) (tagId, tagCase) -> new TaggedBooksComposeViewModel(tagId, tagCase,
                                app.searchRepository()))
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

    private static BookshelfRepository bookshelfRepository(AppComponent app) {
        return new BookshelfRepository(app.protoApiClient(1), app.protoApiClient(2));
    }

    private static FavoriteRepository favoriteRepository(AppComponent app) {
        return new FavoriteRepository(app.protoApiClient(5), app.protoApiClient(0));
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
                case 6:
                    return new BookshelfViewModel();
                case 7:
                    return new BoughtBooksViewModel(bookshelfRepository(app));
                case 12:
                    return new FavoriteEditViewModel(favoriteRepository(app));
                case 13:
                    return new FavoriteViewModel(favoriteRepository(app));
                case 24:
                    return new MyAdditionalViewModel(new AdditionalDataSource(app.protoApiClient(0)));
                case 25:
                    return new PickupViewModel(new PickupDataSource(app.protoApiClient(10)));
                case 27:
                    return new PromotedViewModel(new PromotedBookRepository(app.protoApiClient(12)));
                case 32:
                    return new SearchComposeViewModel(app.searchRepository());
                case 38:
                    return new TopTabViewModel((AppLogger) app.loggerProvider.get());
                case 66:
                    return new DeviceErrorViewModel(new DeviceErrorSource((DataStore<Preferences>) app.preferenceStoreProvider.get()));
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
