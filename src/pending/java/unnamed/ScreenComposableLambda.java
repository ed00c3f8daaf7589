/*
 * Holds four captured values plus a case index, and on invoke switches on that index to run one of
 * 28 composable bodies (cases 0 to 26 and a default). Most branches cast the four fields to the
 * parameter types of one screen or content function and forward them with the composer. Cases 0,
 * 1, 12 and 25 instead test the changed bits through composer.O and build their UI inline, calling
 * composer.R when that test fails. Because the fields are untyped, the constructor arguments must
 * match the casts of the chosen case, or invoke throws ClassCastException.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AccountCoinPattern;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.CurrentQuestType;
import jp.co.dorlatia.mechacomic.android.element.models.GiftListView;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionViewModel;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel;
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel;

/**
 * One class serves many call sites: the index chosen at construction fixes which branch of invoke
 * runs every time this instance is invoked.
 */
public final class ScreenComposableLambda implements k54 {
   /**
    * Read once at the top of invoke; any value outside 0 to 26 falls through to the default
    * branch, which casts first to ViewerToastState.
    */
   public final int caseIndex;
   /**
    * first through fourth are final and set only by the constructors; each case gives them its own
    * meaning through its casts, so the same field can be a list, a view model or a callback
    * depending on caseIndex.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Stores its second argument into third and its third argument into second, while the other two
    * constructors keep positional order; the cases read by field name, so a caller of this form
    * must supply values in this swapped order.
    */
   public ScreenComposableLambda(Object first, w44 third, l54 second, Object fourth, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
   }

   /**
    * composerArg is always cast to bo1, and changedArg to Integer; every branch returns dea.a
    * except the unknown-pattern path of case 0, which returns null.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The fields are copied to locals once so each branch can cast them without repeated field
      // reads; tn1.a, hn6.b and dea.a are likewise fetched once and shared by the branches that
      // need them.
      int caseIndex = this.caseIndex;
      sn1 empty = tn1.a;
      hn6 emptyModifier = hn6.b;
      boolean fallback = false;
      dea unit = dea.a;
      Object fourth = this.fourth;
      Object second = this.second;
      Object third = this.third;
      Object first = this.first;
      switch (caseIndex) {
         case 0: {
            ih2 selectedIndex = (ih2) first;
            oz1 scope = (oz1) second;
            w44 onSelect = (w44) third;
            AccountCoinUiState state = (AccountCoinUiState) fourth;
            bo1 composer = (bo1) composerArg;
            int changed = (Integer) changedArg;
            // The second argument is true unless the low two bits of changed equal 2: changed = 2
            // gives 2 & 3 = 2 and so false, changed = 3 gives true, and changed = 6 gives 6 & 3 =
            // 2 and so false again.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Walks every AccountCoinPattern entry in order and emits one card per entry; index
               // counts positions, so the first entry gets 0, the next 1, and so on.
               Iterator iterator = AccountCoinPattern.getEntries().iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // index only goes negative if the counter has wrapped past Integer.MAX_VALUE;
                  // then pib.c0 is called and, should it return, throw null raises a
                  // NullPointerException.
                  if (index < 0) {
                     pib.c0();
                     throw null;
                  }

                  AccountCoinPattern pattern = (AccountCoinPattern) next;
                  int labelRes;
                  // Web, IOS and Android each map to a fixed string resource id; adding an enum
                  // constant without a branch here sends it to default.
                  switch (pattern) {
                     case Web:
                        labelRes = 2132018147;
                        break;
                     case IOS:
                        labelRes = 2132018144;
                        break;
                     case Android:
                        labelRes = 2132018140;
                        break;
                     // An unlisted pattern calls cx1.h and returns null from invoke, ending the
                     // loop, so later entries are never drawn.
                     default:
                        cx1.h();
                        return null;
                  }

                  String label = l66.v(labelRes, composer);
                  kn6 itemModifier = wd7.n(fc5.x0(emptyModifier, 4.0F), pm8.b(8.0F));
                  // Compares the value from selectedIndex.l() with this entry's position, so
                  // exactly the entry whose index matches is marked selected.
                  boolean selected = selectedIndex.l() == index;
                  // Uses | rather than || so all five composer checks run on every pass, even
                  // after an earlier one has already returned true.
                  boolean invalid = composer.h(scope) | composer.f(selectedIndex) | composer.d(index) | composer.f(onSelect) | composer.f(label);
                  Object remembered = composer.L();
                  // The click handler is rebuilt only when a check reported a change or the value
                  // from composer.L equals tn1.a; otherwise the object stored on an earlier pass
                  // is reused, still capturing its old label and index.
                  if (invalid || remembered == empty) {
                     remembered = new ContextLambda(scope, onSelect, label, selectedIndex, index);
                     composer.h0(remembered);
                  }

                  u44 onClick = (u44) remembered;
                  // The same selectedIndex, index and label feed both the card content and the
                  // click handler, so the card and its handler agree on which position they stand
                  // for.
                  PointsCardContent content = new PointsCardContent(selectedIndex, index, label, pattern, state, 1);
                  wp9.b(selected, onClick, itemModifier, false, null, y96.L(244770473, content, composer), 0L, 0L, composer, 196608, 472);
                  // index advances only after the card is emitted, keeping the position passed to
                  // ContextLambda and PointsCardContent equal to this entry's place in the list.
                  index = nextIndex;
               }
            } else {
               composer.R();
            }

            return unit;
         }
         case 1: {
            kn6 boxBase = (kn6) first;
            zr6 state = (zr6) second;
            nl1 content = (nl1) third;
            ContentBox box = (ContentBox) fourth;
            bo1 composer = (bo1) composerArg;
            int changed = (Integer) changedArg;
            // Same changed-bit test as case 0; when it fails the whole box is skipped and only
            // composer.R runs.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Unlike case 0 there is no change check here: the ContextCallback is built only
               // while the value from composer.L equals tn1.a, so it keeps the state captured the
               // first time.
               Object callback = composer.L();
               if (callback == empty) {
                  callback = new ContextCallback(state, 2);
                  composer.h0(callback);
               }

               kn6 boxModifier = c32.E(boxBase, (w44) callback);
               h76 measurePolicy = gt0.d(zf4.b, true);
               // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)); for v
               // = 0x100000001 the result is 0.
               int compoundKeyHash = Long.hashCode(composer.T);
               sg7 localMap = composer.l();
               kn6 materialized = b9.F(composer, boxModifier);
               pn1.g.getClass();
               fp1 constructor = on1.b;
               composer.b0();
               // composer.S picks between k(constructor) and k0(); either way exactly one of the
               // two runs before the n66 calls that follow.
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.k0();
               }

               // The five n66 calls and content.invoke run between composer.b0() and
               // composer.p(true); new steps for this box belong inside that bracket.
               n66.u(composer, on1.f, measurePolicy);
               n66.u(composer, on1.e, localMap);
               n66.p(composer, compoundKeyHash, on1.g);
               n66.t(composer, on1.h);
               n66.u(composer, on1.d, materialized);
               // content runs before ContextAction is built and box.invokeContent is called, so
               // anything it emits comes first within the box.
               content.invoke(composer, Integer.valueOf(0));
               // Built once in the same way as the callback above, wrapping the same state with a
               // different tag (1 rather than 2).
               Object action = composer.L();
               if (action == empty) {
                  action = new ContextAction(state, 1);
                  composer.h0(action);
               }

               box.invokeContent((u44) action, composer, 6);
               composer.p(true);
            } else {
               composer.R();
            }

            return unit;
         }
         // From here on most cases ignore the changed bits: they cast the four fields to the
         // target's parameter types and forward them with the composer.
         case 2: {
            List list = (List) first;
            u44 action = (u44) second;
            u44 secondAction = (u44) third;
            kn6 modifier = (kn6) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            // The getClass() call just before forces the cast of changedArg, so a non-Integer
            // throws ClassCastException and null throws NullPointerException before anything is
            // forwarded.
            pib.c(list, action, secondAction, modifier, composer, m76.E(1));
            return unit;
         }
         case 3: {
            String text = (String) first;
            List list = (List) second;
            w44 callback = (w44) third;
            kn6 modifier = (kn6) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            FlowUtil.renderItems(text, list, callback, modifier, composer, m76.E(1));
            return unit;
         }
         case 4: {
            ScopeHolder2 holder = (ScopeHolder2) first;
            ViewScope scope = (ViewScope) second;
            SubscriptionOffer offer = (SubscriptionOffer) third;
            BookshelfViewModel model = (BookshelfViewModel) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            FlowUtil.renderBookshelf(holder, scope, offer, model, composer, m76.E(1));
            return unit;
         }
         case 5: {
            ConfirmState state = (ConfirmState) first;
            u44 action = (u44) second;
            u44 secondAction = (u44) third;
            kn6 modifier = (kn6) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            // Cases that forward differ only in the target and the constant handed to m76.E, which
            // also varies between cases (1, 3073, 3079, 24577); keep each constant with its own
            // target.
            ListSectionKt.ListSection(state, action, secondAction, modifier, composer, m76.E(3073));
            return unit;
         }
         case 6: {
            ReviewCommentSortOrder order = (ReviewCommentSortOrder) first;
            Boolean flag = (Boolean) second;
            w44 callback = (w44) third;
            w44 secondCallback = (w44) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            AppUiUtils.ReviewSortOrderMenu(order, flag, callback, secondCallback, composer, m76.E(1));
            return unit;
         }
         case 7: {
            u44 action = (u44) first;
            u44 secondAction = (u44) second;
            EditPasswordViewModel model = (EditPasswordViewModel) third;
            AppDelegate delegate = (AppDelegate) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            EditPasswordScreens.EditPasswordScreen(action, secondAction, model, delegate, composer, m76.E(1));
            return unit;
         }
         case 8: {
            BooksSortField field = (BooksSortField) first;
            u44 action = (u44) second;
            kn6 modifier = (kn6) third;
            FavoriteEditViewModel model = (FavoriteEditViewModel) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            c32.j(field, action, modifier, model, composer, m76.E(1));
            return unit;
         }
         case 9: {
            og9 listState = (og9) first;
            w44 callback = (w44) third;
            u44 action = (u44) second;
            FreeBooksViewModel model = (FreeBooksViewModel) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            wd7.c(listState, callback, action, model, composer, m76.E(1));
            return unit;
         }
         case 10: {
            GiftDescriptionViewModel model = (GiftDescriptionViewModel) first;
            WebView view = (WebView) second;
            u44 action = (u44) third;
            u44 secondAction = (u44) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            BackgroundModifier.GiftDescriptionScreen(model, view, action, secondAction, composer, m76.E(1));
            return unit;
         }
         case 11: {
            GiftListView view = (GiftListView) first;
            w44 callback = (w44) third;
            w44 secondCallback = (w44) second;
            kn6 modifier = (kn6) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            ComposeUtils.GiftListContent(view, callback, secondCallback, modifier, composer, m76.E(1));
            return unit;
         }
         case 12: {
            HomeUiState homeState = (HomeUiState) first;
            u44 action = (u44) second;
            w44 callback = (w44) third;
            ng9 bottomPadding = (ng9) fourth;
            bo1 composer = (bo1) composerArg;
            int changed = (Integer) changedArg;
            // fallback is always false, so this condition is the same changed-bit test as in case
            // 0.
            if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
               // homeState.homeView must be non-null here; its current quest type is read on each
               // run of this branch.
               CurrentQuestType currentQuestType = homeState.homeView.getCurrentQuestType();
               // The float read through ot2.a from bottomPadding's current value becomes the
               // fourth numeric argument to fc5.B0, after three zeros, so only that slot varies
               // with bottomPadding.
               float bottom = ((ot2) bottomPadding.getValue()).a;
               ColorResource.CurrentQuestBar(currentQuestType, action, callback, fc5.B0(hn6.b, 0.0F, 0.0F, 0.0F, bottom, 7), composer, 0);
            } else {
               composer.R();
            }

            return unit;
         }
         case 13: {
            String text = (String) first;
            u44 action = (u44) second;
            u44 secondAction = (u44) third;
            kn6 modifier = (kn6) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            TextComponents.TitleWithActions(text, action, secondAction, modifier, composer, m76.E(1));
            return unit;
         }
         case 14: {
            RegisterErrorState state = (RegisterErrorState) first;
            k54 content = (k54) second;
            k54 secondContent = (k54) third;
            kn6 modifier = (kn6) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            ColorResource.RegisterErrorContent(state, content, secondContent, modifier, composer, m76.E(1));
            return unit;
         }
         case 15: {
            u44 action = (u44) first;
            kn6 modifier = (kn6) second;
            LazyPrefetchScheduler scheduler = (LazyPrefetchScheduler) third;
            ScrollHolder holder = (ScrollHolder) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            CoroutineLauncher.launchTask(action, modifier, scheduler, holder, composer, m76.E(1));
            return unit;
         }
         case 16: {
            TabItem item = (TabItem) first;
            TabState state = (TabState) second;
            TabSelection selection = (TabSelection) third;
            nl1 content = (nl1) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            TabRowKt.TabRow(item, state, selection, content, composer, m76.E(3079));
            return unit;
         }
         case 17: {
            ScrollItem item = (ScrollItem) first;
            ScrollState2 state = (ScrollState2) second;
            ScrollConfig config = (ScrollConfig) third;
            nl1 content = (nl1) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            ScrollIndicatorKt.ScrollIndicator(item, state, config, content, composer, m76.E(3073));
            return unit;
         }
         case 18: {
            PickupViewModel model = (PickupViewModel) first;
            PickupAction pickupAction = (PickupAction) second;
            ItemFilter2 filter = (ItemFilter2) third;
            u44 action = (u44) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            ComposableFactory.PickupScreen(model, pickupAction, filter, action, composer, m76.E(24577));
            return unit;
         }
         case 19: {
            Integer number = (Integer) first;
            String text = (String) second;
            String secondText = (String) third;
            kn6 modifier = (kn6) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            CouponScreensKt.CouponContent(number, text, secondText, modifier, composer, m76.E(3073));
            return unit;
         }
         case 20: {
            ViewScope scope = (ViewScope) first;
            ItemFilter2 filter = (ItemFilter2) second;
            WebViewFragmentFactory factory = (WebViewFragmentFactory) third;
            PromotedViewModel model = (PromotedViewModel) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            ScopeVisitorBase.PromotedScreen(scope, filter, factory, model, composer, m76.E(1));
            return unit;
         }
         case 21: {
            u44 action = (u44) first;
            u44 secondAction = (u44) second;
            ResetPasswordViewModel model = (ResetPasswordViewModel) third;
            AppDelegate delegate = (AppDelegate) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            IconPainter.ResetPasswordScreen(action, secondAction, model, delegate, composer, m76.E(1));
            return unit;
         }
         case 22: {
            DiagnosticCard card = (DiagnosticCard) first;
            u44 action = (u44) second;
            u44 secondAction = (u44) third;
            kn6 modifier = (kn6) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            DiagnosticCards.DiagnosticCardContent(card, action, secondAction, modifier, composer, m76.E(3073));
            return unit;
         }
         case 23: {
            WidgetPanel panel = (WidgetPanel) first;
            u44 action = (u44) second;
            u44 secondAction = (u44) third;
            kn6 modifier = (kn6) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            WidgetPanels.WidgetPanelContent(panel, action, secondAction, modifier, composer, m76.E(1));
            return unit;
         }
         case 24: {
            Reviewer reviewer = (Reviewer) first;
            u44 action = (u44) second;
            u44 secondAction = (u44) third;
            ReviewerReportViewModel model = (ReviewerReportViewModel) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            ReviewerReportScreens.ReviewerReportScreen(reviewer, action, secondAction, model, composer, m76.E(1));
            return unit;
         }
         case 25: {
            // first is cast to zr6 but held as ng9, so only getValue is used, and its result must
            // be a String for the cast below to succeed.
            ng9 title = (zr6) first;
            ScopeSource source = (ScopeSource) second;
            zr6 state = (zr6) third;
            u44 action = (u44) fourth;
            bo1 composer = (bo1) composerArg;
            int changed = (Integer) changedArg;
            if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
               // Both slot contents are wrapped through y96.L with their own fixed keys:
               // ScopeLambda gets source and state, and IntLambda gets tag 8 with action.
               InsetsConstants.Render((String) title.getValue(), pib.Z(emptyModifier), false, y96.L(1586564143, new ScopeLambda(source, state), composer),
                     y96.L(1733878296, new IntLambda(8, action), composer), composer, 27648, 4);
            } else {
               composer.R();
            }

            return unit;
         }
         case 26: {
            ScopeHolder2 holder = (ScopeHolder2) first;
            ep5 owner = (ep5) second;
            LifecycleObserverHost host = (LifecycleObserverHost) third;
            k54 content = (k54) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            SpacerComposable.ScopedContent(holder, owner, host, content, composer, m76.E(1));
            return unit;
         }
         // Catches caseIndex 27 and any other value not listed above, so a wrong index shows up as
         // a ClassCastException on first rather than as a silent no-op.
         default: {
            ViewerToastState toastState = (ViewerToastState) first;
            w44 callback = (w44) third;
            m54 content = (m54) second;
            AppLoggerViewModel model = (AppLoggerViewModel) fourth;
            bo1 composer = (bo1) composerArg;
            ((Integer) changedArg).getClass();
            ViewerToastHost.AppLoggerScreen(toastState, callback, content, model, composer, m76.E(1));
            return unit;
         }
      }
   }

   /**
    * Positional form: arguments land in first through fourth in the order given.
    */
   public ScreenComposableLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Same as the five-argument form; flags is not stored, so two instances differing only in flags
    * behave the same.
    */
   public ScreenComposableLambda(Object first, Object second, Object third, Object fourth, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
