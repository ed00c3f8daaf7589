/*
 * Navigation directions that carry one url string to the gift-description destination: getActionId
 * names the navigation action and getArguments packs the url under the key "url". Equality,
 * hashing and toString depend only on url.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class GiftDescriptionAction implements NavDirections {
   public final String url;

   public GiftDescriptionAction(String url) {
      // Dereferences url so that a null argument fails here with a NullPointerException, which
      // keeps hashCode from failing later.
      url.getClass();
      this.url = url;
   }

   @Override
   public final int getActionId() {
      return R.id.action_gift_to_description;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GiftDescriptionAction)) {
         return false;
      } else {
         GiftDescriptionAction other = (GiftDescriptionAction)o;
         if (!java.util.Objects.equals(this.url, other.url)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The key "url" must match the argument name the destination reads.
      bundle.putString("url", this.url);
      return bundle;
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return "ActionGiftToDescription(url=" + this.url + ")";
   }
}
