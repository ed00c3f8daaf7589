/*
 * Holds one immutable snapshot of a bulk-order screen's state: the chapter list, quest and
 * purchase-verify views, a reverse flag, the count of loaded pages, the loading state and two
 * boolean flags. A change is made by building a new instance, usually through copy$default, which
 * takes every value from an existing state except those whose mask bit is clear. equals and
 * hashCode give value semantics over all eight fields, and DEFAULT is the empty starting state.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.ChapterListView;
import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import java.util.Objects;

/**
 * Every field is final, so updating the screen always means creating another instance through the
 * constructor or copy$default.
 */
public final class BulkOrderUiState {
   public final ChapterListView chapterListView;
   public final QuestView questView;
   public final ChapterPurchaseVerifyView purchaseVerifyView;
   public final boolean isReverse;
   /**
    * The constructor accepts any int here, negative included; DEFAULT starts it at 0.
    */
   public final int loadedPageCount;
   public final LoadingState loadingState;
   public final boolean isOpenConfirmDialog;
   public final boolean isAppPointOnly;
   public static final BulkOrderUiState DEFAULT;

   public BulkOrderUiState(ChapterListView chapterListView, QuestView questView, ChapterPurchaseVerifyView purchaseVerifyView, boolean isReverse, int loadedPageCount, LoadingState loadingState, boolean isOpenConfirmDialog, boolean isAppPointOnly) {
      super();
      this.chapterListView = chapterListView;
      this.questView = questView;
      this.purchaseVerifyView = purchaseVerifyView;
      this.isReverse = isReverse;
      this.loadedPageCount = loadedPageCount;
      this.loadingState = loadingState;
      this.isOpenConfirmDialog = isOpenConfirmDialog;
      this.isAppPointOnly = isAppPointOnly;
   }

   // each set bit in mask keeps the corresponding value of the given state
   public static BulkOrderUiState copy$default(BulkOrderUiState state, ChapterListView chapterListView, QuestView questView, ChapterPurchaseVerifyView purchaseVerifyView, boolean isReverse, int loadedPageCount, LoadingState loadingState, boolean isOpenConfirmDialog, boolean isAppPointOnly, int mask) {
      // Bits 1 to 128 map to the eight parameters in declaration order. For example, mask 239 has
      // every bit set except 16, so all values come from state except loadedPageCount, which is
      // taken from the argument.
      if ((mask & 1) != 0) {
         chapterListView = state.chapterListView;
      }

      if ((mask & 2) != 0) {
         questView = state.questView;
      }

      if ((mask & 4) != 0) {
         purchaseVerifyView = state.purchaseVerifyView;
      }

      if ((mask & 8) != 0) {
         isReverse = state.isReverse;
      }

      if ((mask & 16) != 0) {
         loadedPageCount = state.loadedPageCount;
      }

      if ((mask & 32) != 0) {
         loadingState = state.loadingState;
      }

      if ((mask & 64) != 0) {
         isOpenConfirmDialog = state.isOpenConfirmDialog;
      }

      if ((mask & 128) != 0) {
         isAppPointOnly = state.isAppPointOnly;
      }

      // Kept and replaced values both go through the constructor, so even mask 255, which keeps
      // all eight, returns a new instance equal to state.
      return new BulkOrderUiState(chapterListView, questView, purchaseVerifyView, isReverse, loadedPageCount, loadingState, isOpenConfirmDialog, isAppPointOnly);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BulkOrderUiState)) {
         return false;
      } else {
         // Fields are checked in declaration order, and the first mismatch returns false without
         // looking at the rest.
         BulkOrderUiState state = (BulkOrderUiState)other;
         // Object fields go through Objects.equals. loadingState is compared by reference and primitives
         // with ==.
         if (!Objects.equals(this.chapterListView, state.chapterListView)) {
            return false;
         } else if (!Objects.equals(this.questView, state.questView)) {
            return false;
         } else if (!Objects.equals(this.purchaseVerifyView, state.purchaseVerifyView)) {
            return false;
         } else if (this.isReverse != state.isReverse) {
            return false;
         } else if (this.loadedPageCount != state.loadedPageCount) {
            return false;
         } else if (this.loadingState != state.loadingState) {
            return false;
         } else if (this.isOpenConfirmDialog != state.isOpenConfirmDialog) {
            return false;
         } else {
            return this.isAppPointOnly == state.isAppPointOnly;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded in the same order as in equals, multiplying the running value by 31
      // after each one except the last. Object fields are hashed by calling hashCode on them
      // directly.
      int result = this.chapterListView.hashCode() * 31;
      result = (this.questView.hashCode() + result) * 31;
      result = (this.purchaseVerifyView.hashCode() + result) * 31;
      // The two middle booleans go through HashUtil.combineBoolean with the running result and 31,
      // while the final flag is added with Boolean.hashCode.
      result = HashUtil.combineBoolean(this.isReverse, result, 31);
      result = (Integer.hashCode(this.loadedPageCount) + result) * 31;
      result = (this.loadingState.hashCode() + result) * 31;
      result = HashUtil.combineBoolean(this.isOpenConfirmDialog, result, 31);
      return Boolean.hashCode(this.isAppPointOnly) + result;
   }

   @Override
   public String toString() {
      // The purchase view appears under the label bulkOrderPurchaseVerifyView, not under its field
      // name.
      return "BulkOrderUiState(chapterListView=" + this.chapterListView + ", questView=" + this.questView + ", bulkOrderPurchaseVerifyView=" + this.purchaseVerifyView + ", isReverse=" + this.isReverse + ", loadedPageCount=" + this.loadedPageCount + ", loadingState=" + this.loadingState + ", isOpenConfirmDialog=" + this.isOpenConfirmDialog + ", isAppPointOnly=" + this.isAppPointOnly + ")";
   }

   static {
      // DEFAULT uses the empty views, page count 0, LoadingState.INITIALIZED and false for all
      // three flags.
      DEFAULT = new BulkOrderUiState(ChapterListView.Companion.getEMPTY(), QuestView.Empty.INSTANCE, ChapterPurchaseVerifyView.Companion.getEMPTY(), false, 0, LoadingState.INITIALIZED, false, false);
   }
}
