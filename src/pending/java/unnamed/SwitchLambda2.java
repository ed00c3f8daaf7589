/*
 * Bundles many unrelated one-argument callbacks into one class: the int kind chosen at
 * construction picks a branch of invoke, which casts the two captured objects and the incoming
 * argument to the types that branch expects. Most branches act for their side effects and return
 * UnitValue.INSTANCE; kind 7 returns a new view model, kinds 20 and 26 to 28 return Wrapper
 * objects, kind 25 a Marker, and kind 18 whatever onDispose yields. Kind 18 builds a kind-19
 * instance of this same class, so those two branches work as a pair. Captures of the wrong type
 * fail only when invoke casts them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;
import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListFragment;
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel;
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewFragment;

public final class SwitchLambda2 implements SuspendFunction1 {
    /**
     * Selects the branch of invoke; 0 to 28 have their own cases and every other value, 29
     * included, runs the default branch.
     */
    public final int kind;
    /**
     * First captured value; its runtime type depends on kind and is checked only by the cast in
     * invoke.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first; kinds 3, 4, 21 and 24 test it for null
     * before use.
     */
    public final Object second;

    /**
     * General constructor; the caller must pair kind with captures of the types that branch casts
     * to.
     */
    public SwitchLambda2(int kind, Object f0, Object f1) {
        this.kind = kind;
        this.first = f0;
        this.second = f1;
    }

    /**
     * Shortcut for kind 22: stores the span as first and the state holder as second, and does not
     * keep the theme holder argument.
     */
    public SwitchLambda2(ThemeHolder themeHolder, AnnotatedSpan annotatedSpan, SpanStateHolder stateHolder) {
        this.kind = 22;
        this.first = annotatedSpan;
        this.second = stateHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        // Read only by kind 21, as the answer when no condition supplier is captured, so a missing
        // condition means the resource is closed.
        boolean closeByDefault = true;
        switch (this.kind) {
            case 0:
                QuestDialogScreenViewModel questDialogScreenViewModel = (QuestDialogScreenViewModel) this.first;
                QuestData questItem = (QuestData) this.second;
                // The checkbox state arrives as a Boolean arg and is passed with the quest id to
                // the view model; a null arg would fail to unbox.
                boolean isChecked = ((Boolean) arg).booleanValue();
                questDialogScreenViewModel.updateQuestStatus(questItem.id, isChecked);
                return unit;
            case 1:
                BookHolder bookHolder = (BookHolder) this.first;
                SuspendFunction1 async = (SuspendFunction1) this.second;
                ListBuilder lazyScope = (ListBuilder) arg;
                // The same books list backs the key selector, item provider and click handler, so
                // item count, keys and clicks all index into one list obtained from the page.
                final List<Book> books = bookHolder.page.getBooks();
                final SwitchFunction2 keySelector = new SwitchFunction2(28);
                final int itemCount = books.size();
                ItemBinder itemBinder = new ItemBinder(5, keySelector, books);
                ItemProvider itemProvider = new ItemProvider(26, books);
                BookClickHandler clickHandler = new BookClickHandler(7, async, books);
                lazyScope.items(itemCount, itemBinder, itemProvider, new ContentLambda(clickHandler, true, 2039820996));
                return unit;
            case 2:
                RankingPageComposeViewModel rankingPageComposeViewModel = (RankingPageComposeViewModel) this.first;
                SuspendFunction1 async2 = (SuspendFunction1) this.second;
                Book book = (Book) arg;
                // Starts the view model's book work in its own scope and then calls the outer
                // callback directly with the same book; the callback does not wait for the
                // launched coroutine.
                CoroutineBuilders.launch(ViewModelScope.of(rankingPageComposeViewModel), null, null, new MultiActionSuspendLambda(rankingPageComposeViewModel, book, null, 29), 3);
                async2.invoke(book);
                return unit;
            case 3:
                ErrorHandler errorHandler = (ErrorHandler) this.first;
                ObjectSet objectSet = (ObjectSet) this.second;
                // The handler always sees arg; the set, when present, also records it, and a null
                // set just skips recording.
                errorHandler.handle(arg);
                if (objectSet != null) {
                    objectSet.add(arg);
                }
                return unit;
            case 4:
                FlowCollectorSlot flowCollectorSlot = (FlowCollectorSlot) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) arg;
                // Both writes happen under the slot's lock, so code that also takes that lock sees
                // failure and the shutdown state set together.
                synchronized (flowCollectorSlot.lock) {
                    // A second error is attached to cause as suppressed only when both exist and
                    // it is not a CancellationException, which is dropped. Example: cause an
                    // IOException and error an IllegalStateException gives the IOException with
                    // one suppressed entry.
                    if (cause != null && error != null) {
                        if (error instanceof CancellationException) {
                            error = null;
                        }
                        if (error != null) {
                            CoroutineContextUtils.addSuppressed(cause, error);
                        }
                    }
                    // failure is overwritten with cause even when cause is null.
                    flowCollectorSlot.failure = cause;
                    // compareAndSet from null moves only a slot whose state is still unset to
                    // ShutDown; an existing state is left as it is.
                    flowCollectorSlot.stateFlow.compareAndSet(null, StateStatus.ShutDown);
                }
                return unit;
            case 5:
                ReviewListFragment reviewListFragment = (ReviewListFragment) this.first;
                ScreenNavigator navController = (ScreenNavigator) this.second;
                Review review = (Review) arg;
                // Builds the navigation argument from the tapped review plus the book id held in
                // the fragment's view model state.
                Reviewer.FromReview fromReview = new Reviewer.FromReview(review.getReviewerId(), review.getNickname(), ((ReviewListArgs) reviewListFragment.viewModel.getValue()).book.getId(), review.getId());
                Bundle bundle = new Bundle();
                // Stores the reviewer as Parcelable if the Reviewer class implements it, else as
                // Serializable; if neither applies, the error helper gets the class name and this
                // branch returns null without navigating.
                if (Parcelable.class.isAssignableFrom(Reviewer.class)) {
                    bundle.putParcelable("reviewer", fromReview);
                } else {
                    if (!Serializable.class.isAssignableFrom(Reviewer.class)) {
                        Errors.illegalArgument(Reviewer.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return null;
                    }
                    bundle.putSerializable("reviewer", (Serializable) (Object) fromReview);
                }
                // Navigates to a fixed destination id with the reviewer bundle and no extra
                // options.
                navController.navigate(2131362008, bundle, null);
                return unit;
            case 6:
                Callback3 onChange = (Callback3) this.first;
                ReviewState reviewState = (ReviewState) this.second;
                Boolean isEnabled = (Boolean) arg;
                // The captured state must be a SuccessState or this cast throws; its current sort
                // and score are resent along with the new enabled flag.
                SuccessState successState = (SuccessState) reviewState;
                onChange.invoke(successState.currentSort, successState.currentScore, isEnabled);
                return unit;
            case 7:
                Book book2 = (Book) this.first;
                Review review2 = (Review) this.second;
                ScopeHolder scope = (ScopeHolder) arg;
                // Dependencies come from the scope's graph: the API service through its holder's
                // component, the rest from the app component's providers and factory methods.
                ViewModelGraph viewModelProvider = scope.graph;
                ViewBindRegistry viewBindRegistry = new ViewBindRegistry(((ServiceProvider) viewModelProvider.holder).component.apiService());
                AppComponent appComponent = viewModelProvider.component;
                // Unlike most kinds this returns the new view model instead of unit.
                return new ReviewReportViewModel(book2, review2, viewBindRegistry, (Coroutine) appComponent.effectsProvider.get(), appComponent.reportRepository(), appComponent.userSession(), (WebViewController) appComponent.controllerProvider.get());
            case 8:
                ReviewReportViewModel reviewReportViewModel = (ReviewReportViewModel) this.first;
                DiagnosticCard diagnosticCard = (DiagnosticCard) this.second;
                AppSharedEffects effect2 = (AppSharedEffects) arg;
                Coroutine coroutine2 = reviewReportViewModel.sharedEffects;
                Review review3 = reviewReportViewModel.review;
                // Every effect is dispatched first; the analytics step below runs only for a Warn
                // whose message equals the fixed text, and any other effect or message returns
                // right after dispatch.
                coroutine2.dispatch(effect2);
                AppSharedEffects.Warn warn2 = effect2 instanceof AppSharedEffects.Warn ? (AppSharedEffects.Warn) effect2 : null;
                Object message2 = warn2 != null ? warn2.getMessage() : null;
                List reasonCatalog = ReportReasons.ALL;
                if (!ObjectChecks.equal(message2, "\u3059\u3067\u306b\u901a\u5831\u6e08\u307f\u3067\u3059\u3002")) {
                    return unit;
                }
                int reviewBookId = reviewReportViewModel.book.getId();
                long reviewId = review3.getId();
                long reviewerId = review3.getReviewerId();
                List reasons = diagnosticCard.reasons;
                String comment = diagnosticCard.comment;
                String comment2 = comment == null ? "" : comment;
                // LinkedHashMap keeps keys in insertion order: book_id, review_id, target_user_id,
                // reason, comment. A null comment is sent as an empty string, and the int book id
                // is widened to long like the other ids.
                Map mapCombined = new LinkedHashMap<>();
                mapCombined.put("book_id", (long) reviewBookId);
                mapCombined.put("review_id", reviewId);
                mapCombined.put("target_user_id", reviewerId);
                mapCombined.put("reason", ReportReasons.join(reasons));
                mapCombined.put("comment", comment2);
                // Logged under a fixed event name with both boolean flags false.
                reviewReportViewModel.analytics.track(new ReportEvent("reviewreport_error_duplicate", false, false, mapCombined));
                return unit;
            case 9:
                ReviewerReportViewModel reviewerReportViewModel = (ReviewerReportViewModel) this.first;
                ReportConfirm reportConfirm = (ReportConfirm) this.second;
                AppSharedEffects effect3 = (AppSharedEffects) arg;
                Coroutine coroutine3 = reviewerReportViewModel.sharedEffects;
                Reviewer reviewer = reviewerReportViewModel.reviewer;
                // Same pattern as kind 8: dispatch always, then log only for the matching Warn
                // message.
                coroutine3.dispatch(effect3);
                AppSharedEffects.Warn warn3 = effect3 instanceof AppSharedEffects.Warn ? (AppSharedEffects.Warn) effect3 : null;
                String message3 = warn3 != null ? warn3.getMessage() : null;
                List reasonCatalog2 = ReportReasons.ALL;
                if (!ObjectChecks.equal(message3, "\u3059\u3067\u306b\u901a\u5831\u6e08\u307f\u3067\u3059\u3002")) {
                    return unit;
                }
                int bookId = reviewer.getBookId();
                // The reviewer's subtype decides the optional fields: FromReview supplies a review
                // id, FromComment a chapter number and comment id, and for any other subtype all
                // three stay null.
                Reviewer.FromReview fromReview2 = reviewer instanceof Reviewer.FromReview ? (Reviewer.FromReview) reviewer : null;
                Number reportedReviewId = fromReview2 != null ? fromReview2.getReviewId() : null;
                boolean isFromComment = reviewer instanceof Reviewer.FromComment;
                Reviewer.FromComment fromComment = isFromComment ? (Reviewer.FromComment) reviewer : null;
                Number chapterNumber = fromComment != null ? fromComment.getChapterNumber() : null;
                Reviewer.FromComment fromComment2 = isFromComment ? (Reviewer.FromComment) reviewer : null;
                Long commentId = null;
                if (fromComment2 != null) {
                    commentId = fromComment2.getCommentId();
                }
                long userId = reviewer.getId();
                List reasons2 = reportConfirm.reasons;
                String comment3 = reportConfirm.comment;
                String comment4 = comment3 != null ? comment3 : "";
                // Optional keys are added only when non-null. Example: a FromComment reviewer with
                // chapter 3 and comment 42 yields book_id, chapter_number 3, comment_id 42,
                // target_user_id, reason and comment, with no review_id.
                Map mapCombined2 = new LinkedHashMap<>();
                mapCombined2.put("book_id", (long) bookId);
                if (reportedReviewId != null) {
                    mapCombined2.put("review_id", reportedReviewId.longValue());
                }
                if (chapterNumber != null) {
                    mapCombined2.put("chapter_number", (long) chapterNumber.intValue());
                }
                if (commentId != null) {
                    mapCombined2.put("comment_id", commentId.longValue());
                }
                mapCombined2.put("target_user_id", userId);
                mapCombined2.put("reason", ReportReasons.join(reasons2));
                mapCombined2.put("comment", comment4);
                reviewerReportViewModel.analytics.track(new ReportEvent("userreport_error_duplicate", false, false, mapCombined2));
                return unit;
            case 10:
                MutableHolder mutableHolder = (MutableHolder) this.first;
                Insets3 oldInset = (Insets3) this.second;
                Insets3 newInset = (Insets3) arg;
                // Stores the previous and new insets together as one pair in the state.
                mutableHolder.state.setValue(new StatePair(oldInset, newInset));
                return unit;
            case 11:
                MutableHolder2 mutableHolder2 = (MutableHolder2) this.first;
                // Same as kind 10, but the older value captured here is a Function2Holder rather
                // than insets.
                Function2Holder oldInset2 = (Function2Holder) this.second;
                Insets3 newInset2 = (Insets3) arg;
                mutableHolder2.state.setValue(new StatePair(oldInset2, newInset2));
                return unit;
            case 12:
                ScrollDispatcher flowCollector = (ScrollDispatcher) this.first;
                UserInputController userInputController = (UserInputController) this.second;
                ReadMarker readMarker = (ReadMarker) arg;
                // reverse flips the sign: the packed delta is scaled by -1 when it is set and by 1
                // otherwise.
                float scrollingDelta = readMarker.reverse ? -1.0f : 1.0f;
                long packedDelta = readMarker.delta;
                // The controller's orientation picks the withComponent call: index 1 when
                // horizontal, 2 otherwise, both with 0 as the float; the scaled result is
                // dispatched with 1.
                flowCollector.dispatch(1, ValueHolder2.scale(scrollingDelta, userInputController.orientation == ScrollAxis.Horizontal ? ValueHolder2.withComponent(0.0f, 1, packedDelta) : ValueHolder2.withComponent(0.0f, 2, packedDelta)));
                return unit;
            case 13:
                SearchQuery searchQuery = (SearchQuery) this.first;
                SearchQuery searchQuery2 = (SearchQuery) this.second;
                View scrollState = (ScrollableView) arg;
                // Scrolls to the top only when the first counter has moved past the second, then
                // copies it over so the same value does not scroll again. Example: first 3 and
                // second 2 scrolls and sets second to 3; a later call with first still 3 does
                // nothing.
                if (searchQuery.intValue() > searchQuery2.intValue()) {
                    scrollState.scrollTo(0, 0);
                    searchQuery2.setIntValue(searchQuery.intValue());
                }
                return unit;
            case 14:
                List list2 = (List) this.first;
                ItemContent itemContent = (ItemContent) this.second;
                ScopeLike scope2 = (ScopeLike) arg;
                // No key function is passed, and one list serves both the item provider and the
                // content mapper, so item count and content stay in step.
                scope2.items(list2.size(), null, new ItemProvider(28, list2), new ContentLambda(new Mapper(list2, itemContent, 2), true, -1117249557));
                return unit;
            case 15:
                ShortDramaHomeViewFragment shortDramaHomeViewFragment = (ShortDramaHomeViewFragment) this.first;
                ScreenNavigator layoutContextWrapper = (ScreenNavigator) this.second;
                GraphBuilder navHost = (GraphBuilder) arg;
                ContentLambda composableLambda = new ContentLambda(new DramaRouteHandler(shortDramaHomeViewFragment, layoutContextWrapper, 0), true, -1909616842);
                // The first route takes no arguments or callbacks; the trailing int is passed to
                // composable as given.
                Navigation2.composable(navHost, "shortDramaHome", null, null, null, null, null, composableLambda, 254);
                NamedArgument[] elements = new NamedArgument[2];
                // Both route arguments share one type: the first builder assigns the route type
                // and the second builder reuses that value.
                ArgBuilder argBuilder = new ArgBuilder(0);
                NavArgType argType = (NavArgType) (argBuilder.type = ArgTypes.ROUTE_TYPE);
                elements[0] = new NamedArgument("dramaId", argBuilder.build());
                ArgBuilder argBuilder2 = new ArgBuilder(0);
                argBuilder2.type = argType;
                elements[1] = new NamedArgument("episodeId", argBuilder2.build());
                List list = CoroutineContextUtils.listOf(elements);
                // Four callbacks on the same fragment, told apart by codes 2 to 5, are passed in
                // order to the player route.
                ShortDramaHomeCallback callback = new ShortDramaHomeCallback(shortDramaHomeViewFragment, 2);
                ShortDramaHomeCallback callback2 = new ShortDramaHomeCallback(shortDramaHomeViewFragment, 3);
                ShortDramaHomeCallback callback3 = new ShortDramaHomeCallback(shortDramaHomeViewFragment, 4);
                ShortDramaHomeCallback callback4 = new ShortDramaHomeCallback(shortDramaHomeViewFragment, 5);
                // The route pattern's placeholders match the two named arguments dramaId and
                // episodeId built above.
                Navigation2.composable(navHost, "playerView/{dramaId}/{episodeId}", list, callback, callback2, callback3, callback4, new ContentLambda(new DramaRouteHandler(shortDramaHomeViewFragment, layoutContextWrapper, 1), true, 1646087213), 132);
                return unit;
            case 16:
                StoreHeaderItem storeHeaderItem = (StoreHeaderItem) this.first;
                Banner dataModel = (Banner) this.second;
                // Forwards the captured banner to the item's click callback; arg is not used.
                storeHeaderItem.onBannerClicked.invoke(dataModel);
                return unit;
            case 17:
                MetadataHolder metadataHolder = (MetadataHolder) this.first;
                SystemIdRecord systemId = (SystemIdRecord) this.second;
                // Writes the captured system id record through the database handle passed in as
                // arg.
                metadataHolder.store.write((DatabaseHandle) arg, systemId);
                return unit;
            case 18:
                ContentBinder contentBinder = (ContentBinder) this.first;
                ReferenceKeyWrapper referenceKey = (ReferenceKeyWrapper) this.second;
                LayoutScope layoutScope = (LayoutScope) arg;
                // Binds content with the owner's density and layout direction, then wraps a
                // kind-19 instance in a dispose action; the value returned comes from onDispose,
                // not unit.
                BoundContent vccScopeImpl = contentBinder.bind(layoutScope.owner.density(), layoutScope.owner.getLayoutDirection(), layoutScope);
                SwitchLambda2 effect = new SwitchLambda2(19, vccScopeImpl, referenceKey);
                DisposeAction disposableEffectHandle = new DisposeAction(9, effect);
                return layoutScope.onDispose(disposableEffectHandle);
            case 19:
                BoundContent vccScopeImpl2 = (BoundContent) this.first;
                ReferenceKeyWrapper referenceKey2 = (ReferenceKeyWrapper) this.second;
                // Attaches the content bound in kind 18 to the given layout context under the
                // captured key.
                ExecutionHelper.attach((LayoutContext) arg, vccScopeImpl2, referenceKey2.key());
                return unit;
            case 20:
                ProviderArgs providerArgs = (ProviderArgs) this.first;
                ChannelHolder channelHolder = (ChannelHolder) this.second;
                Ignored ignored = (Ignored) arg;
                // arg is ignored; the captured pair is wrapped with code 12.
                return new Wrapper(12, providerArgs, channelHolder);
            case 21:
                ValueSupplier4 before = (ValueSupplier4) this.first;
                ValueSupplier4 condition = (ValueSupplier4) this.second;
                ResourceHandle registry2 = (ResourceHandle) arg;
                // before runs on every call, even when the resource is not closed afterwards.
                before.get();
                // A null condition falls back to closing by default; otherwise the supplier's
                // Boolean decides, and a null from it would fail to unbox.
                if (condition != null ? ((Boolean) condition.get()).booleanValue() : closeByDefault) {
                    registry2.close();
                }
                return unit;
            case 22:
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) this.first;
                // Bits of the state's int select style layers: 1 picks flag1Style, 2 flag2Style, 4
                // flag4Style. Each chosen layer is merged onto the result of the earlier ones,
                // starting from the default style.
                SearchQuery interactionFlags = ((SpanStateHolder) this.second).state;
                LocalState text = (LocalState) arg;
                SpanSource spanSource = (SpanSource) annotatedSpan.source;
                SpanPair pair = spanSource.styles();
                SpanStyleSpec baseStyle = pair != null ? pair.defaultStyle : null;
                SpanStyleSpec spanStyle = null;
                SpanPair pair2;
                // Example: flags 5 selects the flag1 and flag4 layers; the flag2 step then calls
                // merge with null, and flag4Style is merged on top last.
                if ((interactionFlags.intValue() & 1) != 0 && (pair2 = spanSource.styles()) != null) {
                    spanStyle = pair2.flag1Style;
                }
                if (baseStyle != null) {
                    spanStyle = baseStyle.merge(spanStyle);
                }
                SpanStyleSpec mergedStyle = null;
                SpanPair pair3;
                if ((interactionFlags.intValue() & 2) != 0 && (pair3 = spanSource.styles()) != null) {
                    mergedStyle = pair3.flag2Style;
                }
                if (spanStyle != null) {
                    mergedStyle = spanStyle.merge(mergedStyle);
                }
                SpanStyleSpec lastStyle = null;
                if ((interactionFlags.intValue() & 4) != 0) {
                    SpanPair pair4 = spanSource.styles();
                    if (pair4 != null) {
                        lastStyle = pair4.flag4Style;
                    }
                }
                // When mergedStyle is null the result is lastStyle alone, which is null if bit 4
                // is clear or the source has no styles.
                Object styleAnnotation = mergedStyle != null ? mergedStyle.merge(lastStyle) : lastStyle;
                Counter counter = new Counter();
                // Registers a callback carrying a fresh counter, the span and the chosen style,
                // and keeps the returned handle in the local state.
                text.handle = text.owner.register(new StyleCallback(counter, annotatedSpan, styleAnnotation, 10));
                return unit;
            case 23:
                ThemeHolder themeHolder = (ThemeHolder) this.first;
                AnnotatedSpan annotatedSpan2 = (AnnotatedSpan) this.second;
                Canvas2 drawHook = (Canvas2) arg;
                AnnotatedText currentText = themeHolder.text;
                CachedResultState cachedResultState = themeHolder.layoutState;
                LayoutSnapshot layoutSnapshotValue = (LayoutSnapshot) cachedResultState.getValue();
                LayoutPart layoutPart;
                AnnotatedText layoutText = layoutSnapshotValue != null && (layoutPart = layoutSnapshotValue.part) != null ? layoutPart.text : null;
                PathWrapper path = null;
                // A path is built only when the cached layout was made for the current text;
                // otherwise nothing is drawn or enabled.
                if (ObjectChecks.equal(currentText, layoutText)) {
                    LayoutSnapshot snapshot = (LayoutSnapshot) cachedResultState.getValue();
                    if (snapshot != null) {
                        LineLayout layout = snapshot.lines;
                        // resolveRange may return null, in which case path stays null.
                        AnnotatedSpan smallestAnnotation = ThemeHolder.resolveRange(annotatedSpan2, snapshot);
                        if (smallestAnnotation != null) {
                            int end = smallestAnnotation.end;
                            int start = smallestAnnotation.start;
                            path = snapshot.pathFor(start, end);
                            RectBounds boundingBox1 = snapshot.boundsOf(start);
                            // last = end - 1 is the final index in the range, treating end as one
                            // past it. Example: start 4 and end 9 measure the boxes at 4 and 8.
                            int last = end - 1;
                            RectBounds boundingBox2 = snapshot.boundsOf(last);
                            // On one line the path is shifted by the smaller left edge of the
                            // first and last boxes; across lines left stays 0, so only the first
                            // box's top applies.
                            float left = layout.lineOf(start) == layout.lineOf(last) ? Math.min(boundingBox2.left, boundingBox1.left) : 0.0F;
                            // Example: left 12.0 and top 30.0 move the path by (-12.0, -30.0),
                            // bringing the point at (left, top) to the origin.
                            float top = boundingBox1.top;
                            // Packs (left, top) into one offset and negates both halves
                            path.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        }
                    }
                }
                // Only a built path is handed to the draw hook and enables it; with no path the
                // hook is left untouched.
                if (path != null) {
                    PathHolder target = new PathHolder(path);
                    drawHook.setPath(target);
                    drawHook.setEnabled(true);
                }
                return unit;
            case 24:
                List afterTransitionImmediate = (List) this.first;
                List afterTransitionImmediate2 = (List) this.second;
                OffsetPlacer placer = (OffsetPlacer) arg;
                // Entries in the first list carry fixed packed offsets; a null list is skipped.
                if (afterTransitionImmediate != null) {
                    int size2 = afterTransitionImmediate.size();
                    for (int index = 0; index < size2; index++) {
                        IndexedPair indexedPair = (IndexedPair) afterTransitionImmediate.get(index);
                        LayoutParam placeable = (LayoutParam) indexedPair.first;
                        long offset = ((PackedIntOffset) indexedPair.second).packed;
                        OffsetPlacer.place(placer, placeable, offset);
                    }
                }
                // Entries in the second list compute their offset on demand from a supplier; a
                // null supplier places at packed 0.
                if (afterTransitionImmediate2 != null) {
                    int size3 = afterTransitionImmediate2.size();
                    for (int index2 = 0; index2 < size3; index2++) {
                        IndexedPair indexedPair2 = (IndexedPair) afterTransitionImmediate2.get(index2);
                        LayoutParam placeable2 = (LayoutParam) indexedPair2.first;
                        ValueSupplier4 block = (ValueSupplier4) indexedPair2.second;
                        long offset2 = block != null ? ((PackedIntOffset) block.get()).packed : 0L;
                        OffsetPlacer.place(placer, placeable2, offset2);
                    }
                }
                return unit;
            case 25:
                CoroutineScope2 coroutineScope1 = (CoroutineScope2) this.first;
                Group group1 = (Group) this.second;
                Ignored ignored2 = (Ignored) arg;
                // Launches a coroutine for the group in the captured scope with the undispatched
                // start mode, then returns a Marker with code 3; arg is ignored.
                CoroutineBuilders.launch(coroutineScope1, null, StartMode.UNDISPATCHED, new CoroutineBody(group1, null), 1);
                return new Marker(3);
            case 26:
                Group group2 = (Group) this.first;
                Group group3 = (Group) this.second;
                Ignored ignored3 = (Ignored) arg;
                // Adds the child group before returning a code-14 wrapper holding both groups.
                group2.children.add(group3);
                return new Wrapper(14, group2, group3);
            case 27:
                Group group4 = (Group) this.first;
                Item item = (Item) this.second;
                Ignored ignored4 = (Ignored) arg;
                // Unlike kinds 26 and 28 this changes nothing and only wraps the group and item
                // with code 15.
                return new Wrapper(15, group4, item);
            case 28:
                Group group5 = (Group) this.first;
                Listener listener = (Listener) this.second;
                Ignored ignored5 = (Ignored) arg;
                // Registers the listener in the group's handlers and returns a code-16 wrapper of
                // both.
                group5.handlers.add(listener);
                return new Wrapper(16, group5, listener);
            default:
                // Runs for every kind not matched above. Under the key's lock an active result is
                // stored for the request and an inactive one removes the request's entry, so this
                // branch never leaves an inactive result stored.
                CompositionKey menuName = (CompositionKey) this.first;
                Request response = (Request) this.second;
                Response result = (Response) arg;
                MonitorLock lock = (MonitorLock) menuName.lock;
                synchronized (lock) {
                    if (result.active) {
                        PlaybackInfo2 playbackInfo2 = (PlaybackInfo2) menuName.target;
                        playbackInfo2.put(response, result);
                    } else {
                        PlaybackInfo2 playbackInfo22 = (PlaybackInfo2) menuName.target;
                        playbackInfo22.remove(response);
                    }
                }
                return unit;
        }
    }
}
