package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import retrofit2.converter.wire.WireConverterFactory;

import jp.co.dorlatia.mechacomic.android.element.models.AppInfo;
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp;

/**
 * Builds the binding selected by {@code id} from the dependencies held by the component.
 */
public final class AppServiceProvider implements InstanceProvider {
    /**
     * Chooses the branch of get() and is fixed at construction. Only 0 to 38 are handled; any
     * other value makes every get() throw AssertionError.
     */
    public final int id;
    public final AppComponent componentRef;

    public AppServiceProvider(AppComponent componentRef, int id) {
        this.componentRef = componentRef;
        this.id = id;
    }

    /**
     * Most branches build a new object on every call. The FirebaseAnalytics instance in branch 1
     * is the exception: it is created once and held in AnalyticsHolder. Dependencies come from the
     * component's providers, so whether they are shared depends on those providers. The bare
     * getClass() calls are null checks: a null dependency throws NullPointerException before
     * anything is built from it.
     */
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                {
                    // Each call gets a fresh buffer and a fresh SharedState. Branches 24, 26, 27
                    // and 29 see one common state only if sharedStateProvider returns the same
                    // instance each time.
                    StateBuffer buffer = new StateBuffer(20);
                    return new SharedState(buffer);
                }
            case 1:
                {
                    // AppInfo is resolved before the analytics instance, so a failure there
                    // happens before Firebase is touched.
                    AppInfo info = (AppInfo) this.componentRef.appInfoProvider.get();
                    this.componentRef.getClass();
                    // Lazily create the shared analytics instance once
                    if (AnalyticsHolder.instance == null) {
                        synchronized (AnalyticsHolder.lock) {
                            // Checked again under the lock so that a thread that waited here does
                            // not create a second instance.
                            if (AnalyticsHolder.instance == null) {
                                AppInstance app = AppInstance.getDefault();
                                // Runs before the context is read. If this or getInstance throws,
                                // instance stays null and a later call tries again.
                                app.ensureActive();
                                AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context);
                            }
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.instance;
                    // A null from getInstance fails here rather than later inside AnalyticsSink.
                    analytics.getClass();
                    AnalyticsSink sink = new AnalyticsSink(21, analytics);
                    TrackingState trackingState = new TrackingState();
                    TrackingConfig trackingConfig = new TrackingConfig();
                    info.getClass();
                    DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    IoDispatcher io = IoDispatcher.INSTANCE;
                    // Runs on the IO dispatcher. Tracking state and config are new per call, so
                    // two AnalyticsService objects never share them.
                    return new AnalyticsService(io, info, sink, trackingState, trackingConfig);
                }
            case 2:
                {
                    AppComponent component = this.componentRef;
                    AppModule appModule = component.appModule;
                    // Read through the application context's ContentResolver.
                    // Settings.Secure.getString returns null when no value is stored.
                    String androidId = Settings.Secure.getString(((Context) component.applicationContextModule.applicationContext).getContentResolver(), "android_id");
                    String release = Build.VERSION.RELEASE.toString();
                    int sdkInt = Build.VERSION.SDK_INT;
                    String model = Build.MODEL;
                    model.getClass();
                    // A missing device id throws NullPointerException here, so AppInfo is never
                    // built with a null id.
                    androidId.getClass();
                    // The app version is the literal below and is not read from the installed
                    // package, so changing the version means updating it here too.
                    return new AppInfo(release, "3.13.0", sdkInt, model, androidId);
                }
            case 3:
                return new LocalStore();
            case 4:
                {
                    Context context = (Context) this.componentRef.applicationContextModule.applicationContext;
                    return new AppResources(context);
                }
            case 5:
                {
                    CoroutineModule coroutineModule = this.componentRef.coroutineModule;
                    ManagedScope scope = Scopes.create(ScopeContexts.DEFAULT);
                    return new ScopedService(scope);
                }
            case 6:
                // The factory receives this provider and, through it, a reference to the whole
                // component.
                return new SwitchingFactory(this);
            case 7:
                {
                    AppComponent component = this.componentRef;
                    ServiceModule networkModule = component.networkModule;
                    AppInfo info = (AppInfo) component.appInfoProvider.get();
                    AuthPreferences authPreferences = (AuthPreferences) this.componentRef.authPreferencesProvider.get();
                    info.getClass();
                    authPreferences.getClass();
                    // The interceptor needs both AppInfo and auth preferences, so a null from
                    // either provider stops the client from being built.
                    HeaderInterceptor interceptor = new HeaderInterceptor(info, authPreferences);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect and write allow 15 and read allows 30. Branch 37 repeats the same
                    // three values.
                    builder.connectTimeout(15L, unit);
                    builder.readTimeout(30L, unit);
                    builder.writeTimeout(15L, unit);
                    Retrofit.Builder clientBuilder = new Retrofit.Builder();
                    // The system property BackendUrls.BACKEND_URL, when set, moves this to another
                    // origin (the local backend stand-in).
                    clientBuilder.baseUrl(BackendUrls.resolve("https://comics.example/api2/"));
                    // Responses are Wire protobuf messages.
                    clientBuilder.addConverterFactory(WireConverterFactory.create());
                    // Every builder setting is made before the client is built from it.
                    // Each call yields its own client, which is not shared with branch 37.
                    clientBuilder.client(builder.build());
                    return clientBuilder.build();
                }
            case 8:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    store.getClass();
                    // Branches 8, 10, 12, 13, 14, 17, 18, 19, 22 and 35 all wrap whatever
                    // preferenceStoreProvider returns, so they share a store only if that provider
                    // does.
                    return new AuthPreferences(store);
                }
            case 9:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    Context context = (Context) component.applicationContextModule.applicationContext;
                    // Obtained through a delegate keyed by properties[0] and the application
                    // context. A result of another type throws ClassCastException at the cast.
                    return (PreferenceStore) PreferenceStores.delegate.getValue(PreferenceStores.properties[0], context);
                }
            case 10:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new LaunchPreferences(store);
                }
            case 11:
                {
                    AppModule appModule = this.componentRef.appModule;
                    return new SessionCache();
                }
            case 12:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new ReaderPreferences(store);
                }
            case 13:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new ContentPreferences(store);
                }
            case 14:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new FilterPreferences(store);
                }
            case 15:
                {
                    AccountRepository account = this.componentRef.accountRepository();
                    AppInfo info = (AppInfo) this.componentRef.appInfoProvider.get();
                    MangaApp app = this.componentRef.application();
                    AnalyticsTracker tracker = (AnalyticsTracker) this.componentRef.analyticsProvider.get();
                    ServiceModule sessionModule = this.componentRef.sessionModule;
                    DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    IoDispatcher io = IoDispatcher.INSTANCE;
                    Checks.verify(io);
                    AppModule appModule = this.componentRef.appModule;
                    ManagedScope scope = Scopes.create(ScopeContexts.DEFAULT);
                    // Scopes.create is called on every get() rather than taken from a provider, so
                    // the scope is not the one built in branches 5 or 16.
                    return new SessionManager(account, info, app, tracker, io, scope);
                }
            case 16:
                {
                    ExtensionClient extensionClient = this.componentRef.extensionClient();
                    AccountRepository account = this.componentRef.accountRepository();
                    AppInfo info = (AppInfo) this.componentRef.appInfoProvider.get();
                    MangaApp app = this.componentRef.application();
                    AnalyticsTracker tracker = (AnalyticsTracker) this.componentRef.analyticsProvider.get();
                    ServiceModule sessionModule = this.componentRef.sessionModule;
                    DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    IoDispatcher io = IoDispatcher.INSTANCE;
                    Checks.verify(io);
                    AppModule appModule = this.componentRef.appModule;
                    ManagedScope scope = Scopes.create(ScopeContexts.DEFAULT);
                    // Takes the same inputs as branch 15 plus the extension client, which is
                    // resolved first. It also gets a scope from its own Scopes.create call.
                    return new ExtendedSessionManager(extensionClient, account, info, app, tracker, io, scope);
                }
            case 17:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new SettingsPreferences(store);
                }
            case 18:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new NotificationPreferences(store);
                }
            case 19:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new RankingPreferences(store);
                }
            case 20:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    // Both stores are fetched before either null check, so an error from the
                    // secondary provider surfaces before a null primary is reported.
                    PreferenceStore secondaryStore = (PreferenceStore) this.componentRef.secondaryStoreProvider.get();
                    store.getClass();
                    secondaryStore.getClass();
                    return new CombinedPreferences(store, secondaryStore);
                }
            case 21:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    Context context = (Context) component.applicationContextModule.applicationContext;
                    StoreFileSystem fileSystem = StoreFileSystem.SYSTEM;
                    StoreFileProducer fileProducer = new StoreFileProducer(context, 0);
                    MigrationSource migrationSource = MigrationSource.INSTANCE;
                    DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    IoDispatcher io = IoDispatcher.INSTANCE;
                    ParentJob job = Jobs.supervisorJob();
                    io.getClass();
                    // The store's scope runs on the IO dispatcher and uses the job created just
                    // above, not one taken from a provider.
                    StoreScope scope = ScopeFactory.create(Contexts.combine(io, job));
                    StoreStorage storage = new StoreStorage(fileSystem, new StoreSerializer(0), fileProducer);
                    TaggedHandler handler = new TaggedHandler(17);
                    List list = Lists.of(new StoreInitializer(migrationSource, null, 1));
                    // Storage, initializer list, handler and scope are all new per call, so a
                    // second call returns a second, separate PreferenceDataStore.
                    return new PreferenceDataStore(storage, list, handler, scope);
                }
            case 22:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new DisplayPreferences(store);
                }
            case 23:
                {
                    AppModule appModule = this.componentRef.appModule;
                    DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    // Uses the default dispatcher, unlike the other services here, which take the
                    // IO dispatcher.
                    return new BackgroundRunner(defaultDispatcher);
                }
            case 24:
                {
                    AppComponent component = this.componentRef;
                    ServiceModule stateReaderModule = component.stateReaderModule;
                    SharedState state = (SharedState) component.sharedStateProvider.get();
                    state.getClass();
                    return new StateReader(state);
                }
            case 25:
                {
                    ServiceModule policyModule = this.componentRef.policyModule;
                    return new DefaultPolicy();
                }
            case 26:
                {
                    AppComponent component = this.componentRef;
                    AppModule stateWriterModule = component.stateWriterModule;
                    SharedState state = (SharedState) component.sharedStateProvider.get();
                    state.getClass();
                    return new StateWriter(state);
                }
            case 27:
                {
                    AppComponent component = this.componentRef;
                    FeatureModule stateNotifierModule = component.stateNotifierModule;
                    SharedState state = (SharedState) component.sharedStateProvider.get();
                    state.getClass();
                    return new StateNotifier(state);
                }
            case 28:
                {
                    TaggedHandler rulesModule = this.componentRef.rulesModule;
                    return new DefaultRules();
                }
            case 29:
                {
                    AppComponent component = this.componentRef;
                    TaggedHandler stateCollectorModule = component.stateCollectorModule;
                    SharedState state = (SharedState) component.sharedStateProvider.get();
                    state.getClass();
                    return new StateCollector(state);
                }
            case 30:
                {
                    FeatureModule formatterModule = this.componentRef.formatterModule;
                    return new DefaultFormatter();
                }
            case 31:
                {
                    Context context = (Context) this.componentRef.applicationContextModule.applicationContext;
                    ContextAction action = new ContextAction(context, 8);
                    DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    IoDispatcher io = IoDispatcher.INSTANCE;
                    // The worker and its action get the same application context, and the worker
                    // runs on the IO dispatcher.
                    return new ContextWorker(context, action, io);
                }
            case 32:
                {
                    AppComponent component = this.componentRef;
                    ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                    ScopedService scopedService = (ScopedService) component.scopedServiceProvider.get();
                    SessionCache sessionCache = (SessionCache) component.sessionCacheProvider.get();
                    ApiRepository repository = new ApiRepository(apiClient, scopedService, sessionCache, 13);
                    RepositoryWrapper wrapper = new RepositoryWrapper(repository);
                    // Takes newAccountRepository(), while branches 15 and 16 take
                    // accountRepository().
                    AccountRepository account = this.componentRef.newAccountRepository();
                    AppInfo info = (AppInfo) this.componentRef.appInfoProvider.get();
                    AnalyticsTracker tracker = (AnalyticsTracker) this.componentRef.analyticsProvider.get();
                    return new FeedManager(wrapper, account, info, tracker);
                }
            case 33:
                {
                    AppComponent component = this.componentRef;
                    ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                    ScopedService scopedService = (ScopedService) component.scopedServiceProvider.get();
                    SessionCache sessionCache = (SessionCache) component.sessionCacheProvider.get();
                    // The three repositories come from the same component and differ only in their
                    // last argument (7, 6, then 8). CompositeRepository takes them by position, so
                    // swapping them swaps their roles. The providers are asked three times, so
                    // clients are shared only if those providers return one instance.
                    ApiRepository primaryRepository = new ApiRepository(apiClient, scopedService, sessionCache, 7);
                    AppComponent secondComponent = this.componentRef;
                    ApiClient secondApiClient = (ApiClient) secondComponent.apiClientProvider.get();
                    ScopedService secondScopedService = (ScopedService) secondComponent.scopedServiceProvider.get();
                    SessionCache secondSessionCache = (SessionCache) secondComponent.sessionCacheProvider.get();
                    ApiRepository secondaryRepository = new ApiRepository(secondApiClient, secondScopedService, secondSessionCache, 6);
                    AppComponent thirdComponent = this.componentRef;
                    ApiClient thirdApiClient = (ApiClient) thirdComponent.apiClientProvider.get();
                    ScopedService thirdScopedService = (ScopedService) thirdComponent.scopedServiceProvider.get();
                    SessionCache thirdSessionCache = (SessionCache) thirdComponent.sessionCacheProvider.get();
                    ApiRepository tertiaryRepository = new ApiRepository(thirdApiClient, thirdScopedService, thirdSessionCache, 8);
                    LocalCache localCache = (LocalCache) this.componentRef.localCacheProvider.get();
                    // localCache comes from its own provider, while branch 34 builds a new
                    // LocalCache on every call.
                    return new CompositeRepository(primaryRepository, secondaryRepository, tertiaryRepository, localCache);
                }
            case 34:
                {
                    Context context = (Context) this.componentRef.applicationContextModule.applicationContext;
                    return new LocalCache(context);
                }
            case 35:
                {
                    AppComponent component = this.componentRef;
                    ModuleSet storageModule = component.storageModule;
                    PreferenceStore store = (PreferenceStore) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new SearchPreferences(store);
                }
            case 36:
                {
                    // Uses the separate recommendation client, not apiClientProvider.
                    ApiClient apiClient = (ApiClient) this.componentRef.recommendApiClientProvider.get();
                    return new RecommendRepository(apiClient);
                }
            case 37:
                {
                    ServiceModule networkModule = this.componentRef.networkModule;
                    RecommendInterceptor interceptor = new RecommendInterceptor();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(15L, unit);
                    builder.readTimeout(30L, unit);
                    builder.writeTimeout(15L, unit);
                    // The default JSON configuration, except that keys the app does not know are
                    // skipped instead of failing the decode.
                    Json format = JsonKt.Json(Json.Default, jsonBuilder -> {
                        jsonBuilder.setIgnoreUnknownKeys(true);
                        return Unit.INSTANCE;
                    });
                    Retrofit.Builder clientBuilder = new Retrofit.Builder();
                    MediaType mediaType = MediaType.get("application/json");
                    clientBuilder.addConverterFactory(KotlinSerializationConverterFactory.create(format, mediaType));
                    clientBuilder.baseUrl(BackendUrls.resolve("https://sl.skyflag.jp/v1/recommend/"));
                    // Unlike branch 7, no AppInfo or auth interceptor is attached;
                    // RecommendInterceptor is the only one.
                    clientBuilder.client(builder.build());
                    return clientBuilder.build();
                }
            case 38:
                {
                    CompositeRepository repository = (CompositeRepository) this.componentRef.compositeRepositoryProvider.get();
                    return new CompositeUseCase(repository);
                }
            default:
                // Reached only when id is outside 0 to 38, and the id becomes the error's message.
                throw new AssertionError(this.id);
        }
    }

}
