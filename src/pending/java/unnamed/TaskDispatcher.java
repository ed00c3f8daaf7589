/*
 * Packs many small deferred actions into one FlowSource: each instance holds an integer kind and a
 * payload, and call() switches on the kind, casts the payload to the type that branch expects and
 * runs it. Branches that only cause side effects, such as navigating up, reloading a view model or
 * sending an analytics event, return UnitValue.INSTANCE. The rest build and return a value such as
 * a database helper, memory cache, navigation controller or error message. The creator must pair
 * kind and payload correctly, since a mismatch throws ClassCastException at call time.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.fragment.NavHostFragment;

import com.squareup.wire.internal.FieldOrOneOfBinding;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutFragment;
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditComposeFragment;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksComposeFragment;
import jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionFragment;
import jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel;
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalComposeFragment;
import jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeFragment;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupComposeFragment;

public final class TaskDispatcher implements FlowSource {
    /**
     * Selects the branch of call(); values 0 through 28 have their own case, and every other
     * value, negative ones included, falls to the default.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its runtime type must match the cast used by that kind's
     * case.
     */
    public final Object payload;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // unnamed.FlowSource
    public final Object call() {
        // Each call re-reads both fields and does the work afresh, so a dispatcher can be invoked
        // more than once, and branches that use new return a fresh object every time.
        switch (this.kind) {
            case 0:
                FragmentNavigationUtils.navigateUp((FavoriteEditComposeFragment) this.payload);
                return UnitValue.INSTANCE;
            case 1:
                ((FavoriteEditViewModel) this.payload).loadFavorites();
                return UnitValue.INSTANCE;
            case 2:
                FavoriteViewModel favoriteViewModel = (FavoriteViewModel) this.payload;
                ShelfType shelfType = ShelfType.FAVORITE;
                // Builds a bookshelf analytics event tagged with the favorite shelf type and sends
                // it through the view model's web controller.
                AnalyticsEvent create = AnalyticsEvents.create(24, new SwitchFunction3(23, shelfType), "bookshelf", null);
                favoriteViewModel.webController.send(create);
                return UnitValue.INSTANCE;
            case 3:
                return FieldOrOneOfBinding.a((FieldOrOneOfBinding) this.payload);
            case 4:
                LazyDatabaseOpenHelper lazyDatabaseOpenHelper = (LazyDatabaseOpenHelper) this.payload;
                String str = lazyDatabaseOpenHelper.databaseName;
                // Only when a name is present and the inMemory flag is set does the helper get an
                // absolute path under the context's no-backup files directory; otherwise the name
                // is passed as is, null included. Both paths build the helper with the same
                // callback and flags and copy the write-ahead-logging setting before returning it.
                if (str != null && lazyDatabaseOpenHelper.inMemory) {
                    Context context = lazyDatabaseOpenHelper.context;
                    // requireNonNull makes a null directory fail at once instead of letting File
                    // treat the name as a path with no parent.
                    File file = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), str);
                    Context context2 = lazyDatabaseOpenHelper.context;
                    String absolutePath = file.getAbsolutePath();
                    SqliteHelper sqliteHelper = new SqliteHelper(context2, absolutePath, new TypedDispatcher(22), lazyDatabaseOpenHelper.callback, lazyDatabaseOpenHelper.useNoBackupDirectory);
                    sqliteHelper.setWriteAheadLoggingEnabled(lazyDatabaseOpenHelper.writeAheadLoggingEnabled);
                    return sqliteHelper;
                }
                SqliteHelper sqliteHelper2 = new SqliteHelper(lazyDatabaseOpenHelper.context, lazyDatabaseOpenHelper.databaseName, new TypedDispatcher(22), lazyDatabaseOpenHelper.callback, lazyDatabaseOpenHelper.useNoBackupDirectory);
                sqliteHelper2.setWriteAheadLoggingEnabled(lazyDatabaseOpenHelper.writeAheadLoggingEnabled);
                return sqliteHelper2;
            case 5:
                FreeBooksComposeFragment freeBooksComposeFragment = (FreeBooksComposeFragment) this.payload;
                WebViewDirections myPageDirections = freeBooksComposeFragment.myPageDirections;
                // An unassigned field leaves the directions null; the uninitialized-property
                // helper is called with its name, and the throw null after it keeps the branch
                // from continuing even if that helper returns.
                if (myPageDirections == null) {
                    FragmentNavigationUtils.throwUninitialized("myPageDirections");
                    throw null;
                }
                // Navigates from the free-books fragment to the home-page destination derived from
                // the injected directions, with null as the third argument.
                FragmentNavigationUtils.navigate(freeBooksComposeFragment, WebViewDirections.newHomePage(myPageDirections), null);
                return UnitValue.INSTANCE;
            case 6:
                FragmentNavigationUtils.navigateUp((GiftDescriptionFragment) this.payload);
                return UnitValue.INSTANCE;
            case 7:
                ((GiftViewModel) this.payload).refreshGifts();
                return UnitValue.INSTANCE;
            case 8:
                FrameConnection frameConnection = (FrameConnection) this.payload;
                try {
                    // lets the checked IOException be caught below
                    if (false) {
                        throw (IOException) null;
                    }
                    // Sends a ping over the connection's writer. An IOException closes the
                    // connection with PROTOCOL_ERROR as both codes and the exception as cause, and
                    // the branch still returns UnitValue.
                    frameConnection.writer.ping(false, 2, 0);
                } catch (IOException e) {
                    FrameErrorCode errorCode = FrameErrorCode.PROTOCOL_ERROR;
                    frameConnection.close(errorCode, errorCode, e);
                }
                return UnitValue.INSTANCE;
            case 9:
                Context context3 = (Context) ((ContextHolder) this.payload).context;
                // Fraction of the app memory budget given to the cache: 0.2 normally, 0.15 on
                // low-RAM devices. If the ActivityManager lookup throws, 0.2 stays.
                double d = 0.2d;
                try {
                    Object systemService = context3.getSystemService(ActivityManager.class);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                // Both constants lie in [0, 1], so this range check passes on this path; the
                // failure branch below is reached only if d leaves that range.
                if (0.0d <= d && d <= 1.0d) {
                    CacheConfig cacheConfig = new CacheConfig(12, (byte) 0);
                    // Memory class in megabytes, with 256 kept if the lookup throws. When the
                    // application info flags have the tested bit set, the large memory class is
                    // read instead of the normal one.
                    int i = 256;
                    try {
                        Object systemService2 = context3.getSystemService(ActivityManager.class);
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        if ((context3.getApplicationInfo().flags & 1048576) != 0) {
                            i = activityManager.getLargeMemoryClass();
                        } else {
                            i = activityManager.getMemoryClass();
                        }
                    } catch (Exception ignored2) {
                    }
                    // Megabytes times 1048576 gives bytes, and the fraction of that, truncated to
                    // long, becomes the cache budget: for example 256 MB at 0.2 is 0.2 × 268435456
                    // = 53687091 bytes. The same config object is shared by the budget and the
                    // cache.
                    return new MemoryCache(new LruCacheBudget((long) (d * (i * 1048576L)), cacheConfig), cacheConfig);
                }
                // Reports the range error; null is returned only if that call comes back normally.
                CoroutineErrors.fail("percent must be in the range [0.0, 1.0].");
                return null;
            case 10:
                // Looks up the fragment under the fixed container id and casts it to
                // NavHostFragment. Another fragment type there makes the cast throw, and a missing
                // fragment makes the call below throw NullPointerException.
                BaseFragment findFragmentById = ((ActivityHolder) this.payload).activity.getSupportFragmentManager().findFragmentById(2131362388);
                return ((NavHostFragment) findFragmentById).Y();
            case 11:
                // Wraps the payload scope's coroutine context in a new scope from ContextScopes.
                return ContextScopes.create(((CoroutineScope2) this.payload).getCoroutineContext());
            case 12:
                // Gets the input-method service from the context of the view held by the handle.
                Object systemService3 = ((View) ((ListenerHandle) this.payload).viewRef).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService3;
            case 13:
                ReaderState readerState = ((WorkInvalidationTracker) this.payload).database;
                // True when the state is not empty or is full; false only when it is empty and not
                // full.
                return Boolean.valueOf(!readerState.isEmpty() || readerState.isFull());
            case 14:
                Disposable disposable = ((ResourceHolder) this.payload).disposable;
                // A null disposable means nothing is held, so disposal is skipped and UnitValue is
                // still returned.
                if (disposable != null) {
                    ComicUiUtils.disposeQuietly(disposable);
                }
                return UnitValue.INSTANCE;
            case 15:
                // A fresh input connection on the wrapped view; false is BaseInputConnection's
                // fullEditor argument, so it is not a full editor.
                return new BaseInputConnection(((ViewWrapper) this.payload).view, false);
            case 16:
                ((AppSharedViewModel) ((LogoutFragment) this.payload).appSharedViewModel.getValue()).emitEffect(AppSharedEffects.Restart.INSTANCE);
                return UnitValue.INSTANCE;
            case 17:
                // Unwraps the collector's result and casts it to ResultPayload.
                return (ResultPayload) ResultValues.unwrap(((FlowCollector2) this.payload).getResult());
            case 18:
                ((Runner) this.payload).run();
                return UnitValue.INSTANCE;
            case 19:
                FragmentNavigationUtils.navigateUp((MyAdditionalComposeFragment) this.payload);
                return UnitValue.INSTANCE;
            case 20:
                // Compare-and-set loop: each pass reads the current state and, if the chip
                // instruction flag is on, builds a copy with EmptyNotice and false passed to the
                // copy helper. It retries if another writer changed the state in between. When the
                // flag is already off, the same value is written back, so the loop ends after one
                // successful pass.
                MutableEventFlow mutableEventFlow = ((MyChipsComposeViewModel) this.payload).mutableState;
                Object current;
                WebViewUiState updated;
                do {
                    current = mutableEventFlow.getValue();
                    updated = (WebViewUiState) current;
                    if (updated.isEnableChipInstruction) {
                        updated = WebViewUiState.copy(updated, null, null, EmptyNotice.INSTANCE, false, null, 19);
                    }
                } while (!mutableEventFlow.compareAndSet(current, updated));
                return UnitValue.INSTANCE;
            case 21:
                BaseFragment myPageComposeFragment = (MyPageComposeFragment) this.payload;
                // Observes the fragment's view lifecycle owner, not the fragment's own lifecycle,
                // with a dispatcher bound to the fragment, and returns what observe gives back.
                return LifecycleObservers.observe(myPageComposeFragment.getViewLifecycleOwner(), new FunctionDispatcher(2, myPageComposeFragment));
            case 22:
                BackStackRecord backStackRecord = ((BackStackEntry) this.payload).entry;
                // The saved-state handle is handed out only after the entry is added and before it
                // is destroyed. Outside that window an error is reported, and null is returned if
                // the report call comes back.
                if (backStackRecord.isAdded) {
                    if (backStackRecord.lifecycle.currentState != LifecycleState.DESTROYED) {
                        // Creates a provider over the entry's owner and lazily created view-model
                        // store, fetches SavedStateViewModel through the factory's class reference
                        // and returns its handle.
                        return ((SavedStateViewModel) ViewModelProviderHelper.createProvider(backStackRecord.owner, (ModelStore) backStackRecord.viewModelStoreLazy.getValue(), 4).get(ClassRefs.FACTORY.classOf(SavedStateViewModel.class))).handle;
                    }
                    CoroutineErrors.reportError("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    return null;
                }
                CoroutineErrors.reportError("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                return null;
            case 23:
                NavHostFragment navHostFragment = (NavHostFragment) this.payload;
                Context context5 = navHostFragment.getContext();
                // The controller needs a context, so a detached fragment reports an error and
                // yields null instead.
                if (context5 == null) {
                    CoroutineErrors.reportError("NavController cannot be created before the fragment is attached");
                    return null;
                }
                ViewScope viewScope = new ViewScope(context5);
                viewScope.setLifecycleOwner(navHostFragment);
                viewScope.setViewModelStore(navHostFragment.getViewModelStore());
                NavigationCore navigationCore = viewScope.graphBuilder;
                NavigatorRegistry navigatorProvider = navigationCore.navigatorProvider;
                Context requireContext = navHostFragment.requireContext();
                HostActivity activity = navHostFragment.requireActivity();
                // Registers a dialog navigator and then a container navigator, both tied to the
                // host's context and activity; requireContext and requireActivity need the
                // fragment attached, which the context check above covers.
                navigatorProvider.addNavigator(new DialogRouteNavigator(requireContext, activity));
                NavigatorRegistry navigatorProvider2 = navigationCore.navigatorProvider;
                Context requireContext2 = navHostFragment.requireContext();
                HostActivity activity2 = navHostFragment.requireActivity();
                int i2 = navHostFragment.containerId;
                // A container id of 0 or -1 is treated as unset and replaced by the fixed default
                // id.
                if (i2 == 0 || i2 == -1) {
                    i2 = 2131362582;
                }
                navigatorProvider2.addNavigator(new ContainerRouteNavigator(requireContext2, activity2, i2));
                // Restores any saved controller state before registering the provider that saves
                // it next time; consuming removes the entry from the registry, so it is applied
                // once.
                Bundle bundle = ((CompositionKey) navHostFragment.savedStateRegistryController.savedStateRegistry).consumeRestoredStateForKey("android-support-nav:fragment:navControllerState");
                if (bundle != null) {
                    viewScope.restoreState(bundle);
                }
                ((CompositionKey) navHostFragment.savedStateRegistryController.savedStateRegistry).registerSavedStateProvider("android-support-nav:fragment:navControllerState", new BundleSaver(4, viewScope));
                // The restored int is written to the host field before that field is read below,
                // so a restored value takes precedence over the fragment arguments.
                Bundle bundle2 = ((CompositionKey) navHostFragment.savedStateRegistryController.savedStateRegistry).consumeRestoredStateForKey("android-support-nav:fragment:graphId");
                if (bundle2 != null) {
                    navHostFragment.y0 = bundle2.getInt("android-support-nav:fragment:graphId");
                }
                ((CompositionKey) navHostFragment.savedStateRegistryController.savedStateRegistry).registerSavedStateProvider("android-support-nav:fragment:graphId", new BundleSaver(5, navHostFragment));
                int i3 = navHostFragment.y0;
                LazyValue2 lazyValue2 = viewScope.graphProviderLazy;
                // A non-zero stored id inflates that graph with no start arguments. Otherwise the
                // id and start-destination arguments come from the fragment arguments, and with no
                // id there (0 when arguments are null) no graph is set.
                if (i3 != 0) {
                    navigationCore.setGraph(((NavGraphProvider) lazyValue2.getValue()).inflate(i3), null);
                } else {
                    Bundle bundle3 = navHostFragment.arguments;
                    int i4 = bundle3 == null ? 0 : bundle3.getInt("android-support-nav:fragment:graphId");
                    Bundle bundle4 = bundle3 == null ? null : bundle3.getBundle("android-support-nav:fragment:startDestinationArgs");
                    if (i4 != 0) {
                        navigationCore.setGraph(((NavGraphProvider) lazyValue2.getValue()).inflate(i4), bundle4);
                    }
                }
                // The controller is returned whether or not a graph was set.
                return viewScope;
            case 24:
                // Resolves the owner's lazy view-model entry and returns it.
                return (ViewModelEntry) ((ViewModelHolder) this.payload).owner.viewModelEntry.getValue();
            case 25:
                // Builds an end-of-input message followed by the unparsed remainder from
                // peekRemaining.
                return "Unexpected end of input: yet to parse ".concat(((ParserState) this.payload).peekRemaining());
            case 26:
                // Obtains a parser from the source and wraps it in a new ParseResult on each call.
                Parser parser = (Parser) ((ValueSource) this.payload).get();
                return new ParseResult(parser);
            case 27:
                // Derives a size from the state's fraction by interpolating between 24 and 16, and
                // wraps it in a DpFormatter.
                return new DpFormatter(Interpolation.lerp(24.0f, 16.0f, ((FloatStateWrapper) this.payload).getFraction()));
            case 28:
                FragmentNavigationUtils.navigateUp((PickupComposeFragment) this.payload);
                return UnitValue.INSTANCE;
            default:
                // Every unmatched kind lands here, producing the end-of-input message with the
                // whole input wrapped in single quotes.
                ParseContext parseContext = (ParseContext) this.payload;
                return CommonHelpers.appendAndBuild(new StringBuilder("Unexpected end of input: yet to parse '"), parseContext.input, '\'');
        }
    }
}
