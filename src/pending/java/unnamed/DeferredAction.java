/*
 * Captures up to four objects and an integer kind, and when a() is called it runs the action that
 * kind selects. The actions include callback chains, share and tap logging, navigation to coupon,
 * sort or search screens, state writes, date-range and password submission, coroutine launches,
 * range animation restarts, and moving a background work item to a foreground service. The object
 * fields are untyped, so each case casts them to the types it expects, and a mismatched
 * construction fails with ClassCastException only when a() runs. Every listed kind returns dea.a;
 * the default branch returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType;
import jp.co.dorlatia.mechacomic.android.element.models.Coupon;
import jp.co.dorlatia.mechacomic.android.element.models.Passwords;
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel;

public final class DeferredAction implements u44 {
    /**
     * Selects the branch of a(); any value outside 0 through 11 runs the default foreground-work
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: it stores the third argument in field fourth and the fourth argument in
     * field third, and the cases built through it read them in that crossed order, so case 0 runs
     * the third argument's callback before the fourth's.
     */
    public DeferredAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = third;
        this.third = fourth;
    }

    /**
     * Coupon constructor: it stores its arguments in order, matching cases 2 and 7, which read the
     * coupon from third and the completion callback from fourth.
     */
    public DeferredAction(Object first, ix6 navController, Coupon coupon, u44 onComplete, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = navController;
        this.third = coupon;
        this.fourth = onComplete;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                w44 callback = (w44)this.first;
                RequestItem networkRequest = (RequestItem)this.second;
                u44 afterCallback = (u44)this.fourth;
                u44 finalCallback = (u44)this.third;
                // The request goes to the callback first, then the constructor's third and fourth
                // arguments run in that order.
                callback.invoke(networkRequest);
                afterCallback.a();
                finalCallback.a();
                return dea.a;
            case 1:
                SystemActionHandler systemActionHandler = (SystemActionHandler)this.first;
                BookViewModel viewModel = (BookViewModel)this.second;
                ProviderArgs providerArgs = (ProviderArgs)this.fourth;
                StateHolder stateHolder = (StateHolder)this.third;
                // Sets the holder to true before sharing. The shared text and the logged book id
                // are both read from the BookUiState the state holder has at this moment.
                providerArgs.setValue(true);
                systemActionHandler.share(((BookUiState)stateHolder.getValue()).detail.getSnsShareBody());
                // Tap event 28 carries the book id with action code 10 under the name
                // bookdetail_tap_share and goes through the view model's delegate.
                TapLog event = AnalyticsEventFactory.createTapLog(28, new BranchedEventAction(((BookUiState)stateHolder.getValue()).detail.getBook().getId(), 10), "bookdetail_tap_share");
                viewModel.delegate.track(event);
                return dea.a;
            case 2:
                CouponAccessState accessState = (CouponAccessState)this.first;
                ix6 navController = (ix6)this.second;
                Coupon coupon = (Coupon)this.third;
                u44 onComplete = (u44)this.fourth;
                // When detail access is allowed, this navigates to the detail route for this
                // coupon's id, otherwise to a fixed action destination; onComplete runs after
                // navigation in both cases.
                if (accessState.canOpenDetail) {
                    CouponDetailRoute route = new CouponDetailRoute(coupon.getId());
                    NavControllerExt.navigate(navController, route);
                } else {
                    ActionDirections directions = new ActionDirections(2131361936);
                    NavControllerExt.navigate(navController, directions);
                }
                onComplete.a();
                return dea.a;
            case 3:
                ix6 navController2 = (ix6)this.first;
                BookshelfViewModel viewModel2 = (BookshelfViewModel)this.second;
                SubscriptionOffer offer = (SubscriptionOffer)this.fourth;
                StateHolder stateHolder2 = (StateHolder)this.third;
                // Index 0 opens sort order with the current field and loading flag, and 1 opens
                // the field picker with the pending field; any other index navigates nowhere but
                // still returns dea.a.
                int index = ((Number)stateHolder2.getValue()).intValue();
                if (index == 0) {
                    SortOrderRoute sortOrderRoute = new SortOrderRoute(viewModel2.sortField, viewModel2.isLoading);
                    NavControllerExt.navigate(navController2, sortOrderRoute);
                } else if (index == 1) {
                    SortFieldRoute sortFieldRoute = new SortFieldRoute(((BookshelfViewModel)viewModel2).pendingSortField);
                    NavControllerExt.navigate(navController2, sortFieldRoute);
                }
                return dea.a;
            case 4:
                TextStyleHolder textRopeBuilder = (TextStyleHolder)this.first;
                StateSlot textPartState = (StateSlot)this.second;
                StateSlot colorSpecState = (StateSlot)this.fourth;
                StateSlot colorProvider = (StateSlot)this.third;
                // Installs all three state slots on the holder, replacing any it already had.
                textRopeBuilder.textPart = textPartState;
                textRopeBuilder.colorSpec = colorSpecState;
                textRopeBuilder.colorProvider = colorProvider;
                return dea.a;
            case 5:
                k54 onRangeSelected = (k54)this.first;
                DateSelection dur = (DateSelection)this.second;
                DateSelection seek = (DateSelection)this.fourth;
                ProviderArgs providerArgs2 = (ProviderArgs)this.third;
                // The selection from field fourth (the constructor's third argument) is passed
                // first and the one from field second next, each selectedMillis divided by 1000;
                // the holder is then set to false.
                onRangeSelected.invoke(((DateSelection)seek).selectedMillis() / 1000L, ((DateSelection)dur).selectedMillis() / 1000L);
                providerArgs2.setValue(false);
                return dea.a;
            case 7:
                AccessState stateHolder3 = (AccessState)this.first;
                ix6 navController4 = (ix6)this.second;
                Coupon coupon2 = (Coupon)this.third;
                u44 onComplete2 = (u44)this.fourth;
                // Routing matches kind 2, but the choice comes from granted after casting the
                // access state to LoadedAccessState, so any other AccessState subtype throws here.
                boolean used = ((LoadedAccessState)stateHolder3).granted;
                if (used) {
                    CouponDetailRoute route2 = new CouponDetailRoute(coupon2.getId());
                    NavControllerExt.navigate(navController4, route2);
                } else {
                    ActionDirections directions2 = new ActionDirections(2131361936);
                    NavControllerExt.navigate(navController4, directions2);
                }
                onComplete2.a();
                return dea.a;
            case 8:
                Number min = (Number)this.first;
                AxisRangeState rangeState = (AxisRangeState)this.second;
                Number max = (Number)this.fourth;
                RangeSpec bookshelf = (RangeSpec)this.third;
                // Number.equals compares type as well as value, so an Integer 5 against a stored
                // Long 5 counts as a change. When either bound differs, both are stored, a new
                // RangeAnimation is built from the spec, the state's context and the new bounds,
                // the signal is raised, and the state is marked pending and not completed; equal
                // bounds leave everything untouched.
                if (!min.equals(rangeState.lowerBound) || !max.equals(rangeState.upperBound)) {
                    rangeState.lowerBound = min;
                    rangeState.upperBound = max;
                    rangeState.transition = new RangeAnimation(bookshelf, rangeState.context, min, max, null);
                    rangeState.signal.requested.setValue(true);
                    rangeState.completed = false;
                    rangeState.pending = true;
                }
                return dea.a;
            case 6:
                w44 onSubmit = (w44)this.first;
                ProviderArgs providerArgs3 = (ProviderArgs)this.second;
                ProviderArgs providerArgs4 = (ProviderArgs)this.fourth;
                ProviderArgs providerArgs5 = (ProviderArgs)this.third;
                // Builds Passwords from the holders in field second, field fourth and field third,
                // which are the constructor's second, third and fourth arguments, casting each
                // value to String.
                onSubmit.invoke(new Passwords((String)providerArgs3.getValue(), (String)providerArgs4.getValue(), (String)providerArgs5.getValue()));
                return dea.a;
            case 9:
                oz1 coroutineScope = (oz1)this.first;
                MyAdditionalViewModel myAdditionalViewModel = (MyAdditionalViewModel)this.second;
                AdditionalType additionalType = (AdditionalType)this.fourth;
                AppSharedViewModel appSharedViewModel = (AppSharedViewModel)this.third;
                // Launches the task on the given scope and returns without waiting for it; kinds 9
                // and 10 differ only in the task code (13 or 14) and in passing the shared view
                // model or a holder.
                CoroutineBuilders.launchTask(coroutineScope, null,  null, new SuspendTaskCoroutine(myAdditionalViewModel,  additionalType,  appSharedViewModel, null, 13), 3);
                return dea.a;
            case 10:
                oz1 coroutineScope2 = (oz1)this.first;
                MyAdditionalViewModel myAdditionalViewModel2 = (MyAdditionalViewModel)this.second;
                AdditionalType additionalType2 = (AdditionalType)this.fourth;
                ProviderArgs providerArgs6 = (ProviderArgs)this.third;
                CoroutineBuilders.launchTask(coroutineScope2, null,  null, new SuspendTaskCoroutine(myAdditionalViewModel2,  additionalType2,  providerArgs6, null, 14), 3);
                return dea.a;
            case 11:
                PromotedViewModel promotedViewModel = (PromotedViewModel)this.first;
                ix6 navController5 = (ix6)this.second;
                WebViewFragmentFactory webViewFactory = (WebViewFragmentFactory)this.fourth;
                StateHolder stateHolder4 = (StateHolder)this.third;
                // Logs tap 56 before navigating. The search URL comes from the current UI
                // settings, and the legacy-layout flag picks between the in-app route and the
                // browser route for that same URL.
                TapLog tapLog = AnalyticsEventFactory.createTapLog(56, null, "promotedbooks_tap_others");
                promotedViewModel.delegate.track(tapLog);
                String searchUrl = ((PromotedUiState)stateHolder4.getValue()).settings.getInAppWebViewBooksSearchUrl();
                NavControllerExt.navigate(navController5, webViewFactory.isLegacyLayout() ? new InAppSearchRoute(searchUrl) : new BrowserSearchRoute(searchUrl));
                return dea.a;
            default:
                ForegroundUpdater updater = (ForegroundUpdater)this.first;
                UUID uuid = (UUID)this.second;
                ForegroundNotice foregroundNotice = (ForegroundNotice)this.fourth;
                Context context = (Context)this.third;
                // Looks up the work entry by the UUID's string form; a missing or terminal entry
                // takes the failure branch below.
                String workSpecId = uuid.toString();
                WorkEntry workEntry = updater.specStore.findSpec(workSpecId);
                if (workEntry != null && !workEntry.status.isTerminal()) {
                    WorkProcessor processor = updater.workProcessor;
                    Object lockObject = processor.lock;
                    // Under the processor lock, the queued runner is moved into the foreground
                    // map. A wake lock is created and acquired only when none is held, and a start
                    // intent for the runner's generation goes to the foreground service. With no
                    // queued runner, nothing here changes.
                    synchronized (lockObject) {
                        LogManager.get().info(WorkProcessor.LOG_TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkerRunner runner = (WorkerRunner)processor.queuedWorkers.remove(workSpecId);
                        if (runner != null) {
                            if (processor.wakeLock == null) {
                                processor.wakeLock = WakeLockFactory.create(processor.appContext);
                                processor.wakeLock.acquire();
                            }
                            processor.foregroundWorkers.put(workSpecId, runner);
                            processor.appContext.startForegroundService(ForegroundDispatcher.startIntent(processor.appContext, ReviewerRenderer.generationId(runner.entry), foregroundNotice));
                        }
                    }
                    // Outside the lock, a notify intent goes to SystemForegroundService with the
                    // notice's id, service type and notification plus the entry's spec id and
                    // generation; this runs whenever the entry is live, even if no runner was
                    // moved.
                    WorkGeneration generation = ReviewerRenderer.generationId(workEntry);
                    String intent2 = ForegroundDispatcher.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundNotice.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundNotice.serviceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundNotice.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generation.specId);
                    intent.putExtra("KEY_GENERATION", generation.generation);
                    context.startService(intent);
                } else {
                    // Reached when the entry is gone or finished; the message says foreground
                    // requests must complete before the worker returns its Result.
                    CoroutineErrors.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Unlike every other branch, this one returns null.
                return null;
        }
    }
}
