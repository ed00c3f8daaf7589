/*
 * Builds view models and their dependencies for one view-model scope. The constructor creates
 * providers that each hold an integer id, and SwitchingProvider.get turns that id into a new view
 * model. For view models that take screen arguments, it returns a factory lambda that builds one
 * later. Objects such as the logger, token store and error context are read from the app
 * component's providers, while most repositories and API clients are built anew on each build.
 * Builder needs both a SavedStateHandle and a ViewModelLifecycle before build, and view models
 * that take saved state get the handle of the component that made them.
 */
package unnamed;

import data.DeviceErrorSource;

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

import java.util.Map;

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
import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel;
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo;
import jp.co.dorlatia.mechacomic.android.license.ui.LicenseViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel;
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;
import jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagComposeViewModel;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel;
import jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo;
import jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel;
import jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel;
import retrofit2.Retrofit;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel;
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewComposeViewModel;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel;
import java.util.Collections;
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel;
import jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel;
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel;
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorViewModel;
import jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeViewModel;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksComposeViewModel;
import jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel;
import jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionViewModel;
import jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailViewModel;
import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerViewModel;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel;
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeViewModel;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel;
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel;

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
    /**
     * Every dependency the cases below read comes from here, either through its provider fields or
     * through its factory methods such as protoApiClient and accountRepository.
     */
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * The saved state handed to view models that take one. Only cases 1, 3, 4, 8, 23 and 38 read
     * it.
     */
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    /**
     * Each provider field is a SwitchingProvider fixed to one case id. A field named with
     * FactoryProvider yields an assisted factory rather than a view model, and
     * getHiltViewModelAssistedMap reads it.
     */
    public final Provider beginnerViewModelProvider;
    public final Provider launcherViewModelProvider;
    public final Provider maintenanceViewModelProvider;
    public final Provider topTabViewModelProvider;
    public final Provider deviceErrorViewModelProvider;
    public final Provider presentListViewModelProvider;
    public final Provider couponExcludeBooksViewModelProvider;
    public final Provider couponDetailViewModelProvider;
    public final Provider giftDescriptionViewModelProvider;
    public final Provider giftViewModelProvider;
    public final Provider freeTrialViewModelProvider;
    public final Provider skyflagViewModelProvider;
    public final Provider billingFlashViewModelProvider;
    public final Provider questDialogScreenViewModelProvider;
    public final Provider storeViewModelProvider;
    public final Provider appSharedViewModelProvider;
    /**
     * The six providers from here on return factory lambdas; the sixteen above build view models
     * directly.
     */
    public final Provider bookViewModelFactoryProvider;
    public final Provider bulkOrderViewModelFactoryProvider;
    public final Provider chapterConfirmDialogViewModelFactoryProvider;
    public final Provider chapterListViewModelFactoryProvider;
    public final Provider volumeVerifyViewModelFactoryProvider;
    public final Provider volumeListViewModelFactoryProvider;
    /**
     * From here to webViewViewModelProvider the providers build view models directly; the two
     * after them are factories again.
     */
    public final Provider accountCoinViewModelProvider;
    public final Provider editEmailViewModelProvider;
    public final Provider editPasswordViewModelProvider;
    public final Provider licenseViewModelProvider;
    public final Provider loginAccountConfirmViewModelProvider;
    public final Provider loginAccountViewModelProvider;
    public final Provider logoutViewModelProvider;
    public final Provider registerAccountViewModelProvider;
    public final Provider resetPasswordViewModelProvider;
    public final Provider sendResetMailViewModelProvider;
    public final Provider settingsAccountViewModelProvider;
    public final Provider webViewViewModelProvider;
    public final Provider myPageComposeViewModelFactoryProvider;
    public final Provider webViewComposeViewModelFactoryProvider;
    public final Provider bookshelfViewModelProvider;
    public final Provider boughtBooksViewModelProvider;
    public final Provider favoriteEditViewModelProvider;
    public final Provider favoriteViewModelProvider;
    public final Provider myAdditionalViewModelProvider;
    public final Provider pickupViewModelProvider;
    public final Provider promotedViewModelProvider;
    public final Provider authorViewModelProvider;
    public final Provider searchComposeViewModelProvider;
    public final Provider freeBooksViewModelProvider;
    /**
     * The free-books page and home providers are factories placed among plain ones. Whether a
     * field is a factory depends on its case in get, not on where it is declared.
     */
    public final Provider freeBooksPageViewModelFactoryProvider;
    public final Provider homeViewModelFactoryProvider;
    public final Provider rankingViewModelProvider;
    public final Provider rankingPageComposeViewModelFactoryProvider;
    public final Provider viewerViewModelProvider;
    public final Provider shortDramaHomeViewModelProvider;
    public final Provider viewerComposeViewModelFactoryProvider;
    public final Provider playerViewModelFactoryProvider;
    public final Provider commentListViewModelFactoryProvider;
    public final Provider commentReportViewModelFactoryProvider;
    public final Provider reviewListViewModelFactoryProvider;
    public final Provider reviewReportViewModelFactoryProvider;
    public final Provider reviewerReportViewModelFactoryProvider;

    /**
     * Creating the providers builds nothing. Each SwitchingProvider stores only this component and
     * its id, so handing out this before the later fields are assigned has no effect until a
     * provider's get runs.
     */
    public ViewModelComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
        // The ids are in no particular order here; each has to equal one case label in
        // SwitchingProvider.get.
        this.beginnerViewModelProvider = new SwitchingProvider(this, 13);
        this.launcherViewModelProvider = new SwitchingProvider(this, 34);
        this.maintenanceViewModelProvider = new SwitchingProvider(this, 35);
        this.topTabViewModelProvider = new SwitchingProvider(this, 59);
        this.deviceErrorViewModelProvider = new SwitchingProvider(this, 66);
        this.presentListViewModelProvider = new SwitchingProvider(this, 41);
        this.couponExcludeBooksViewModelProvider = new SwitchingProvider(this, 23);
        this.couponDetailViewModelProvider = new SwitchingProvider(this, 24);
        this.giftDescriptionViewModelProvider = new SwitchingProvider(this, 29);
        this.giftViewModelProvider = new SwitchingProvider(this, 30);
        this.freeTrialViewModelProvider = new SwitchingProvider(this, 28);
        this.skyflagViewModelProvider = new SwitchingProvider(this, 55);
        this.billingFlashViewModelProvider = new SwitchingProvider(this, 14);
        this.questDialogScreenViewModelProvider = new SwitchingProvider(this, 43);
        this.storeViewModelProvider = new SwitchingProvider(this, 56);
        this.appSharedViewModelProvider = new SwitchingProvider(this, 10);
        this.bookViewModelFactoryProvider = new SwitchingProvider(this, 15);
        this.bulkOrderViewModelFactoryProvider = new SwitchingProvider(this, 20);
        this.chapterConfirmDialogViewModelFactoryProvider = new SwitchingProvider(this, 22);
        this.chapterListViewModelFactoryProvider = new SwitchingProvider(this, 21);
        this.volumeVerifyViewModelFactoryProvider = new SwitchingProvider(this, 62);
        this.volumeListViewModelFactoryProvider = new SwitchingProvider(this, 63);
        this.accountCoinViewModelProvider = new SwitchingProvider(this, 0);
        this.editEmailViewModelProvider = new SwitchingProvider(this, 1);
        this.editPasswordViewModelProvider = new SwitchingProvider(this, 2);
        this.licenseViewModelProvider = new SwitchingProvider(this, 32);
        this.loginAccountConfirmViewModelProvider = new SwitchingProvider(this, 5);
        this.loginAccountViewModelProvider = new SwitchingProvider(this, 6);
        this.logoutViewModelProvider = new SwitchingProvider(this, 7);
        this.registerAccountViewModelProvider = new SwitchingProvider(this, 8);
        this.resetPasswordViewModelProvider = new SwitchingProvider(this, 3);
        this.sendResetMailViewModelProvider = new SwitchingProvider(this, 4);
        this.settingsAccountViewModelProvider = new SwitchingProvider(this, 9);
        this.webViewViewModelProvider = new SwitchingProvider(this, 65);
        this.myPageComposeViewModelFactoryProvider = new SwitchingProvider(this, 38);
        this.webViewComposeViewModelFactoryProvider = new SwitchingProvider(this, 64);
        this.bookshelfViewModelProvider = new SwitchingProvider(this, 18);
        this.boughtBooksViewModelProvider = new SwitchingProvider(this, 16);
        this.favoriteEditViewModelProvider = new SwitchingProvider(this, 25);
        this.favoriteViewModelProvider = new SwitchingProvider(this, 17);
        this.myAdditionalViewModelProvider = new SwitchingProvider(this, 36);
        this.pickupViewModelProvider = new SwitchingProvider(this, 40);
        this.promotedViewModelProvider = new SwitchingProvider(this, 42);
        this.authorViewModelProvider = new SwitchingProvider(this, 117);
        this.searchComposeViewModelProvider = new SwitchingProvider(this, 51);
        this.freeBooksViewModelProvider = new SwitchingProvider(this, 26);
        this.freeBooksPageViewModelFactoryProvider = new SwitchingProvider(this, 27);
        this.homeViewModelFactoryProvider = new SwitchingProvider(this, 31);
        this.rankingViewModelProvider = new SwitchingProvider(this, 44);
        this.rankingPageComposeViewModelFactoryProvider = new SwitchingProvider(this, 45);
        this.viewerViewModelProvider = new SwitchingProvider(this, 61);
        this.shortDramaHomeViewModelProvider = new SwitchingProvider(this, 53);
        this.viewerComposeViewModelFactoryProvider = new SwitchingProvider(this, 60);
        this.playerViewModelFactoryProvider = new SwitchingProvider(this, 52);
        this.commentListViewModelFactoryProvider = new SwitchingProvider(this, 46);
        this.commentReportViewModelFactoryProvider = new SwitchingProvider(this, 47);
        this.reviewListViewModelFactoryProvider = new SwitchingProvider(this, 48);
        this.reviewReportViewModelFactoryProvider = new SwitchingProvider(this, 49);
        this.reviewerReportViewModelFactoryProvider = new SwitchingProvider(this, 50);
    }

    /**
     * The @HiltViewModel classes, plain and assisted, by class name.
     */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // Every value is true, so this map only answers whether a class is a Hilt view model. Each
        // class named here has an entry in exactly one of the plain map and the assisted map
        // below. Keys are class-name strings that LazyClassKeyMap matches against the Class being
        // looked up, so building the map needs no Class objects.
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(62)
                .put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.license.ui.LicenseViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.account.settings.ui.SettingsAccountViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.webview.ui.WebViewComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.author.ui.AuthorViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel", true)
                .put("jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel", true)
                .build());
    }

    /**
     * The entries are the view models built without screen arguments. Each key also appears in
     * viewModelKeys, and none appears in the assisted map. The same provider objects are returned
     * on every call, but each get still makes a new view model. For example, a request for
     * RankingViewModel finds rankingViewModelProvider, whose get runs case 44 and returns a new
     * RankingViewModel over a new RankingRepository.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(40)
                .put("jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel", beginnerViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel", launcherViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel", maintenanceViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel", topTabViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.DeviceErrorViewModel", deviceErrorViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel", presentListViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel", couponExcludeBooksViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailViewModel", couponDetailViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionViewModel", giftDescriptionViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel", giftViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel", freeTrialViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel", skyflagViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel", billingFlashViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel", questDialogScreenViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel", storeViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel", appSharedViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel", accountCoinViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel", editEmailViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel", editPasswordViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.license.ui.LicenseViewModel", licenseViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmViewModel", loginAccountConfirmViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel", loginAccountViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutViewModel", logoutViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel", registerAccountViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel", resetPasswordViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailViewModel", sendResetMailViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.account.settings.ui.SettingsAccountViewModel", settingsAccountViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel", webViewViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel", bookshelfViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel", boughtBooksViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel", favoriteEditViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel", favoriteViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel", myAdditionalViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel", pickupViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel", promotedViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.author.ui.AuthorViewModel", authorViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeViewModel", searchComposeViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel", freeBooksViewModelProvider)
                .put("jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel", rankingViewModelProvider)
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
        // MyChips (37), the offerwall portal (39) and the Skyflag page are made with the URL the screen passes.
        return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(22)
                .put("jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel",
                        (MyChipsComposeViewModel.Factory) startUrl -> new MyChipsComposeViewModel(startUrl,
                                appComponent.loginState(), (AppLogger) appComponent.loggerProvider.get(),
                                new WebRequestInfoSource((AppInfo) appComponent.appInfoProvider.get(), (AccountPrefs) appComponent.authPreferencesProvider.get())))
                .put("jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel",
                        (OfferWallPortalComposeViewModel.Factory) OfferWallPortalComposeViewModel::new)
                .put("jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagComposeViewModel",
                        (SkyflagComposeViewModel.Factory) currentDisplay -> new SkyflagComposeViewModel(currentDisplay,
                                new WebRequestInfoSource((AppInfo) appComponent.appInfoProvider.get(), (AccountPrefs) appComponent.authPreferencesProvider.get()),
                                (AppLogger) appComponent.loggerProvider.get()))
                .put("jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel", bookViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel", bulkOrderViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel", chapterConfirmDialogViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel", chapterListViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel", volumeVerifyViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel", volumeListViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel", myPageComposeViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.webview.ui.WebViewComposeViewModel", webViewComposeViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeViewModel",
                        (AuthorComposeViewModel.Factory) authorId -> new AuthorComposeViewModel(authorId, appComponent.searchRepository()))
                .put("jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel",
                        (BoughtBooksEditPageComposeViewModel.Factory) tab -> new BoughtBooksEditPageComposeViewModel(tab,
                                bookshelfRepository(appComponent), (AppLogger) appComponent.loggerProvider.get()))
                .put("jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksComposeViewModel",
                        (TaggedBooksComposeViewModel.Factory) (tagId, tagCase) -> new TaggedBooksComposeViewModel(tagId, tagCase,
                                appComponent.searchRepository()))
                .put("jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel", freeBooksPageViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel", homeViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel", rankingPageComposeViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeViewModel", viewerComposeViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel", playerViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel", commentListViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel", commentReportViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel", reviewListViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel", reviewReportViewModelFactoryProvider.get())
                .put("jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel", reviewerReportViewModelFactoryProvider.get())
                .build());
    }

    /**
     * The app and activity-retained components are fixed when the builder is created. The saved
     * state handle and lifecycle arrive through the setters, in either order, before build.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * These two stay null until their setters run, and build throws while either is still
         * null.
         */
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        public Builder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle savedStateHandle) {
            // Null is rejected at the setter, so a missing handle fails at this call instead of
            // later inside a view model. Calling it twice keeps only the last value.
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // The same null check as the handle setter; a repeated call also replaces the earlier
            // value.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // The two values are checked in this order, so when both are missing the
            // NullPointerException names SavedStateHandle. Each successful build makes a new
            // component.
            Preconditions.checkNotNull(savedStateHandle, SavedStateHandle.class.getCanonicalName() + " must be set");
            Preconditions.checkNotNull(viewModelLifecycle, ViewModelLifecycle.class.getCanonicalName() + " must be set");
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builds a new FavoriteRepository on every call from two proto API clients, so cases 25 and 17
     * each get a repository instance of their own.
     */
    private static FavoriteRepository favoriteRepository(AppComponent app) {
        return new FavoriteRepository(app.protoApiClient(5), app.protoApiClient(0));
    }

    /**
     * Like favoriteRepository, this returns a new BookshelfRepository per call, so cases 18, 16
     * and the bought-books edit factory each hold a separate instance.
     */
    private static BookshelfRepository bookshelfRepository(AppComponent app) {
        return new BookshelfRepository(app.protoApiClient(1), app.protoApiClient(2));
    }

    /**
     * Builds the view model chosen by id, new on every call.
     */
    public static final class SwitchingProvider implements Provider {
        /**
         * Kept so that get can reach the app component and the saved state handle of the view
         * model being built.
         */
        private final ViewModelComponentImpl component;
        /**
         * This id picks the case in get. It is fixed at construction, so one provider always
         * builds the same kind of object.
         */
        private final int id;

        public SwitchingProvider(ViewModelComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * The return type is Object because a case returns either a view model or an assisted
         * factory; the maps above hand these out, and the caller casts to the type it expects.
         */
        @Override
        public Object get() {
            // The app component is read once. The cases then pull their dependencies from it when
            // get runs, so a view model receives whatever the app's providers return at that
            // moment.
            AppComponent app = component.appComponent;
            // Cases are grouped by screen area rather than by id. Each id matches one label, so
            // their order has no effect on which branch runs.
            switch (id) {
                case 13:
                    // The auto-consume use case and the request info source are new for each
                    // beginner view model. The settings preferences, logger, app info and auth
                    // preferences come from app providers.
                    return new BeginnerViewModel(
                            new SendAutoConsumeTicketsUseCase((SettingsPreferences) app.settingsPreferencesProvider.get()),
                            (AppLogger) app.loggerProvider.get(),
                            new WebRequestInfoSource((AppInfo) app.appInfoProvider.get(), (AccountPrefs) app.authPreferencesProvider.get()));
                case 34:
                    // The launcher receives the account repository directly and again through two
                    // use cases that only forward to its fetchGuestToken and refreshToken.
                    return new LauncherViewModel(
                            app.accountRepository(),
                            new ResetTokenForMechaServerUseCase(app.accountRepository()),
                            new FetchGuestTokenUseCase(app.accountRepository()),
                            (AppLogger) app.loggerProvider.get());
                case 35:
                    // Maintenance reads through a repository over the account repository; it is
                    // given no logger or error context.
                    return new MaintenanceViewModel(new MaintenanceRepository(app.accountRepository()));
                case 59:
                    // The top tab view model is given no repository. It works from the logger, the
                    // error context and the shared state store alone.
                    return new TopTabViewModel((AppLogger) app.loggerProvider.get(), (ErrorContext) app.errorContextProvider.get(),
                            (SharedStateStore) app.sharedStateStoreProvider.get());
                case 66:
                    // The preference store provider returns an untyped object that is cast here.
                    // Cases 15, 16 and 31 read the same provider.
                    return new DeviceErrorViewModel(new DeviceErrorSource((DataStore<Preferences>) app.preferenceStoreProvider.get()));
                case 10:
                    // Reads the billing repository provider, which the store view model and the my
                    // page factory also read.
                    return new AppSharedViewModel((BillingRepository) app.billingRepositoryProvider.get(), (ErrorContext) app.errorContextProvider.get());
                case 56:
                    // The store builds its own ProtoApiClient from Retrofit, the error context and
                    // the version number instead of calling app.protoApiClient, with a trailing
                    // int as that method takes. Its purchase API wrapper is also built here, with
                    // 0.
                    return new StoreViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(app.applicationContextModule),
                            new StoreRepository(new ProtoApiClient((Retrofit) app.apiClientProvider.get(), (ErrorContext) app.errorContextProvider.get(), (VersionNumber) app.versionNumberProvider.get(), 15)),
                            (TokenStore) app.tokenStoreProvider.get(),
                            new PurchaseApiWrapper((Retrofit) app.apiClientProvider.get(), 0),
                            (BillingRepository) app.billingRepositoryProvider.get(),
                            new ErrorReporter2((ErrorContext) app.errorContextProvider.get()),
                            (AppLogger) app.loggerProvider.get());
                case 43:
                    // The quest dialog takes app.webViewFactory() together with the token store,
                    // the error context and the logger.
                    return new QuestDialogScreenViewModel(app.webViewFactory(), (ErrorContext) app.errorContextProvider.get(), (TokenStore) app.tokenStoreProvider.get(), (AppLogger) app.loggerProvider.get());
                case 14:
                    // Billing flash takes only the token store and the logger.
                    return new BillingFlashViewModel((TokenStore) app.tokenStoreProvider.get(), (AppLogger) app.loggerProvider.get());
                case 55:
                    // A new WebRequestInfoSource is made from app info and auth preferences for
                    // each build; the web view, viewer, my page and beginner cases build theirs
                    // the same way.
                    return new SkyflagViewModel(new WebRequestInfoSource((AppInfo) app.appInfoProvider.get(), (AccountPrefs) app.authPreferencesProvider.get()));
                case 28:
                    // Free trial builds its repository from app info and auth preferences rather
                    // than from an API client, the same pair the request info sources use.
                    return new FreeTrialViewModel(new FreeTrialRepository((AppInfo) app.appInfoProvider.get(), (AccountPrefs) app.authPreferencesProvider.get()), (AppLogger) app.loggerProvider.get());
                // The assisted factories: each takes a screen's arguments and builds its view model.
                case 15:
                    // Nothing inside the lambda runs when get returns it. The repositories are
                    // built and the providers read each time the screen calls the factory, so
                    // every book view model gets new BookRepository and GiftRepository instances.
                    return (BookViewModel.Factory) (bookId, attributionToken, selectTab) -> new BookViewModel(
                            bookId, attributionToken, selectTab, new BookRepository(app.protoApiClient(0)),
                            new GiftRepository((Retrofit) app.apiClientProvider.get()), (TokenStore) app.tokenStoreProvider.get(),
                            (QuestManager) app.questManagerProvider.get(),
                            app.protoApiClient(4), (DataStore<Preferences>) app.preferenceStoreProvider.get(),
                            (AppLogger) app.loggerProvider.get());
                case 20:
                    // Bulk order and the chapter list each wrap a new ChapterListRepository around
                    // protoApiClient(3). Bulk order also calls app.chapterPurchaseUseCase(), as
                    // the confirm dialog in case 22 does.
                    return (BulkOrderViewModel.Factory) (bookId, bookTitle) -> new BulkOrderViewModel(
                            bookId, bookTitle, new ChapterListRepository(app.protoApiClient(3)), app.chapterPurchaseUseCase(),
                            app.purchaseRepository(), (TokenStore) app.tokenStoreProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 22:
                    // The dialog args and fromSecondDialog are passed through unchanged. Purchases
                    // go through app.purchaseRepository() and the chapter purchase use case.
                    return (ChapterConfirmDialogViewModel.Factory) (args, fromSecondDialog) -> new ChapterConfirmDialogViewModel(
                            args, fromSecondDialog, app.purchaseRepository(), app.chapterPurchaseUseCase(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 21:
                    // The chapter list takes the displayed point from its caller, and it is given
                    // no error context or logger.
                    return (ChapterListViewModel.Factory) (seriesId, seriesTitle, displayedPoint) -> new ChapterListViewModel(
                            seriesId, seriesTitle, displayedPoint, new ChapterListRepository(app.protoApiClient(3)),
                            (TokenStore) app.tokenStoreProvider.get());
                case 63:
                    // The volume list receives the proto API client itself, not a repository over
                    // it, plus app.volumePurchaseUseCase(), which case 62 also calls.
                    return (VolumeListViewModel.Factory) contentId -> new VolumeListViewModel(
                            contentId, app.protoApiClient(16), app.volumePurchaseUseCase(), app.errorReporter2(),
                            (AppLogger) app.loggerProvider.get());
                case 62:
                    // The four screen arguments come first: book id, volume ids, prices and the
                    // app-point-only flag. Purchases use app.purchaseApiWrapper(4) and the volume
                    // purchase use case.
                    return (VolumeVerifyViewModel.Factory) (bookId, volumeIds, prices, isAppPointOnly) -> new VolumeVerifyViewModel(
                            bookId, volumeIds, prices, isAppPointOnly, app.purchaseApiWrapper(4), app.volumePurchaseUseCase(),
                            (ErrorContext) app.errorContextProvider.get());
                case 0:
                    // Each of cases 0 to 9 builds on app.accountApiClient() and reports through
                    // app.errorReporter2(), with case 32 placed among them.
                    return new AccountCoinViewModel(app.accountApiClient(), app.errorReporter2());
                case 1:
                    // Edit email gets this component's saved state handle, the one created for
                    // this view model.
                    return new EditEmailViewModel(new EditEmailRepository(app.accountApiClient()), component.savedStateHandle, app.errorReporter2());
                case 2:
                    // A new PasswordValidator is made for each build; registration and reset
                    // password construct their own as well.
                    return new EditPasswordViewModel(new EditPasswordUseCase(app.accountApiClient()), new PasswordValidator(), app.errorReporter2());
                case 32:
                    // The license screen takes no dependencies.
                    return new LicenseViewModel();
                case 5:
                    // Login confirm also takes the shared state store and the error context, as
                    // login and registration below do.
                    return new LoginAccountConfirmViewModel(new LoginAccountUseCase(app.accountApiClient()), app.errorReporter2(),
                            (SharedStateStore) app.sharedStateStoreProvider.get(), (ErrorContext) app.errorContextProvider.get());
                case 6:
                    // Besides the account repository, login wraps app.accountApiClient() twice:
                    // once in LoginAccountUseCase2 and once in LoginCoordinator, which also takes
                    // app info and the login state.
                    return new LoginAccountViewModel(
                            app.accountRepository(),
                            new LoginAccountUseCase2(app.accountApiClient()),
                            new LoginCoordinator(app.accountApiClient(), (AppInfo) app.appInfoProvider.get(), app.loginState()),
                            app.errorReporter2(), (SharedStateStore) app.sharedStateStoreProvider.get(),
                            (ErrorContext) app.errorContextProvider.get());
                case 7:
                    return new LogoutViewModel(new LogoutUseCase(app.accountApiClient()), app.errorReporter2());
                case 8:
                    // Registration receives two separate RegistrationRepository instances, each
                    // over its own app.accountApiClient() call, plus an AccountRegistrar over a
                    // third call.
                    return new RegisterAccountViewModel(new RegistrationRepository(app.accountApiClient()), new RegistrationRepository(app.accountApiClient()),
                            new AccountRegistrar(app.accountApiClient()), new PasswordValidator(), component.savedStateHandle, app.errorReporter2(),
                            (SharedStateStore) app.sharedStateStoreProvider.get(), (ErrorContext) app.errorContextProvider.get());
                case 3:
                    // Reset password combines a password repository, a validator and
                    // ResetTokenService, the repository and service each over
                    // app.accountApiClient(), with its saved state handle.
                    return new ResetPasswordViewModel(new PasswordEditRepository(app.accountApiClient()), new PasswordValidator(),
                            new ResetTokenService(app.accountApiClient()), component.savedStateHandle, app.errorReporter2());
                case 4:
                    // The reset mail view model gets the account API client itself, with no
                    // repository between.
                    return new SendResetMailViewModel(app.accountApiClient(), component.savedStateHandle, app.errorReporter2());
                case 9:
                    return new SettingsAccountViewModel(app.accountApiClient(), app.errorReporter2());
                case 65:
                    // The plain web view model and the factory-built one in case 64 both get
                    // request info built from app info and auth preferences; case 64 also takes a
                    // path, a URL and a header title from its caller.
                    return new WebViewViewModel(new WebRequestInfoSource((AppInfo) app.appInfoProvider.get(), (AccountPrefs) app.authPreferencesProvider.get()));
                case 38:
                    // The lambda reads component.savedStateHandle when it is called, so it passes
                    // the handle of the component whose assisted map handed out this factory.
                    return (MyPageComposeViewModel.Factory) (showConfirm, loginFrom) -> new MyPageComposeViewModel(showConfirm, loginFrom,
                            new WebRequestInfoSource((AppInfo) app.appInfoProvider.get(), (AccountPrefs) app.authPreferencesProvider.get()),
                            app.accountApiClient(), app.passwordApi(5), new TemporaryEmailFetcher(app.accountApiClient()),
                            (QuestManager) app.questManagerProvider.get(),
                            (BillingRepository) app.billingRepositoryProvider.get(), component.savedStateHandle,
                            (ErrorContext) app.errorContextProvider.get(), (SharedStateStore) app.sharedStateStoreProvider.get(),
                            app.errorReporter2());
                case 64:
                    return (WebViewComposeViewModel.Factory) (path, url, headerTitle) ->
                            new WebViewComposeViewModel(path, url, headerTitle,
                                    new WebRequestInfoSource((AppInfo) app.appInfoProvider.get(), (AccountPrefs) app.authPreferencesProvider.get()));
                case 18:
                    // The bookshelf wraps a new bookshelf repository in LibraryStore; the
                    // bought-books view model in case 16 gets a separate repository without that
                    // wrapper.
                    return new BookshelfViewModel(new LibraryStore(bookshelfRepository(app)), (AppLogger) app.loggerProvider.get());
                case 16:
                    // Bought books also receives the preference store, cast from its untyped
                    // provider.
                    return new BoughtBooksViewModel(bookshelfRepository(app), (AppLogger) app.loggerProvider.get(),
                            (DataStore<Preferences>) app.preferenceStoreProvider.get());
                case 25:
                    // Favorite edit here and favorites in case 17 each call favoriteRepository, so
                    // each builds its own repository with the same two client arguments.
                    return new FavoriteEditViewModel(favoriteRepository(app), (AppLogger) app.loggerProvider.get());
                case 17:
                    return new FavoriteViewModel(favoriteRepository(app), (AppLogger) app.loggerProvider.get());
                case 36:
                    // Additional data is read through a data source over protoApiClient(0), the
                    // same argument BookRepository gets in cases 15 and 46.
                    return new MyAdditionalViewModel(new AdditionalDataSource(app.protoApiClient(0)));
                case 40:
                    // Pickup and promoted each build their data access over a proto API client
                    // with their own argument, 10 and 12.
                    return new PickupViewModel((AppLogger) app.loggerProvider.get(), new PickupDataSource(app.protoApiClient(10)));
                case 42:
                    return new PromotedViewModel(new PromotedBookRepository(app.protoApiClient(12)), (AppLogger) app.loggerProvider.get());
                case 117:
                    // This view model gets only the account repository. The author screen that
                    // takes an author id is built by the assisted map instead, over the search
                    // repository.
                    return new AuthorViewModel(app.accountRepository());
                case 51:
                    // Search uses app.searchRepository(), as the author and tagged-books factories
                    // in the assisted map do.
                    return new SearchComposeViewModel(app.searchRepository(), (ErrorContext) app.errorContextProvider.get());
                case 30:
                    // GiftRepository is built straight from Retrofit, not from a proto API client,
                    // here and in cases 15 and 41.
                    return new GiftViewModel(new GiftRepository((Retrofit) app.apiClientProvider.get()), (AppLogger) app.loggerProvider.get());
                case 29:
                    // The gift description needs only the logger.
                    return new GiftDescriptionViewModel((AppLogger) app.loggerProvider.get());
                case 24:
                    // Coupon detail and coupon exclude books each construct a new ProtoApiClient
                    // with the trailing int 4 for every view model they make.
                    return new CouponDetailViewModel((AppLogger) app.loggerProvider.get(), new CouponDetailSource(new ProtoApiClient((Retrofit) app.apiClientProvider.get(), (ErrorContext) app.errorContextProvider.get(), (VersionNumber) app.versionNumberProvider.get(), 4)));
                case 23:
                    // Coupon exclude books is the one case outside the account and my page screens
                    // that takes the saved state handle.
                    return new CouponExcludeBooksViewModel(new ObserveCouponExcludeBooksUseCase(new ProtoApiClient((Retrofit) app.apiClientProvider.get(), (ErrorContext) app.errorContextProvider.get(), (VersionNumber) app.versionNumberProvider.get(), 4)), (AppLogger) app.loggerProvider.get(), component.savedStateHandle);
                case 41:
                    // The present list combines a presents repository over a new ProtoApiClient
                    // built with 11 and a GiftRepository over Retrofit.
                    return new PresentListViewModel(new PresentListRepository(new ProtoApiClient((Retrofit) app.apiClientProvider.get(), (ErrorContext) app.errorContextProvider.get(), (VersionNumber) app.versionNumberProvider.get(), 11)), new GiftRepository((Retrofit) app.apiClientProvider.get()));
                case 26:
                    // Free books takes the CompositeRepository from an app provider rather than
                    // building one. Home and ranking construct their repositories here.
                    return new FreeBooksViewModel((CompositeRepository) app.compositeRepositoryProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 27:
                    // The factory passes the page's free-book type and tab, and the page gets
                    // CompositeUseCase from its provider rather than the repository.
                    return (FreeBooksPageViewModel.Factory) (type, tab) -> new FreeBooksPageViewModel(type, tab,
                            (CompositeUseCase) app.compositeUseCaseProvider.get(), (ErrorContext) app.errorContextProvider.get(),
                            (AppLogger) app.loggerProvider.get());
                case 31:
                    // isStartup arrives through the factory. Each home view model gets a new
                    // HomeRepository over protoApiClient(9) and notice preferences over the app's
                    // preference store.
                    return (HomeViewModel.Factory) isStartup -> new HomeViewModel(isStartup, new HomeRepository(app.protoApiClient(9)),
                            (TokenStore) app.tokenStoreProvider.get(),
                            (QuestManager) app.questManagerProvider.get(),
                            new NoticePreferences((DataStore<Preferences>) app.preferenceStoreProvider.get()),
                            (AppLogger) app.loggerProvider.get());
                case 44:
                    // The ranking tabs here and each ranking page in case 45 build separate
                    // RankingRepository instances over protoApiClient(14); a page also takes its
                    // Tab from the factory.
                    return new RankingViewModel(new RankingRepository(app.protoApiClient(14)), (ErrorContext) app.errorContextProvider.get());
                case 45:
                    return (RankingPageComposeViewModel.Factory) tab -> new RankingPageComposeViewModel(tab,
                            new RankingRepository(app.protoApiClient(14)), (ErrorContext) app.errorContextProvider.get(),
                            (AppLogger) app.loggerProvider.get());
                case 61:
                    // The viewer here and the factory-built viewer in case 60 both read
                    // app.viewerSettingsRepository(); only case 60 also takes request info.
                    return new ViewerViewModel(app.viewerSettingsRepository(), (AppLogger) app.loggerProvider.get());
                case 53:
                    // Short drama home and the player factory in case 52 both use
                    // app.shortDramaRepository().
                    return new ShortDramaHomeViewModel(app.shortDramaRepository(), (AppLogger) app.loggerProvider.get());
                case 60:
                    // Five arguments come from the caller, ending with toast; the factory adds the
                    // viewer settings, request info and logger.
                    return (ViewerComposeViewModel.Factory) (bookId, chapter, volumeId, sampleVolumeId, toast) -> new ViewerComposeViewModel(
                            bookId, chapter, volumeId, sampleVolumeId, toast, app.viewerSettingsRepository(),
                            new WebRequestInfoSource((AppInfo) app.appInfoProvider.get(), (AccountPrefs) app.authPreferencesProvider.get()),
                            (AppLogger) app.loggerProvider.get());
                case 52:
                    // dramaId and startPosition come from the caller; the player also takes the
                    // error context and logger.
                    return (PlayerViewModel.Factory) (dramaId, startPosition) -> new PlayerViewModel(dramaId, startPosition,
                            app.shortDramaRepository(), (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 46:
                    // The comment list receives app.commentRepository() in two parameter slots,
                    // plus a BookRepository over protoApiClient(0).
                    return (CommentListViewModel.Factory) (bookId, chapterId) -> new CommentListViewModel(bookId, chapterId,
                            app.commentRepository(), app.commentRepository(), new BookRepository(app.protoApiClient(0)), (SharedStateStore) app.sharedStateStoreProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 47:
                    // The report screens in cases 47, 49 and 50 each take the shared state store
                    // and error context along with their factory arguments.
                    return (CommentReportViewModel.Factory) (book, chapter, comment) -> new CommentReportViewModel(book, chapter, comment,
                            app.commentRepository(), (SharedStateStore) app.sharedStateStoreProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 48:
                    // Like the comment list, the review list passes app.reviewRepository() in two
                    // slots.
                    return (ReviewListViewModel.Factory) book -> new ReviewListViewModel(book, app.reviewRepository(), app.reviewRepository(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 49:
                    // Review reports go through ReportReviewUseCase over passwordApi(3), not
                    // through the review repository that the review list uses.
                    return (ReviewReportViewModel.Factory) (book, review) -> new ReviewReportViewModel(book, review,
                            new ReportReviewUseCase(app.passwordApi(3)), (SharedStateStore) app.sharedStateStoreProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                case 50:
                    // Reviewer reports use a ReviewerStore built directly from Retrofit.
                    return (ReviewerReportViewModel.Factory) reviewer -> new ReviewerReportViewModel(reviewer,
                            new ReviewerStore((Retrofit) app.apiClientProvider.get()), (SharedStateStore) app.sharedStateStoreProvider.get(),
                            (ErrorContext) app.errorContextProvider.get(), (AppLogger) app.loggerProvider.get());
                default:
                    // An id with no case throws AssertionError carrying that id the first time its
                    // provider's get runs. A constructor line with an unmatched id, say 67,
                    // therefore fails only when that view model is requested.
                    throw new AssertionError(id);
            }
        }
    }
}
