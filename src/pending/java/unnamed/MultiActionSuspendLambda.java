/*
 * Packs thirty separate small coroutine bodies into one suspend-lambda class, and the final
 * caseIndex chooses which body runs. A constructor records caseIndex and up to two captured
 * objects in value and target. create rebuilds an equivalent instance for a new completion; for
 * the receiver-taking branches it also stores the invocation's argument into the new instance's
 * value. invoke always goes through create and then invokeSuspend, so every call runs on a fresh
 * instance. invokeSuspend casts value and target back to the types its branch expects, then posts
 * view-model state, sends analytics logs, sets playback speed, writes preference entries or shows
 * a reward toast, and any throwable leaving a branch is rethrown through sneakyThrow.
 */
package unnamed;

import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel;
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel;
import jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState;
import jp.co.dorlatia.mechacomic.android.element.models.BillingFlashQuest;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditTab;
import jp.co.dorlatia.mechacomic.android.element.models.Coupon;
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary;
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField;
import jp.co.dorlatia.mechacomic.android.element.models.Mission;
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseStatus;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseType;
import jp.co.dorlatia.mechacomic.android.element.models.Quest;
import jp.co.dorlatia.mechacomic.android.element.models.QuestItem;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel;
import jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel;

/**
 * Because value and target are typed Object, every branch relies on caseIndex being paired with
 * the right kinds of objects in them. create and invokeSuspend cast without checking first, so an
 * instance built with one caseIndex but objects meant for another fails with ClassCastException
 * when its branch runs.
 */
public final class MultiActionSuspendLambda extends sn9 implements k54 {
    /**
     * Indexes 0 through 28 have their own branches in create, invoke and invokeSuspend. Any other
     * value takes the default branches, which treat the instance as a ranking book tap, and create
     * rebuilds such an instance with index 29.
     */
    public final int caseIndex;
    /**
     * Left mutable because create assigns the invocation argument to it after construction in
     * branches 12, 13, 15, 16, 19, 20, 21 and 22. In those branches it is null until create runs;
     * in the others it holds the first captured object.
     */
    public Object value;
    /**
     * Second captured object, set only by the constructors; in branch 4 it holds the view model
     * rather than the text, the reverse of the usual pairing.
     */
    public final Object target;

    /**
     * Builds only branch 4. It stores the view model in target and the text in value, the reverse
     * of the four-argument constructor's order, which is why create's branch 4 reads the fields
     * crosswise and calls this constructor again rather than the general one.
     */
    public MultiActionSuspendLambda(AppSharedViewModel model, String text, nx1 continuation) {
        super(2, continuation);
        caseIndex = 4;
        this.target = model;
        this.value = text;
    }

    /**
     * Returns a new instance with the same caseIndex and the same captured references for the
     * given completion, so whatever one run writes into value never leaks into the next. The
     * periodQuest argument is ignored except in the receiver branches, where it becomes the new
     * instance's value after invoke has already cast it.
     */
    @Override
    public final nx1 create(Object periodQuest, nx1 completion) {
        nx1 cont;
        switch (caseIndex) {
            case 0:
                String text = (String) value;
                AccountCoinViewModel model = (AccountCoinViewModel) target;
                cont = new MultiActionSuspendLambda(text, model, completion, 0);
                break;
            case 1:
                AppAnalyticsTracker event = (AppAnalyticsTracker) value;
                TrackedEvent impression = (TrackedEvent) target;
                cont = new MultiActionSuspendLambda(event, impression, completion, 1);
                break;
            case 2:
                Coroutine pending = (Coroutine) value;
                AppSharedState state = (AppSharedState) target;
                cont = new MultiActionSuspendLambda(pending, state, completion, 2);
                break;
            case 3:
                AppSharedViewModel viewModel = (AppSharedViewModel) value;
                PendingChapter pendingChapter = (PendingChapter) target;
                cont = new MultiActionSuspendLambda(viewModel, pendingChapter, completion, 3);
                break;
            case 4:
                AppSharedViewModel viewModel0 = (AppSharedViewModel) target;
                String text2 = (String) value;
                cont = new MultiActionSuspendLambda(viewModel0, text2, completion);
                break;
            case 5:
                AppSharedViewModel viewModel1 = (AppSharedViewModel) value;
                PendingVolume pendingVolume = (PendingVolume) target;
                cont = new MultiActionSuspendLambda(viewModel1, pendingVolume, completion, 5);
                break;
            case 6:
                BillingFlashViewModel model0 = (BillingFlashViewModel) value;
                QuestProgress questProgress = (QuestProgress) target;
                cont = new MultiActionSuspendLambda(model0, questProgress, completion, 6);
                break;
            case 7:
                TapLogSink event0 = (TapLogSink) value;
                BookDetailView bookDetailView = (BookDetailView) target;
                cont = new MultiActionSuspendLambda(event0, bookDetailView, completion, 7);
                break;
            case 8:
                AppSharedViewModel viewModel2 = (AppSharedViewModel) value;
                ProviderArgs args = (ProviderArgs) target;
                cont = new MultiActionSuspendLambda(viewModel2, args, completion, 8);
                break;
            case 9:
                ComposeRuntime runtime = (ComposeRuntime) value;
                ProviderArgs args0 = (ProviderArgs) target;
                cont = new MultiActionSuspendLambda(runtime, args0, completion, 9);
                break;
            case 10:
                ScopeProvider scopeProvider = (ScopeProvider) value;
                BoughtBooksEditTab tab = (BoughtBooksEditTab) target;
                cont = new MultiActionSuspendLambda(scopeProvider, tab, completion, 10);
                break;
            case 11:
                ExoPlayer player = (ExoPlayer) value;
                SearchQuery speed = (SearchQuery) target;
                cont = new MultiActionSuspendLambda(player, speed, completion, 11);
                break;
            case 12:
                // The three-argument constructor leaves value null, so the receiver passed to
                // create is stored into it right after construction; branches 13, 15, 16, 19, 20,
                // 21 and 22 follow the same two-step pattern.
                List data = (List) target;
                MultiActionSuspendLambda lambda = new MultiActionSuspendLambda(data, completion, 12);
                lambda.value = periodQuest;
                cont = lambda;
                break;
            case 13:
                HomeCategoryField homeCategoryField = (HomeCategoryField) target;
                MultiActionSuspendLambda lambda0 = new MultiActionSuspendLambda(homeCategoryField, completion, 13);
                lambda0.value = periodQuest;
                cont = lambda0;
                break;
            case 14:
                CouponDetailViewModel detailViewModel = (CouponDetailViewModel) value;
                CouponDetailState detailState = (CouponDetailState) target;
                cont = new MultiActionSuspendLambda(detailViewModel, detailState, completion, 14);
                break;
            case 15:
                BooleanHolder holder = (BooleanHolder) target;
                MultiActionSuspendLambda lambda1 = new MultiActionSuspendLambda(holder, completion, 15);
                lambda1.value = periodQuest;
                cont = lambda1;
                break;
            case 16:
                lg9 target0 = (lg9) target;
                MultiActionSuspendLambda lambda2 = new MultiActionSuspendLambda(target0, completion, 16);
                lambda2.value = periodQuest;
                cont = lambda2;
                break;
            case 17:
                FavoriteEditViewModel viewModel3 = (FavoriteEditViewModel) value;
                BooksSortField sortField = (BooksSortField) target;
                cont = new MultiActionSuspendLambda(viewModel3, sortField, completion, 17);
                break;
            case 18:
                GiftViewModel giftViewModel = (GiftViewModel) value;
                StateHolder stateHolder = (StateHolder) target;
                cont = new MultiActionSuspendLambda(giftViewModel, stateHolder, completion, 18);
                break;
            case 19:
                u44 target1 = (u44) target;
                MultiActionSuspendLambda lambda3 = new MultiActionSuspendLambda(target1, completion, 19);
                lambda3.value = periodQuest;
                cont = lambda3;
                break;
            case 20:
                LifecycleObserverWrapper wrapper = (LifecycleObserverWrapper) target;
                MultiActionSuspendLambda lambda4 = new MultiActionSuspendLambda(wrapper, completion, 20);
                lambda4.value = periodQuest;
                cont = lambda4;
                break;
            case 21:
                Quest2 quest = (Quest2) target;
                MultiActionSuspendLambda lambda5 = new MultiActionSuspendLambda(quest, completion, 21);
                lambda5.value = periodQuest;
                cont = lambda5;
                break;
            case 22:
                WebSwipeRefreshLayout layout = (WebSwipeRefreshLayout) target;
                MultiActionSuspendLambda lambda6 = new MultiActionSuspendLambda(layout, completion, 22);
                lambda6.value = periodQuest;
                cont = lambda6;
                break;
            case 23:
                MyPageComposeViewModel myPageComposeViewModel = (MyPageComposeViewModel) value;
                WebViewEffect webViewEffect = (WebViewEffect) target;
                cont = new MultiActionSuspendLambda(myPageComposeViewModel, webViewEffect, completion, 23);
                break;
            case 24:
                PlayerViewModel viewModel4 = (PlayerViewModel) value;
                Integer episodeId = (Integer) target;
                cont = new MultiActionSuspendLambda(viewModel4, episodeId, completion, 24);
                break;
            case 25:
                Mission mission = (Mission) value;
                ThemeHolder holder2 = (ThemeHolder) target;
                cont = new MultiActionSuspendLambda(mission, holder2, completion, 25);
                break;
            case 26:
                QuestDialogScreenViewModel dialogScreenViewModel = (QuestDialogScreenViewModel) value;
                QuestProgress questProgress2 = (QuestProgress) target;
                cont = new MultiActionSuspendLambda(dialogScreenViewModel, questProgress2, completion, 26);
                break;
            case 27:
                QuestDialogScreenViewModel dialogScreenViewModel0 = (QuestDialogScreenViewModel) value;
                QuestList questList = (QuestList) target;
                cont = new MultiActionSuspendLambda(dialogScreenViewModel0, questList, completion, 27);
                break;
            case 28:
                List list = (List) value;
                ThemeHolder holder0 = (ThemeHolder) target;
                cont = new MultiActionSuspendLambda(list, holder0, completion, 28);
                break;
            default:
                RankingPageComposeViewModel composeViewModel = (RankingPageComposeViewModel) value;
                Book book = (Book) target;
                // Any index not listed above, including 29 itself, is rebuilt here with index 29,
                // so the copy again lands in the default branches.
                cont = new MultiActionSuspendLambda(composeViewModel, book, completion, 29);
        }
        return cont;
    }

    /**
     * Runs one call by building a fresh instance through create and running its invokeSuspend with
     * dea.a as the resumed result. Most branches discard what the body returns and answer dea.a.
     * Branches 15, 16 and 19 return the body's own result instead: a Boolean for 15 and 16, and
     * whatever block.a() yields for 19.
     */
    @Override
    public final Object invoke(Object periodQuest, Object continuation) {
        // The receiver is cast per branch before create sees it: EditTabReceiver for 10,
        // ParameterMap for 12 and 13, lg9 for 16, ScopeRefresher for 22 and oz1 for the rest. A
        // receiver of any other type fails with ClassCastException before the body starts.
        switch (caseIndex) {
            case 0:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 1:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 2:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 3:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 4:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 5:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 6:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 7:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 8:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 9:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 10:
                ((MultiActionSuspendLambda) create((EditTabReceiver) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 11:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 12:
                ((MultiActionSuspendLambda) create((ParameterMap) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 13:
                ((MultiActionSuspendLambda) create((ParameterMap) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 14:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 15:
                return ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
            case 16:
                return ((MultiActionSuspendLambda) create((lg9) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
            case 17:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 18:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 19:
                return ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
            case 20:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 21:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                throw null;
            case 22:
                ((MultiActionSuspendLambda) create((ScopeRefresher) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 23:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 24:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 25:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 26:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 27:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            case 28:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
            default:
                ((MultiActionSuspendLambda) create((oz1) periodQuest, (nx1) continuation)).invokeSuspend(dea.a);
                return dea.a;
        }
    }

    /**
     * Runs the body selected by caseIndex. Every branch first hands result to n66.v and then casts
     * value and target to its own types. Branches 12, 13 and 24 read one captured field before
     * that call, but the read only performs a cast.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The whole switch sits in one try, so any throwable, checked or not, leaves through
        // sneakyThrow as the same object rather than wrapped.
        try {
            // Shared scratch locals. text is the empty fallback toast text for branches 25 and 28,
            // where none and text2 record a non-blank reward text once found. flag carries branch
            // 15's result, and empty is what most branches return. none also serves as the
            // expected null in branch 15's compareAndSet and as the null returned when branch 24's
            // explicit id matches no episode.
            String text = "";
            Object none = null;
            boolean flag = false;
            String text2 = null;
            dea empty = dea.a;
            switch (caseIndex) {
                case 0:
                    n66.v(result);
                    String text3 = (String) value;
                    // Logs a tap only when the captured text is non-null, using label
                    // pointbalance_tap_tab with the text inside TapParams; a null text skips
                    // logging entirely. model.getClass() throws NullPointerException for a null
                    // model before the tracker is touched.
                    if (text3 != null) {
                        AccountCoinViewModel model = (AccountCoinViewModel) target;
                        TapLog log = AnalyticsEventFactory.createTapLog(24, new TapParams(text3, 9), "pointbalance_tap_tab");
                        model.getClass();
                        model.tracker.setListener(log);
                    }
                    return empty;
                case 1:
                    n66.v(result);
                    // Hands the captured tracker and event to the static trackEvent; nothing else
                    // of this instance is used beyond the two casts.
                    AppAnalyticsTracker.trackEvent((AppAnalyticsTracker) value, (TrackedEvent) target);
                    return empty;
                case 2:
                    n66.v(result);
                    Coroutine pending = (Coroutine) value;
                    qg9 stateFlow = pending.stateFlow;
                    AppSharedState state = (AppSharedState) target;
                    // Reads the current list, builds a new one with the state added through
                    // ListUtils.addState, and offers both to stateFlow.k. When k returns false the
                    // loop reads the value again and rebuilds, so each attempt derives from the
                    // latest value read. The branch returns only after k accepts a pair.
                    while (true) {
                        Object value0 = stateFlow.getValue();
                        Object copy = ListUtils.addState((List) value0, state);
                        if (stateFlow.k(value0, copy)) {
                            return empty;
                        }
                    }
                // Branches 3, 4 and 5 each post their captured object to one field of
                // AppSharedViewModel: pendingChapter, pendingEffect and pendingVolume in turn.
                // Branch 4 reads its view model from target and its text from value, matching its
                // dedicated constructor.
                case 3:
                    n66.v(result);
                    PendingChapter pendingChapter = (PendingChapter) target;
                    AppSharedViewModel viewModel = (AppSharedViewModel) value;
                    viewModel.pendingChapter.post(pendingChapter);
                    return empty;
                case 4:
                    n66.v(result);
                    AppSharedViewModel viewModel0 = (AppSharedViewModel) target;
                    String text4 = (String) value;
                    viewModel0.pendingEffect.post(text4);
                    return empty;
                case 5:
                    n66.v(result);
                    PendingVolume pendingVolume = (PendingVolume) target;
                    AppSharedViewModel viewModel1 = (AppSharedViewModel) value;
                    viewModel1.pendingVolume.post(pendingVolume);
                    return empty;
                case 6:
                    n66.v(result);
                    BillingFlashViewModel model0 = (BillingFlashViewModel) value;
                    QuestProgress questProgress = (QuestProgress) target;
                    // Always logs billing_flash_quest for the quest id. It then logs
                    // billing_flash_quest_complete only when the quest is cleared or completed, so
                    // a finished quest sends two logs in that order. The id is widened to long in
                    // the map, so quest 42 is stored as 42L under quest_id.
                    int i1 = questProgress.questId;
                    AnalyticsEvent branchedEvent = AnalyticsEvents.createEvent(24, new BranchedEventAction(i1, 6), "billing_flash_quest", null);
                    TapLogSink sink = model0.repository;
                    sink.setListener(branchedEvent);
                    if (questProgress.cleared || questProgress.completed) {
                        Map map = new LinkedHashMap<>();
                        map.put("quest_id", (long) i1);
                        sink.setListener(new LogEvent("billing_flash_quest_complete", true, true, map));
                    }
                    return empty;
                case 7:
                    n66.v(result);
                    TapLogSink impression = (TapLogSink) value;
                    BookDetailView bookDetailView = (BookDetailView) target;
                    // The id comes from the book inside the detail view; a null book makes this
                    // call throw NullPointerException before anything is logged.
                    int id = bookDetailView.getBook().getId();
                    impression.setListener(AnalyticsEvents.createEvent(24, new BranchedEventAction(id, 14), "bookdetail_detail", null));
                    return empty;
                case 8:
                    n66.v(result);
                    AppSharedViewModel viewModel2 = (AppSharedViewModel) value;
                    ProviderArgs args = (ProviderArgs) target;
                    // Reads the provider's current SharedUiState each time the body runs and
                    // forwards its hasNewChapter flag to setLoading. A provided value of another
                    // type throws ClassCastException.
                    viewModel2.setLoading(((SharedUiState) args.getValue()).hasNewChapter);
                    return empty;
                case 9:
                    n66.v(result);
                    ComposeRuntime runtime = (ComposeRuntime) value;
                    ProviderArgs args0 = (ProviderArgs) target;
                    boolean b = ((Boolean) args0.getValue()).booleanValue();
                    // Requests POST_NOTIFICATIONS only when the provided flag is true and the
                    // device runs API 33 or later, the level where that runtime permission exists.
                    // On older devices, or with a false flag, nothing happens.
                    if (b) {
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 33) {
                            runtime.requestPermission("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                    return empty;
                case 10:
                    n66.v(result);
                    ScopeProvider videoId = (ScopeProvider) value;
                    BoughtBooksEditTab tab = (BoughtBooksEditTab) target;
                    // Starts EditTabLambda in the scope derived from the captured provider and
                    // returns at once, without waiting for that coroutine to finish.
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(videoId), null, null, new EditTabLambda(videoId, tab, null, 15), 3);
                    return empty;
                case 11:
                    n66.v(result);
                    // Maps the speed index to a rate: 0 gives 1.0, 1 gives 1.3 and 2 gives 1.5.
                    // Any other index, for example 5 or -1, keeps the default 1.0. The player is
                    // then cast to PlaybackSpeedControl, which throws ClassCastException for a
                    // player that does not implement it.
                    int i4 = ((SearchQuery) target).getSpeedIndex();
                    float phrase = 1.0f;
                    if (i4 != 0) {
                        if (i4 != 1) {
                            if (i4 == 2) {
                                phrase = 1.5f;
                            }
                        } else {
                            phrase = 1.3f;
                        }
                    }
                    ExoPlayer player = (ExoPlayer) value;
                    PlaybackSpeedControl control = (PlaybackSpeedControl) player;
                    control.setPlaybackSpeed(phrase);
                    return empty;
                case 12:
                    // Serializes the captured list with SerialContext.DEFAULT and a SerializerKey
                    // built from Serializers.serializer, then stores the encoded string in the
                    // receiver map under PreferenceKeys.LIST_KEY.
                    ParameterMap parameterMap = (ParameterMap) value;
                    n66.v(result);
                    SerialContext snapshotFilters = SerialContext.DEFAULT;
                    List data = (List) target;
                    snapshotFilters.getClass();
                    String event0 = snapshotFilters.encode(new SerializerKey(Serializers.serializer, 0), data);
                    parameterMap.set(PreferenceKeys.LIST_KEY, event0);
                    return empty;
                case 13:
                    ParameterMap parameterMap0 = (ParameterMap) value;
                    n66.v(result);
                    Key key = PreferenceKeys.NUM_KEY;
                    HomeCategoryField homeCategoryField = (HomeCategoryField) target;
                    // Stores the category's num, boxed as an Integer, under PreferenceKeys.NUM_KEY
                    // in the receiver map.
                    parameterMap0.set(key, new Integer(homeCategoryField.getNum()));
                    return empty;
                case 14:
                    n66.v(result);
                    CouponDetailViewModel detailViewModel = (CouponDetailViewModel) value;
                    // Logs the coupondetail event for the coupon's id through the view model's
                    // delegate. Both getClass calls throw NullPointerException for a null view
                    // model or coupon before the event is built.
                    Coupon coupon = ((CouponDetailState) target).detail.getCoupon();
                    detailViewModel.getClass();
                    coupon.getClass();
                    int id0 = coupon.getId();
                    AnalyticsEvent event1 = AnalyticsEvents.createEvent(30, new BranchedEventAction(id0, 2), "coupondetail", null);
                    detailViewModel.delegate.setListener(event1);
                    return empty;
                case 15:
                    n66.v(result);
                    // Detaches the previous job from the holder by swapping in null, then launches
                    // CoroutineBranchLambda in the receiver scope with that previous value. Next
                    // it tries to store the new launch result into the emptied reference.
                    // compareAndSet from null succeeds when nothing was stored meanwhile, and the
                    // branch returns true. If compareAndSet fails while the reference reads null,
                    // the loop tries again. If another value is present, it returns false and the
                    // newly launched job stays unrecorded.
                    oz1 periodQuest = (oz1) value;
                    BooleanHolder booleanHolder = (BooleanHolder) target;
                    x45 pendingValue = (x45) booleanHolder.job.getAndSet(null);
                    AtomicReference job = booleanHolder.job;
                    ReleasableHolder launchResult = CoroutineBuilders.launch(periodQuest, null, null, new CoroutineBranchLambda(pendingValue, booleanHolder, null, 0), 3);
                    while (true) {
                        AtomicReference myJob = job;
                        boolean success = myJob.compareAndSet(none, launchResult);
                        if (success) {
                            flag = true;
                        } else if (myJob.get() == null) {
                            continue;
                        }
                        return Boolean.valueOf(flag);
                    }
                case 16:
                    n66.v(result);
                    lg9 stateValue = (lg9) value;
                    // True only when the receiver is a NumericValue whose value is at most the
                    // target's: receiver 3 with target 5 gives true, while 7 with 5 gives false. A
                    // receiver of another type returns false without touching target; otherwise
                    // target must also be a NumericValue or the cast throws ClassCastException.
                    return (stateValue instanceof NumericValue && ((NumericValue) stateValue).value <= (((NumericValue) (lg9) target)).value);
                case 17:
                    n66.v(result);
                    FavoriteEditViewModel viewModel3 = (FavoriteEditViewModel) value;
                    BooksSortField state0 = (BooksSortField) target;
                    qg9 stateFlow0 = viewModel3.stateSource;
                    // Passes stateSource.m a copy of the current FavoriteEditState carrying the
                    // new sort field, and only afterwards calls loadFavorites.
                    stateFlow0.m(null, FavoriteEditState.copy((FavoriteEditState) stateFlow0.getValue(), null, null, 0, state0, null, null, 55));
                    viewModel3.loadFavorites();
                    return empty;
                case 18:
                    n66.v(result);
                    StateHolder stateHolder = (StateHolder) target;
                    // Logs the presentlist event only while the gift state is not loading; during
                    // a load the body does nothing.
                    boolean loading = ((LoadState) stateHolder.getValue()).isLoading();
                    if (!loading) {
                        GiftViewModel failureState = (GiftViewModel) value;
                        AnalyticsEvent failureEvent = AnalyticsEvents.createEvent(56, null, "presentlist", null);
                        failureState.getClass();
                        failureState.repository.setListener(failureEvent);
                    }
                    return empty;
                case 19:
                    n66.v(result);
                    oz1 target0 = (oz1) value;
                    // Builds an mx9 bound to a new context derived from the receiver's context,
                    // runs block.a() and returns its result as the branch's value. The finally
                    // block calls coroutine.m() whether block.a() returns or throws.
                    fz1 context = target0.G();
                    u44 block = (u44) target;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        mx9 coroutine = new mx9();
                        coroutine.D = CoroutineContextUtils.newContext(CoroutineContextUtils.getContext(context), true, coroutine);
                        AtomicIntegerFieldUpdater atomicFieldUpdater = mx9.E;
                        while (true) {
                            int value1 = atomicFieldUpdater.get(coroutine);
                            if (value1 != 0) {
                                if (value1 != 2 && value1 != 3) {
                                    mx9.n(value1);
                                    throw null;
                                }
                            } else if (!atomicFieldUpdater.compareAndSet(coroutine, value1, 0)) {
                                continue;
                            }
                            try {
                                return block.a();
                            } finally {
                                coroutine.m();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt coming out of the block becomes a CancellationException
                        // carrying the original as its cause, so callers handle it as
                        // cancellation.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 20:
                    n66.v(result);
                    oz1 childJob = (oz1) value;
                    LifecycleObserverWrapper wrapper = (LifecycleObserverWrapper) target;
                    // Compares the lifecycle's current state with INITIALIZED through compareTo.
                    // At or past it, the wrapper is handed to lifecycle.a; otherwise the
                    // receiver's context is cancelled through CoroutineContextUtils.cancel with a
                    // null cause.
                    hp5 jobCoroutineScope = wrapper.lifecycle;
                    vo5 parent = jobCoroutineScope.d;
                    int childContinuation = parent.compareTo(vo5.INITIALIZED);
                    if (childContinuation >= 0) {
                        jobCoroutineScope.a(wrapper);
                    } else {
                        CoroutineContextUtils.cancel(childJob.G(), null);
                    }
                    return empty;
                case 21:
                    n66.v(result);
                    oz1 executeWithRetry = (oz1) value;
                    throw null;
                case 22:
                    n66.v(result);
                    ScopeRefresher cursor = (ScopeRefresher) value;
                    Sentinel successResult = Sentinel.INSTANCE;
                    // Stops the refresh indicator only when the receiver does not match
                    // Sentinel.INSTANCE under FragmentNavigationUtils.matches; a matching receiver
                    // leaves the layout as it is.
                    boolean matched = FragmentNavigationUtils.matches(cursor, successResult);
                    if (!matched) {
                        ((WebSwipeRefreshLayout) target).setRefreshing(false);
                    }
                    return empty;
                case 23:
                    n66.v(result);
                    MyPageComposeViewModel target1 = (MyPageComposeViewModel) value;
                    // Acts only when the UI state's current webViewEffect still matches the
                    // captured one, so an effect replaced in the meantime is left alone. It then
                    // loops, rereading mutableState and offering k a copy built from that value,
                    // until k returns true.
                    if (FragmentNavigationUtils.matches(((MyPageComposeUiState) target1.uiState.flow.getValue()).webViewEffect, (WebViewEffect) target)) {
                        qg9 state1 = target1.mutableState;
                        while (true) {
                            Object copy0 = state1.getValue();
                            boolean success0 = state1.k(copy0, MyPageComposeUiState.copy((MyPageComposeUiState) copy0, null, null, null, null, null, false, false, false, null, 509));
                            if (success0) {
                                break;
                            }
                        }
                    }
                    return empty;
                case 24:
                    Integer episodeId = (Integer) target;
                    n66.v(result);
                    PlayerViewModel viewModel4 = (PlayerViewModel) value;
                    // Starts PlayerLoadAction without waiting for it, then works on the UI state
                    // read right after. If that value is not a PlayerUiState, the branch returns
                    // with nothing else done.
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel4), null, null, new PlayerLoadAction(false, viewModel4, null), 3);
                    Object uiState = viewModel4.playerStateFlow.flow.getValue();
                    PlayerUiState uiState0 = uiState instanceof PlayerUiState ? (PlayerUiState) uiState : null;
                    if (uiState0 != null) {
                        PlayerInfo playerInfo = uiState0.info;
                        ShortDramaPlayerView playerInfo0 = playerInfo.view;
                        ShortDramaPlayerView playerView = playerInfo.view;
                        Iterator<EpisodeSummary> iterator = playerInfo0.getEpisodes().iterator();
                        Object next;
                        int id1;
                        Integer currentId;
                        // find the episode that is currently selected
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                            id1 = ((EpisodeSummary) next).getEpisodeId();
                            // currentEpisodeFlow is reread for every episode. A null current id
                            // never matches, so the search then ends with next null and the branch
                            // does nothing more.
                            currentId = (Integer) viewModel4.currentEpisodeFlow.flow.getValue();
                        } while (currentId == null || id1 != currentId.intValue());
                        EpisodeSummary episodeSummary0 = (EpisodeSummary) next;
                        // Continues only when the current episode was found and its index does not
                        // exceed the episode count. Without an explicit id the episode at that index
                        // is read below, so the index must then be below the count.
                        if (episodeSummary0 != null && episodeSummary0.getIndex() < playerView.getEpisodes().size() + (episodeId != null ? 1 : 0)) {
                            // A copy of the queue and UI state is passed to playerState.m before
                            // the episode is chosen, so this write happens even when the explicit
                            // id below matches nothing.
                            PlayerQueue playQueue = PlayerQueue.copy(uiState0.queue, null, false, 0, 5);
                            qg9 playerState = viewModel4.playerState;
                            PlayerUiState episodeSummary2 = PlayerUiState.copy(uiState0, playQueue, false, 0, 29);
                            playerState.getClass();
                            playerState.m(null, episodeSummary2);
                            EpisodeSummary episodeSummary1;
                            // With an explicit episodeId, the summary is searched by id; for
                            // example, id 12 among episodes 10, 11 and 12 picks the third. When
                            // none matches, ErrorFormatter.fail gets the no-match message and the
                            // branch returns null. Without an id, the summary at the current
                            // episode's index is used.
                            if (episodeId != null) {
                                Iterator<EpisodeSummary> iterator1 = playerView.getEpisodes().iterator();
                                do {
                                    if (!iterator1.hasNext()) {
                                        ErrorFormatter.fail("Collection contains no element matching the predicate.");
                                        return none;
                                    }
                                    episodeSummary1 = iterator1.next();
                                } while (episodeSummary1.getEpisodeId() != episodeId.intValue());
                            } else {
                                episodeSummary1 = (EpisodeSummary) playerView.getEpisodes().get(episodeSummary0.getIndex());
                            }
                            // Purchased or rented episodes are set as current and then loaded by
                            // id. Otherwise a FREE episode starts PlayerEpisodeCoroutine with its
                            // id, and any other purchase type sets the episode as current and
                            // passes Boolean.FALSE to playing.m.
                            if (episodeSummary1.getPurchaseStatus() != PurchaseStatus.PURCHASED
                                    && episodeSummary1.getPurchaseStatus() != PurchaseStatus.ON_RENTAL) {
                                if (episodeSummary1.getPurchaseType() == PurchaseType.FREE) {
                                    int episodeSummary5 = episodeSummary1.getEpisodeId();
                                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel4), null, null, new PlayerEpisodeCoroutine(viewModel4, episodeSummary5, episodeSummary1, null), 3);
                                } else {
                                    PlayerViewModel.updateEpisode(viewModel4, episodeSummary1);
                                    qg9 bool = viewModel4.playing;
                                    Boolean stateSource0 = Boolean.FALSE;
                                    bool.getClass();
                                    bool.m(null, stateSource0);
                                }
                            } else {
                                PlayerViewModel.updateEpisode(viewModel4, episodeSummary1);
                                viewModel4.loadEpisode(episodeSummary1.getEpisodeId());
                            }
                        }
                    }
                    return empty;
                case 25:
                    n66.v(result);
                    ThemeHolder self0 = (ThemeHolder) target;
                    Mission mission = (Mission) value;
                    // A null mission shows nothing. Otherwise the reward text is shown when it is
                    // not blank, and a text of only spaces is replaced by the empty string. Either
                    // way ThemeHolder.show receives the same fixed integer that branch 28 also
                    // passes.
                    if (mission != null) {
                        String text5 = mission.toastRewardText();
                        boolean mission0 = !StringUtils.isBlank(text5);
                        if (mission0) {
                            text2 = text5;
                            none = text2;
                        }
                        String shown = none != null ? text2 : text;
                        int i = 2131231092;
                        ThemeHolder.show(self0, shown, new Integer(i));
                    }
                    return empty;
                case 26:
                    n66.v(result);
                    QuestDialogScreenViewModel dialogScreenViewModel = (QuestDialogScreenViewModel) value;
                    QuestProgress questProgress0 = (QuestProgress) target;
                    int questId = questProgress0.questId;
                    // Same two-step logging as branch 6, but through the dialog view model's
                    // delegate and with a different action code. The quest event is always logged;
                    // the completion log is added only for a cleared or completed quest.
                    AnalyticsEvent questCompleteEvent = AnalyticsEvents.createEvent(24, new BranchedEventAction(questId, 24), "billing_flash_quest", null);
                    dialogScreenViewModel.getClass();
                    TapLogSink delegate = dialogScreenViewModel.delegate;
                    delegate.setListener(questCompleteEvent);
                    if (questProgress0.cleared || questProgress0.completed) {
                        Map map0 = new LinkedHashMap<>();
                        map0.put("quest_id", (long) questId);
                        delegate.setListener(new LogEvent("billing_flash_quest_complete", true, true, map0));
                    }
                    return empty;
                case 27:
                    n66.v(result);
                    QuestDialogScreenViewModel dialogScreenViewModel0 = (QuestDialogScreenViewModel) value;
                    QuestList questList = (QuestList) target;
                    int questId0 = questList.questId;
                    // Logs the quest event for the list's quest id, then quest_complete with the
                    // id as a long only when completed is set; no other flag is consulted here.
                    AnalyticsEvent questCompleteEvent0 = AnalyticsEvents.createEvent(24, new BranchedEventAction(questId0, 23), "quest", null);
                    TapLogSink controller = dialogScreenViewModel0.delegate;
                    controller.setListener(questCompleteEvent0);
                    if (questList.completed) {
                        Map map1 = new LinkedHashMap<>();
                        map1.put("quest_id", (long) questId0);
                        controller.setListener(new LogEvent("quest_complete", true, true, map1));
                    }
                    return empty;
                case 28:
                    n66.v(result);
                    List items = (List) value;
                    Iterator iterator2 = items.iterator();
                    Mission mission2;
                    // first unnotified mission of a standard quest, else of a billing flash quest
                    do {
                        if (!iterator2.hasNext()) {
                            mission2 = null;
                            break;
                        }
                        // Each item is checked standard quest first. The first unnotified mission
                        // in its mission list ends the search through continue, which jumps to the
                        // loop test where mission2 is non-null. When none is found, or the item
                        // lacks a standard quest or missions, its billing flash mission is taken
                        // if unnotified. Otherwise mission2 is reset to null and the next item is
                        // tried. For example, an item whose standard missions are all notified but
                        // whose billing mission is unnotified yields the billing mission.
                        QuestItem questItem = (QuestItem) iterator2.next();
                        Quest standardQuest = questItem.getStandardQuest();
                        if (standardQuest != null) {
                            Iterable questItemMissions = standardQuest.getMissions();
                            if (questItemMissions != null) {
                                Iterator iterator4 = questItemMissions.iterator();
                                Object next1;
                                do {
                                    if (!iterator4.hasNext()) {
                                        next1 = null;
                                        break;
                                    }
                                    next1 = iterator4.next();
                                } while (!((Mission) next1).isUnNotified());
                                mission2 = (Mission) next1;
                                if (mission2 != null) {
                                    continue;
                                }
                            }
                        }
                        BillingFlashQuest billingFlashQuest = questItem.getBillingFlashQuest();
                        if (billingFlashQuest != null) {
                            mission2 = billingFlashQuest.getMission();
                            if (mission2 != null && mission2.isUnNotified()) {
                                continue;
                            }
                        }
                        mission2 = null;
                    } while (mission2 == null);
                    // The chosen mission's toast follows the same rule as branch 25: non-blank
                    // reward text, else the empty string. An empty list, or one with no unnotified
                    // mission, shows nothing.
                    if (mission2 != null) {
                        String text6 = mission2.toastRewardText();
                        boolean mission3 = !StringUtils.isBlank(text6);
                        if (mission3) {
                            text2 = text6;
                            none = text2;
                        }
                        String shown0 = none != null ? text2 : text;
                        ThemeHolder.show((ThemeHolder) target, shown0, new Integer(2131231092));
                    }
                    return empty;
                default:
                    n66.v(result);
                    RankingPageComposeViewModel viewModel5 = (RankingPageComposeViewModel) value;
                    Book book = (Book) target;
                    // Logs ranking_tap_book with the book id and the current tab name.
                    // result4.getClass() throws NullPointerException for a null name before the
                    // log is built.
                    int id2 = book.getId();
                    Object result4 = viewModel5.tab.getName();
                    result4.getClass();
                    TapLog tapLog = AnalyticsEventFactory.createTapLog(24, new SqlActionInvoker(id2, (String) result4, 4), "ranking_tap_book");
                    viewModel5.delegate.setListener(tapLog);
                    return empty;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets this statement end the method
            // under Java's reachability rules.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * General constructor, used by create for most branches, storing value and target in that
     * order.
     */
    public MultiActionSuspendLambda(Object value, Object target, nx1 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.value = value;
        this.target = target;
    }

    /**
     * Constructor for the receiver branches; value stays null until create assigns the
     * invocation's receiver.
     */
    public MultiActionSuspendLambda(Object target, nx1 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and performs no check, so the original
        // throwable, checked or not, propagates unchanged. The RuntimeException return type exists
        // only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
