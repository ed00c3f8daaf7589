/*
 * Holds one immutable snapshot of a screen state: the books view, the current page count, a
 * new-chapter flag, an optional error and a loading state. copy$default makes new snapshots by
 * taking each field either from an existing state or from its arguments, according to a bit mask.
 * The short constructor fills in defaults in the same way. equals and hashCode cover all five
 * fields.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.MyAdditionalBooksView;

public final class MyAdditionalUiState {
   /**
    * 31 has bits 1 and 16 set, so both null arguments are replaced: the view becomes the EMPTY
    * view and the loading state becomes INITIALIZED, with page count 1.
    */
   public static final MyAdditionalUiState DEFAULT = new MyAdditionalUiState(null, null, 31);
   public final MyAdditionalBooksView myAdditionalBooksView;
   public final int currentPageCount;
   public final boolean hasNewChapter;
   public final Throwable error;
   public final LoadingState loadingState;

   public MyAdditionalUiState(MyAdditionalBooksView myAdditionalBooksView, int currentPageCount, boolean hasNewChapter, Throwable error, LoadingState loadingState) {
      // The getClass calls act as null checks: a null view or loading state throws
      // NullPointerException here, while error may be null.
      myAdditionalBooksView.getClass();
      loadingState.getClass();
      this.myAdditionalBooksView = myAdditionalBooksView;
      this.currentPageCount = currentPageCount;
      this.hasNewChapter = hasNewChapter;
      this.error = error;
      this.loadingState = loadingState;
   }

   // Bits of mask select the defaults: 1 = empty view, 16 = initialized loading state.
   public MyAdditionalUiState(MyAdditionalBooksView myAdditionalBooksView, LoadingState loadingState, int mask) {
      // Page count 1, no new chapter and no error are fixed here whatever the mask. A clear bit
      // passes the given argument through, and that argument must then be non-null.
      this((mask & 1) != 0 ? MyAdditionalBooksView.Companion.getEMPTY() : myAdditionalBooksView, 1, false, null,
         (mask & 0x10) != 0 ? LoadingState.INITIALIZED : loadingState);
   }

   public static MyAdditionalUiState copy$default(MyAdditionalUiState state, MyAdditionalBooksView myAdditionalBooksView, int currentPageCount,
      boolean hasNewChapter, Throwable error, LoadingState loadingState, int mask) {
      // A set bit keeps the old state's field and a clear bit takes the argument. For example,
      // mask 0x1B (1+2+8+16) replaces only hasNewChapter.
      MyAdditionalBooksView newView = (mask & 1) != 0 ? state.myAdditionalBooksView : myAdditionalBooksView;
      int newPageCount = (mask & 2) != 0 ? state.currentPageCount : currentPageCount;
      boolean newHasNewChapter = (mask & 4) != 0 ? state.hasNewChapter : hasNewChapter;
      Throwable newError = (mask & 8) != 0 ? state.error : error;
      LoadingState newLoadingState = (mask & 0x10) != 0 ? state.loadingState : loadingState;
      state.getClass();
      newView.getClass();
      newLoadingState.getClass();
      return new MyAdditionalUiState(newView, newPageCount, newHasNewChapter, newError, newLoadingState);
   }

   @Override
   public final String toString() {
      return "MyAdditionalUiState(myAdditionalBooksView=" + this.myAdditionalBooksView + ", currentPageCount=" + this.currentPageCount
         + ", hasNewChapter=" + this.hasNewChapter + ", error=" + this.error + ", loadingState=" + this.loadingState + ")";
   }

   @Override
   public final int hashCode() {
      int hash = this.myAdditionalBooksView.hashCode() * 31;
      int withPageCount = (hash + Integer.hashCode(this.currentPageCount)) * 31;
      int withNewChapter = HashUtil.combineBoolean(this.hasNewChapter, withPageCount, 31);
      Throwable error = this.error;
      int withError = (withNewChapter + (error == null ? 0 : error.hashCode())) * 31;
      // The loading state is added last, without a final multiply by 31.
      return this.loadingState.hashCode() + withError;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MyAdditionalUiState)) {
         return false;
      }
      MyAdditionalUiState other = (MyAdditionalUiState) o;
      if (!java.util.Objects.equals(this.myAdditionalBooksView, other.myAdditionalBooksView)) {
         return false;
      }
      if (this.currentPageCount != other.currentPageCount) {
         return false;
      }
      if (this.hasNewChapter != other.hasNewChapter) {
         return false;
      }
      if (!java.util.Objects.equals(this.error, other.error)) {
         return false;
      }
      return this.loadingState == other.loadingState;
   }
}
