/*
 * Packs many unrelated single-argument callbacks into one class: kind picks a case in invoke,
 * target is the object that case works on, and param1 is the callback argument. Each case casts
 * target and param1 to the types it expects, so a kind must be paired with a matching target and
 * argument or invoke throws ClassCastException. The cases include navigation handlers on
 * fragments, view-model factories that assemble dependencies from component holders, serialization
 * descriptor builders, scroll and layout adjustments, and small forwarding callbacks. Most cases
 * return UnitValue.INSTANCE; the factories, formatters and predicates return their computed value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.squareup.wire.internal.RealGrpcClientStreamingCall;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalBook;
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer;
import jp.co.dorlatia.mechacomic.android.element.models.Tab;
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalComposeFragment;
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeFragment;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeFragment;
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListFragment;
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingComposeFragment;
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel;
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel;
import jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeFragment;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagComposeFragment;

/** Single-argument function whose body is selected by {@code kind}. */
public final class FunctionDispatcher implements UnaryFunction {
    /**
     * Selects the case in invoke: values 0 to 28 have their own branch and every other value uses
     * the key-equality default.
     */
    public final int kind;
    /**
     * Case-specific receiver, cast to a different type in each branch.
     */
    public final Object target;

    /**
     * Shortcut for kind 6, the page-step callback on a PlaybackRateController; options is not
     * stored.
     */
    public FunctionDispatcher(PlaybackRateController target, PagerOptions options) {
        this.kind = 6;
        this.target = target;
    }

    @Override
    public Object invoke(Object param1) {
        // Stays null unless a case assigns it; only kind 19 returns it.
        Object result = null;
        switch(this.kind) {
            case 0: {
                MyAdditionalComposeFragment fragment = (MyAdditionalComposeFragment)this.target;
                Book book = (Book)param1;
                book.getClass();
                AppNavigator navigator = fragment.navigator;
                // The throw statement after throwUninitialized ends the branch for the compiler,
                // so navigator is non-null below.
                if (navigator == null) {
                    KotlinUtils.throwUninitialized("navigator");
                    throw null;
                }
                Integer bookId = book.getId();
                BookTab tab;
                // Only the VOLUME additional type opens the book on its volume tab; any other type
                // passes a null tab.
                if (((AdditionalComposeFragmentArgs) fragment.argsViewModelLazy.getValue()).additionalType == AdditionalType.VOLUME) {
                    tab = BookTab.VOLUME;
                } else {
                   tab = null;
                }

                navigator.navigate(new BookNavArgs(bookId, null, null, null, tab, 30), null);
                return UnitValue.INSTANCE;
            }
            case 1: {
                MyAdditionalViewModel model = (MyAdditionalViewModel)this.target;
                AdditionalBook additionalBook = (AdditionalBook)param1;
                additionalBook.getClass();
                Book book = additionalBook.getBook();
                book.getClass();
                // The work runs as a coroutine in the view model's scope, so invoke returns before
                // it finishes.
                CoroutineBuilders.launch(ViewModelScopes.viewModelScope(model), null, null, new DispatchingSuspendLambda(model, book, null, 4), 3);
                return UnitValue.INSTANCE;
            }
            case 2: {
                MyPageComposeFragment fragment = (MyPageComposeFragment)this.target;
                ComponentHolder holder = (ComponentHolder)param1;
                holder.getClass();
                // Builds a MyPageComposeViewModel: the login flags come from the fragment's args
                // and the dependencies come from the holder's two components.
                boolean fromLogin = fragment.getArgs().fromLogin;
                LoginFrom loginFrom = fragment.getArgs().loginFrom;
                ProviderHolder provider = holder.provider;
                ServiceProvider services = (ServiceProvider)provider.serviceProvider;
                AppInfoHolder appInfoHolder = services.createAppInfoHolder();
                AppComponent component = provider.component;
                // The account repository here comes from provider.component, while the second
                // repository, the API clients and the saved-state store come from the service
                // provider's component.
                AccountRepository account = component.getAccountRepository();
                AppComponent servicesComponent = services.component;
                AccountRepository repository = servicesComponent.getAccountRepository();
                AccountApiClient apiClient = servicesComponent.getAccountApiClient();
                SavedStateStore savedStateStore = servicesComponent.getSavedStateStore();
                AccountApiClient authApiClient = servicesComponent.getAuthApiClient();
                ProgressTracker progressTracker = new ProgressTracker(
                    repository, apiClient, savedStateStore, authApiClient);
                AccountStore accountStore = new AccountStore(services.component.getAccountApiClient());
                EmailRepository emailRepository = new EmailRepository(services.component.getAccountApiClient());
                TokenStore tokenStore = (TokenStore)component.tokenStore.get();
                BillingRepository billingRepository = (BillingRepository)component.billing.get();
                StoreOwner owner = services.owner;
                Coroutine errors = (Coroutine)component.errors.get();
                ErrorReporter reporter = component.getErrorReporter();
                WebViewController webViewController = (WebViewController)component.webView.get();
                return new MyPageComposeViewModel(
                        fromLogin, loginFrom, appInfoHolder,
                        account, progressTracker, accountStore,
                        emailRepository, tokenStore, billingRepository,
                        owner, errors, reporter, webViewController);
            }
            case 3: {
                DescriptorHolder descriptorHolder = (DescriptorHolder)this.target;
                JsonBuilder builder = (JsonBuilder)param1;
                builder.getClass();
                // Copies the holder's annotation list onto the builder after rejecting null.
                List annotations = descriptorHolder.annotations;
                annotations.getClass();
                builder.annotations = annotations;
                return UnitValue.INSTANCE;
            }
            case 4: {
                OfferWallPortalComposeFragment fragment = (OfferWallPortalComposeFragment)this.target;
                String url = (String)param1;
                url.getClass();
                // Navigation is dispatched through the fragment's lifecycle scope, carrying the
                // clicked url.
                NavigationHelper.navigate(
                        CoroutineBuilders.getLifecycleScope(fragment),
                        new MyChipsComposeNavAction(url)
                );
                return UnitValue.INSTANCE;
            }
            case 5:
                // Fans param1 out to each registered listener in list order, passing that
                // listener's paired value as the second argument.
                for (KeyValuePair pair : (ArrayList<KeyValuePair>) ((ListenerHolder)this.target).listeners) {
                    pair.key.accept(param1, pair.value);
                }
                return UnitValue.INSTANCE;
            case 6: {
                PlaybackRateController rateController = (PlaybackRateController)this.target;
                float delta = (Float)param1;
                EpisodeFlowCollector collector = rateController.controller;
                // Converts the delta into whole pages by dividing it by the page size and rounding
                // to an int; a zero page size yields no movement. For example, delta 300 with page
                // size 100 gives 3, and coercePage adjusts the current page plus 3 before it is
                // stored.
                int pageDelta = CoroutineBuilders.roundToInt(collector.getPageSize() != 0 ? delta / collector.getPageSize() : 0.0F);
                int page = collector.coercePage(collector.getCurrentPage() + pageDelta);
                collector.positionState.setPosition(page);
                return UnitValue.INSTANCE;
            }
            case 7: {
                TypeDescriptor descriptor = (TypeDescriptor)this.target;
                int index = (Integer)param1;
                // Formats one element as name, colon and serial name; for example, an element
                // named id with serial name kotlin.Int gives "id: kotlin.Int".
                StringBuilder builder = new StringBuilder();
                builder = builder.append(descriptor.getElementName(index)).append(": ");
                builder = builder.append(descriptor.getElementDescriptor(index).getSerialName());
                return builder.toString();
            }
            case 8: {
                PolymorphicHolder holder = (PolymorphicHolder)this.target;
                JsonBuilder json = (JsonBuilder)param1;
                json.getClass();
                // Records a type entry and a value entry. The value descriptor's name wraps the
                // base class's simple name, so base class Book gives
                // kotlinx.serialization.Polymorphic<Book>, and it has no element descriptors.
                json.put("type", TypeReferences.TYPE_KEY);
                json.put("value", SerialDescriptors.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<"
                                + holder.baseClass.getSimpleName() +
                                ">",
                        SizedTag.DEFAULT_INSTANCE,
                        new TypeDescriptor[0]));
                List annotations = holder.annotations;
                annotations.getClass();
                json.annotations = annotations;
                return UnitValue.INSTANCE;
            }
            case 9: {
                PresentListFragment fragment = (PresentListFragment)this.target;
                Book book = (Book)param1;
                book.getClass();
                AppNavigator navigator = fragment.navigator;
                if (navigator == null) {
                    KotlinUtils.throwUninitialized("navigator");
                    throw null;
                }
                Integer bookId = book.getId();
                // Unlike kind 0, no tab is chosen here.
                navigator.navigate(new BookNavArgs(bookId, null, null, null, null, 62), null);
                return UnitValue.INSTANCE;
            }
            case 10: {
                ClickHandler clickHandler = (ClickHandler)this.target;
                ((View)param1).getClass();
                clickHandler.action.invoke();
                return UnitValue.INSTANCE;
            }
            case 11: {
                AnimationHost animationHost = (AnimationHost)this.target;
                LayerScope layer = (LayerScope)param1;
                float scrollValue = animationHost.scroller.getValue();
                long packedSize = layer.packedSize;
                // The low 32 bits of packedSize hold the height as float bits, and the offset is
                // scroll minus height; for example, scroll 40 and height 100 give -60.
                float height = Float.intBitsToFloat((int)(packedSize & 0xffffffffL));
                layer.setOffset(scrollValue - height);
                return UnitValue.INSTANCE;
            }
            case 12: {
                FloatSupplier supplier = (FloatSupplier)this.target;
                PropertyReceiver receiver = (PropertyReceiver)param1;
                // Nothing is set unless the supplied value is positive; a positive value becomes a
                // ScaleValue, with a RangeLimit of 1.0, stored under the accessibility key.
                if (supplier.getValue() > 0.0F) {
                    ScaleValue scaleValue = new ScaleValue(supplier.getValue(), new RangeLimit(1.0F));
                    PropertyRef[] providers = ScopeArrays.providers;
                    AccessibilityKey key = AccessibilityKeys.key;
                    PropertyRef provider = ScopeArrays.providers[1];
                    receiver.set(key, scaleValue);
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                RankingComposeFragment fragment = (RankingComposeFragment)this.target;
                Book book = (Book)param1;
                book.getClass();
                // Navigation requires topDirections to be initialized first; otherwise
                // throwUninitialized is called.
                if (fragment.topDirections == null) {
                    KotlinUtils.throwUninitialized("topDirections");
                    throw null;
                }
                KotlinUtils.navigate(fragment, new ActionTopToBook(book), null);
                return UnitValue.INSTANCE;
            }
            case 14: {
                Tab tab = (Tab)this.target;
                ReviewerTab reviewerTab = (ReviewerTab)param1;
                reviewerTab.getClass();
                // Builds the ranking page view model for the tab in target. The API mapper comes
                // from the service component; the error, reporting and web view helpers come from
                // the holder's component.
                ProviderHolder provider1 = reviewerTab.provider;
                ApiResponseMapper apiResponseMapper = ((ServiceProvider)provider1.serviceProvider).component.getApiMapper();
                ServiceContext serviceContext = new ServiceContext(apiResponseMapper);
                AppComponent component = provider1.component;
                Coroutine errors = (Coroutine)component.errors.get();
                ErrorReporter reporter = component.getErrorReporter();
                WebViewController webViewController = (WebViewController)component.webView.get();
                return new RankingPageComposeViewModel(tab, serviceContext, errors, reporter, webViewController);
            }
            case 15:
                // Delegates straight to the gRPC streaming call's static helper, passing the
                // throwable.
                return RealGrpcClientStreamingCall.a((RealGrpcClientStreamingCall)this.target, (Throwable)param1);
            case 16:
                ((ValueReceiver)this.target).receive(param1);
                return UnitValue.INSTANCE;
            case 17: {
                FlowCollectorSlot slot = (FlowCollectorSlot)this.target;
                Throwable cause = (Throwable)param1;
                // The completion cause is wrapped in a CancellationException used by both branches
                // below.
                CancellationException cancellation = ComicUiUtils.newCancellation("Recomposer effect job completed", cause);
                // All slot updates happen under slot.lock, so other code taking that lock sees the
                // state change, job cancel and field updates together.
                synchronized(slot.lock) {
                    ChildJob job = slot.job;
                    // With a job, the state moves to ShuttingDown, the job is cancelled,
                    // pendingJob is cleared and a completion callback carrying slot and cause is
                    // registered. Without one, the cancellation is kept as slot.error and the
                    // state goes straight to ShutDown.
                    if (job != null) {
                        StateCell state = slot.state;
                        StateStatus status = StateStatus.ShuttingDown;
                        state.getClass();
                        state.setValue(null, status);
                        job.cancel(cancellation);
                        slot.pendingJob = null;
                        job.invokeOnCompletion(new SwitchingLambda(4, slot, cause));
                    } else {
                        slot.error = cancellation;
                        StateCell state = slot.state;
                        StateStatus status = StateStatus.ShutDown;
                        state.getClass();
                        state.setValue(null, status);
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 18:
                ((EditTarget)this.target).apply((EditOperation)param1);
                return UnitValue.INSTANCE;
            case 19: {
                SaveableRegistry registry = (SaveableRegistry)this.target;
                ProviderArgs args = (ProviderArgs)param1;
                // Only ValueState arguments are handled. A null value skips registry.save, so the
                // pair then holds null with the policy. Any other argument goes to
                // CoroutineErrors.fail with "Failed requirement.".
                if (args instanceof ValueState) {
                    ValueState valueState = (ValueState)args;
                    if (valueState.getValue() != null) {
                        Object value = valueState.getValue();
                        value.getClass();
                        result = registry.save(value);
                    }

                    ValuePolicy policy = valueState.getPolicy();
                    policy.getClass();
                    result = new SavedPair(result, policy);
                } else {
                    CoroutineErrors.fail("Failed requirement.");
                }

                return result;
            }
            case 20: {
                Book book = (Book)this.target;
                ReviewListHolder holder2 = (ReviewListHolder)param1;
                holder2.getClass();
                ProviderHolder provider2 = holder2.provider;
                ServiceProvider providerTwo = (ServiceProvider)provider2.serviceProvider;
                // The delegate is fetched from the service component twice, once for the
                // dispatcher and once for the messenger wrapper.
                MultiRoleDelegate multiRoleDelegate = providerTwo.component.getDelegate();
                TypedDispatcher dispatcher = new TypedDispatcher(28, multiRoleDelegate);
                MultiRoleDelegate otherMultiRole = providerTwo.component.getDelegate();
                MessengerWrapper messengerWrapper = new MessengerWrapper(otherMultiRole);
                EventCache cache = new EventCache();
                AppComponent component = provider2.component;
                Coroutine errors = (Coroutine)component.errors.get();
                ErrorReporter reporter = component.getErrorReporter();
                Context context = (Context)component.appContext.context;
                SubscriptionOffer offer = new SubscriptionOffer(3);
                ReviewSource source = new ReviewSource(context, offer);
                WebViewController webViewController = (WebViewController)component.webView.get();
                return new ReviewListViewModel(
                        book, dispatcher, messengerWrapper, cache,
                        errors, reporter, source, webViewController);
            }
            case 21: {
                Reviewer reviewer = (Reviewer)this.target;
                ReviewerHolder holder3 = (ReviewerHolder)param1;
                holder3.getClass();
                ProviderHolder provider3 = holder3.provider;
                // Builds the report view model. The remote service from the scope provider is
                // wrapped in three layers before it reaches the model; the error, reporting, cache
                // and web view helpers come from the holder's component.
                RemoteService service = (RemoteService)((ServiceProvider)provider3.serviceProvider)
                        .component.scopeProvider.get();
                PurchaseApiWrapper purchaseWrapper = new PurchaseApiWrapper(service, 3);
                AppDelegate appDelegate = new AppDelegate(purchaseWrapper);
                MixedHolder mixed = new MixedHolder(appDelegate);
                AppComponent otherComponent = provider3.component;
                Coroutine otherCoroutine = (Coroutine)otherComponent.errors.get();
                ErrorReporter otherReporter = otherComponent.getErrorReporter();
                ReviewCache otherCache = otherComponent.getCache();
                WebViewController otherController = (WebViewController)otherComponent.webView.get();
                return new ReviewerReportViewModel(reviewer, mixed, otherCoroutine,
                        otherReporter, otherCache, otherController);
            }
            case 22: {
                ViewHolderTarget holderTarget = (ViewHolderTarget)this.target;
                ViewListener listener1 = (ViewListener)param1;
                listener1.getClass();
                // Replaces any previously stored listener; null is rejected first.
                holderTarget.listener = listener1;
                return UnitValue.INSTANCE;
            }
            case 23: {
                ValueFilter filter = ((FilterHolder)this.target).filter;
                // A missing filter accepts every value.
                return filter != null ? filter.test(param1) : Boolean.valueOf(true);
            }
            case 24: {
                MeasureScopeHolder holder = (MeasureScopeHolder)this.target;
                float deltaFloat = (Float)param1;
                ScrollValue query = holder.query;
                // Adds the delta and the fraction left over from earlier calls, clamps the sum to
                // 0..limit, stores only the rounded whole change and keeps the remainder in
                // residual. It returns delta when nothing was clamped, otherwise the amount
                // consumed. Example: value 10, delta 5.4, residual 0.3, limit 100 gives total
                // 15.7, consumed 5.7, stored 16, residual -0.3, return 5.4. Value 98, delta 5,
                // residual 0 gives total 103, clamped 100, return 2.
                float total = query.getValue() + deltaFloat + holder.residual;
                float clamped = MathUtils.clamp(total, 0.0F, holder.limit.getValue());
                boolean includesAll = total == clamped;
                float consumed = clamped - query.getValue();
                int roundedDelta = Math.round(consumed);
                query.setValue(query.getValue() + roundedDelta);
                holder.residual = consumed - roundedDelta;
               if (!includesAll) {
                   return consumed;
                } else {
                    return deltaFloat;
                }
            }
            case 25: {
                UserInputController controller = (UserInputController)this.target;
                OffsetBox offset = (OffsetBox)param1;
                // The offset stays packed as a long; compute combines it with the controller's
                // input mode and threshold into a new box.
                long newValue = controller.compute(
                        controller.inputMode,
                        offset.value,
                        controller.threshold
                );
                return new OffsetBox(newValue);
            }
            case 26: {
                SearchComposeFragment fragment2 = (SearchComposeFragment)this.target;
                String url = (String)param1;
                url.getClass();
                // Opens a new web view tab for the url; webViewDirections must be initialized
                // first.
                WebViewDirections directions = fragment2.webViewDirections;
                if (directions == null) {
                    KotlinUtils.throwUninitialized("webViewDirections");
                    throw null;
                }
                KotlinUtils.navigate(fragment2, WebViewDirections.newTabPage(directions, null, url, 5), null);
                return UnitValue.INSTANCE;
            }
            case 27: {
                ClipboardHolder clipboardHolder = (ClipboardHolder) this.target;
                Releasable releasable = (Releasable) param1;
                long id = releasable.id;
                ClipboardController clipboardController = (ClipboardController) clipboardHolder.controller;
                boolean handled = false;
                // A selection is applied only when the controller is enabled, the selected text is
                // non-empty and a layout result exists. Only then is the releasable released;
                // otherwise it is left untouched.
                if (clipboardController.isEnabled() && clipboardController.getSelection().annotatedString.text.length() != 0) {
                    LayoutStateHolder layoutState = clipboardController.layoutState;
                    if (layoutState != null && layoutState.getLayoutResult() != null) {
                        clipboardHolder.selectAt(clipboardController.getSelection(), id, false, DispatchFlags.DEFAULT);
                        handled = true;
                    }
                }

                if (handled) {
                    releasable.release();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                SkyflagComposeFragment fragment = (SkyflagComposeFragment)this.target;
                PendingChapter chapter = (PendingChapter)param1;
                chapter.getClass();
                ((AppSharedViewModel)fragment.sharedViewModel.getValue()).setPendingChapter(chapter);
                return UnitValue.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 28 lands here and returns whether the item's key equals
                // configKey.
                ConfigKey configKey = (ConfigKey)this.target;
                return KotlinUtils.areEqual(((KeyedItem)param1).key, configKey);
            }
        }
    }

    /**
     * General constructor; kind and target must match the types one of the invoke cases expects.
     */
    public FunctionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
