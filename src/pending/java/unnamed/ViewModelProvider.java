/*
 * Supplies the object for one binding. The index chosen at construction picks a module group, the
 * variant picks a binding within that group, and get builds that binding. Dependencies come from
 * two places: the AppComponent held by this provider, and the module object in holder, whose type
 * must match the group. Each call of get constructs a new object with new and stores nothing, so a
 * caller that needs one shared instance must cache the result itself. Variants 41 to 65 of the
 * view-model group return factory objects that receive this provider.
 */
package unnamed;

import android.content.Context;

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
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorViewModel;
import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel;
import jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;
import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel;
import jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionViewModel;
import jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel;
import jp.co.dorlatia.mechacomic.android.license.ui.LicenseViewModel;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel;
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel;
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel;
import jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeViewModel;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksViewModel;
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel;
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerViewModel;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel;

/**
 * All four fields are final and get only reads them. One instance can therefore be called
 * repeatedly, and it builds from the same inputs each time.
 */
public final class ViewModelProvider implements pz7 {

    /**
     * Only ever compared with 0. Zero selects the activity group, and every other value, negative
     * ones included, falls into the view-model group.
     */
    public final int index;
    /**
     * Supplies shared inputs such as webViewController, errorContext, errorReporter and tokenStore
     * in both groups.
     */
    public final AppComponent component;
    /**
     * Cast to MainActivityModule when index is 0 and to ViewModelModule otherwise. A holder of the
     * wrong type fails with ClassCastException inside get, not here.
     */
    public final ModuleHolder holder;
    /**
     * Valid values are 0 to 2 for the activity group and 0 to 65 for the view-model group. Any
     * other value makes get throw AssertionError carrying that variant.
     */
    public final int variant;

    /**
     * Takes variant before index, the reverse of the field order, so arguments swapped at a call
     * site still compile and only misroute or fail when get runs. No value is checked here.
     */
    public ViewModelProvider(AppComponent appComponent, ModuleHolder moduleHolder, int variant, int index) {
        this.index = index;
        this.component = appComponent;
        this.holder = moduleHolder;
        this.variant = variant;
    }

    /**
     * Index 0 builds activity-scoped bindings, any other index builds view models and factories;
     * the variant picks the binding inside that group.
     */
    @Override
    public final Object get() {
        // Every path below either assigns this or throws, so the two returns never see it unset.
        Object it;
        int index = this.index;
        int variant = this.variant;
        AppComponent component = this.component;
        ModuleHolder holder = this.holder;
        // There are only two outcomes: case 0 for the activity module and default for everything
        // else. A new group index would therefore land in the view-model branch and be cast to
        // ViewModelModule.
        switch (index) {
            case 0:
                // The activity is read once from the module and shared by whichever of the three
                // activity bindings is built.
                MainActivityModule module = (MainActivityModule) holder;
                MainActivity activity = module.activity;
                // The nested tests map variant 0 to ActivityHolder, 1 to SystemActionHandler and 2
                // to MainActivityController. For example, variant 3 reaches the final else and
                // throws AssertionError(3).
                if (variant != 0) {
                    if (variant != 1) {
                        if (variant == 2) {
                            // The filter and action handler come from the module's own providers,
                            // whose get runs on every call of this method.
                            it = new MainActivityController(
                                activity,
                                (ItemFilter2) module.itemFilter.get(),
                                (SystemActionHandler) module.systemActionHandler.get());
                        } else {
                            // This is an explicit throw, not an assert statement, so it fires
                            // whether or not the JVM runs with assertions enabled.
                            throw new AssertionError(variant);
                        }
                    } else {
                        // Needs only the activity, so this is the one activity binding that
                        // touches neither the component nor the module's providers.
                        it = new SystemActionHandler(activity);
                    }
                } else {
                    // The context is cast to the application class when passed to ActivityHolder
                    // below. The component's context must be that exact application object, or
                    // construction fails with ClassCastException.
                    Context context = (Context) component.contextHolder.context;
                    // The dependencies are fetched into locals in a fixed order before the
                    // constructor call. Each provider get and factory method runs once per call of
                    // this method.
                    SystemActionHandler systemActionHandler = (SystemActionHandler) module.systemActionHandler.get();
                    AppEventBus eventBus = (AppEventBus) component.eventBus.get();
                    WebViewController webViewController = (WebViewController) component.webViewController.get();
                    // Created fresh with the constant 24 rather than taken from the component, so
                    // each ActivityHolder gets its own AnalyticsEvents.
                    AnalyticsEvents analyticsEvents = new AnalyticsEvents(24);
                    WebViewHelper webViewDirections = component.webViewDirections();
                    SkyflagDirections skyflagDirections = (SkyflagDirections) component.skyflagDirections.get();
                    ErrorContext errorContext = (ErrorContext) component.errorContext.get();
                    // trackingConfig, configRepository, connectivityMonitor, webViewFactory and
                    // subscriptionOffer are obtained inline, after the locals above. The arguments
                    // must stay in the order the ActivityHolder constructor declares.
                    it = new ActivityHolder(
                        (MangaApp) context,
                        activity,
                        eventBus,
                        systemActionHandler,
                        webViewController,
                        analyticsEvents,
                        webViewDirections,
                        skyflagDirections,
                        (TrackingConfig) component.trackingConfig.get(),
                        (ConfigRepository) component.configRepository.get(),
                        (ConnectivityMonitor) component.connectivityMonitor.get(),
                        component.webViewFactory(),
                        component.subscriptionOffer(),
                        errorContext);
                }
                return it;
            default:
                // Every index other than 0 treats holder as a ViewModelModule. Its own component
                // field supplies API clients and use-case inputs, while webViewController,
                // errorContext and errorReporter are mostly read from this provider's component.
                ViewModelModule viewModelModule = (ViewModelModule) holder;
                // Variants 0 to 40 build view models and 41 to 65 build factory objects. For
                // example, index 1 with variant 19 returns a new LicenseViewModel; variant 66
                // throws AssertionError(66).
                switch (variant) {
                    case 0:
                        // BackendFactoryProvider here takes the three-argument form, with the
                        // constant 5 and the module component's accountApiClient and
                        // errorReporter. Variant 14 uses a two-argument form instead.
                        it = new AccountCoinViewModel(
                            new BackendFactoryProvider(5,
                                viewModelModule.component.accountApiClient(),
                                viewModelModule.component.errorReporter()),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 1:
                        it = new AppLoggerViewModel((WebViewController) component.webViewController.get());
                        break;
                    case 2:
                        // Both inputs come from this provider's component and none from the
                        // module.
                        it = new AppSharedViewModel(
                            (BillingRepository) component.billingRepository.get(),
                            (ErrorContext) component.errorContext.get());
                        break;

                    case 3:
                        // createAppInfoModel is called per request here and in variants 4, 15, 23,
                        // 35, 37 and 40. Each of these view models receives whatever that method
                        // returns on that particular call.
                        it = new AuthorViewModel(viewModelModule.createAppInfoModel());
                        break;
                    case 4:
                        it = new BeginnerViewModel(
                            viewModelModule.createAppInfoModel(),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 5:
                        it = new BillingFlashViewModel(
                            (TokenStore) component.tokenStore.get(),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 6:
                        // appComponent and appComponent2 both hold the same module component.
                        // accountClient() is called separately for each of the four inputs, and
                        // the constant 2 goes to both StartupSequence and BookshelfPolicy.
                        AppComponent appComponent = viewModelModule.component;
                        AppComponent appComponent2 = viewModelModule.component;
                        StartupSequence startupSequence = new StartupSequence(
                            appComponent.accountClient(), 2);
                        CoroutineUseCase coroutineUseCase = new CoroutineUseCase(
                            appComponent2.accountClient());
                        BookshelfPolicy bookshelfPolicy = new BookshelfPolicy(
                            appComponent2.accountClient(), 2);
                        ShelfFilter shelfFilter = new ShelfFilter(appComponent2.accountClient());
                        it = new BookshelfViewModel(
                            startupSequence,
                            coroutineUseCase,
                            bookshelfPolicy,
                            shelfFilter,
                            (WebViewController) component.webViewController.get());
                        break;
                    case 7:
                        AppComponent appComponent3 = viewModelModule.component;
                        AppComponent appComponent4 = viewModelModule.component;
                        // The dispatcher takes the constant 25 and the module component's
                        // listenerHandle. The ListenerHandle passed directly comes from this
                        // provider's component, so the view model receives two separately obtained
                        // handles.
                        TypedDispatcher typedDispatcher = new TypedDispatcher(25,
                            appComponent3.listenerHandle());
                        ErrorReporter2 errorReporter = component.errorReporter();
                        WebViewController webViewController = (WebViewController) component.webViewController.get();
                        ListenerHandle listenerHandle = component.listenerHandle();
                        // StartupSequence gets 6 here instead of the 2 used in variant 6, while
                        // BookshelfPolicy keeps 2. These constants differ per case and must travel
                        // with their case if code is moved.
                        StartupSequence startupSequence2 = new StartupSequence(
                            appComponent4.accountClient(), 6);
                        BookshelfPolicy bookshelfPolicy2 = new BookshelfPolicy(
                            appComponent4.accountClient(), 2);
                        ShelfFilter shelfFilter2 = new ShelfFilter(appComponent4.accountClient());
                        it = new BoughtBooksViewModel(
                            typedDispatcher,
                            errorReporter,
                            webViewController,
                            listenerHandle,
                            startupSequence2,
                            bookshelfPolicy2,
                            shelfFilter2);
                        break;

                    case 8:
                        // Variants 8 and 9 both wrap the module component's syncSession(): a
                        // TypedDispatcher with 26 here, and a ProxyDispatcher with 28 in variant
                        // 9.
                        TypedDispatcher couponDispatcher = new TypedDispatcher(26, viewModelModule.component.syncSession());
                        it = new CouponDetailViewModel(
                            (WebViewController) component.webViewController.get(),
                            component.errorReporter(),
                            couponDispatcher);
                        break;
                    case 9:
                        it = new CouponExcludeBooksViewModel(
                            new ProxyDispatcher(28, viewModelModule.component.syncSession()),
                            (WebViewController) component.webViewController.get(),
                            component.errorReporter());
                        break;

                    case 10:
                        // viewModelModule.owner is passed through as is. Variants 30, 31 and 33
                        // use the same field.
                        it = new EditEmailViewModel(
                            new EditEmailRepository(
                                viewModelModule.component.accountApiClient()),
                            (WebViewController) component.webViewController.get(),
                            viewModelModule.owner,
                            component.errorReporter());
                        break;
                    case 11:
                        // The second argument of MessengerHolder is cast to byte explicitly, also
                        // in variants 30 and 31. Changing it to a plain 0 would make it an int and
                        // could select a different constructor.
                        it = new EditPasswordViewModel(
                            new PasswordEditor(viewModelModule.component.accountApiClient()),
                            new MessengerHolder(26, (byte) 0),
                            (WebViewController) component.webViewController.get(),
                            component.errorReporter());
                        break;

                    case 12:
                        // Variants 12 and 24 wrap the module component's bulkOrderState() in a new
                        // BulkOrderSource. Variant 27 instead constructs a BulkOrderState
                        // directly.
                        it = new FavoriteEditViewModel(
                            viewModelModule.createRewardService(),
                            new BulkOrderSource(viewModelModule.component.bulkOrderState()),
                            component.errorReporter(),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 13:
                        // createRewardService is called again here, so variants 12 and 13 do not
                        // share a reward service through this provider.
                        it = new FavoriteViewModel(
                            viewModelModule.createRewardService(),
                            component.errorReporter(),
                            (WebViewController) component.webViewController.get());
                        break;

                    case 14:
                        // freeBookSource is a provider on the module component, so its get runs
                        // each time this view model is built.
                        it = new FreeBooksViewModel(
                            new BackendFactoryProvider(
                                (FreeBookSource) viewModelModule.component.freeBookSource.get(),
                                viewModelModule.component.errorReporter()),
                            (ErrorContext) component.errorContext.get(),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 15:
                        it = new FreeTrialViewModel(
                            viewModelModule.createAppInfoModel(),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 16:
                        it = new GiftDescriptionViewModel(
                            (WebViewController) component.webViewController.get());
                        break;
                    case 17:
                        it = new GiftViewModel(
                            new ServiceContext(viewModelModule.component.serviceHolder()),
                            (WebViewController) component.webViewController.get());
                        break;

                    case 18:
                        // accountRepository comes from this provider's component. The
                        // LiveDataHolder is assembled from five module-component inputs, and
                        // appComponent5 and appComponent6 are the same reference.
                        AccountRepository accountRepository = component.accountRepository();
                        AppComponent appComponent5 = viewModelModule.component;
                        AppComponent appComponent6 = viewModelModule.component;
                        // accountApiClient() is called three times in this case: for the
                        // LiveDataHolder, for LogoutUseCase, and for the MessengerHolder built
                        // with the constant 2.
                        it = new LauncherViewModel(
                            accountRepository,
                            new LiveDataHolder(
                                appComponent5.compositionKey(),
                                appComponent5.accountApiClient(),
                                appComponent5.mangaApp(),
                                (AppInfo) appComponent5.appInfo.get(),
                                (WebViewController) appComponent5.webViewController.get()),
                            (GuestTokenSource) component.guestTokenSource.get(),
                            (MechaTokenSource) component.mechaTokenSource.get(),
                            new LogoutUseCase(appComponent6.accountApiClient()),
                            new MessengerHolder(2, appComponent6.accountApiClient()),
                            (WebViewController) component.webViewController.get());
                        break;

                    case 19:
                        // The only binding in this switch constructed with no arguments.
                        it = new LicenseViewModel();
                        break;
                    case 20:
                        // Variants 20, 21 and 30 each create their own SubscriptionOffer(3). The
                        // component's subscriptionOffer() is used only by the activity binding.
                        it = new LoginAccountConfirmViewModel(
                            new LoginAccountUseCase(viewModelModule.component.accountApiClient()),
                            component.errorReporter(),
                            new SubscriptionOffer(3),
                            (ErrorContext) component.errorContext.get(),
                            (WebViewController) component.webViewController.get());
                        break;

                    case 21:
                        AccountRepository accountRepository2 = component.accountRepository();
                        AppComponent appComponent7 = viewModelModule.component;
                        // LoginAccountUseCase2 reads accountApiClient through
                        // viewModelModule.component, while LoginCoordinator uses the alias
                        // appComponent7. Both refer to the same component, but each gets its own
                        // call.
                        it = new LoginAccountViewModel(
                            accountRepository2,
                            new LoginAccountUseCase2(viewModelModule.component.accountApiClient()),
                            new LoginCoordinator(
                                appComponent7.accountApiClient(),
                                (AppInfo) appComponent7.appInfo.get()),
                            component.errorReporter(),
                            new SubscriptionOffer(3),
                            (ErrorContext) component.errorContext.get(),
                            (WebViewController) component.webViewController.get());
                        break;

                    case 22:
                        // LogoutUseCase is built fresh here, separate from the one variant 18
                        // builds for the launcher.
                        it = new LogoutViewModel(
                            new LogoutUseCase(viewModelModule.component.accountApiClient()),
                            component.errorReporter(),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 23:
                        it = new MaintenanceViewModel(viewModelModule.createAppInfoModel());
                        break;
                    case 24:
                        it = new MyAdditionalViewModel(
                            new BulkOrderSource(viewModelModule.component.bulkOrderState()),
                            component.errorReporter(),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 25:
                        AppComponent appComponent8 = viewModelModule.component;
                        // Variants 25, 26, 27 and 36 each build a new ProtoApiClient from the
                        // module component's scope, errorContext and versionNumber providers. They
                        // differ only in the final integer (10, 11, 12 and 15), so no client is
                        // shared between these view models.
                        TypedDispatcher pickupDispatcher = new TypedDispatcher(
                            27,
                            new AppDelegate(
                                new ProtoApiClient(
                                    (AppScope) appComponent8.scope.get(),
                                    (ErrorContext) appComponent8.errorContext.get(),
                                    (VersionNumber) appComponent8.versionNumber.get(),
                                    10)));
                        ErrorReporter2 pickupErrorReporter = component.errorReporter();
                        it = new PickupViewModel(
                            (WebViewController) component.webViewController.get(),
                            pickupErrorReporter,
                            pickupDispatcher);
                        break;
                    case 26:
                        // ProxyDispatcher gets 29 and a ServiceHolder around a new client. Variant
                        // 9 instead gives a ProxyDispatcher 28 and the component's syncSession().
                        it = new PresentListViewModel(
                            new ProxyDispatcher(
                                29,
                                new ServiceHolder(
                                    new ProtoApiClient(
                                        (AppScope) viewModelModule.component.scope.get(),
                                        (ErrorContext) viewModelModule.component.errorContext.get(),
                                        (VersionNumber) viewModelModule.component.versionNumber.get(),
                                        11))),
                            component.errorReporter());
                        break;
                    case 27:
                        AppComponent appComponent10 = viewModelModule.component;
                        // BulkOrderState is constructed here with 29 and a ClientMessenger, rather
                        // than obtained from bulkOrderState() as in variants 12 and 24.
                        it = new PromotedViewModel(
                            new BulkOrderState(
                                29,
                                new ClientMessenger(
                                    new ProtoApiClient(
                                        (AppScope) appComponent10.scope.get(),
                                        (ErrorContext) appComponent10.errorContext.get(),
                                        (VersionNumber) appComponent10.versionNumber.get(),
                                        12))),
                            component.errorReporter(),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 28:
                        // webViewFactory() on this provider's component is called only here and in
                        // the activity binding.
                        it = new QuestDialogScreenViewModel(
                            (TokenStore) component.tokenStore.get(),
                            (ErrorContext) component.errorContext.get(),
                            component.webViewFactory(),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 29:
                        // rankingHolder() from the module component is wrapped in a
                        // MessengerHolder with the constant 0.
                        it = new RankingViewModel(
                            new MessengerHolder(0, viewModelModule.component.rankingHolder()),
                            (ErrorContext) component.errorContext.get(),
                            component.errorReporter());
                        break;

                    case 30:
                        AccountRepository accountRepository3 = component.accountRepository();
                        // RegistrationRepository and RegisterAccountRepository each make their own
                        // accountApiClient() call on the module component.
                        it = new RegisterAccountViewModel(
                            accountRepository3,
                            new RegistrationRepository(viewModelModule.component.accountApiClient()),
                            new RegisterAccountRepository(viewModelModule.component.accountApiClient()),
                            new MessengerHolder(26, (byte) 0),
                            (WebViewController) component.webViewController.get(),
                            viewModelModule.owner,
                            component.errorReporter(),
                            new SubscriptionOffer(3),
                            (ErrorContext) component.errorContext.get());
                        break;

                    case 31:
                        // Two accountApiClient() calls feed PasswordEditRepository and
                        // ResetTokenService.
                        PasswordEditRepository passwordEditRepository = new PasswordEditRepository(
                            viewModelModule.component.accountApiClient());
                        it = new ResetPasswordViewModel(
                            passwordEditRepository,
                            new MessengerHolder(26, (byte) 0),
                            new ResetTokenService(viewModelModule.component.accountApiClient()),
                            viewModelModule.owner,
                            (WebViewController) component.webViewController.get(),
                            component.errorReporter());
                        break;

                    case 32:
                        // Variants 32 and 39 use createAppInfoHolder, unlike the cases that call
                        // createAppInfoModel.
                        it = new SearchComposeViewModel(
                            viewModelModule.createAppInfoHolder(),
                            (ErrorContext) component.errorContext.get());
                        break;
                    case 33:
                        it = new SendResetMailViewModel(
                            new EditPasswordUseCase(viewModelModule.component.accountApiClient()),
                            viewModelModule.owner,
                            component.errorReporter(),
                            (WebViewController) component.webViewController.get());
                        break;

                    case 34:
                        // DataSource takes the constant 5 plus the module component's
                        // accountApiClient and errorReporter, the same argument shape as
                        // BackendFactoryProvider in variant 0.
                        it = new SettingsAccountViewModel(
                            new DataSource(5,
                                viewModelModule.component.accountApiClient(),
                                viewModelModule.component.errorReporter()));
                        break;

                    case 35:
                        it = new SkyflagViewModel(viewModelModule.createAppInfoModel());
                        break;
                    case 36:
                        // The component's context is cast only to Context here, so unlike the
                        // activity binding this case does not require the application class.
                        Context context = (Context) component.contextHolder.context;
                        AppComponent appComponent11 = viewModelModule.component;
                        AppComponent appComponent12 = viewModelModule.component;
                        // appComponent11 and appComponent12 are the same module component. scope
                        // is fetched twice, once for the ProtoApiClient and once for
                        // PurchaseApiWrapper, and compositionKey() feeds a TypedDispatcher with
                        // 29.
                        it = new StoreViewModel(
                            context,
                            new MessengerHolder(1,
                                new ServiceHolder(
                                    new ProtoApiClient(
                                        (AppScope) appComponent11.scope.get(),
                                        (ErrorContext) appComponent11.errorContext.get(),
                                        (VersionNumber) appComponent11.versionNumber.get(),
                                        15))),
                            (TokenStore) component.tokenStore.get(),
                            new ClassValueCache(8,
                                new SyncSession(8,
                                    new PurchaseApiWrapper(
                                        (AppScope) appComponent12.scope.get(),
                                        0))),
                            (BillingRepository) component.billingRepository.get(),
                            new TypedDispatcher(29, appComponent12.compositionKey()),
                            component.errorReporter(),
                            (WebViewController) component.webViewController.get());
                        break;

                    case 37:
                        it = new TaggedBooksViewModel(viewModelModule.createAppInfoModel());
                        break;
                    case 38:
                        AppComponent appComponent13 = viewModelModule.component;
                        AppComponent appComponent14 = viewModelModule.component;
                        // Two StartupSequence objects are built, with 3 and 1. TopTabViewModel
                        // takes ShelfFilter before BookshelfPolicy, the reverse of the order
                        // variants 6 and 7 use, so arguments must not be reordered by analogy.
                        StartupSequence startupSequence3 = new StartupSequence(
                            appComponent13.accountClient(), 3);
                        ShelfFilter shelfFilter3 = new ShelfFilter(appComponent14.accountClient());
                        BookshelfPolicy bookshelfPolicy3 = new BookshelfPolicy(
                            appComponent14.accountClient(), 3);
                        StartupSequence startupSequence4 = new StartupSequence(
                            appComponent14.accountClient(), 1);
                        it = new TopTabViewModel(
                            startupSequence3,
                            shelfFilter3,
                            bookshelfPolicy3,
                            startupSequence4,
                            (WebViewController) component.webViewController.get(),
                            (ErrorContext) component.errorContext.get());
                        break;
                    case 39:
                        it = new ViewerViewModel(
                            viewModelModule.createAppInfoHolder(),
                            (WebViewController) component.webViewController.get());
                        break;
                    case 40:
                        it = new WebViewViewModel(viewModelModule.createAppInfoModel());
                        break;

                    case 41:
                        // Variants 41 to 65 each pass this provider to a matching ProviderFactory
                        // class. Through it the factory can reach the same index, variant,
                        // component and holder used by the view-model cases.
                        it = new ProviderFactory41(this);
                        break;
                    case 42:
                        it = new ProviderFactory42(this);
                        break;
                    case 43:
                        it = new ProviderFactory43(this);
                        break;
                    case 44:
                        it = new ProviderFactory44(this);
                        break;
                    case 45:
                        it = new ProviderFactory45(this);
                        break;
                    case 46:
                        it = new ProviderFactory46(this);
                        break;
                    case 47:
                        it = new ProviderFactory47(this);
                        break;
                    case 48:
                        it = new ProviderFactory48(this);
                        break;
                    case 49:
                        it = new ProviderFactory49(this);
                        break;
                    case 50:
                        it = new ProviderFactory50(this);
                        break;
                    case 51:
                        it = new ProviderFactory51(this);
                        break;
                    case 52:
                        it = new ProviderFactory52(this);
                        break;
                    case 53:
                        it = new ProviderFactory53(this);
                        break;
                    case 54:
                        it = new ProviderFactory54(this);
                        break;
                    case 55:
                        it = new ProviderFactory55(this);
                        break;
                    case 56:
                        it = new ProviderFactory56(this);
                        break;
                    case 57:
                        it = new ProviderFactory57(this);
                        break;
                    case 58:
                        it = new ProviderFactory58(this);
                        break;
                    case 59:
                        it = new ProviderFactory59(this);
                        break;
                    case 60:
                        it = new ProviderFactory60(this);
                        break;
                    case 61:
                        it = new ProviderFactory61(this);
                        break;
                    case 62:
                        it = new ProviderFactory62(this);
                        break;
                    case 63:
                        it = new ProviderFactory63(this);
                        break;
                    case 64:
                        it = new ProviderFactory64(this);
                        break;
                    case 65:
                        it = new ProviderFactory65(this);
                        break;
                    default:
                        // Reached for variants below 0 or above 65. The AssertionError is thrown
                        // explicitly, so it fires even with assertions disabled.
                        throw new AssertionError(variant);
                }
                return it;
        }
    }
}
