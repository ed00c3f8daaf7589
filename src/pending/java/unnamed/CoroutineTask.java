/*
 * Bundles nineteen small one-shot jobs in one class: caseIndex picks the job and target holds the
 * object it works on. create copies the task with the same caseIndex and target and a new
 * completion. invoke makes such a copy and runs its invokeSuspend at once, passing the unit value
 * dea.a, and invokeSuspend performs the chosen job. Most jobs send a tracking event, reset or load
 * view-model state, or release a held resource, then return dea.a. Every case of create casts
 * target to one fixed type, so a caseIndex that does not match its target's type fails there with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel;
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel;
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel;
import jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionViewModel;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel;

public final class CoroutineTask extends sn9 implements k54 {
   /**
    * Values 0 to 17 select their own case. Any other value falls to the default case, and create
    * numbers that copy 18, so 18 and, say, 42 run the same job.
    */
   public final int caseIndex;
   /**
    * The type this must have depends on caseIndex, e.g. BillingRepository for 3 and wr2 for 6.
    */
   public final Object target;

   public CoroutineTask(Object target, nx1 completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   /**
    * Ignores value. The cast checks that target has the type this caseIndex expects before the
    * copy is built.
    */
   @Override
   public final nx1 create(Object value, nx1 completion) {
      int caseIndex = this.caseIndex;
      Object target = this.target;
      switch (caseIndex) {
         case 0:
            return new CoroutineTask((AccountCoinViewModel)target, completion, 0);
         case 1:
            return new CoroutineTask((AppSharedViewModel)target, completion, 1);
         case 2:
            return new CoroutineTask((PurchaseWaiter)target, completion, 2);
         case 3:
            return new CoroutineTask((BillingRepository)target, completion, 3);
         case 4:
            return new CoroutineTask((BookViewModel)target, completion, 4);
         case 5:
            return new CoroutineTask((ChapterConfirmDialogViewModel)target, completion, 5);
         case 6:
            return new CoroutineTask((wr2)target, completion, 6);
         case 7:
            return new CoroutineTask((FavoriteViewModel)target, completion, 7);
         case 8:
            return new CoroutineTask((GiftDescriptionViewModel)target, completion, 8);
         case 9:
            return new CoroutineTask((rj7)target, completion, 9);
         case 10:
            return new CoroutineTask((PromotedViewModel)target, completion, 10);
         case 11:
            return new CoroutineTask((QuestDialogScreenViewModel)target, completion, 11);
         case 12:
            return new CoroutineTask((RankingPageComposeViewModel)target, completion, 12);
         case 13:
            return new CoroutineTask((RankingViewModel)target, completion, 13);
         case 14:
            return new CoroutineTask((RegisterAccountViewModel)target, completion, 14);
         case 15:
            return new CoroutineTask((kf3)target, completion, 15);
         case 16:
            return new CoroutineTask((SettingsSnapshot)target, completion, 16);
         case 17:
            return new CoroutineTask((AccessibilityHost)target, completion, 17);
         default:
            return new CoroutineTask((wpa)target, completion, 18);
      }
   }

   /**
    * Creates a copy through create and runs it immediately, passing dea.a as the prior result.
    * scope is cast to q40 for case 15, to SettingsSnapshot for case 16 and to oz1 otherwise, only
    * to fit create, which ignores it. Cases 6, 9 and 16 return what invokeSuspend returns, e.g.
    * the classifier for 9 or the snapshot for 16; all other cases discard it and return dea.a.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      int caseIndex = this.caseIndex;
      dea unit = dea.a;
      switch (caseIndex) {
         case 0:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 1:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 2:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 3:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 4:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 5:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 6:
            return ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
         case 7:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 8:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 9:
            return ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
         case 10:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 11:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 12:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 13:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 14:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 15:
            ((CoroutineTask)this.create((q40)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         case 16:
            return ((CoroutineTask)this.create((SettingsSnapshot)scope, (nx1)completion)).invokeSuspend(unit);
         case 17:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
         default:
            ((CoroutineTask)this.create((oz1)scope, (nx1)completion)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Every case passes result to n66.v before touching target. Most then return dea.a, while case
    * 9 returns the new classifier or null and case 16 returns target.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int caseIndex = this.caseIndex;
      switch (caseIndex) {
         case 0: {
            n66.v(result);
            AccountCoinViewModel coinViewModel = (AccountCoinViewModel)this.target;
            // Cases 8 and 10 use the same 56 and null params; only the label string differs
            // between the three.
            TrackingEvent coinEvent = EventFactory.create(56, null, "pointbalance", null);
            coinViewModel.tracker.track(coinEvent);
            return dea.a;
         }
         case 1:
            n66.v(result);
            ((AppSharedViewModel)this.target).eventState.l(null);
            return dea.a;
         case 2:
            n66.v(result);
            ((PurchaseWaiter)this.target).start();
            return dea.a;
         // Calls b() on the repository's connection if one is held, then clears the field, so
         // running this job again finds null and calls nothing.
         case 3: {
            n66.v(result);
            BillingRepository repository = (BillingRepository)this.target;
            td0 connection = repository.connection;
            if (connection != null) {
               connection.b();
            }

            // Set to null even when it was already null, so the field is empty after every run.
            repository.connection = null;
            return dea.a;
         }
         case 4: {
            n66.v(result);
            BookViewModel bookViewModel = (BookViewModel)this.target;
            // getClass() is called only to throw NullPointerException early if target is null.
            bookViewModel.getClass();
            bookViewModel.delegate.loadUrl("imp_frame_label");
            return dea.a;
         }
         case 5: {
            n66.v(result);
            ChapterConfirmDialogViewModel dialogViewModel = (ChapterConfirmDialogViewModel)this.target;
            // A null type from the current ui state means nothing is tracked.
            ChapterConfirmType type = ((ChapterConfirmDialogUiState)dialogViewModel.uiState.a.getValue()).type;
            if (type != null) {
               int chapterIndex = dialogViewModel.chapterIndex;
               // True only for a PrimaryChapterConfirmType or AlternateChapterConfirmType whose
               // extra is non-null. Any other subtype gives false, as does an
               // AlternateChapterConfirmType whose extra is null.
               boolean hasExtra = type instanceof PrimaryChapterConfirmType
                     ? ((PrimaryChapterConfirmType)type).extra != null
                     : type instanceof AlternateChapterConfirmType && ((AlternateChapterConfirmType)type).extra != null;
               // The params carry the type, that flag, the view model's chapterIndex and a fixed
               // 1.
               TrackingEvent chapterEvent = EventFactory.create(28, new ChapterEventParams(type, hasExtra, chapterIndex, 1), "readconfirm_chapter", null);
               dialogViewModel.delegate.track(chapterEvent);
            }

            return dea.a;
         }
         // Does nothing unless cache.K is true and cache.L is false. The check and both steps run
         // while holding cache.F, so they cannot interleave with other code that locks that
         // object.
         case 6: {
            n66.v(result);
            wr2 cache = (wr2)this.target;
            synchronized (cache.F) {
               if (!cache.K || cache.L) {
                  return dea.a;
               }

               try {
                  // The callee does not declare IOException; this keeps the handler valid.
                  if (false) {
                     throw (IOException)null;
                  }
                  // A failing B() only sets M; control still reaches the second step.
                  cache.B();
               } catch (IOException e) {
                  cache.M = true;
               }

               try {
                  if (false) {
                     throw (IOException)null;
                  }
                  // H of 1999 skips F(), while 2000 or more calls it.
                  if (cache.H >= 2000) {
                     cache.F();
                  }
               } catch (IOException e) {
                  cache.N = true;
                  xf0 sink = new xf0();
                  cache.I = new l78(sink);
               }
            }

            return dea.a;
         }
         case 7:
            n66.v(result);
            ((FavoriteViewModel)this.target).loadFavorites();
            return dea.a;
         case 8: {
            n66.v(result);
            GiftDescriptionViewModel giftViewModel = (GiftDescriptionViewModel)this.target;
            TrackingEvent giftEvent = EventFactory.create(56, null, "about_giftticket", null);
            giftViewModel.delegate.track(giftEvent);
            return dea.a;
         }
         // Creates a text classification session for this package with widget type "edittext" for
         // ordinal 0 and "textview" for ordinal 1. The session is stored in behaviors.f and
         // returned.
         case 9: {
            n66.v(result);
            rj7 behaviors = (rj7)this.target;
            Context context = behaviors.b;
            kv8 textType = behaviors.c;
            TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
            int ordinal = textType.ordinal();
            String widgetType;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  // Any other ordinal calls cx1.h() and returns null, creating no session and
                  // leaving f unchanged.
                  cx1.h();
                  return null;
               }
               widgetType = "textview";
            } else {
               widgetType = "edittext";
            }

            TextClassifier classifier = manager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(),
                  widgetType).build());
            behaviors.f = classifier;
            return classifier;
         }
         case 10: {
            n66.v(result);
            PromotedViewModel promotedViewModel = (PromotedViewModel)this.target;
            // Loading is requested before the tracking event is sent.
            promotedViewModel.load();
            TrackingEvent promotedEvent = EventFactory.create(56, null, "promotedbooks", null);
            promotedViewModel.delegate.track(promotedEvent);
            return dea.a;
         }
         case 11:
            n66.v(result);
            ((QuestDialogScreenViewModel)this.target).repository.questView.l(QuestView.Empty.INSTANCE);
            return dea.a;
         case 12: {
            n66.v(result);
            RankingPageComposeViewModel pageViewModel = (RankingPageComposeViewModel)this.target;
            String name = pageViewModel.tab.getName();
            // Throws NullPointerException if the tab name is null, before any event is built.
            name.getClass();
            // The params hold the tab name with a fixed 13, under kind 24 and the "ranking" label.
            TrackingEvent rankingEvent = EventFactory.create(24, new NamedEventParams(name, 13), "ranking", null);
            pageViewModel.delegate.track(rankingEvent);
            return dea.a;
         }
         case 13: {
            n66.v(result);
            RankingViewModel rankingViewModel = (RankingViewModel)this.target;
            // Passes woa.a(rankingViewModel) and a new RankingLoadCoroutine for this view model to
            // m66.u. This job returns dea.a right after that call.
            m66.u(woa.a(rankingViewModel), null, null, new RankingLoadCoroutine(rankingViewModel, null, 1), 3);
            return dea.a;
         }
         case 14: {
            n66.v(result);
            RegisterAccountViewModel registerViewModel = (RegisterAccountViewModel)this.target;
            qg9 uiState = registerViewModel.uiState;
            // The initial state is computed first; uiState.getClass() then throws if uiState is
            // null, before m(null, initialState) is called.
            UiState initialState = registerViewModel.resolveInitialState();
            uiState.getClass();
            uiState.m(null, initialState);
            return dea.a;
         }
         case 15: {
            n66.v(result);
            // Takes one Task each from config.c and config.d and combines them with w46.F.
            // config.b and a new mq1 holding config, both tasks and a fixed 5 are passed to f.
            Task[] tasks = new Task[2];
            kf3 config = (kf3)this.target;
            Task firstTask = tasks[0] = config.c.b();
            Task secondTask = tasks[1] = config.d.b();
            w46.F(tasks).f(config.b, new mq1(config, firstTask, secondTask, 5));
            return dea.a;
         }
         case 16:
            n66.v(result);
            // Returns target itself, which invoke passes back as its own result.
            return (SettingsSnapshot)this.target;
         case 17:
            // No work beyond n66.v.
            n66.v(result);
            return dea.a;
         // Same release pattern as case 3: calls d() on the held vpa if present, then clears
         // holder.d either way.
         default: {
            n66.v(result);
            wpa holder = (wpa)this.target;
            vpa current = holder.d;
            if (current != null) {
               current.d();
            }

            holder.d = null;
            return dea.a;
         }
      }
   }
}
