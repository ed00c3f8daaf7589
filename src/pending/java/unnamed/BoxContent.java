/*
 * Turns a two-argument call into drawing a separator. invoke uses the first argument as the
 * composer and forwards the stored modifier, width and color.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class BoxContent implements BinaryFunction {
   public final Modifier modifier;
   public final float width;
   public final long color;

   public BoxContent(Modifier modifier, float size, long color, int flags) {
      this.modifier = modifier;
      this.width = size;
      this.color = color;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      ComposerHandle composer = (ComposerHandle) o;
      ((Integer) o1).getClass();
      // Before this, the second argument must be a non-null Integer, or the cast or the getClass
      // call throws.
      int changed = ChangedFlags.update(7);
      Separators.Separator(this.modifier, this.width, this.color, composer, changed);
      return UnitValue.INSTANCE;
   }
}
