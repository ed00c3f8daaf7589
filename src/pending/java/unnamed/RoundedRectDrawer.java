/*
 * Draws a rounded rectangle whose corner radius is half its smaller side, placed at offsetX and
 * vertically centred on offsetY. A uniform shape uses a direct round-rect draw stretched by
 * widthFactor. Otherwise a path is built and drawn under a temporary translation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RoundedRectDrawer implements Callback0 {
   public final long size;
   public final int widthFactor;
   public final Canvas canvas;
   public final Paint paint;
   public final int offsetX;
   public final float offsetY;

   public RoundedRectDrawer(DrawerHost host, long size, int widthFactor, Canvas canvas, Paint paint, int offsetX, float offsetY) {
      this.size = size;
      this.widthFactor = widthFactor;
      this.canvas = canvas;
      this.paint = paint;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   @Override
   public final Object invoke() {
      long size = this.size;
      // E.g. a 40 by 20 size gives radius 10, so the short ends become full semicircles.
      float radius = SizeMath.minDimension(size) / 2.0F;
      // Both corner radius components packed into one long
      long cornerRadius = (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
      FloatBounds bounds = RectMath.fromOffsetAndSize(0L, size);
      RoundRectBounds roundRect = new RoundRectBounds(
              bounds.left,
              bounds.top,
              bounds.right,
              bounds.bottom,
              cornerRadius,
              cornerRadius,
              cornerRadius,
              cornerRadius
      );
      new LazyDataHolder(roundRect);
      float left = this.offsetX;
      Canvas canvas = this.canvas;
      Paint paint = this.paint;
      float centerY = this.offsetY;
      if (!ShelfHelpers.isUniform(roundRect)) {
         PathWrapper pathWrapper = PathUtils.newPath();
         PathWrapper.addRoundRect(pathWrapper, roundRect);
         canvas.save();
         // save and restore keep this translation from carrying over into later drawing on the
         // shared canvas.
         canvas.translate(left, centerY - roundRect.height() / 2.0F);
         canvas.drawPath(pathWrapper.path, paint);
         canvas.restore();
      } else {
         // The radius is read back from the high 32 bits of the packed value.
         float corner = Float.intBitsToFloat((int)(cornerRadius >> 32));
         // With height 20 and offsetY 50, the top is 40 and the bottom 60; the right edge is
         // offsetX plus width times widthFactor, so a width of 40 with factor 2 ends 80 past
         // offsetX.
         float top = centerY - roundRect.height() / 2.0F;
         float widthScale = this.widthFactor;
         canvas.drawRoundRect(
               left,
               top,
               roundRect.width() * widthScale + left,
               roundRect.height() / 2.0F + centerY,
               corner,
               corner,
               paint
         );
      }

      return Unit.INSTANCE;
   }
}
