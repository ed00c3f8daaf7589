/*
 * A single function class that switches on a kind fixed at construction and applies one of many
 * unrelated behaviors to a captured data object and the call argument. The behaviors include
 * FieldBinding calls, recovery from corrupt session data, invalidating a list of targets, font
 * resolution, navigation, view-model construction, filling event parameter bundles, scroll-delta
 * dispatch for two lazy layouts, pruning a preference map to today's date, and unlocking a lock.
 * Each branch casts data and arg to the types it expects, so a kind paired with the wrong objects
 * fails with ClassCastException. Branches that only have side effects return dea.a; a few return
 * null.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.squareup.wire.GrpcCalls$GrpcStreamingCall$1;
import com.squareup.wire.Message;
import com.squareup.wire.internal.FieldBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmFragment;
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.BillingItem;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType;
import jp.co.dorlatia.mechacomic.android.element.models.FreeTab;
import jp.co.dorlatia.mechacomic.android.element.models.Gift;
import jp.co.dorlatia.mechacomic.android.element.models.Tab;
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestinationKt;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksComposeFragment;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel;

public final class SwitchFunction3 implements w44 {
    /**
     * Selects the branch in invoke; the lock constructor sets it to 29, which falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Captured object that each branch casts to its own expected type.
     */
    public final Object data;

    /**
     * Builds the unlocking variant, in which data holds the lock that the default branch releases.
     */
    public SwitchFunction3(AsyncLock lock, LockToken token) {
        this.kind = 29;
        this.data = lock;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 forward to static FieldBinding helpers with the captured field,
                // method or binding.
                return FieldBinding.e((Field) data, (Message.Builder) arg);
            case 1:
                return FieldBinding.d((Method) data, (Message) arg);
            case 2:
                return FieldBinding.g((FieldBinding) this.data, (Message) arg);
            case 3: {
                SessionStateSerializer dataStore = (SessionStateSerializer) this.data;
                ParseFailureException2 exception = (ParseFailureException2) arg;
                // The getClass call, here and in later branches, only throws NullPointerException
                // when the argument is null.
                exception.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                // Recovers from corrupt stored data by logging a warning and returning fresh state
                // built around a newly generated session.
                return new bz8(dataStore.generator.newSession(null), null, null);
            }
            case 4: {
                ElementList list = (ElementList) data;
                Object[] content = list.content;
                int size = list.size;
                // Only the first size slots of content are live, so the loop stops at size rather
                // than at the array length.
                for (int index = 0; index < size; index++) {
                    ((InvalidationTarget) content[index]).invalidate();
                }
                return dea.a;
            }
            case 5: {
                FontLoader2 l = (FontLoader2) this.data;
                FontRequestKey request = (FontRequestKey) arg;
                mx3 fw = request.weight;
                int ofs = request.style;
                int variable = request.synthesis;
                Object la = request.cacheKey;
                // Copies the request with its first field set to null, keeping the weight, style,
                // synthesis and cache key, then resolves that copy and returns its value.
                return l.resolve(new FontRequestKey(null, fw, ofs, variable, la)).value;
            }
            case 6: {
                k04 navigator = (k04) data;
                mv6 entry = (mv6) arg;
                entry.getClass();
                // Wraps the captured navigator and the entry in a LambdaBinding of variant 1.
                return new LambdaBinding(1, navigator, entry);
            }
            case 7: {
                FreeBooksComposeFragment fragment = (FreeBooksComposeFragment) data;
                Book book = (Book) arg;
                book.getClass();
                // Navigation needs pageFactory to be set; throwUninitialized reports the problem,
                // and throw null keeps the branch from falling through if that helper returns.
                if (fragment.pageFactory == null) {
                    FragmentNavigationUtils.throwUninitialized("topDirections");
                    throw null;
                }

                FragmentNavigationUtils.navigate(fragment, new ActionTopToBook(book), null);
                return dea.a;
            }
            case 8: {
                FreeTab freeTab = (FreeTab) data;
                FactoryScope scope = (FactoryScope) arg;
                scope.getClass();
                FreeBookType bookType = freeTab.getBookType();
                Tab tab = freeTab.getTab();
                ServiceProvider provider = scope.provider;
                // The book source and dispatcher come from the retained component's singleton
                // component, while the store, coroutine and controller come from the provider's
                // own singleton component.
                AppComponent viewModelComponent = ((RetainedComponent) provider.retainedComponent).singletonComponent;
                MultiPurposeHolder holder = new MultiPurposeHolder((BookListSource) viewModelComponent.bookSourceProvider.get(),
                        viewModelComponent.dispatcher());
                AppComponent singletonComponent = provider.singletonComponent;
                UserStateStore store = (UserStateStore) singletonComponent.stateStoreProvider.get();
                Coroutine coroutine = (Coroutine) singletonComponent.coroutineProvider.get();
                WebViewController controller = (WebViewController) singletonComponent.trackerProvider.get();
                return new FreeBooksPageViewModel(bookType, tab, holder, store, coroutine, controller);
            }
            case 9: {
                FreeBooksViewModel model = (FreeBooksViewModel) this.data;
                ((ScopeHolder) arg).getClass();
                WebViewController delegate = model.delegate;
                FreeBookType type = ((FreeBooksUiState) model.stateFlow.getValue()).bookType;
                // A null book type maps to -1 and sets no event; mapped values 1 to 3 each set a
                // fixed event on the delegate, and any other mapped value throws via
                // throwNotSupported.
                switch (type == null ? -1
                        : FreeBooksWhenMappings.$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$FreeBookType[type.ordinal()]) {
                    case -1:
                        break;
                    case 1:
                        delegate.setListener(EventFactory.buildEvent(32, null, "freeserial", "rcv4rd"));
                        break;
                    case 2:
                        delegate.setListener(EventFactory.buildEvent(56, null, "nestedfreebooks", null));
                        break;
                    case 3:
                        delegate.setListener(EventFactory.buildEvent(56, null, "freevolume", null));
                        break;
                    default:
                        MultiFunctionHelper.throwNotSupported();
                        return null;
                }

                // Returned whether or not an event was set.
                return new ActionResult(3);
            }
            case 10: {
                WebView webView = (WebView) data;
                ((Context) arg).getClass();
                // The context is only checked for null; every call returns the same captured
                // WebView.
                return webView;
            }
            case 11:
                return GrpcCalls$GrpcStreamingCall$1.a((GrpcCalls$GrpcStreamingCall$1) data, (Throwable) arg);
            case 12: {
                DateKeyFormatter formatter = (DateKeyFormatter) this.data;
                ParameterMap map = (ParameterMap) arg;
                PreferenceKey totalKey = DateKeyFormatter.TOTAL_KEY;
                long count = 0L;

                // For each entry whose value is a Set, keeps only today's formatted date. If the
                // set contains that date, the value becomes a one-element unmodifiable set and the
                // entry is counted; otherwise the key is removed.
                for (Map.Entry entry : (Set<Map.Entry>) map.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        PreferenceKey key = (PreferenceKey) entry.getKey();
                        Set dates = (Set) entry.getValue();
                        String date = formatter.format(System.currentTimeMillis());
                        if (dates.contains(date)) {
                            Set hs = new HashSet(1);
                            Object element = date;
                            Objects.requireNonNull(element);
                            if (!hs.add(element)) {
                                CoroutineErrors.throwIllegalArgument(MiscUtils.concatObject(element, "duplicate element: "));
                                return null;
                            }

                            Set unmodifiableSet = Collections.unmodifiableSet(hs);
                            map.set(key, unmodifiableSet);
                            ++count;
                        } else {
                            map.remove(key);
                        }
                    }
                }

                // With no kept entries the total key is removed; otherwise the total key stores
                // the count, so two sets holding today's date store 2.
                if (count == 0L) {
                    map.remove(totalKey);
                    return null;
                }

                map.set(totalKey, count);
                return null;
            }
            case 13:
                // Unboxes the argument as an Integer, so a null argument throws
                // NullPointerException.
                return ((ItemLookup) data).itemAt((Integer) arg);
            case 14: {
                SessionHolder holder = (SessionHolder) this.data;
                float x = (Float) arg;
                // The incoming delta is negated, applied, and the consumed part is negated back on
                // return. A move whose direction cannot scroll is refused and returns 0.
                x = -x;
                float consumed = 0.0F;
                if ((!(x < 0.0F) || holder.canScrollForward()) && (!(x > 0.0F) || holder.canScrollBackward())) {
                    // Only a leftover of at most half a pixel may be pending on entry; anything
                    // larger throws via throwIllegalState.
                    if (!(Math.abs(holder.pendingScroll) <= 0.5F)) {
                        PreconditionFailures.throwIllegalState("entered drag with non-zero pending scroll");
                    }

                    holder.pendingScroll += x;
                    // The layout is touched only once the pending amount exceeds half a pixel, and
                    // it is then shifted by the rounded integer delta.
                    if (Math.abs(holder.pendingScroll) > 0.5F) {
                        float pending = holder.pendingScroll;
                        int delta = CoroutineBuilders.roundFloat(pending);
                        kj5 shifted = ((kj5) holder.layoutState.getValue()).shiftedBy(delta, !holder.isLookahead);
                        boolean initialDrag = false;
                        // The cheap path applies only when the current layout can be shifted and,
                        // if an approach layout exists, that layout can be shifted too; the
                        // shifted approach layout then replaces the old one.
                        if (shifted != null) {
                            kj5 approach = holder.approachLayout;
                            if (approach == null) {
                                initialDrag = true;
                            } else {
                                kj5 approachShifted = approach.shiftedBy(delta, true);
                                if (approachShifted != null) {
                                    initialDrag = true;
                                    holder.approachLayout = approachShifted;
                                }
                            }
                        }

                        // On the cheap path, the shifted layout is applied, remeasureTrigger is
                        // invalidated, and the consumed amount is reported as pending minus what
                        // remains.
                        if (initialDrag) {
                            holder.applyResult(shifted, holder.isLookahead, true);
                            ScopeInvalidator.invalidate(holder.remeasureTrigger);
                            holder.notifyScroll(pending - holder.pendingScroll, shifted);
                        } else {
                            // Otherwise a full remeasure is forced through the prefetch handle
                            // when one exists, and the scroll is reported against the current
                            // layout.
                            RemeasureHandle handle = holder.prefetchHandle;
                            if (handle != null) {
                                handle.forceRemeasure();
                            }

                            holder.notifyScroll(pending - holder.pendingScroll, holder.currentLayout());
                        }
                    }

                    // Any pending amount still above half a pixel counts as unconsumed: it is
                    // subtracted from x and cleared.
                    if (!(Math.abs(holder.pendingScroll) <= 0.5F)) {
                        x -= holder.pendingScroll;
                        holder.pendingScroll = 0.0F;
                    }

                    consumed = x;
                }

                return -consumed;
            }
            case 15:
                return new IndexedLambda(9, (GridItemHost) this.data);
            case 16:
                return new IndexedLambda(11, (ListItemHost) this.data);
            case 17:
                ((Integer) arg).intValue();
                // Unboxes the index but otherwise ignores it, returning the same captured object
                // every time.
                return this.data;
            case 18: {
                LazyListMeasurePolicy local = (LazyListMeasurePolicy) this.data;
                // Measures the item at the given index with the policy's stored constraints.
                return local.measureItem((Integer) arg, local.constraints);
            }
            case 19: {
                ym5 host = (ym5) this.data;
                float x = (Float) arg;
                // Same dispatch as kind 14 but for a different layout type, except that it also
                // sets scrollInProgress and rounds with Math.round.
                x = -x;
                float consumed = 0.0F;
                if ((!(x < 0.0F) || host.canScrollForward()) && (!(x > 0.0F) || host.canScrollBackward())) {
                    if (!(Math.abs(host.pendingScroll) <= 0.5F)) {
                        PreconditionFailures.throwIllegalState("entered drag with non-zero pending scroll");
                    }

                    host.scrollInProgress = true;
                    host.pendingScroll += x;
                    if (Math.abs(host.pendingScroll) > 0.5F) {
                        float pending = host.pendingScroll;
                        // For example, pending 10.4 rounds to 10 and the layout shifts by 10;
                        // pending -2.5 rounds to -2, because Math.round rounds halves upward.
                        int delta = Math.round(pending);
                        ChapterList shifted = ((ChapterList) host.layoutState.getValue()).shiftedBy(delta, !host.isLookahead);
                        boolean initialDrag = false;
                        if (shifted != null) {
                            ChapterList approach = host.approachLayout;
                            if (approach == null) {
                                initialDrag = true;
                            } else {
                                ChapterList approachShifted = approach.shiftedBy(delta, true);
                                if (approachShifted != null) {
                                    initialDrag = true;
                                    host.approachLayout = approachShifted;
                                }
                            }
                        }

                        if (initialDrag) {
                            host.applyResult(shifted, host.isLookahead, true);
                            ScopeInvalidator.invalidate(host.remeasureTrigger);
                            host.notifyScroll(pending - host.pendingScroll, shifted);
                        } else {
                            RemeasureHandle handle = host.prefetchHandle;
                            if (handle != null) {
                                handle.forceRemeasure();
                            }

                            host.notifyScroll(pending - host.pendingScroll, host.currentLayout());
                        }
                    }

                    if (!(Math.abs(host.pendingScroll) <= 0.5F)) {
                        x -= host.pendingScroll;
                        host.pendingScroll = 0.0F;
                    }

                    consumed = x;
                }

                return -consumed;
            }
            case 20: {
                StateRegistry registry = (StateRegistry) data;
                boolean canSave = true;
                // With no registry every value may be saved; otherwise the registry decides.
                if (registry != null) {
                    canSave = registry.canSave(arg);
                }

                return canSave;
            }
            case 21: {
                Banner banner = (Banner) data;
                ParamBundle bundle = (ParamBundle) arg;
                bundle.getClass();
                bundle.putIntValue(banner.getId(), "banner_id");
                // book_id and the in-app web view URL are added only when the banner's destination
                // yields them.
                Number bookId = BannerDestinationKt.getBookId(banner.getDestination());
                if (bookId != null) {
                    bundle.putIntValue(bookId.intValue(), "book_id");
                }

                String url = BannerDestinationKt.getUrl(banner.getDestination());
                if (url != null) {
                    bundle.putStringValue("in_app_web_view_url", url);
                }

                return dea.a;
            }
            case 22: {
                Gift gift = (Gift) data;
                ParamBundle bundle = (ParamBundle) arg;
                bundle.getClass();
                Book book = gift.getBook();
                // A gift without a book reports book_id 0.
                int bookId = 0;
                if (book != null) {
                    bookId = book.getId();
                }

                bundle.putIntValue(bookId, "book_id");
                long giftId = gift.getId();
                Map entries = (Map) bundle.entries;
                // The gift id is a long, so it goes straight into the entries map instead of
                // through putIntValue.
                entries.put("giftticket_id", giftId);
                bundle.putIntValue(gift.getUsableCount(), "number");
                return dea.a;
            }
            case 23: {
                ShelfType type = (ShelfType) this.data;
                ParamBundle bundle = (ParamBundle) arg;
                bundle.getClass();
                String tabName;
                // Ordinals 0 and 1 map to fixed tab labels; any other ordinal throws via
                // throwNotSupported.
                switch (type.ordinal()) {
                    case 0:
                        tabName = "購入作品";
                        break;
                    case 1:
                        tabName = "キープ";
                        break;
                    default:
                        MultiFunctionHelper.throwNotSupported();
                        return null;
                }

                Map entries = (Map) bundle.entries;
                entries.put("tabindex", tabName);
                return dea.a;
            }
            case 24: {
                ShelfLayout layout = (ShelfLayout) data;
                ParamBundle bundle = (ParamBundle) arg;
                bundle.getClass();
                String layoutName;
                // Ordinals 0 to 2 each map to a fixed layout name; any other ordinal throws via
                // throwNotSupported.
                switch (layout.ordinal()) {
                    case 0:
                        layoutName = "list";
                        break;
                    case 1:
                        layoutName = "grid";
                        break;
                    case 2:
                        layoutName = "";
                        break;
                    default:
                        MultiFunctionHelper.throwNotSupported();
                        return null;
                }

                Map entries = (Map) bundle.entries;
                entries.put("layout", layoutName);
                return dea.a;
            }
            case 25: {
                BillingItem item = (BillingItem) this.data;
                ParamBundle bundle = (ParamBundle) arg;
                bundle.getClass();
                // Reports the coin amount scaled by 1.1 and passed through roundFloat; for
                // example, 100 coins gives 110.0 before rounding.
                bundle.putIntValue(CoroutineBuilders.roundFloat(item.getCoin() * 1.1F), "coin_value");
                return dea.a;
            }
            case 26: {
                LoginAccountConfirmFragment frag = (LoginAccountConfirmFragment) this.data;
                ((View) arg).getClass();
                LoginAccountConfirmViewModel model = (LoginAccountConfirmViewModel) frag.viewModel.getValue();
                // Both credentials are read from the same args value, and the login action is then
                // launched in the view model's scope.
                String mailAddress = ((LoginAccountConfirmArgs) frag.statusViewModel.getValue()).mailAddress;
                String password = ((LoginAccountConfirmArgs) frag.statusViewModel.getValue()).password;
                CoroutineBuilders.launchJob(ViewModelScopes.scopeOf(model), null, null,
                        new LoginAccountConfirmAction(model, mailAddress, password, null), 3);
                return dea.a;
            }
            case 27:
                return ((IndexMapper) data).lookup((Integer) arg);
            case 28: {
                ScopeWrapper wrapper = (ScopeWrapper) data;
                File path = (File) arg;
                path.getClass();
                fz1 context = wrapper.context;
                // Builds a store bound to the given file and the wrapper's context.
                return new FileBackedStore(context, path);
            }
            default:
                ((AsyncLock) data).unlock(null);
                return dea.a;
        }
    }

    /**
     * General constructor: the kind chooses the branch, and data must match the type that branch
     * casts to.
     */
    public SwitchFunction3(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
}
