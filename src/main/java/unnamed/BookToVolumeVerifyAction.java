/*
 * Describes one navigation to the book-to-volume verify dialog. It carries a book id, parallel
 * arrays of volume ids and prices, and a flag limiting payment to app points. The navigation
 * component reads the action id and the argument bundle, and the remaining methods give the action
 * value-style equality, hashing and a readable form.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;

public final class BookToVolumeVerifyAction implements NavDirections {
   public final int bookId;
   public final int[] volumeIds;
   public final int[] prices;
   public final boolean appPointOnly;

   public BookToVolumeVerifyAction(int bookId, int[] volumeIds, int[] prices, boolean appPointOnly) {
      this.bookId = bookId;
      this.volumeIds = volumeIds;
      this.prices = prices;
      this.appPointOnly = appPointOnly;
   }

   @Override
   public final int getActionId() {
      // Navigation uses this id to find the destination transition in the graph.
      return R.id.action_bookToVolumeVerifyDialog;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof BookToVolumeVerifyAction) {
         BookToVolumeVerifyAction action = (BookToVolumeVerifyAction)other;
         return this.bookId == action.bookId && this.volumeIds.equals(action.volumeIds) && this.prices.equals(action.prices) && this.appPointOnly == action.appPointOnly;
      } else {
         return false;
      }
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The destination reads these bundle keys. The flag is stored as "isAppPointOnly", not under
      // its field name.
      bundle.putInt("bookId", this.bookId);
      bundle.putIntArray("volumeIds", this.volumeIds);
      bundle.putIntArray("prices", this.prices);
      bundle.putBoolean("isAppPointOnly", this.appPointOnly);
      return bundle;
   }

   @Override
   public final int hashCode() {
      // For example, with bookId 7 the value is ((7*31 + hash(volumeIds))*31 + hash(prices))*31 +
      // hash(flag). Array hashes depend on their contents.
      return Boolean.hashCode(this.appPointOnly)
         + (((Integer.hashCode(this.bookId) * 31 + Arrays.hashCode(this.volumeIds)) * 31 + Arrays.hashCode(this.prices)) * 31);
   }

   @Override
   public final String toString() {
      int id = this.bookId;
      String volumes = Arrays.toString(this.volumeIds);
      String priceList = Arrays.toString(this.prices);
      boolean pointOnly = this.appPointOnly;
      // The label uses the action's navigation name rather than the class name.
      StringBuilder builder = new StringBuilder("ActionBookToVolumeVerifyDialog(bookId=");
      builder.append(id);
      builder.append(", volumeIds=");
      builder.append(volumes);
      builder.append(", prices=");
      builder.append(priceList);
      builder.append(", isAppPointOnly=");
      builder.append(pointOnly);
      builder.append(")");
      return builder.toString();
   }
}
