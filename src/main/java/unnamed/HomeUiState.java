/*
 * Immutable snapshot of the home screen's UI state, built from initialState and replaced through
 * the static copy method rather than mutated. copy takes a bit mask in which a set bit keeps the
 * source state's field and a clear bit takes the passed argument. It always carries over the
 * carousel map, the alert date and the offer-wall URL, and it null-checks the required fields.
 * Each construction stamps today from the system clock, but equals, hashCode and toString ignore
 * that date, so two states built on different days still compare equal.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import jp.co.dorlatia.mechacomic.android.element.models.ConfirmableCouponView;
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField;
import jp.co.dorlatia.mechacomic.android.element.models.HomeView;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

public final class HomeUiState {
    /**
     * Starting state: empty home view, INITIALIZED loading, INIT category, four empty strings, the
     * Empty quest view, and null error, coupon and coin-limit values; its today is fixed when the
     * class is first initialized.
     */
    public static final HomeUiState initialState;

    /**
     * Set by the constructor from LocalDate.now() rather than passed in, so every copy gets a
     * fresh date; it takes no part in equals, hashCode or toString.
     */
    public final LocalDate today;

    public final HomeView homeView;

    public final boolean hasNewChapter;

    /**
     * Mutable map shared by reference: copy never replaces it, so every state derived from one
     * instance sees the same map, and changing its entries changes the equals and hashCode results
     * of all of them.
     */
    public final ConcurrentHashMap carouselState;

    /**
     * One of three nullable fields, with confirmableCouponView and overCoinState; hashCode maps a
     * null to 0 and copy does not null-check them.
     */
    public final Throwable error;

    public final LoadingState loadingState;

    public final HomeCategoryField homeCategory;

    public final boolean hasExpiringPointThisMonth;

    /**
     * copy never takes a new value for this or offerWallUrl; both keep what the source state
     * holds, empty strings in initialState.
     */
    public final String explainAlertCloseDayDate;

    public final String offerWallUrl;

    public final String offerWallBadgeText;

    public final String offerWallPortalUrl;

    public final QuestView questView;

    public final boolean showLinkIdTutorial;

    public final boolean showCategorySelect;

    public final ConfirmableCouponView confirmableCouponView;

    public final CoinLimitInfo overCoinState;

    public final boolean shouldNoticeLinkedAccount;

    static {
        HomeView empty = HomeView.Companion.getEMPTY();
        initialState = new HomeUiState(
                empty,
                false,
                new ConcurrentHashMap<>(),
                null,
                LoadingState.INITIALIZED,
                HomeCategoryField.INIT,
                false,
                "", "", "", "",
                QuestView.Empty.INSTANCE,
                false,
                false,
                null,
                null,
                false);
    }

    public HomeUiState(HomeView homeView, boolean hasNewChapter, ConcurrentHashMap carouselState, Throwable error, LoadingState loadingState, HomeCategoryField homeCategory, boolean hasExpiringPointThisMonth, String explainAlertCloseDayDate, String offerWallUrl, String offerWallBadgeText, String offerWallPortalUrl, QuestView questView, boolean showLinkIdTutorial, boolean showCategorySelect, ConfirmableCouponView confirmableCouponView, CoinLimitInfo overCoinState, boolean shouldNoticeLinkedAccount) {
        this.today = LocalDate.now();
        this.homeView = homeView;
        this.hasNewChapter = hasNewChapter;
        this.carouselState = carouselState;
        this.error = error;
        this.loadingState = loadingState;
        this.homeCategory = homeCategory;
        this.hasExpiringPointThisMonth = hasExpiringPointThisMonth;
        this.explainAlertCloseDayDate = explainAlertCloseDayDate;
        this.offerWallUrl = offerWallUrl;
        this.offerWallBadgeText = offerWallBadgeText;
        this.offerWallPortalUrl = offerWallPortalUrl;
        this.questView = questView;
        this.showLinkIdTutorial = showLinkIdTutorial;
        this.showCategorySelect = showCategorySelect;
        this.confirmableCouponView = confirmableCouponView;
        this.overCoinState = overCoinState;
        this.shouldNoticeLinkedAccount = shouldNoticeLinkedAccount;
    }

    /**
     * Inverted mask: a set bit keeps the field of homeUiState and a clear bit uses the argument.
     * Bits 1, 2, 8, 16, 32 and 64 cover homeView through hasExpiringPointThisMonth, and 1024
     * through 131072 cover offerWallBadgeText through shouldNoticeLinkedAccount. carouselState,
     * explainAlertCloseDayDate and offerWallUrl have no bit and always come from homeUiState.
     * Example: mask 3 keeps homeView and hasNewChapter and takes every other selectable field from
     * the arguments.
     */
    public static HomeUiState copy(HomeUiState homeUiState, HomeView homeView, boolean hasNewChapter, Throwable error, LoadingState loadingState, HomeCategoryField homeCategoryField, boolean hasExpiringPointThisMonth, String offerWallBadgeText, String offerWallPortalUrl, QuestView questView, boolean showLinkIdTutorial, boolean showCategorySelect, ConfirmableCouponView confirmableCouponView, CoinLimitInfo overCoinState, boolean shouldNoticeLinkedAccount, int mask) {
        HomeView homeView2 = (mask & 1) != 0 ? homeUiState.homeView : homeView;
        boolean hasNewChapter2 = (mask & 2) != 0 ? homeUiState.hasNewChapter : hasNewChapter;
        ConcurrentHashMap carouselState = homeUiState.carouselState;
        Throwable error2 = (mask & 8) != 0 ? homeUiState.error : error;
        LoadingState loadingState2 = (mask & 16) != 0 ? homeUiState.loadingState : loadingState;
        HomeCategoryField homeCategoryField2 = (mask & 32) != 0 ? homeUiState.homeCategory : homeCategoryField;
        boolean hasExpiringPointThisMonth2 = (mask & 64) != 0 ? homeUiState.hasExpiringPointThisMonth : hasExpiringPointThisMonth;
        String explainAlertCloseDayDate = homeUiState.explainAlertCloseDayDate;
        homeUiState.getClass();
        String offerWallUrl = homeUiState.offerWallUrl;
        String offerWallBadgeText2 = (mask & 1024) != 0 ? homeUiState.offerWallBadgeText : offerWallBadgeText;
        String offerWallPortalUrl2 = (mask & 2048) != 0 ? homeUiState.offerWallPortalUrl : offerWallPortalUrl;
        QuestView questView2 = (mask & 4096) != 0 ? homeUiState.questView : questView;
        boolean showLinkIdTutorial2 = (mask & 8192) != 0 ? homeUiState.showLinkIdTutorial : showLinkIdTutorial;
        boolean showCategorySelect2 = (mask & 16384) != 0 ? homeUiState.showCategorySelect : showCategorySelect;
        ConfirmableCouponView confirmableCouponView2 = (mask & 32768) != 0 ? homeUiState.confirmableCouponView : confirmableCouponView;
        CoinLimitInfo overCoinState2 = (mask & 65536) != 0 ? homeUiState.overCoinState : overCoinState;
        boolean shouldNoticeLinkedAccount2 = (mask & 131072) != 0 ? homeUiState.shouldNoticeLinkedAccount : shouldNoticeLinkedAccount;
        // Each getClass call throws NullPointerException when its receiver is null, so a null
        // source state or a null required field (view, map, loading state, category, the four
        // strings, quest view) fails here before construction. The error, coupon and coin-limit
        // values may stay null.
        homeUiState.getClass();
        homeView2.getClass();
        carouselState.getClass();
        loadingState2.getClass();
        homeCategoryField2.getClass();
        explainAlertCloseDayDate.getClass();
        offerWallUrl.getClass();
        offerWallBadgeText2.getClass();
        offerWallPortalUrl2.getClass();
        questView2.getClass();
        // The new instance re-reads the clock for today; every other field comes from the values
        // resolved above.
        return new HomeUiState(homeView2, hasNewChapter2, carouselState, error2, loadingState2, homeCategoryField2, hasExpiringPointThisMonth2, explainAlertCloseDayDate, offerWallUrl, offerWallBadgeText2, offerWallPortalUrl2, questView2, showLinkIdTutorial2, showCategorySelect2, confirmableCouponView2, overCoinState2, shouldNoticeLinkedAccount2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) other;
        // Compares every field except today: loadingState and homeCategory by reference, and the
        // object fields with Objects.equals. Two states with the same content built on different
        // days are therefore equal.
        return Objects.equals(this.homeView, homeUiState.homeView) && this.hasNewChapter == homeUiState.hasNewChapter && Objects.equals(this.carouselState, homeUiState.carouselState) && Objects.equals(this.error, homeUiState.error) && this.loadingState == homeUiState.loadingState && this.homeCategory == homeUiState.homeCategory && this.hasExpiringPointThisMonth == homeUiState.hasExpiringPointThisMonth && Objects.equals(this.explainAlertCloseDayDate, homeUiState.explainAlertCloseDayDate) && Objects.equals(this.offerWallUrl, homeUiState.offerWallUrl) && Objects.equals(this.offerWallBadgeText, homeUiState.offerWallBadgeText) && Objects.equals(this.offerWallPortalUrl, homeUiState.offerWallPortalUrl) && Objects.equals(this.questView, homeUiState.questView) && this.showLinkIdTutorial == homeUiState.showLinkIdTutorial && this.showCategorySelect == homeUiState.showCategorySelect && Objects.equals(this.confirmableCouponView, homeUiState.confirmableCouponView) && Objects.equals(this.overCoinState, homeUiState.overCoinState) && this.shouldNoticeLinkedAccount == homeUiState.shouldNoticeLinkedAccount;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold in constructor field order. The required fields are
        // dereferenced directly, which relies on copy having rejected nulls, while error, coupon
        // and coin-limit values hash to 0 when null.
        int result = this.homeView.hashCode() * 31;
        result = (Boolean.hashCode(this.hasNewChapter) + result) * 31;
        result = (this.carouselState.hashCode() + result) * 31;
        Throwable error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (this.loadingState.hashCode() + result) * 31;
        result = (this.homeCategory.hashCode() + result) * 31;
        result = (Boolean.hashCode(this.hasExpiringPointThisMonth) + result) * 31;
        result = (this.explainAlertCloseDayDate.hashCode() + result) * 31;
        // the expiration alert is never hidden, so a constant false is hashed
        result = (Boolean.hashCode(false) + result) * 31;
        result = (this.offerWallUrl.hashCode() + result) * 31;
        result = (this.offerWallBadgeText.hashCode() + result) * 31;
        result = (this.offerWallPortalUrl.hashCode() + result) * 31;
        result = (this.questView.hashCode() + result) * 31;
        result = (Boolean.hashCode(this.showLinkIdTutorial) + result) * 31;
        result = (Boolean.hashCode(this.showCategorySelect) + result) * 31;
        ConfirmableCouponView confirmableCouponView = this.confirmableCouponView;
        result = (result + (confirmableCouponView == null ? 0 : confirmableCouponView.hashCode())) * 31;
        CoinLimitInfo overCoinState = this.overCoinState;
        result = (result + (overCoinState == null ? 0 : overCoinState.hashCode())) * 31;
        // today is not hashed, which keeps hashCode consistent with equals.
        return Boolean.hashCode(this.shouldNoticeLinkedAccount) + result;
    }

    @Override
    public final String toString() {
        // Prints fields in declaration order, omitting today and inserting a fixed
        // isHiddenExpirationAlert=false between the alert date and the offer-wall URL.
        StringBuilder sb = new StringBuilder("HomeUiState(homeView=");
        sb.append(this.homeView);
        sb.append(", hasNewChapter=");
        sb.append(this.hasNewChapter);
        sb.append(", carouselState=");
        sb.append(this.carouselState);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(", homeCategory=");
        sb.append(this.homeCategory);
        sb.append(", hasExpiringPointThisMonth=");
        sb.append(this.hasExpiringPointThisMonth);
        sb.append(", explainAlertCloseDayDate=");
        sb.append(this.explainAlertCloseDayDate);
        sb.append(", isHiddenExpirationAlert=false, offerWallUrl=");
        sb.append(this.offerWallUrl).append(", offerWallBadgeText=").append(this.offerWallBadgeText).append(", offerWallPortalUrl=");
        sb.append(this.offerWallPortalUrl);
        sb.append(", questView=");
        sb.append(this.questView);
        sb.append(", showLinkIdTutorial=");
        sb.append(this.showLinkIdTutorial);
        sb.append(", showCategorySelect=");
        sb.append(this.showCategorySelect);
        sb.append(", confirmableCouponView=");
        sb.append(this.confirmableCouponView);
        sb.append(", overCoinState=");
        sb.append(this.overCoinState);
        sb.append(", shouldNoticeLinkedAccount=");
        return sb.append(this.shouldNoticeLinkedAccount).append(")").toString();
    }
}
