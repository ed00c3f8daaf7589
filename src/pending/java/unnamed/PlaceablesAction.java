/*
 * Placement lambda that places every stored placeable at offset (0, 0) in the layout scope passed
 * to invoke. kind chooses which placement call is used, and every path returns the unit result.
 */
package unnamed;

import java.util.ArrayList;

public final class PlaceablesAction extends LambdaBase implements SingleArgFunction {
   public final int kind;
   public final ArrayList placeables;

   public PlaceablesAction(int var1, ArrayList var2) {
      super(1);
      this.kind = var1;
      this.placeables = var2;
   }

   @Override
   public final Object invoke(Object var1) {
      int kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      ArrayList placeables = this.placeables;
      // Kinds 0 and 1 both place RTL-aware in list order, kind 2 uses placeXY, and any other kind
      // places RTL-aware with a layer.
      switch (kind) {
         case 0: {
            // The argument must be a ComposeLayoutScope and each element a LayoutParam, or these
            // casts throw ClassCastException.
            ComposeLayoutScope scope = (ComposeLayoutScope)var1;
            int size = placeables.size();
            for (int i = 0; i < size; i++) {
               ComposeLayoutScope.placeRtlAware(scope, (LayoutParam)placeables.get(i), 0, 0);
            }
            return unit;
         }
         case 1: {
            ComposeLayoutScope scope = (ComposeLayoutScope)var1;
            // An empty list gives lastIndex -1, so nothing is placed; otherwise the loop exits
            // after placing the last item, so three placeables visit 0, 1 and 2.
            int lastIndex = placeables.size() - 1;
            if (lastIndex >= 0) {
               int index = 0;
               while (true) {
                  ComposeLayoutScope.placeRtlAware(scope, (LayoutParam)placeables.get(index), 0, 0);
                  if (index == lastIndex) {
                     return unit;
                  }
                  index++;
               }
            }
            return unit;
         }
         case 2: {
            ComposeLayoutScope scope = (ComposeLayoutScope)var1;
            int size = placeables.size();
            for (int i = 0; i < size; i++) {
               ComposeLayoutScope.placeXY(scope, (LayoutParam)placeables.get(i), 0, 0);
            }
            return unit;
         }
         default: {
            ComposeLayoutScope scope = (ComposeLayoutScope)var1;
            int size = placeables.size();
            for (int i = 0; i < size; i++) {
               ComposeLayoutScope.placeRtlAwareWithLayer(scope, (LayoutParam)placeables.get(i), 0, 0);
            }
            return unit;
         }
      }
   }
}
