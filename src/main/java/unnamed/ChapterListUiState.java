/*
 * Immutable snapshot of a chapter list screen's state: the list view, quest view, reverse-order
 * flag, a chapter waiting to be consumed, the number of loaded pages and a loading state. EMPTY is
 * the starting value. copy$default derives a new snapshot from an old one by replacing chosen
 * fields. equals, hashCode and toString each cover all six fields, so two snapshots with the same
 * content compare equal and hash alike.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ChapterListView;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import java.util.Objects;

public final class ChapterListUiState {
   /**
    * Starting state built in the static block: empty list and quest views, not reversed, no
    * chapter to consume, zero pages and INITIALIZED loading.
    */
   public static final ChapterListUiState EMPTY;
   public final ChapterListView chapterListView;
   public final QuestView questView;
   public final boolean isReverse;
   /**
    * Nullable; the constructor checks the list view, quest view and loading state for null but not
    * this field.
    */
   public final Chapter shouldConsumeChapter;
   public final int loadedPageCount;
   public final LoadingState loadingState;

   static {
      ChapterListView emptyView = ChapterListView.Companion.getEMPTY();
      QuestView.Empty emptyQuest = QuestView.Empty.INSTANCE;
      EMPTY = new ChapterListUiState(emptyView, emptyQuest, false, null, 0, LoadingState.INITIALIZED);
   }

   public ChapterListUiState(ChapterListView chapterListView, QuestView questView, boolean isReverse, Chapter shouldConsumeChapter, int loadedPageCount, LoadingState loadingState) {
      // Each getClass call throws NullPointerException when its argument is null, so a snapshot
      // never holds a null list view, quest view or loading state.
      chapterListView.getClass();
      questView.getClass();
      loadingState.getClass();
      this.chapterListView = chapterListView;
      this.questView = questView;
      this.isReverse = isReverse;
      this.shouldConsumeChapter = shouldConsumeChapter;
      this.loadedPageCount = loadedPageCount;
      this.loadingState = loadingState;
   }

   // Bits of mask select which values are taken from state instead of the arguments.
   public static ChapterListUiState copy$default(ChapterListUiState state, ChapterListView chapterListView, QuestView questView, boolean isReverse, Chapter shouldConsumeChapter, int loadedPageCount, LoadingState loadingState, int mask) {
      // Bit 1 keeps chapterListView, 2 questView, 4 isReverse, 8 shouldConsumeChapter, 16
      // loadedPageCount and 32 loadingState; for example mask 60 (4+8+16+32) takes only the two
      // views from the arguments and the rest from state.
      if ((mask & 1) != 0) {
         chapterListView = state.chapterListView;
      }

      if ((mask & 2) != 0) {
         questView = state.questView;
      }

      if ((mask & 4) != 0) {
         isReverse = state.isReverse;
      }

      if ((mask & 8) != 0) {
         shouldConsumeChapter = state.shouldConsumeChapter;
      }

      if ((mask & 16) != 0) {
         loadedPageCount = state.loadedPageCount;
      }

      if ((mask & 32) != 0) {
         loadingState = state.loadingState;
      }

      // The null checks run after the mask is applied, so a null argument is accepted when its bit
      // makes state's value replace it.
      state.getClass();
      chapterListView.getClass();
      questView.getClass();
      loadingState.getClass();
      return new ChapterListUiState(chapterListView, questView, isReverse, shouldConsumeChapter, loadedPageCount, loadingState);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof ChapterListUiState)) {
         result = false;
      } else {
         ChapterListUiState state = (ChapterListUiState)other;
         // Object fields go through Objects.equals, which treats two nulls as equal, while
         // loadingState further down is compared by reference rather than with equals.
         if (!Objects.equals(this.chapterListView, state.chapterListView)) {
            result = false;
         } else if (!Objects.equals(this.questView, state.questView)) {
            result = false;
         } else if (this.isReverse != state.isReverse) {
            result = false;
         } else if (!Objects.equals(this.shouldConsumeChapter, state.shouldConsumeChapter)) {
            result = false;
         } else if (this.loadedPageCount != state.loadedPageCount) {
            result = false;
         } else if (this.loadingState != state.loadingState) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int result = this.chapterListView.hashCode() * 31;
      int questHash = this.questView.hashCode();
      result = (result + questHash) * 31;
      boolean isReverse = this.isReverse;
      result = HashUtil.combineBoolean(isReverse, result, 31);
      Chapter chapter = this.shouldConsumeChapter;
      // A null chapter adds nothing to the hash, matching equals, which treats two null chapters
      // as equal.
      if (chapter != null) {
         result += chapter.hashCode();
      }

      int loadedPageCount = this.loadedPageCount;
      // Each field is folded in by multiplying the running value by 31 before adding the next
      // hash, so the same values placed in different fields give different results.
      result = (Integer.hashCode(loadedPageCount) + result * 31) * 31;
      return this.loadingState.hashCode() + result;
   }

   @Override
   public final String toString() {
      return new StringBuilder().append("ChapterListUiState(chapterListView=").append(this.chapterListView).append(", questView=").append(this.questView).append(", isReverse=").append(this.isReverse).append(", shouldConsumeChapter=").append(this.shouldConsumeChapter).append(", loadedPageCount=").append(this.loadedPageCount).append(", loadingState=").append(this.loadingState).append(')').toString();
   }
}
