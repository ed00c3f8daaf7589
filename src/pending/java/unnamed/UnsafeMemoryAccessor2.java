/*
 * Reads and writes memory at a given offset within an object through sun.misc.Unsafe. Doubles and
 * floats travel as their raw bit patterns through long and int access, so NaN payloads and
 * negative zero keep their exact bits. Boolean and byte writes, and boolean reads, go to ahb,
 * choosing between two ahb methods by ahb.g. A boolean is stored as the byte 1 or 0.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {
    @Override
    public final double getDouble(long offset, Object target) {
        Unsafe unsafe = this.unsafe;
        // Reinterprets the stored bits without any numeric conversion.
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        Unsafe unsafe = this.unsafe;
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (ahb.g) {
            ahb.c(target, offset, value ? (byte)1 : (byte)0);
        } else {
            ahb.d(target, offset, value ? (byte)1 : (byte)0);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (ahb.g) {
            ahb.c(target, offset, value);
        } else {
            ahb.d(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        Unsafe unsafe = this.unsafe;
        long doubleBits = Double.doubleToLongBits(value);
        unsafe.putLong(target, offset, doubleBits);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        Unsafe unsafe = this.unsafe;
        // The float is written as its exact int bits, matching the bit reinterpretation done in
        // getFloat.
        int floatBits = Float.floatToIntBits(value);
        unsafe.putInt(target, offset, floatBits);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        if (ahb.g) {
            // The branch on ahb.g here matches the one in putBoolean, so reads and writes go
            // through the same pair of paths.
            return ahb.m(offset, target);
        }
        return ahb.n(offset, target);
    }

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }
}
