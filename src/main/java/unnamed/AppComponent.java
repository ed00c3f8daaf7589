package unnamed;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

import jp.co.dorlatia.mechacomic.android.element.models.AppInfo;
import jp.co.dorlatia.mechacomic.android.element.models.LoginState;
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Retrofit;

/**
 * The app's singleton component: what Dagger generates for the @HiltAndroidApp application,
 * written by hand in the same shape. Each binding is one provider field, built from
 * AppServiceProvider with the binding's id (its case there) and held once through DoubleCheck.
 * Bindings that are new on every call are methods instead. Hilt's managers reach the child
 * components through the entry-point interfaces this class implements.
 */
public final class AppComponent implements MangaAppInjector, SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    public final ApplicationContextModule applicationContextModule;

    public final Provider sharedStateProvider;
    public final Provider loggerProvider;
    public final Provider appInfoProvider;
    public final Provider localStoreProvider;
    public final Provider appResourcesProvider;
    public final Provider errorContextProvider;
    public final Provider engageWorkerProvider;
    public final Provider apiClientProvider;
    public final Provider authPreferencesProvider;
    public final Provider preferenceStoreProvider;
    public final Provider launchPreferencesProvider;
    public final Provider versionNumberProvider;
    public final Provider readerPreferencesProvider;
    public final Provider contentPreferencesProvider;
    public final Provider filterPreferencesProvider;
    public final Provider sessionRepositoryProvider;
    public final Provider eventerProvider;
    public final Provider settingsPreferencesProvider;
    public final Provider notificationPreferencesProvider;
    public final Provider rankingPreferencesProvider;
    public final Provider combinedPreferencesProvider;
    public final Provider secondaryStoreProvider;
    public final Provider displayPreferencesProvider;
    public final Provider backgroundRunnerProvider;
    public final Provider stateReaderProvider;
    public final Provider defaultPolicyProvider;
    public final Provider stateWriterProvider;
    public final Provider stateNotifierProvider;
    public final Provider defaultRulesProvider;
    public final Provider stateCollectorProvider;
    public final Provider defaultFormatterProvider;
    public final Provider contextWorkerProvider;
    public final Provider feedManagerProvider;
    public final Provider compositeRepositoryProvider;
    public final Provider localCacheProvider;
    public final Provider searchPreferencesProvider;
    public final Provider recommendRepositoryProvider;
    public final Provider recommendApiClientProvider;
    public final Provider compositeUseCaseProvider;
    public final Provider remoteConfigStoreProvider;
    // Coins, quests and offerwalls.
    public final Provider billingRepositoryProvider;
    public final Provider tokenStoreProvider;
    public final Provider sharedStateStoreProvider;
    /** The quest of every screen (QuestManager), one for the app. */
    public final Provider questManagerProvider;

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.sharedStateProvider = DoubleCheck.provider(new AppServiceProvider(this, 0));
        this.loggerProvider = DoubleCheck.provider(new AppServiceProvider(this, 1));
        this.appInfoProvider = DoubleCheck.provider(new AppServiceProvider(this, 2));
        this.localStoreProvider = DoubleCheck.provider(new AppServiceProvider(this, 3));
        this.appResourcesProvider = DoubleCheck.provider(new AppServiceProvider(this, 4));
        this.errorContextProvider = DoubleCheck.provider(new AppServiceProvider(this, 5));
        this.engageWorkerProvider = DoubleCheck.provider(new AppServiceProvider(this, 6));
        this.apiClientProvider = DoubleCheck.provider(new AppServiceProvider(this, 7));
        this.authPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 8));
        this.preferenceStoreProvider = DoubleCheck.provider(new AppServiceProvider(this, 9));
        this.launchPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 10));
        this.versionNumberProvider = DoubleCheck.provider(new AppServiceProvider(this, 11));
        this.readerPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 12));
        this.contentPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 13));
        this.filterPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 14));
        this.sessionRepositoryProvider = DoubleCheck.provider(new AppServiceProvider(this, 15));
        this.eventerProvider = DoubleCheck.provider(new AppServiceProvider(this, 16));
        this.settingsPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 17));
        this.notificationPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 18));
        this.rankingPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 19));
        this.combinedPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 20));
        this.secondaryStoreProvider = DoubleCheck.provider(new AppServiceProvider(this, 21));
        this.displayPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 22));
        this.backgroundRunnerProvider = DoubleCheck.provider(new AppServiceProvider(this, 23));
        this.stateReaderProvider = DoubleCheck.provider(new AppServiceProvider(this, 24));
        this.defaultPolicyProvider = DoubleCheck.provider(new AppServiceProvider(this, 25));
        this.stateWriterProvider = DoubleCheck.provider(new AppServiceProvider(this, 26));
        this.stateNotifierProvider = DoubleCheck.provider(new AppServiceProvider(this, 27));
        this.defaultRulesProvider = DoubleCheck.provider(new AppServiceProvider(this, 28));
        this.stateCollectorProvider = DoubleCheck.provider(new AppServiceProvider(this, 29));
        this.defaultFormatterProvider = DoubleCheck.provider(new AppServiceProvider(this, 30));
        this.contextWorkerProvider = DoubleCheck.provider(new AppServiceProvider(this, 31));
        this.feedManagerProvider = DoubleCheck.provider(new AppServiceProvider(this, 32));
        this.compositeRepositoryProvider = DoubleCheck.provider(new AppServiceProvider(this, 33));
        this.localCacheProvider = DoubleCheck.provider(new AppServiceProvider(this, 34));
        this.searchPreferencesProvider = DoubleCheck.provider(new AppServiceProvider(this, 35));
        this.recommendRepositoryProvider = DoubleCheck.provider(new AppServiceProvider(this, 36));
        this.recommendApiClientProvider = DoubleCheck.provider(new AppServiceProvider(this, 37));
        this.compositeUseCaseProvider = DoubleCheck.provider(new AppServiceProvider(this, 38));
        this.remoteConfigStoreProvider = DoubleCheck.provider(new AppServiceProvider(this, 39));
        this.billingRepositoryProvider = DoubleCheck.provider(new AppServiceProvider(this, 40));
        this.tokenStoreProvider = DoubleCheck.provider(new AppServiceProvider(this, 41));
        this.sharedStateStoreProvider = DoubleCheck.provider(new AppServiceProvider(this, 42));
        this.questManagerProvider = DoubleCheck.provider(() -> new QuestManager(
                (TokenStore) tokenStoreProvider.get(), (AppInfo) appInfoProvider.get(), (AppLogger) loggerProvider.get()));
    }

    public MangaApp application() {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
        return (MangaApp) application;
    }

    public LoginState loginState() {
        return application();
    }

    /**
     * What the app's start-up broadcasts of login and logout read.
     */
    public LoginState appDependencies() {
        return application();
    }

    public AccountRepository accountRepository() {
        return new AccountRepository(passwordApi(5), passwordApi(0), (DataStore<Preferences>) preferenceStoreProvider.get(),
                (AppInfo) appInfoProvider.get());
    }

    /**
     * The token (5) or account (0) calls of the API, with the app's error handling.
     */
    public PasswordApi passwordApi(int ordinal) {
        return new PasswordApi((Retrofit) apiClientProvider.get(), (ErrorContext) errorContextProvider.get(),
                (VersionNumber) versionNumberProvider.get(), ordinal);
    }

    /**
     * The view calls of the API (book detail, chapter list ... see ProtoApiClient for the ids),
     * with the app's error handling.
     */
    public ProtoApiClient protoApiClient(int id) {
        return new ProtoApiClient((Retrofit) apiClientProvider.get(), (ErrorContext) errorContextProvider.get(),
                (VersionNumber) versionNumberProvider.get(), id);
    }

    /**
     * The purchase calls of the API: 1 chapter verify, 2 chapter purchase, 4 volume verify and
     * purchase (see PurchaseApiWrapper).
     */
    public PurchaseApiWrapper purchaseApiWrapper(int type) {
        return new PurchaseApiWrapper((Retrofit) apiClientProvider.get(), type);
    }

    public PurchaseRepository purchaseRepository() {
        return new PurchaseRepository(purchaseApiWrapper(1), Dispatchers.getIO());
    }

    /**
     * A failed purchase is reported to the app's error effects; a retry runs in a scope of its
     * own, as the screen that asked may be gone by then.
     */
    public ShortDramaPurchaseUseCase chapterPurchaseUseCase() {
        return new ShortDramaPurchaseUseCase(purchaseApiWrapper(2), (ErrorContext) errorContextProvider.get(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
    }

    public VolumePurchaseUseCase volumePurchaseUseCase() {
        return new VolumePurchaseUseCase(purchaseApiWrapper(4), (ErrorContext) errorContextProvider.get(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
    }

    /**
     * The account screens' client: the account calls of the API, the saved account and token, and
     * the login state they change.
     */
    public AccountApiClient accountApiClient() {
        return new AccountApiClient(passwordApi(0), (DataStore<Preferences>) preferenceStoreProvider.get(),
                (AppInfo) appInfoProvider.get(), loginState(), accountRepository());
    }

    /**
     * Reports a failure of the account screens as an error effect through ErrorContext.
     */
    public ErrorReporter2 errorReporter2() {
        return new ErrorReporter2((ErrorContext) errorContextProvider.get());
    }

    /** The web-page and my-page directions, choosing by the remote-config list of legacy screens. */
    public WebViewFragmentFactory webViewFactory() {
        return new WebViewFragmentFactory((RemoteConfigStore) remoteConfigStoreProvider.get(), 0);
    }

    /** The Skyflag page's directions, choosing by the remote-config list of legacy screens. */
    public SkyflagDirections skyflagDirections() {
        return new SkyflagDirections((RemoteConfigStore) remoteConfigStoreProvider.get());
    }

    /** The store's web pages of books and the headers to request them with. */
    public SearchRepository searchRepository() {
        return new SearchRepository(new WebRequestInfoSource((AppInfo) appInfoProvider.get(),
                (AccountPrefs) authPreferencesProvider.get()));
    }

    public ExtensionClient extensionClient() {
        return new ExtensionClient();
    }

    public ViewerSettingsRepository viewerSettingsRepository() {
        return new ViewerSettingsRepository((DataStore<Preferences>) preferenceStoreProvider.get());
    }

    public CommentRepository commentRepository() {
        return new CommentRepository(passwordApi(1));
    }

    public ReviewRepository reviewRepository() {
        return new ReviewRepository(passwordApi(3));
    }

    public ShortDramaRepository shortDramaRepository() {
        return new ShortDramaRepository(passwordApi(4));
    }

    public ContentPreferences preferences() {
        return (ContentPreferences) contentPreferencesProvider.get();
    }

    /**
     * The app binds no @DisableFragmentGetContextFix flag, so Hilt fragments keep the fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }

    /**
     * The books of the media-home launcher and of Engage (GET media_home/...).
     */
    public MediaHomeRepository mediaHomeRepository() {
        return new MediaHomeRepository(((Retrofit) apiClientProvider.get()).create(MediaHomeApi.class));
    }

    /**
     * Which Engage clusters are published, kept in the app's preference store.
     */
    public EngagePublishStore engagePublishStore() {
        return new EngagePublishStore((DataStore<Preferences>) preferenceStoreProvider.get());
    }
}
