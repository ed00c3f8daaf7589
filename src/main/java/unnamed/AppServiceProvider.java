/*
 * Constructs the app's dependencies on demand: get() switches on the id given at construction and
 * builds one object, pulling its inputs from the providers and modules held by the AppComponent.
 * Branches that call a constructor return a new object on every call, so whether a dependency is
 * shared is decided by how the component wraps each provider, not here. Branch 1 keeps state of
 * its own: the FirebaseAnalytics instance is created once in AnalyticsHolder under a lock and
 * reused. Branches 7 and 37 each assemble an OkHttp client and a Retrofit instance with the same
 * timeouts but different interceptors and converters, and branches 32, 33, 36 and 41 build API
 * clients and repositories from the Retrofit instances the component's providers return.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.co.dorlatia.mechacomic.android.element.models.AppInfo;
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import retrofit2.converter.wire.WireConverterFactory;

/**
 * Builds the binding selected by {@code id} from the dependencies held by the component (the
 * switching provider of the app component: one case per binding, see AppComponent).
 */
public final class AppServiceProvider implements Provider {
    /**
     * Chooses the branch of get() and is fixed at construction. An id with no case makes every
     * get() throw AssertionError.
     */
    public final int id;
    /**
     * Source of every dependency the branches read. Branches 0, 3, 5, 6, 11, 23, 25, 28, 30, 37,
     * 39 and 42 never touch it, so a null component only fails in the other branches.
     */
    public final AppComponent componentRef;

    /**
     * Stores both values without checking them; a null componentRef surfaces as a
     * NullPointerException only when a branch that reads it runs.
     */
    public AppServiceProvider(AppComponent componentRef, int id) {
        this.componentRef = componentRef;
        this.id = id;
    }

    @Override
    public final Object get() {
        // get() keeps no cache of its own, so calling it twice for the same id gives two results
        // from the constructor-based branches; sharing comes only from the providers and
        // singletons a branch reads, such as FirebaseRemoteConfig.getInstance() in branch 39.
        switch (this.id) {
            case 0:
                {
                    // A new buffer on every call, owned by the returned SharedState alone;
                    // branches 24, 26, 27 and 29 take their SharedState from sharedStateProvider
                    // rather than building one here.
                    StateBuffer buffer = new StateBuffer(20);
                    return new SharedState(buffer);
                }
            case 1:
                {
                    AppInfo info = (AppInfo) this.componentRef.appInfoProvider.get();
                    // A bare getClass() call is a null check: it throws NullPointerException when
                    // the receiver is null. The same idiom recurs throughout this switch before
                    // values are handed to constructors.
                    this.componentRef.getClass();
                    // Lazily create the shared analytics instance once
                    if (AnalyticsHolder.instance == null) {
                        // The outer null test lets calls after initialisation skip the lock; the
                        // test repeated inside the lock stops two threads that both saw null from
                        // each creating an instance.
                        synchronized (AnalyticsHolder.lock) {
                            if (AnalyticsHolder.instance == null) {
                                // If this or getInstance throws, instance stays null and a later
                                // call tries again.
                                FirebaseApp app = FirebaseApp.getInstance();
                                // The instance is tied to the default FirebaseApp's application
                                // context, so Firebase must already be initialised;
                                // FirebaseApp.getInstance() throws IllegalStateException
                                // otherwise.
                                AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
                            }
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.instance;
                    analytics.getClass();
                    // The sink, tracking state and tracking config are new on each call, while the
                    // FirebaseAnalytics they report through is the one shared instance.
                    AnalyticsSink sink = new AnalyticsSink(analytics);
                    TrackingState trackingState = new TrackingState();
                    TrackingConfig trackingConfig = new TrackingConfig();
                    // AppInfo is null-checked only here, after the analytics instance may already
                    // have been created, so a null AppInfo fails this branch without undoing that
                    // setup.
                    info.getClass();
                    CoroutineDispatcher io = Dispatchers.getIO();
                    return new AnalyticsService(io, info, sink, trackingState, trackingConfig);
                }
            case 2:
                {
                    AppComponent component = this.componentRef;
                    // Reads the device's ANDROID_ID through the application context's
                    // ContentResolver on every call. Settings.Secure.getString returns null when
                    // the setting is absent, and the getClass() check below then throws
                    // NullPointerException.
                    String androidId = Settings.Secure.getString(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).getContentResolver(), "android_id");
                    String release = Build.VERSION.RELEASE.toString();
                    int sdkInt = Build.VERSION.SDK_INT;
                    String model = Build.MODEL;
                    model.getClass();
                    androidId.getClass();
                    // The version passed to AppInfo is a literal in this branch; the release
                    // string, SDK level, model and ANDROID_ID come from the device at call time.
                    return new AppInfo(release, "3.13.0", sdkInt, model, androidId);
                }
            case 3:
                return new LocalStore();
            case 4:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.componentRef.applicationContextModule);
                    // Built from the application context that ApplicationContextModule supplies,
                    // not from any screen's context, so the result does not hold on to an
                    // activity.
                    return new AppResources(context);
                }
            case 5:
                {
                    // The app-wide sender of the effects (error dialogs) that the screens show.
                    return new ErrorContext();
                }
            case 6:
                // Passes this provider itself, so the factory holds the same component and id as
                // this object.
                return new SwitchingFactory(this);
            case 7:
                {
                    AppComponent component = this.componentRef;
                    AppInfo info = (AppInfo) component.appInfoProvider.get();
                    // AppInfo and the account preferences are both resolved and null-checked
                    // before the interceptor is constructed with them, so a failure in either
                    // provider stops the branch before any OkHttp state exists.
                    AccountPrefs authPreferences = (AccountPrefs) this.componentRef.authPreferencesProvider.get();
                    info.getClass();
                    authPreferences.getClass();
                    HeaderInterceptor interceptor = new HeaderInterceptor(info, authPreferences);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // addInterceptor registers an application interceptor, so OkHttp runs it once
                    // per call, before redirects and retries, rather than once per network
                    // request.
                    builder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    unit.getClass();
                    // Timeouts are 15 seconds to connect, 30 seconds for a read and 15 seconds for
                    // a write. Branch 37 repeats the same three values separately, so changing
                    // them here does not change that client.
                    builder.connectTimeout(15L, unit);
                    unit.getClass();
                    builder.readTimeout(30L, unit);
                    unit.getClass();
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
                    // Retrofit.Builder.build() throws IllegalStateException when no base URL was
                    // set, and baseUrl() rejects a URL whose path does not end in '/', so whatever
                    // BackendUrls.resolve returns must keep the trailing slash.
                    return clientBuilder.build();
                }
            case 8:
                {
                    AppComponent component = this.componentRef;
                    // Branches 8, 10, 12, 13, 14, 17, 18, 19, 22 and 35 each wrap the store from
                    // preferenceStoreProvider in a new object, so they share whatever store that
                    // provider supplies; only the wrappers are new per call.
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    // Rejects a null store with NullPointerException before the wrapper ever sees
                    // it; the same check guards every single-store preference branch.
                    store.getClass();
                    return new AccountPrefs(store);
                }
            case 9:
                {
                    AppComponent component = this.componentRef;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    // Obtained through the preferencesDataStore delegate on the application
                    // context, so the process holds one store for the file.
                    return PreferenceStoresKt.getDataStore(context);
                }
            case 10:
                {
                    AppComponent component = this.componentRef;
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new LaunchPreferences(store);
                }
            case 11:
                {
                    // This app's version, which the API wrappers compare with the server's.
                    return new VersionNumber();
                }
            case 12:
                {
                    AppComponent component = this.componentRef;
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new ReaderPreferences(store);
                }
            case 13:
                {
                    AppComponent component = this.componentRef;
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new ContentPreferences(store);
                }
            case 14:
                {
                    AppComponent component = this.componentRef;
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new FilterPreferences(store);
                }
            case 15:
                {
                    AccountRepository account = this.componentRef.accountRepository();
                    AppInfo info = (AppInfo) this.componentRef.appInfoProvider.get();
                    MangaApp app = this.componentRef.application();
                    // The cast assumes loggerProvider yields an AnalyticsService; any other type
                    // throws ClassCastException here, before the session repository is built.
                    AnalyticsService tracker = (AnalyticsService) this.componentRef.loggerProvider.get();
                    CoroutineDispatcher io = Dispatchers.getIO();
                    // CoroutineScope() adds a plain Job because Dispatchers.Default carries none,
                    // so one failing child cancels the whole scope; compare the SupervisorJob
                    // scope that branch 21 builds for its store.
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                    // The scope is created on every get() rather than taken from a provider, so
                    // it is not the one built in branch 16.
                    return new SessionRepository(account, info, app, tracker, io, scope);
                }
            case 16:
                {
                    ExtensionClient extensionClient = this.componentRef.extensionClient();
                    AccountRepository account = this.componentRef.accountRepository();
                    AppInfo info = (AppInfo) this.componentRef.appInfoProvider.get();
                    MangaApp app = this.componentRef.application();
                    AnalyticsService tracker = (AnalyticsService) this.componentRef.loggerProvider.get();
                    CoroutineDispatcher io = Dispatchers.getIO();
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                    // Takes the same inputs as branch 15 plus the extension client, which is
                    // resolved first. It also gets a scope of its own.
                    return new AnalyticsLogger(extensionClient, account, info, app, tracker, io, scope);
                }
            case 17:
                {
                    AppComponent component = this.componentRef;
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new SettingsPreferences(store);
                }
            case 18:
                {
                    AppComponent component = this.componentRef;
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new NotificationPreferences(store);
                }
            case 19:
                {
                    AppComponent component = this.componentRef;
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new RankingPreferences(store);
                }
            case 20:
                {
                    AppComponent component = this.componentRef;
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    // Reads two separate providers, the main preference store and
                    // secondaryStoreProvider, and null-checks both before CombinedPreferences
                    // receives them.
                    DataStore<Preferences> secondaryStore = (DataStore<Preferences>) this.componentRef.secondaryStoreProvider.get();
                    store.getClass();
                    secondaryStore.getClass();
                    return new CombinedPreferences(store, secondaryStore);
                }
            case 21:
                {
                    AppComponent component = this.componentRef;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    CoroutineDispatcher io = Dispatchers.getIO();
                    // The SupervisorJob has no parent, so a failing child coroutine does not
                    // cancel the scope the store works in.
                    CompletableJob job = SupervisorKt.SupervisorJob(null);
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(io.plus(job));
                    // No corruption handler and no migrations. The scope is new per call, so a
                    // second call returns a second, separate store over the same file.
                    return PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(), scope,
                            () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "secondary"));
                }
            case 22:
                {
                    AppComponent component = this.componentRef;
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new DisplayPreferences(store);
                }
            case 23:
                {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Uses Dispatchers.Default, whose thread pool is sized to the CPU count,
                    // rather than the IO dispatcher most other branches pass.
                    return new BackgroundRunner(defaultDispatcher);
                }
            case 24:
                {
                    AppComponent component = this.componentRef;
                    // Branches 24, 26, 27 and 29 wrap the SharedState from sharedStateProvider in
                    // a reader, writer, notifier and collector; they see each other's changes only
                    // if that provider returns one shared instance.
                    SharedState state = (SharedState) component.sharedStateProvider.get();
                    state.getClass();
                    return new StateReader(state);
                }
            case 25:
                {
                    return new DefaultPolicy();
                }
            case 26:
                {
                    AppComponent component = this.componentRef;
                    SharedState state = (SharedState) component.sharedStateProvider.get();
                    state.getClass();
                    return new StateWriter(state);
                }
            case 27:
                {
                    AppComponent component = this.componentRef;
                    SharedState state = (SharedState) component.sharedStateProvider.get();
                    state.getClass();
                    return new StateNotifier(state);
                }
            case 28:
                {
                    return new DefaultRules();
                }
            case 29:
                {
                    AppComponent component = this.componentRef;
                    SharedState state = (SharedState) component.sharedStateProvider.get();
                    state.getClass();
                    return new StateCollector(state);
                }
            case 30:
                {
                    return new DefaultFormatter();
                }
            case 31:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.componentRef.applicationContextModule);
                    ContextAction action = new ContextAction(context);
                    CoroutineDispatcher io = Dispatchers.getIO();
                    // The same application context goes to both the action and the worker, and the
                    // worker also receives the IO dispatcher.
                    return new ContextWorker(context, action, io);
                }
            case 32:
                {
                    AppComponent component = this.componentRef;
                    Retrofit apiClient = (Retrofit) component.apiClientProvider.get();
                    ErrorContext errorContext = (ErrorContext) component.errorContextProvider.get();
                    VersionNumber versionNumber = (VersionNumber) component.versionNumberProvider.get();
                    // The API client is built here rather than taken from a provider, so every
                    // FeedManager gets its own ProtoApiClient and RepositoryWrapper. The int
                    // argument 13 matches the one branch 41 passes.
                    ProtoApiClient repository = new ProtoApiClient(apiClient, errorContext, versionNumber, 13);
                    RepositoryWrapper wrapper = new RepositoryWrapper(repository);
                    AccountRepository account = this.componentRef.accountRepository();
                    AppInfo info = (AppInfo) this.componentRef.appInfoProvider.get();
                    AnalyticsService tracker = (AnalyticsService) this.componentRef.loggerProvider.get();
                    return new FeedManager(wrapper, account, info, tracker);
                }
            case 33:
                {
                    AppComponent component = this.componentRef;
                    Retrofit apiClient = (Retrofit) component.apiClientProvider.get();
                    ErrorContext errorContext = (ErrorContext) component.errorContextProvider.get();
                    VersionNumber versionNumber = (VersionNumber) component.versionNumberProvider.get();
                    // Three ProtoApiClient instances that differ only in their int argument, 7, 6
                    // and 8. Each reads its own round of provider calls, though all three go
                    // through the same component.
                    ProtoApiClient primaryRepository = new ProtoApiClient(apiClient, errorContext, versionNumber, 7);
                    AppComponent secondComponent = this.componentRef;
                    Retrofit secondApiClient = (Retrofit) secondComponent.apiClientProvider.get();
                    ErrorContext secondErrorContext = (ErrorContext) secondComponent.errorContextProvider.get();
                    VersionNumber secondVersionNumber = (VersionNumber) secondComponent.versionNumberProvider.get();
                    ProtoApiClient secondaryRepository = new ProtoApiClient(secondApiClient, secondErrorContext, secondVersionNumber, 6);
                    AppComponent thirdComponent = this.componentRef;
                    Retrofit thirdApiClient = (Retrofit) thirdComponent.apiClientProvider.get();
                    ErrorContext thirdErrorContext = (ErrorContext) thirdComponent.errorContextProvider.get();
                    VersionNumber thirdVersionNumber = (VersionNumber) thirdComponent.versionNumberProvider.get();
                    ProtoApiClient tertiaryRepository = new ProtoApiClient(thirdApiClient, thirdErrorContext, thirdVersionNumber, 8);
                    // The local cache comes from localCacheProvider, so how widely it is shared
                    // depends on that provider, not on this branch.
                    LocalCache localCache = (LocalCache) this.componentRef.localCacheProvider.get();
                    return new CompositeRepository(primaryRepository, secondaryRepository, tertiaryRepository, localCache);
                }
            case 34:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.componentRef.applicationContextModule);
                    return new LocalCache(context);
                }
            case 35:
                {
                    AppComponent component = this.componentRef;
                    DataStore<Preferences> store = (DataStore<Preferences>) component.preferenceStoreProvider.get();
                    store.getClass();
                    return new SearchPreferences(store);
                }
            case 36:
                {
                    // Reads recommendApiClientProvider rather than apiClientProvider, so this
                    // repository goes through a separate provider from the one branches 32, 33 and
                    // 41 use.
                    Retrofit apiClient = (Retrofit) this.componentRef.recommendApiClientProvider.get();
                    return new RecommendRepository(apiClient);
                }
            case 37:
                {
                    // Unlike branch 7, the interceptor is constructed with no app info or account
                    // data.
                    RecommendInterceptor interceptor = new RecommendInterceptor();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    unit.getClass();
                    builder.connectTimeout(15L, unit);
                    unit.getClass();
                    builder.readTimeout(30L, unit);
                    unit.getClass();
                    builder.writeTimeout(15L, unit);
                    // The default JSON configuration, except that keys the app does not know are
                    // skipped instead of failing the decode.
                    Json format = JsonKt.Json(Json.Default, jsonBuilder -> {
                        jsonBuilder.setIgnoreUnknownKeys(true);
                        // The builder lambda implements a Kotlin function that returns Unit, so
                        // from Java it has to return Unit.INSTANCE explicitly.
                        return Unit.INSTANCE;
                    });
                    Retrofit.Builder clientBuilder = new Retrofit.Builder();
                    // The converter labels the request bodies it writes with this media type;
                    // MediaType.get throws IllegalArgumentException for a malformed string.
                    MediaType mediaType = MediaType.get("application/json");
                    clientBuilder.addConverterFactory(KotlinSerializationConverterFactory.create(format, mediaType));
                    // Here the converter is registered before the base URL, the reverse of branch
                    // 7. Retrofit does not depend on that order, only on both being set before
                    // build().
                    clientBuilder.baseUrl(BackendUrls.resolve("https://sl.skyflag.jp/v1/recommend/"));
                    clientBuilder.client(builder.build());
                    return clientBuilder.build();
                }
            case 38:
                {
                    CompositeRepository repository = (CompositeRepository) this.componentRef.compositeRepositoryProvider.get();
                    // A new use case on every call over whatever repository
                    // compositeRepositoryProvider supplies.
                    return new CompositeUseCase(repository);
                }
            case 39:
                // FirebaseRemoteConfig.getInstance() returns the default app's shared instance, so
                // every RemoteConfigStore made here wraps the same remote config, and Firebase
                // must already be initialised.
                return new RemoteConfigStore(FirebaseRemoteConfig.getInstance());
            case 40:
                {
                    // Play Billing for the whole app; its coroutines run on the IO dispatcher.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.componentRef.applicationContextModule);
                    // Each BillingRepository gets a new PurchaseTokenStore, built over the same
                    // application context.
                    return new BillingRepository(context, new PurchaseTokenStore(context), Dispatchers.getIO());
                }
            case 41:
                {
                    AppComponent component = this.componentRef;
                    // Builds a ProtoApiClient with argument 13, as branch 32 does, and a
                    // QuestPreferences over the main preference store, then passes both to
                    // TokenStore.
                    return new TokenStore(new ProtoApiClient((Retrofit) component.apiClientProvider.get(),
                            (ErrorContext) component.errorContextProvider.get(), (VersionNumber) component.versionNumberProvider.get(), 13),
                            new QuestPreferences((DataStore<Preferences>) component.preferenceStoreProvider.get()));
                }
            case 42:
                return new SharedStateStore();
            default:
                // Reached only for an id with no case above; the id becomes the error's message.
                throw new AssertionError(this.id);
        }
    }

}
