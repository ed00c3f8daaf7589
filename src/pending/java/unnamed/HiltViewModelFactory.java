/*
 * Creates a ViewModel for a requested class by one of three routes chosen by kind, using source as
 * the input for that route. Kind 0 finds the app component through the MainActivity's application
 * context and returns a ViewModelInstance built from a new component builder and the extras. Kind
 * 1 builds a Hilt view-model component and fills two maps keyed by class name, one with plain
 * providers and one with assisted factories. It then picks one route for the class and ties a
 * fresh lifecycle to the new view model's closeables. Other kinds search an array of initializers
 * for the class's Kotlin descriptor.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;

import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity;

public final class HiltViewModelFactory implements ViewModelStore {
    /**
     * Selects the route in create: 0, 1, or anything else. It also fixes what type source must
     * hold.
     */
    public final int kind;
    /**
     * A MainActivity for kind 0, a ListenerHandle pairing the app component and component builder
     * for kind 1, and a ViewModelInitializer array for other kinds. create casts it without
     * checking, so a mismatch throws ClassCastException.
     */
    public final Object source;

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        switch (kind) {
            case 0:
                {
                    // The application context, not the activity, is the key for the app-level
                    // entry point, so every activity of the application reaches the same
                    // component.
                    MainActivity mainActivity = (MainActivity) this.source;
                    ViewModelParams viewModelParams = new ViewModelParams(8, creationExtras);
                    // Looks up the EntryPoint for the holder of the application context. The cast
                    // to AppComponent requires the found entry point to be that component.
                    AppComponent appComponent = ((AppComponent) (EntryPoint) Await.lookup(EntryPoint.class, ContextHolder.get(mainActivity.getApplicationContext()))).appComponent;
                    ComponentBuilder componentBuilder = new ComponentBuilder(appComponent);
                    return new ViewModelInstance(componentBuilder, viewModelParams);
                }
            case 1:
                {
                    // Stays null on every error branch below, and each of those branches returns
                    // it right after its fail call.
                    ViewModel viewModel = null;
                    // One new lifecycle per created view model. It is cleared when that view model
                    // closes its closeables, as registered at the end of this branch.
                    ClearableLifecycle lifecycle = new ClearableLifecycle();
                    Class<ViewModelMapsEntryPoint> entryPointClass = ViewModelMapsEntryPoint.class;
                    // first holds the app component and second the component builder. Together
                    // with saved state read from the extras, they form a component scoped to this
                    // one view model.
                    ListenerHandle components = (ListenerHandle) this.source;
                    SavedStateData savedState = SavedStateSupport.create(creationExtras);
                    ViewModelComponent component = new ViewModelComponent((AppComponent) components.first, (ComponentBuilder) components.second, savedState);
                    // view models created directly by their providers
                    ViewModelComponent mapsComponent = (ViewModelComponent) (ViewModelMapsEntryPoint) Await.lookup(entryPointClass, component);
                    // 41 equals the number of put calls that follow. Keys are fully qualified
                    // class names, matched against cls.getName().
                    Checks.checkNonnegative(41, "expectedSize");
                    MapBuilder viewModelMap = new MapBuilder(41);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel", mapsComponent.accountCoinViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel", mapsComponent.appLoggerViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel", mapsComponent.appSharedViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.author.ui.AuthorViewModel", mapsComponent.authorViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", mapsComponent.beginnerViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel", mapsComponent.billingFlashViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel", mapsComponent.bookshelfViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel", mapsComponent.boughtBooksViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailViewModel", mapsComponent.couponDetailViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel",
                            mapsComponent.couponExcludeBooksViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel", mapsComponent.editEmailViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel", mapsComponent.editPasswordViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel", mapsComponent.favoriteEditViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel", mapsComponent.favoriteViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel", mapsComponent.freeBooksViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel", mapsComponent.freeTrialViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionViewModel", mapsComponent.giftDescriptionViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel", mapsComponent.giftViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", mapsComponent.launcherViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.license.ui.LicenseViewModel", mapsComponent.licenseViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmViewModel", mapsComponent.loginAccountConfirmViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel", mapsComponent.loginAccountViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutViewModel", mapsComponent.logoutViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", mapsComponent.maintenanceViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel", mapsComponent.myAdditionalViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel", mapsComponent.pickupViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel", mapsComponent.presentListViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel", mapsComponent.promotedViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel", mapsComponent.questDialogScreenViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel", mapsComponent.rankingViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel", mapsComponent.registerAccountViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel", mapsComponent.resetPasswordViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeViewModel", mapsComponent.searchComposeViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailViewModel", mapsComponent.sendResetMailViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.account.settings.ui.SettingsAccountViewModel", mapsComponent.settingsAccountViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel", mapsComponent.skyflagViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel", mapsComponent.storeViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksViewModel", mapsComponent.taggedBooksViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", mapsComponent.topTabViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerViewModel", mapsComponent.viewerViewModelProvider);
                    viewModelMap.put("jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel", mapsComponent.webViewViewModelProvider);
                    // A class missing from this map gives a null provider, which is a valid
                    // outcome here because the assisted map is checked next. The providers in this
                    // map are stored unevaluated, so no instance exists yet.
                    InstanceProvider provider = (InstanceProvider) viewModelMap.build(true).get(cls.getName());
                    ExtrasKey callbackKey = HiltCreationKeys.CREATION_CALLBACK_KEY;
                    // The callback is optional in the extras. It is present only when the caller
                    // put one under Hilt's creation callback key, and it decides which route is
                    // legal below.
                    SuspendFunction1 creationCallback = (SuspendFunction1) creationExtras.map.get(callbackKey);
                    // view models created through assisted factories
                    ViewModelComponent assistedComponent = (ViewModelComponent) (ViewModelMapsEntryPoint) Await.lookup(ViewModelMapsEntryPoint.class, component);
                    // 25 equals the number of put calls that follow.
                    Checks.checkNonnegative(25, "expectedSize");
                    MapBuilder assistedMap = new MapBuilder(25);
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeViewModel", assistedComponent.authorComposeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel", assistedComponent.bookViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel",
                            assistedComponent.boughtBooksEditPageComposeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel", assistedComponent.bulkOrderViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel",
                            assistedComponent.chapterConfirmDialogViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel", assistedComponent.chapterListViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel", assistedComponent.commentListViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel",
                            assistedComponent.commentReportViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel", assistedComponent.freeBooksPageViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel", assistedComponent.homeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel", assistedComponent.myChipsComposeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel", assistedComponent.myPageComposeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel",
                            assistedComponent.offerWallPortalComposeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel", assistedComponent.playerViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel", assistedComponent.rankingPageComposeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel", assistedComponent.reviewListViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel", assistedComponent.reviewReportViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel",
                            assistedComponent.reviewerReportViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel", assistedComponent.shortDramaHomeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagComposeViewModel", assistedComponent.skyflagComposeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksComposeViewModel", assistedComponent.taggedBooksComposeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeViewModel", assistedComponent.viewerComposeViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel", assistedComponent.volumeListViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel", assistedComponent.volumeVerifyViewModelFactoryProvider.get());
                    assistedMap.put("jp.co.dorlatia.mechacomic.android.webview.ui.WebViewComposeViewModel", assistedComponent.webViewComposeViewModelFactoryProvider.get());
                    // The class's route comes from which map holds it. Example: a class found only
                    // in the first map, with no callback, reaches provider.get(). The same class
                    // with a callback reaches the first fail instead. A class in both maps always
                    // fails.
                    Object assistedFactory = assistedMap.build(true).get(cls.getName());
                    if (assistedFactory == null) {
                        if (creationCallback != null) {
                            StateErrors.fail(cls.getName(), "Found creation callback but class ",
                                    " does not have an assisted factory specified in @HiltViewModel.");
                            return viewModel;
                        }
                        if (provider == null) {
                            StateErrors.fail(cls.getName(), "Expected the @HiltViewModel-annotated class ",
                                    " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                            return viewModel;
                        }
                        // Plain route: the provider creates the instance with no arguments from
                        // the caller.
                        viewModel = (ViewModel) provider.get();
                    } else {
                        if (provider != null) {
                            ArgumentErrors.fail(cls.getName(), "Found the @HiltViewModel-annotated class ",
                                    " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                            return viewModel;
                        }
                        if (creationCallback == null) {
                            StateErrors.fail(cls.getName(), "Found @HiltViewModel-annotated class ",
                                    " using @AssistedInject but no creation callback was provided in CreationExtras.");
                            return viewModel;
                        }
                        // Assisted route: the caller's callback receives the factory and returns
                        // the view model, so the caller supplies the runtime arguments.
                        viewModel = (ViewModel) creationCallback.invoke(assistedFactory);
                    }
                    // clear the lifecycle together with the view model
                    Closeable closeable = lifecycle::clear;
                    // When impl is null, nothing is registered, and this lifecycle is not cleared
                    // through the view model.
                    ViewModelCloseables closeables = viewModel.impl;
                    if (closeables != null) {
                        // An already cleared view model will not close its list again, so the
                        // closeable runs at once instead of being added.
                        if (closeables.cleared) {
                            ViewModelCloseables.close(closeable);
                        } else {
                            // The add is done while holding closeables.lock, so other code that
                            // holds the same lock never sees the list mid-change.
                            synchronized (closeables.lock) {
                                closeables.closeables.add(closeable);
                            }
                        }
                    }
                    return viewModel;
                }
            default:
                {
                    // Initializers are matched by equality of their clazz against this Kotlin
                    // descriptor, not by Java class name.
                    KotlinClassDescriptor orCreateKotlinClass = Reflection.INSTANCE.getOrCreateKotlinClass(cls);
                    ViewModelInitializer[] viewModelInitializerArr = (ViewModelInitializer[]) this.source;
                    // The loop searches a copy of the array and stops at the first match, so when
                    // two initializers name the same class, the earlier one wins.
                    ViewModelInitializer[] copyOf = Arrays.copyOf(viewModelInitializerArr, viewModelInitializerArr.length);
                    int length = copyOf.length;
                    ViewModelInitializer viewModelInitializer = null;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        ViewModelInitializer viewModelInitializer2 = copyOf[i];
                        if (Intrinsics.areEqual(viewModelInitializer2.clazz, orCreateKotlinClass)) {
                            viewModelInitializer = viewModelInitializer2;
                            break;
                        }
                        i++;
                    }
                    ViewModel viewModel = null;
                    // An initializer with a null function, or one that returns null, is treated
                    // like no match and reaches the error below.
                    if (viewModelInitializer != null) {
                        SuspendFunction1 suspendFunction1 = viewModelInitializer.initializer;
                        if (suspendFunction1 != null) {
                            viewModel = (ViewModel) suspendFunction1.invoke(creationExtras);
                        }
                    }
                    if (viewModel != null) {
                        return viewModel;
                    }
                    // The error names the class by its simple name, so two classes with the same
                    // simple name in different packages give the same message.
                    ViewModelErrors.fail(orCreateKotlinClass.getSimpleName(), "No initializer set for given class ");
                    return null;
                }
        }
    }

    /**
     * Nothing here checks that source has the type that kind requires. A mismatch shows up only
     * when create runs.
     */
    public HiltViewModelFactory(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }
}
