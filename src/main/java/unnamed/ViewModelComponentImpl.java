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

import retrofit2.Retrofit;

import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel;
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel;
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel;
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel;
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeViewModel;
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerViewModel;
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
    public final Provider bookViewModelFactoryProvider;
    public final Provider bulkOrderViewModelFactoryProvider;
    public final Provider chapterConfirmDialogViewModelFactoryProvider;
    public final Provider chapterListViewModelFactoryProvider;
    public final Provider volumeVerifyViewModelFactoryProvider;
    public final Provider viewerViewModelProvider;
    public final Provider viewerComposeViewModelFactoryProvider;
    public final Provider shortDramaHomeViewModelProvider;
    public final Provider playerViewModelFactoryProvider;
    public final Provider reviewerReportViewModelFactoryProvider;
    public final Provider reviewReportViewModelFactoryProvider;
    public final Provider reviewListViewModelFactoryProvider;
    public final Provider commentReportViewModelFactoryProvider;
    public final Provider commentListViewModelFactoryProvider;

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
        this.bookViewModelFactoryProvider = new SwitchingProvider(this, 42);
        this.bulkOrderViewModelFactoryProvider = new SwitchingProvider(this, 44);
        this.chapterConfirmDialogViewModelFactoryProvider = new SwitchingProvider(this, 45);
        this.chapterListViewModelFactoryProvider = new SwitchingProvider(this, 46);
        this.volumeVerifyViewModelFactoryProvider = new SwitchingProvider(this, 64);
        this.viewerViewModelProvider = new SwitchingProvider(this, 39);
        this.viewerComposeViewModelFactoryProvider = new SwitchingProvider(this, 62);
        this.shortDramaHomeViewModelProvider = new SwitchingProvider(this, 59);
        this.playerViewModelFactoryProvider = new SwitchingProvider(this, 54);
        this.reviewerReportViewModelFactoryProvider = new SwitchingProvider(this, 58);
        this.reviewReportViewModelFactoryProvider = new SwitchingProvider(this, 57);
        this.reviewListViewModelFactoryProvider = new SwitchingProvider(this, 56);
        this.commentReportViewModelFactoryProvider = new SwitchingProvider(this, 48);
        this.commentListViewModelFactoryProvider = new SwitchingProvider(this, 47);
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
                .put("jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel", true)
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
                .put("jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerViewModel", viewerViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel", shortDramaHomeViewModelProvider)
                .build());
    }

    /**
     * Class name to the assisted factory of each @AssistedInject view model (a screen passes a
     * creation callback that calls the factory).
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(5)
                .put("jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel", bookViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel", bulkOrderViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel", chapterConfirmDialogViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel", chapterListViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel", volumeVerifyViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeViewModel", viewerComposeViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel", playerViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel", reviewerReportViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel", reviewReportViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel", reviewListViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel", commentReportViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel", commentListViewModelFactoryProvider.get())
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
                case 39:
                    return new ViewerViewModel(app.viewerSettingsRepository(), (AppLogger) app.loggerProvider.get());
                case 62:
                    return (ViewerComposeViewModel.Factory) (bookId, chapter, volumeId, sampleVolumeId, toast) -> new ViewerComposeViewModel(
                            bookId, chapter, volumeId, sampleVolumeId, toast, app.viewerSettingsRepository(), (AppLogger) app.loggerProvider.get());
                case 47:
                    return (CommentListViewModel.Factory) (bookId, chapterId) -> new CommentListViewModel(bookId, chapterId,
                            app.commentRepository(), app.commentRepository(), (SharedStateStore) app.sharedStateStoreProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 48:
                    return (CommentReportViewModel.Factory) (book, chapter, comment) -> new CommentReportViewModel(book, chapter, comment,
                            app.commentRepository(), (SharedStateStore) app.sharedStateStoreProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 56:
                    return (ReviewListViewModel.Factory) book -> new ReviewListViewModel(book, app.reviewRepository(), app.reviewRepository(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 57:
                    return (ReviewReportViewModel.Factory) (book, review) -> new ReviewReportViewModel(book, review,
                            new ReportReviewUseCase(app.passwordApi(3)), (SharedStateStore) app.sharedStateStoreProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 58:
                    return (ReviewerReportViewModel.Factory) reviewer -> new ReviewerReportViewModel(reviewer,
                            new ReviewerStore((Retrofit) app.apiClientProvider.get()), (SharedStateStore) app.sharedStateStoreProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 54:
                    return (PlayerViewModel.Factory) (dramaId, startPosition) -> new PlayerViewModel(dramaId, startPosition,
                            app.shortDramaRepository(), (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 59:
                    return new ShortDramaHomeViewModel(app.shortDramaRepository(), (AppLogger) app.loggerProvider.get());
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
