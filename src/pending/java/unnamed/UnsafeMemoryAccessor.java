/*
 * Raw field and array access through sun.misc.Unsafe. Floats and doubles travel as their int and
 * long bit patterns. Byte and boolean writes go through UnsafeUtil, which picks the Safe or Unsafe
 * variant by the IS_ANDROID flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final double getDouble(long l, Object obj) {
    return Double.longBitsToDouble(unsafe.getLong(obj, l));
  }

  @Override
  public final float getFloat(long l, Object obj) {
    return Float.intBitsToFloat(unsafe.getInt(obj, l));
  }

  @Override
  public final void putBoolean(Object obj, long l, boolean z) {
    if (UnsafeUtil.IS_ANDROID) { UnsafeUtil.putByteSafe(obj, l, z ? (byte) 1 : (byte) 0);
    } else { UnsafeUtil.putByteUnsafe(obj, l, z ? (byte) 1 : (byte) 0); } }

  @Override
  public final void putByte(Object obj, long l, byte b) {
    if (UnsafeUtil.IS_ANDROID) { UnsafeUtil.putByteSafe(obj, l, b);
    } else { UnsafeUtil.putByteUnsafe(obj, l, b); } }

  @Override
  public final void putDouble(Object obj, long l, double d) {
    // doubleToLongBits collapses every NaN to one canonical bit pattern, so NaN payloads are not
    // preserved.
    unsafe.putLong(obj, l, Double.doubleToLongBits(d));
  }

  @Override
  public final void putFloat(Object obj, long l, float f) {
    unsafe.putInt(obj, l, Float.floatToIntBits(f));
  }

  @Override
  public final boolean getBoolean(long l, Object obj) {
    if (UnsafeUtil.IS_ANDROID) { return UnsafeUtil.getBooleanSafe(l, obj);
    } else { return UnsafeUtil.getBooleanUnsafe(l, obj); } }
}
