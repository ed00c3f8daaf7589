/*
 * Renders one row of a lazily composed comment list. Each call receives a scope, an item index,
 * the composer and change flags, and looks up the comment at that index. It then builds or reuses
 * five click callbacks that tie the row's actions to that comment, the chapter, the shared comment
 * state and the item position. It passes them to the comment item and draws a divider below it.
 * The remembered slots are read in a fixed order, so that order must stay the same on every
 * composition.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;

public final class CommentItemContent implements BookGroupListener {
   public final List comments;
   public final Function22 onCommentAction;
   public final Chapter chapter;
   public final Function3 onChapterAction;
   public final Function3 onReplyAction;
   public final Function22 onReportAction;
   public final CommentState commentState;
   public final SuspendFunction1 onDismiss;
   public final int position;

   public CommentItemContent(List comments, Function22 onCommentAction, Chapter chapter, Function3 onChapterAction, Function3 onReplyAction, Function22 onReportAction, CommentState commentState, SuspendFunction1 onDismiss, int position) {
      this.comments = comments;
      this.onCommentAction = onCommentAction;
      this.chapter = chapter;
      this.onChapterAction = onChapterAction;
      this.onReplyAction = onReplyAction;
      this.onReportAction = onReportAction;
      this.commentState = commentState;
      this.onDismiss = onDismiss;
      this.position = position;
   }

   @Override
   public final Object m(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ScopeHolder3 scope = (ScopeHolder3)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      int flags;
      // Bits 1–2 describe the scope argument. When the caller leaves them unknown, they are set to
      // 4 if the scope changed, or 2 if it is unchanged.
      if ((changed & 6) == 0) {
         flags = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // Bits 4–5 hold the same kind of information for the index: 32 for changed, 16 for
      // unchanged.
      if ((changed & 48) == 0) {
         flags |= composer.changedInt(index) ? 32 : 16;
      }

      // When the masked flags equal 146, the "unchanged" codes 2 and 16 plus a caller bit, the
      // composer may skip the body and keep the previous output.
      if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         Comment comment = (Comment)this.comments.get(index);
         // This group key must be paired with the endGroup call after the divider.
         composer.startReplaceGroup(2058422167);
         // Each callback is remembered and only rebuilt when one of its captured values changes.
         Function22 commentAction = this.onCommentAction;
         boolean commentActionChanged = composer.changed(commentAction) | composer.changed(comment);
         Object commentCallback = composer.rememberedValue();
         // The sentinel marks a slot that has never been filled, as on first composition, so a
         // callback is always created at least once.
         ColorDefaults empty = ComposerSentinel.EMPTY;
         if (commentActionChanged || commentCallback == empty) {
            commentCallback = new CapturingLambda(8, commentAction, comment);
            composer.updateRememberedValue(commentCallback);
         }

         SuspendFunction1 onCommentClick = (SuspendFunction1)commentCallback;
         Chapter currentChapter = this.chapter;
         boolean chapterChanged = composer.changed(currentChapter);
         Function3 chapterAction = this.onChapterAction;
         // Non-short-circuit | makes every changed() call run. Each call compares against and
         // records its own slot, so skipping one would misalign later slots.
         boolean chapterActionChanged = chapterChanged | composer.changed(chapterAction) | composer.changed(comment);
         Function3 replyAction = this.onReplyAction;
         boolean replyActionChanged = chapterActionChanged | composer.changed(replyAction);
         Object chapterCallback = composer.rememberedValue();
         if (replyActionChanged || chapterCallback == empty) {
            chapterCallback = new ChapterActionLambda(currentChapter, chapterAction, comment, replyAction);
            composer.updateRememberedValue(chapterCallback);
         }

         Function0 onChapterClick = (Function0)chapterCallback;
         Function22 reportAction = this.onReportAction;
         boolean reportActionChanged = composer.changed(reportAction);
         CommentState state = this.commentState;
         boolean reportChanged = reportActionChanged | composer.changed(state) | composer.changed(comment);
         Object reportCallback = composer.rememberedValue();
         if (reportChanged || reportCallback == empty) {
            reportCallback = new ReportActionLambda(reportAction, state, comment, 1);
            composer.updateRememberedValue(reportCallback);
         }

         Function0 onReportClick = (Function0)reportCallback;
         SuspendFunction1 dismiss = this.onDismiss;
         boolean dismissChanged = composer.changed(dismiss);
         int itemPosition = this.position;
         // This callback depends on the dismiss function, the position, the state and the comment.
         // If any of them differs, the callback is rebuilt.
         boolean firstPositionChanged = composer.changedInt(itemPosition) | dismissChanged | composer.changed(state) | composer.changed(comment);
         Object firstPositionCallback = composer.rememberedValue();
         if (firstPositionChanged || firstPositionCallback == empty) {
            // The trailing 0 and 1 select two variants of the same lambda over identical captured
            // values. Each variant needs its own slot.
            CommentActionLambda lambda = new CommentActionLambda(dismiss, itemPosition, state, comment, 0);
            composer.updateRememberedValue(lambda);
            firstPositionCallback = lambda;
         }

         Function0 onFirstPositionAction = (Function0)firstPositionCallback;
         boolean secondPositionChanged = composer.changed(dismiss) | composer.changedInt(itemPosition) | composer.changed(state) | composer.changed(comment);
         Object secondPositionCallback = composer.rememberedValue();
         if (secondPositionChanged || secondPositionCallback == empty) {
            CommentActionLambda lambda = new CommentActionLambda(dismiss, itemPosition, state, comment, 1);
            composer.updateRememberedValue(lambda);
            secondPositionCallback = lambda;
         }

         CommentItemContentKt.commentItem(comment, onCommentClick, onChapterClick, onReportClick, onFirstPositionAction, (Function0)secondPositionCallback, composer, 0);
         // The divider fills the row's width below the comment. Its third argument is read from
         // the value current in the composition.
         FetchOrderFilter.horizontalDivider(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(ModifierDefaults2.DEFAULT, 1.0F), 1.0F), 0.0F, ((PlayerConfig)composer.consume(isSuspend.CURRENT)).reuseWindowUs, composer, 6, 2);
         composer.endGroup(false);
      } else {
         // Skipping reuses everything emitted for this row last time.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
