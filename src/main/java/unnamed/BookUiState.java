/*
 * Holds one immutable snapshot of the book screen's state. That state covers the detail view,
 * quest, dialog, loading and error, the favorite and notice toggles, a pending chapter or volume,
 * the coin count, tab selection and the coupon popup. DEFAULT gives the starting snapshot.
 * copy$default derives a new snapshot from an existing one, taking each field from the source or
 * from its own argument according to a bit mask. equals, hashCode and toString cover all eighteen
 * instance fields in declaration order, so snapshots with equal fields compare equal and hash
 * alike.
 */
package unnamed;

import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.book.models.InfoDialogState;
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;

public final class BookUiState {
   /**
    * Dereferenced without a null check in hashCode, as are questView, infoDialogState,
    * loadingState, selectedTab and rawConfirmableCouponPopup, so none of these may be null.
    */
   public final BookDetailView bookDetailView;
   public final QuestView questView;
   /**
    * receivedGiftNotice and userCoin are plain ints, both 0 in DEFAULT, compared with != in
    * equals.
    */
   public final int receivedGiftNotice;
   public final InfoDialogState infoDialogState;
   /**
    * May be null, as in DEFAULT; so may shouldConsumeChapter, shouldConsumeVolume, infoText and
    * forceSelectTab, the fields that hashCode null-checks.
    */
   public final Throwable error;
   public final LoadingState loadingState;
   public final boolean currentFavorited;
   public final boolean currentEnabledNotice;
   public final boolean showFavoriteTooltip;
   public final Chapter shouldConsumeChapter;
   public final Volume shouldConsumeVolume;
   public final boolean hasNewChapter;
   public final String infoText;
   public final int userCoin;
   public final boolean initFlag;
   public final BookTab forceSelectTab;
   public final BookTab selectedTab;
   public final CouponPopupPayload rawConfirmableCouponPopup;
   /**
    * Starting snapshot: empty detail view, empty quest, no dialog, no error, INITIALIZED loading,
    * all four boolean toggles false, zero gifts and coins, initFlag true, no forced tab and the
    * CHAPTER tab selected.
    */
   public static final BookUiState DEFAULT = new BookUiState(
           BookDetailView.Companion.getEMPTY(),
           (QuestView)QuestView.Empty.INSTANCE,
           0,
           InfoDialogState.NONE,
           (Throwable)null,
           LoadingState.INITIALIZED,
           false,
           false,
           false,
           (Chapter)null,
           (Volume)null,
           false,
           (String)null,
           0,
           true,
          (BookTab)null,
          BookTab.CHAPTER,
           EmptyCouponPopupPayload.INSTANCE
   );

   /**
    * Stores each argument as given with no checks, so callers must keep the non-null rule noted on
    * bookDetailView.
    */
   public BookUiState(BookDetailView bookDetailView, QuestView questView, int receivedGiftNotice, InfoDialogState infoDialogState, Throwable error, LoadingState loadingState, boolean currentFavorited, boolean currentEnabledNotice, boolean showFavoriteTooltip, Chapter shouldConsumeChapter, Volume shouldConsumeVolume, boolean hasNewChapter, String infoText, int userCoin, boolean initFlag, BookTab forceSelectTab, BookTab selectedTab, CouponPopupPayload rawConfirmableCouponPopup) {
      super();
      this.bookDetailView = bookDetailView;
      this.questView = questView;
      this.receivedGiftNotice = receivedGiftNotice;
      this.infoDialogState = infoDialogState;
      this.error = error;
      this.loadingState = loadingState;
      this.currentFavorited = currentFavorited;
      this.currentEnabledNotice = currentEnabledNotice;
      this.showFavoriteTooltip = showFavoriteTooltip;
      this.shouldConsumeChapter = shouldConsumeChapter;
      this.shouldConsumeVolume = shouldConsumeVolume;
      this.hasNewChapter = hasNewChapter;
      this.infoText = infoText;
      this.userCoin = userCoin;
      this.initFlag = initFlag;
      this.forceSelectTab = forceSelectTab;
      this.selectedTab = selectedTab;
      this.rawConfirmableCouponPopup = rawConfirmableCouponPopup;
   }

   /**
    * Each mask bit, from 1 for bookDetailView up to 131072 for rawConfirmableCouponPopup in
    * declaration order, means take that field from source and ignore the argument; a clear bit
    * uses the argument. To change only userCoin, pass mask 253951, which is all eighteen bits
    * (262143) minus the userCoin bit 8192.
    */
   public static BookUiState copy$default(BookUiState source, BookDetailView bookDetailView, QuestView questView, int receivedGiftNotice, InfoDialogState infoDialogState, Throwable error, LoadingState loadingState, boolean currentFavorited, boolean currentEnabledNotice, boolean showFavoriteTooltip, Chapter shouldConsumeChapter, Volume shouldConsumeVolume, boolean hasNewChapter, String infoText, int userCoin, BookTab forceSelectTab, BookTab selectedTab, CouponPopupPayload rawConfirmableCouponPopup, int mask) {
      if ((mask & 1) != 0) {
         bookDetailView = source.bookDetailView;
      }

      if ((mask & 2) != 0) {
         questView = source.questView;
      }

      if ((mask & 4) != 0) {
         receivedGiftNotice = source.receivedGiftNotice;
      }

      if ((mask & 8) != 0) {
         infoDialogState = source.infoDialogState;
      }

      if ((mask & 16) != 0) {
         error = source.error;
      }

      if ((mask & 32) != 0) {
         loadingState = source.loadingState;
      }

      if ((mask & 64) != 0) {
         currentFavorited = source.currentFavorited;
      }

      if ((mask & 128) != 0) {
         currentEnabledNotice = source.currentEnabledNotice;
      }

      if ((mask & 256) != 0) {
         showFavoriteTooltip = source.showFavoriteTooltip;
      }

      if ((mask & 512) != 0) {
         shouldConsumeChapter = source.shouldConsumeChapter;
      }

      if ((mask & 1024) != 0) {
         shouldConsumeVolume = source.shouldConsumeVolume;
      }

      if ((mask & 2048) != 0) {
         hasNewChapter = source.hasNewChapter;
      }

      if ((mask & 4096) != 0) {
         infoText = source.infoText;
      }

      if ((mask & 8192) != 0) {
         userCoin = source.userCoin;
      }

      // initFlag has no parameter: without its mask bit it becomes false
      boolean initFlag = false;
      if ((mask & 16384) != 0) {
         initFlag = source.initFlag;
      }

      if ((mask & 32768) != 0) {
         forceSelectTab = source.forceSelectTab;
      }

      if ((mask & 65536) != 0) {
         selectedTab = source.selectedTab;
      }

      if ((mask & 131072) != 0) {
         rawConfirmableCouponPopup = source.rawConfirmableCouponPopup;
      }

      // A new object is built every time, even with every bit set, so the result equals source but
      // is a different reference.
      return new BookUiState(bookDetailView, questView, receivedGiftNotice, infoDialogState, error, loadingState, currentFavorited, currentEnabledNotice, showFavoriteTooltip, shouldConsumeChapter, shouldConsumeVolume, hasNewChapter, infoText, userCoin, initFlag, forceSelectTab, selectedTab, rawConfirmableCouponPopup);
   }

   @Override
   public final String toString() {
      // A field added to the class must also be added here, in hashCode and equals, in the
      // constructor, and in copy$default with the next mask bit, 262144.
      return "BookUiState(bookDetailView=" + this.bookDetailView + ", questView=" + this.questView + ", receivedGiftNotice=" + this.receivedGiftNotice + ", infoDialogState=" + this.infoDialogState + ", error=" + this.error + ", loadingState=" + this.loadingState + ", currentFavorited=" + this.currentFavorited + ", currentEnabledNotice=" + this.currentEnabledNotice + ", showFavoriteTooltip=" + this.showFavoriteTooltip + ", shouldConsumeChapter=" + this.shouldConsumeChapter + ", shouldConsumeVolume=" + this.shouldConsumeVolume + ", hasNewChapter=" + this.hasNewChapter + ", infoText=" + this.infoText + ", userCoin=" + this.userCoin + ", initFlag=" + this.initFlag + ", forceSelectTab=" + this.forceSelectTab + ", selectedTab=" + this.selectedTab + ", rawConfirmableCouponPopup=" + this.rawConfirmableCouponPopup + ')';
   }

   @Override
   public final int hashCode() {
      // Folds fields in declaration order as result = (result + h) * 31, with no multiply after
      // the last field, so reordering the fields changes every hash value.
      int result = this.bookDetailView.hashCode() * 31;
      result = (this.questView.hashCode() + result) * 31;
      // Int and boolean fields are folded in the same way, with the same multiplier, 31.
      result = (result + Integer.hashCode(this.receivedGiftNotice)) * 31;
      result = (this.infoDialogState.hashCode() + result) * 31;
      // Nullable fields are read into a local before the null test and folded as 0 when null.
      Throwable error = this.error;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      result = (this.loadingState.hashCode() + result) * 31;
      result = HashUtil.combineBoolean(this.currentFavorited, result, 31);
      result = HashUtil.combineBoolean(this.currentEnabledNotice, result, 31);
      result = HashUtil.combineBoolean(this.showFavoriteTooltip, result, 31);
      Chapter chapter = this.shouldConsumeChapter;
      result = (result + (chapter == null ? 0 : chapter.hashCode())) * 31;
      Volume volume = this.shouldConsumeVolume;
      result = (result + (volume == null ? 0 : volume.hashCode())) * 31;
      result = HashUtil.combineBoolean(this.hasNewChapter, result, 31);
      String text = this.infoText;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      result = (result + Integer.hashCode(this.userCoin)) * 31;
      result = HashUtil.combineBoolean(this.initFlag, result, 31);
      BookTab tab = this.forceSelectTab;
      result = (result + (tab != null ? tab.hashCode() : 0)) * 31;
      result = (this.selectedTab.hashCode() + result) * 31;
      return this.rawConfirmableCouponPopup.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      // Reference equality short-circuits; anything that is not a BookUiState, including null, is
      // unequal.
      if (this == other) {
         return true;
      } else if (!(other instanceof BookUiState)) {
         return false;
      } else {
         BookUiState state = (BookUiState)other;
         // Object fields go through Objects.equals; infoDialogState, loadingState and both tab fields
         // are compared with ==.
         if (!Objects.equals(this.bookDetailView, state.bookDetailView)) {
            return false;
         } else if (!Objects.equals(this.questView, state.questView)) {
            return false;
         } else if (this.receivedGiftNotice != state.receivedGiftNotice) {
            return false;
         } else if (this.infoDialogState != state.infoDialogState) {
            return false;
         } else if (!Objects.equals(this.error, state.error)) {
            return false;
         } else if (this.loadingState != state.loadingState) {
            return false;
         } else if (this.currentFavorited != state.currentFavorited) {
            return false;
         } else if (this.currentEnabledNotice != state.currentEnabledNotice) {
            return false;
         } else if (this.showFavoriteTooltip != state.showFavoriteTooltip) {
            return false;
         } else if (!Objects.equals(this.shouldConsumeChapter, state.shouldConsumeChapter)) {
            return false;
         } else if (!Objects.equals(this.shouldConsumeVolume, state.shouldConsumeVolume)) {
            return false;
         } else if (this.hasNewChapter != state.hasNewChapter) {
            return false;
         } else if (!Objects.equals(this.infoText, state.infoText)) {
            return false;
         } else if (this.userCoin != state.userCoin) {
            return false;
         } else if (this.initFlag != state.initFlag) {
            // initFlag takes part in equality, so a copy made without bit 16384 differs from a
            // source whose initFlag is true.
            return false;
         } else if (this.forceSelectTab != state.forceSelectTab) {
            return false;
         } else if (this.selectedTab != state.selectedTab) {
            return false;
         } else {
            // Reached only when all seventeen earlier fields match; the coupon payload then
            // decides the result.
            return Objects.equals(this.rawConfirmableCouponPopup, state.rawConfirmableCouponPopup);
         }
      }
   }
}
