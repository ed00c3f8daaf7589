/*
 * Singleton DrawCanvas that refuses every operation: each overridden method, from transforms and
 * clipping to path building and drawing, throws UnsupportedOperationException. It satisfies the
 * interface wherever one is required, but any actual call on it fails.
 */
package unnamed;

public final class UnsupportedPathOps implements DrawCanvas {
   /**
    * Holds no state, so this one shared instance serves all callers.
    */
   public static final UnsupportedPathOps INSTANCE = new UnsupportedPathOps();

   @Override
   public final void translate(float dx, float dy) {
      // Throws before looking at its arguments, so even NaN or infinite offsets give
      // UnsupportedOperationException rather than any other error.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void rotate(float degrees) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawText(RectBounds textRef, CanvasPaint paint) {
      // A null text or paint still yields UnsupportedOperationException, not NullPointerException,
      // because no argument is dereferenced.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clipPath(PathWrapper clipPath, int clipOp) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void arcTo(float left, float top, float right, float bottom, float startAngleDegrees, float sweepAngleDegrees, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   /**
    * save and restore both fail, so no canvas state can be pushed or popped through this object.
    */
   @Override
   public final void save() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void restore() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void quadTo(float x1, float y1, float x2, float y2, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   /**
    * The matrix array is neither read nor length-checked.
    */
   @Override
   public final void concatMatrix(float[] matrix) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawPath(PathWrapper path, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawColor(float alpha, long color, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
      throw new UnsupportedOperationException();
   }

   /**
    * Path-building calls such as moveTo, quadTo, cubicTo, arcTo, close and rewind fail the same
    * way, so no path is ever built here.
    */
   @Override
   public final void moveTo(float x, float y) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void close() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawLine(long p1, long p2, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawImageRect(CanvasBitmap image, long srcOffset, long srcSize, long dstOffset, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawBitmap(CanvasBitmap bitmap, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void rewind() {
      throw new UnsupportedOperationException();
   }
}
