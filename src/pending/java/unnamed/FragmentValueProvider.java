/*
 * Supplier bound to a fragment and a selector index. Each provide call reads afresh from the
 * fragment's required host: its store for 0, creation extras for 1 or factory for 2.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagFragment;

public final class FragmentValueProvider extends BaseLambda implements ValueSupplier {
   public final int index;
   public final SkyflagFragment fragment;

   public FragmentValueProvider(SkyflagFragment fragment, int index) {
      super(0);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object provide() {
      Object result;
      switch (this.index) {
      case 0:
         result = this.fragment.requireHost().getStore();
         break;
      case 1:
         result = this.fragment.requireHost().getCreationExtras();
         break;
      case 2:
         result = this.fragment.requireHost().getFactory();
         break;
      default:
         // Any index other than 0, 1 or 2, negative ones included, returns the fragment itself.
         result = this.fragment;
      }

      return result;
   }
}
