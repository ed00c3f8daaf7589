/*
 * Turns a two-argument call into painting the stored Icon with the stored IconPainter, using the
 * first argument as the composer.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconContent implements BinaryFunction {
   public final int kind;
   public final IconPainter painter;
   public final Icon icon;

   public IconContent(IconPainter painter, Icon icon, int flags, int kind) {
      this.kind = kind;
      this.painter = painter;
      this.icon = icon;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      Icon icon = this.icon;
      IconPainter painter = this.painter;
      ComposerHandle composer = (ComposerHandle) o;
      ((Integer) o1).getClass();
      // Both branches make the same paint call, so every kind gives the same result, and Unit is
      // returned.
      switch (kind) {
         case 0:
            painter.paint(icon, composer, ChangedFlags.update(49));
            return unit;
         default:
            painter.paint(icon, composer, ChangedFlags.update(49));
            return unit;
      }
   }
}
