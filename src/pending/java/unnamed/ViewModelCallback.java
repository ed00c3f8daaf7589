/*
 * Turns a two-argument function call into one of many view-model or helper actions, picked by the
 * caseIndex fixed at construction and applied to the receiver held by the FunctionReference base.
 * invoke casts both arguments and the receiver to the types its case expects. It then calls a
 * view-model method, writes a new state through a MutableStateFlow, launches a coroutine in the
 * view model's scope, or returns a computed value. Cases 4, 13, 14, 18 and the default return that
 * value; every other case returns Unit.INSTANCE. A caseIndex that does not fit the receiver's or
 * the arguments' types fails with ClassCastException at the first cast.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel;
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel;
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;
import jp.co.dorlatia.mechacomic.android.element.models.CommentListView;
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBook;
import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;
import jp.co.dorlatia.mechacomic.android.element.models.Segment;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel;
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel;

public final class ViewModelCallback extends FunctionReference implements Function2 {
    /**
     * Values 0 to 18 each have their own case; any other value, negative ones included, falls to
     * the default subtype check.
     */
    public final int caseIndex;

    /**
     * The super call takes flags second, ahead of owner and receiver, so its order differs from
     * this constructor's own parameter order; caseIndex is kept here and not passed up.
     */
    public ViewModelCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        switch (caseIndex) {
            case 0: {
                // Unboxing through Number accepts any boxed numeric type, but intValue truncates a
                // long outside int range.
                int page = ((Number) one).intValue();
                // This unboxing cast throws NullPointerException if the second argument is null.
                boolean forceRefresh = (boolean) two;
                ((BulkOrderViewModel) receiver).refreshChapters(page, forceRefresh);
                return Unit.INSTANCE;
            }
            case 1: {
                ReviewCommentSortOrder order = (ReviewCommentSortOrder) one;
                // The flag stays a boxed Boolean, so a null can reach the load task, unlike the
                // unboxed flag in case 2.
                Boolean snapshot = (Boolean) two;
                CommentListViewModel commentListViewModel = (CommentListViewModel) receiver;
                // Mask 3 marks both the context and the start arguments as defaulted, so the two
                // nulls are ignored and the coroutine runs in the view model's own scope.
                BuildersKt.launch$default(ViewModelScopes.scopeOf(commentListViewModel), null, null,
                        new CommentListViewModel$load$1(commentListViewModel, order, snapshot, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Comment comment = (Comment) one;
                boolean snapshot = (boolean) two;
                CommentListViewModel commentListViewModel2 = (CommentListViewModel) receiver;
                // The like is sent only when the current UI state is a CommentListSuccess whose
                // comment list view has a chapter; in any other state nothing is launched and Unit
                // is still returned.
                Object value = commentListViewModel2.uiState.getValue();
                CommentListSuccess success = value instanceof CommentListSuccess ? (CommentListSuccess) value : null;
                if (success != null) {
                    CommentListView openedCommentListView = success.commentListView;
                    if (openedCommentListView != null) {
                        Chapter openedChapter = openedCommentListView.getChapter();
                        if (openedChapter != null) {
                            BuildersKt.launch$default(ViewModelScopes.scopeOf(commentListViewModel2), null, null,
                                    new CommentListViewModel$likeComment$1(commentListViewModel2, comment, snapshot, openedChapter, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List reason = (List) one;
                String success = (String) two;
                CommentReportViewModel commentReportViewModel = (CommentReportViewModel) receiver;
                MutableStateFlow uiState = commentReportViewModel.uiState;
                // The confirmation state combines the view model's book, chapter and comment with
                // the chosen reason list and text; the state is built once and handed to
                // updateState.
                CommentReportConfirmState confirmState = new CommentReportConfirmState(commentReportViewModel.book,
                        commentReportViewModel.chapter, commentReportViewModel.comment, reason, success, false);
                uiState.updateState(null, confirmState);
                return Unit.INSTANCE;
            }
            case 4: {
                String reason = (String) one;
                String failable = (String) two;
                EditPasswordViewModel editPasswordViewModel = (EditPasswordViewModel) receiver;
                // The session's match result is returned to the caller instead of Unit, as in
                // cases 13 and 14.
                return editPasswordViewModel.session.match(reason, failable);
            }
            case 5: {
                ToggleState toggled = (ToggleState) one;
                ToggleState newState = (ToggleState) two;
                ToggleHost toggleHost = (ToggleHost) receiver;
                // Nothing happens unless the host is enabled and the checked state really changed.
                // For example, a first state unchecked and a second state checked give listening
                // true, so a subscription is set up.
                if (toggleHost.enabled) {
                    boolean listening = newState.isChecked();
                    if (listening != toggled.isChecked()) {
                        if (listening) {
                            ValueHolder holder = new ValueHolder();
                            // observeReads runs the callback, which may fill holder.value; if it
                            // stays null, subscription ends up null.
                            NodeObservation.observeReads(toggleHost, new SubscriptionCallback(16, holder, toggleHost));
                            Subscription observed = (Subscription) holder.value;
                            Subscription started = null;
                            if (observed != null) {
                                observed.start();
                                started = observed;
                            }
                            toggleHost.subscription = started;
                        } else {
                            // Turning off cancels any live subscription before clearing the field,
                            // so no old subscription keeps running.
                            Subscription current = toggleHost.subscription;
                            if (current != null) {
                                current.cancel();
                            }
                            toggleHost.subscription = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ToggleState toggled = (ToggleState) one;
                ToggleState newState = (ToggleState) two;
                ToggleController controller = (ToggleController) receiver;
                // Same change test as case 5. The listener is notified first, then subscription,
                // refresh, invalidation and channel work follow in that order.
                if (controller.enabled) {
                    boolean isChecked = newState.isChecked();
                    if (isChecked != toggled.isChecked()) {
                        ToggleCallback onToggled = controller.onToggled;
                        if (onToggled != null) {
                            onToggled.invoke(isChecked);
                        }
                        if (isChecked) {
                            BuildersKt.launch$default(controller.viewModelScope(), null, null,
                                    new ScopedTask(controller, null, 14), 3);
                            ValueHolder holder = new ValueHolder();
                            NodeObservation.observeReads(controller, new ToggleObserverCallback(28, holder, controller));
                            Subscription observed = (Subscription) holder.value;
                            if (observed != null) {
                                observed.start();
                            }
                            // The field is set even when observed is null, which replaces any
                            // earlier subscription reference.
                            controller.subscription = observed;
                            TrackedNode trackedNode = controller.trackedNode;
                            // On the checked path, refreshState runs only if a tracked node exists
                            // and its node is enabled; the unchecked path below always calls it.
                            if (trackedNode != null && trackedNode.node().enabled) {
                                controller.refreshState();
                            }
                        } else {
                            Subscription current = controller.subscription;
                            if (current != null) {
                                current.cancel();
                            }
                            controller.subscription = null;
                            controller.refreshState();
                        }
                        Invalidator.invalidate(controller);
                        EventChannel channel = controller.channel;
                        if (channel != null) {
                            NoopCallback pending = controller.noopCallback;
                            if (isChecked) {
                                // Any pending callback is cancelled through the channel before a
                                // fresh one is attached, so at most one NoopCallback is ever
                                // recorded on the controller.
                                if (pending != null) {
                                    controller.attach(channel, new CancelCallback(pending));
                                    controller.noopCallback = null;
                                }
                                NoopCallback noopCallback = new NoopCallback();
                                controller.attach(channel, noopCallback);
                                controller.noopCallback = noopCallback;
                            } else if (pending != null) {
                                controller.attach(channel, new CancelCallback(pending));
                                controller.noopCallback = null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Banner banner = (Banner) one;
                Segment segment = (Segment) two;
                HomeViewModel homeViewModel = (HomeViewModel) receiver;
                // Cases 7 and 8 both build a HomeClickTask, but with the item and segment in
                // different orders and with trailing values 4 and 5; keep each case's argument
                // order as it is when editing.
                BuildersKt.launch$default(ViewModelScopes.scopeOf(homeViewModel), null, null,
                        new HomeClickTask(homeViewModel, segment, banner, null, 4), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                PromotedBook book = (PromotedBook) one;
                Segment segment = (Segment) two;
                HomeViewModel homeViewModel = (HomeViewModel) receiver;
                BuildersKt.launch$default(ViewModelScopes.scopeOf(homeViewModel), null, null,
                        new HomeClickTask(homeViewModel, book, segment, null, 5), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                // Cases 9, 10 and 11 are identical and all forward to openQuestPage, so the three
                // indexes behave the same.
                int questId = ((Number) one).intValue();
                String questPageUrl = (String) two;
                ((QuestDialogScreenViewModel) receiver).openQuestPage(questId, questPageUrl);
                return Unit.INSTANCE;
            }
            case 10: {
                int questId = ((Number) one).intValue();
                String questPageUrl = (String) two;
                ((QuestDialogScreenViewModel) receiver).openQuestPage(questId, questPageUrl);
                return Unit.INSTANCE;
            }
            case 11: {
                int questId = ((Number) one).intValue();
                String questPageUrl = (String) two;
                ((QuestDialogScreenViewModel) receiver).openQuestPage(questId, questPageUrl);
                return Unit.INSTANCE;
            }
            case 12: {
                String penName = (String) one;
                String emailAddress = (String) two;
                RegisterAccountViewModel registerAccountViewModel = (RegisterAccountViewModel) receiver;
                MutableStateFlow uiState = registerAccountViewModel.uiState;
                String savedEmail = registerAccountViewModel.getSavedEmail();
                // The state is updated before the registration coroutine is launched, so observers
                // see the new state first; it carries the saved email along with the entered pen
                // name and address.
                RegisterErrorState errorState = new RegisterErrorState(true, savedEmail, penName, emailAddress);
                uiState.updateState(null, errorState);
                BuildersKt.launch$default(ViewModelScopes.scopeOf(registerAccountViewModel), null, null,
                        new RegisterAccountViewModel$registerAccount$2(registerAccountViewModel, penName, emailAddress, null), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                String level = (String) one;
                String username = (String) two;
                // Returns the token repository's match result directly.
                return ((RegisterAccountViewModel) receiver).tokenRepository.match(level, username);
            }
            case 14: {
                String reason = (String) one;
                String failable = (String) two;
                ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) receiver;
                return resetPasswordViewModel.session.match(reason, failable);
            }
            case 15: {
                Review review = (Review) one;
                boolean snapshot = (boolean) two;
                ReviewListViewModel reviewListViewModel = (ReviewListViewModel) receiver;
                // Unlike the comment like in case 2, this launches with no check of the current UI
                // state.
                ReviewListViewModel$likeReview$1 reviewListViewModel$likeReview$1 = new ReviewListViewModel$likeReview$1(reviewListViewModel, review, snapshot, null);
                BuildersKt.launch$default(ViewModelScopes.scopeOf(reviewListViewModel), null, null, reviewListViewModel$likeReview$1, 3);
                return Unit.INSTANCE;
            }
            case 16: {
                List reason = (List) one;
                String success = (String) two;
                ReviewReportViewModel reviewReportViewModel = (ReviewReportViewModel) receiver;
                MutableStateFlow uiState = reviewReportViewModel.uiState;
                // Same pattern as case 3, but the confirmation holds only the book and review
                // alongside the reasons and text.
                ReviewReportConfirmState confirmState = new ReviewReportConfirmState(reviewReportViewModel.book,
                        reviewReportViewModel.review, reason, success, false);
                uiState.updateState(null, confirmState);
                return Unit.INSTANCE;
            }
            case 17: {
                List reason = (List) one;
                String success = (String) two;
                ReviewerReportViewModel reviewerReportViewModel = (ReviewerReportViewModel) receiver;
                MutableStateFlow uiState = reviewerReportViewModel.uiState;
                // Same pattern again, with only the reviewer recorded alongside the reasons and
                // text.
                ReviewerReportConfirmState confirmState = new ReviewerReportConfirmState(reviewerReportViewModel.reviewer,
                        reason, success, false);
                uiState.updateState(null, confirmState);
                return Unit.INSTANCE;
            }
            case 18: {
                KotlinType a = (KotlinType) one;
                KotlinType b = (KotlinType) two;
                // Uses the fixed default checker rather than the receiver. For example, if a and b
                // are the same type, both checks are true and the result is false.
                TypeSubtypeChecker checker = TypeSubtypeCheckers.DEFAULT;
                // strict subtype: a is a subtype of b but not the other way round
                return checker.isSubtype(a, b) && !checker.isSubtype(b, a);
            }
            default: {
                KotlinType a = (KotlinType) one;
                KotlinType b = (KotlinType) two;
                // Here the receiver itself serves as the checker, so it must be a
                // TypeSubtypeChecker.
                return ((TypeSubtypeChecker) receiver).isSubtypeOf(a, b);
            }
        }
    }

}
