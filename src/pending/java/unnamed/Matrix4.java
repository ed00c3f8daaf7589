/*
 * Stores and applies 4×4 float matrices kept as 16-element arrays, with the x and y translation at
 * indices 12 and 13, and maps 2D points and rectangles through them. The static helpers work on
 * bare arrays in place and do nothing when an array has fewer than 16 entries. The Matrix4 wrapper
 * adds content-based hashing and a four-row text form. A point is the row vector (x, y, 0, 1)
 * multiplied on the left, so translate and scale act on the point before the existing transform,
 * and projectPoint and transformBounds divide by the resulting w.
 */
package unnamed;

import java.util.Arrays;

public final class Matrix4 {

    /**
     * The array passed in, not a copy: the static helpers mutate arrays in place, and changes made
     * through them to this array show up in hashCode and toString.
     */
    public final float[] values;

    public Matrix4(float[] values) {
        this.values = values;
    }

    /**
     * A new array on each call, so a caller may modify the result without affecting any other
     * caller.
     */
    public static float[] identity() {
        return new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    }

    /**
     * The offset packs two floats: x as raw float bits in the high 32 bits and y in the low 32,
     * and the result is packed the same way. Only indices 0, 1, 3, 4, 5, 7, 12, 13 and 15 are
     * read, because z is taken as 0. Example: identity translated by (5, 7) maps the point (1, 2)
     * to (6, 9), since w is 1.
     */
    public static final long projectPoint(long offset, float[] matrix) {
        if (matrix.length >= 16) {
            float m00 = matrix[0];
            float m01 = matrix[1];
            float m03 = matrix[3];
            float m10 = matrix[4];
            float m11 = matrix[5];
            float m13 = matrix[7];
            float m30 = matrix[12];
            float m31 = matrix[13];
            float m33 = matrix[15];
            float x = Float.intBitsToFloat((int) (offset >> 32));
            float y = Float.intBitsToFloat((int) (offset & 4294967295L));
            // w is m03·x + m13·y + m33, and both output coordinates are multiplied by its
            // reciprocal, which is the perspective divide.
            float inverseW = 1.0f / ((m13 * y) + (m03 * x) + m33);
            // A non-finite perspective divisor collapses the point to zero
            if ((Float.floatToRawIntBits(inverseW) & Integer.MAX_VALUE) >= 2139095040) {
                // For example w = 0 gives 1/0 = +Infinity, whose exponent bits are all ones, as
                // they also are for NaN; it passes the test, so both coordinates come out as 0.
                inverseW = 0.0f;
            }
            // Each coordinate's bits are masked to 32 before they are combined; without the mask a
            // negative y would sign-extend and overwrite the x half.
            return (Float.floatToRawIntBits((((m01 * x) + (m11 * y)) + m31) * inverseW) & 4294967295L) | ((Float.floatToRawIntBits((((x * m00) + (y * m10)) + m30) * inverseW) & 4294967295L) << 32);
        }
        // An array shorter than 16 returns the point unchanged rather than throwing.
        return offset;
    }

    /**
     * Replaces bounds in place with the axis-aligned box around the four projected corners, so
     * rotation or perspective widens the box rather than tilting it. Example: identity translated
     * by (5, 7) turns (0, 0, 10, 10) into (5, 7, 15, 17).
     */
    public static final void transformBounds(float[] matrix, BoundsRect bounds) {
        if (matrix.length < 16) {
            return;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        // Project all four corners, then take their enclosing box
        float leftW = m03 * left;
        // Partial products such as leftW, topX and rightY are each computed once and reused by the
        // two corners that share that edge.
        float topW = m13 * top;
        float topLeftW = 1.0f / ((leftW + topW) + m33);
        if ((Float.floatToRawIntBits(topLeftW) & Integer.MAX_VALUE) >= 2139095040) {
            topLeftW = 0.0f;
        }
        float leftX = m00 * left;
        float topX = m10 * top;
        float topLeftX = ((leftX + topX) + m30) * topLeftW;
        float leftY = left * m01;
        float topY = top * m11;
        float topLeftY = ((leftY + topY) + m31) * topLeftW;
        float bottomW = m13 * bottom;
        // A corner whose w is non-finite lands at (0, 0) and still takes part in the min and max,
        // so the box can stretch to include the origin.
        float bottomLeftW = 1.0f / ((leftW + bottomW) + m33);
        if ((Float.floatToRawIntBits(bottomLeftW) & Integer.MAX_VALUE) >= 2139095040) {
            bottomLeftW = 0.0f;
        }
        float bottomX = m10 * bottom;
        float bottomLeftX = ((leftX + bottomX) + m30) * bottomLeftW;
        float bottomY = m11 * bottom;
        float bottomLeftY = ((leftY + bottomY) + m31) * bottomLeftW;
        float rightW = m03 * right;
        float topRightW = 1.0f / ((topW + rightW) + m33);
        if ((Float.floatToRawIntBits(topRightW) & Integer.MAX_VALUE) >= 2139095040) {
            topRightW = 0.0f;
        }
        float rightX = m00 * right;
        float topRightX = ((rightX + topX) + m30) * topRightW;
        float rightY = right * m01;
        float topRightY = ((topY + rightY) + m31) * topRightW;
        float bottomRightW = 1.0f / ((rightW + bottomW) + m33);
        if ((Float.floatToRawIntBits(bottomRightW) & Integer.MAX_VALUE) >= 2139095040) {
            bottomRightW = 0.0f;
        }
        float bottomRightX = ((rightX + bottomX) + m30) * bottomRightW;
        float bottomRightY = ((rightY + bottomY) + m31) * bottomRightW;
        // All four corners are computed before any field of bounds is written, so writing left and
        // top first cannot disturb the later maxima.
        bounds.left = Math.min(topLeftX, Math.min(bottomLeftX, Math.min(topRightX, bottomRightX)));
        bounds.top = Math.min(topLeftY, Math.min(bottomLeftY, Math.min(topRightY, bottomRightY)));
        bounds.right = Math.max(topLeftX, Math.max(bottomLeftX, Math.max(topRightX, bottomRightX)));
        bounds.bottom = Math.max(topLeftY, Math.max(bottomLeftY, Math.max(topRightY, bottomRightY)));
    }

    /**
     * Overwrites the first 16 entries, with 1 at indices 0, 5, 10 and 15; entries beyond 16 are
     * left alone.
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 1.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 1.0f;
        matrix[11] = 0.0f;
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }

    /**
     * Multiplies the first row by x and the second by y and leaves the translation row untouched,
     * so the scale acts on the point before any existing translation. Example: translate by (5,
     * 7), then scale by 2, and the point (1, 2) maps to (7, 11).
     */
    public static final void scale(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = matrix[0] * x;
        matrix[1] = matrix[1] * x;
        matrix[2] = matrix[2] * x;
        matrix[3] = matrix[3] * x;
        matrix[4] = matrix[4] * y;
        matrix[5] = matrix[5] * y;
        matrix[6] = matrix[6] * y;
        matrix[7] = matrix[7] * y;
        matrix[8] = matrix[8] * 1.0f;
        matrix[9] = matrix[9] * 1.0f;
        matrix[10] = matrix[10] * 1.0f;
        matrix[11] = matrix[11] * 1.0f;
    }

    /**
     * Sets matrix to matrix × other, with element (row, col) at row*4+col, and leaves other
     * unchanged. Every product goes into a local before the first write, so passing the same array
     * for both arguments squares it correctly.
     */
    public static final void multiply(float[] matrix, float[] other) {
        if (matrix.length < 16 || other.length < 16) {
            return;
        }
        float a00 = matrix[0];
        float b00 = other[0];
        float a01 = matrix[1];
        float b10 = other[4];
        float a02 = matrix[2];
        float b20 = other[8];
        float a03 = matrix[3];
        float b30 = other[12];
        float r00 = (a03 * b30) + ((a02 * b20) + ((a01 * b10) + (a00 * b00)));
        float b01 = other[1];
        float b11 = other[5];
        float b21 = other[9];
        float b31 = other[13];
        float r01 = (a03 * b31) + ((a02 * b21) + ((a01 * b11) + (a00 * b01)));
        float b02 = other[2];
        float b12 = other[6];
        float b22 = other[10];
        float b32 = other[14];
        float r02 = (a03 * b32) + ((a02 * b22) + ((a01 * b12) + (a00 * b02)));
        float b03 = other[3];
        float b13 = other[7];
        float b23 = other[11];
        float b33 = other[15];
        float r03 = (a03 * b33) + ((a02 * b23) + ((a01 * b13) + (a00 * b03)));
        float a10 = matrix[4];
        float a11 = matrix[5];
        float a12 = matrix[6];
        float a13 = matrix[7];
        float r10 = (a13 * b30) + ((a12 * b20) + ((a11 * b10) + (a10 * b00)));
        float r11 = (a13 * b31) + ((a12 * b21) + ((a11 * b11) + (a10 * b01)));
        float r12 = (a13 * b32) + ((a12 * b22) + ((a11 * b12) + (a10 * b02)));
        float r13 = (a13 * b33) + ((a12 * b23) + ((a11 * b13) + (a10 * b03)));
        float a20 = matrix[8];
        float a21 = matrix[9];
        float a22 = matrix[10];
        float a23 = matrix[11];
        float r20 = (a23 * b30) + ((a22 * b20) + ((a21 * b10) + (a20 * b00)));
        float r21 = (a23 * b31) + ((a22 * b21) + ((a21 * b11) + (a20 * b01)));
        float r22 = (a23 * b32) + ((a22 * b22) + ((a21 * b12) + (a20 * b02)));
        float r23 = (a23 * b33) + ((a22 * b23) + ((a21 * b13) + (a20 * b03)));
        float a30 = matrix[12];
        float a31 = matrix[13];
        float a32 = matrix[14];
        float a33 = matrix[15];
        float r30 = (b30 * a33) + ((b20 * a32) + ((b10 * a31) + (b00 * a30)));
        float r31 = (b31 * a33) + ((b21 * a32) + ((b11 * a31) + (b01 * a30)));
        float r32 = (b32 * a33) + ((b22 * a32) + ((b12 * a31) + (b02 * a30)));
        float r33 = (a33 * b33) + ((a32 * b23) + ((a31 * b13) + (a30 * b03)));
        matrix[0] = r00;
        matrix[1] = r01;
        matrix[2] = r02;
        matrix[3] = r03;
        matrix[4] = r10;
        matrix[5] = r11;
        matrix[6] = r12;
        matrix[7] = r13;
        matrix[8] = r20;
        matrix[9] = r21;
        matrix[10] = r22;
        matrix[11] = r23;
        matrix[12] = r30;
        matrix[13] = r31;
        matrix[14] = r32;
        matrix[15] = r33;
    }

    /**
     * Adds x times the first row plus y times the second to the last row (the third row is
     * multiplied by a z of 0), so the shift happens in the point's own frame before the existing
     * transform. Example: on identity, translate by (5, 7) sets indices 12 and 13 to 5 and 7.
     */
    public static final void translate(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        matrix[12] = (matrix[8] * 0.0f) + ((matrix[4] * y) + (matrix[0] * x)) + matrix[12];
        matrix[13] = (matrix[9] * 0.0f) + ((matrix[5] * y) + (matrix[1] * x)) + matrix[13];
        matrix[14] = (matrix[10] * 0.0f) + ((matrix[6] * y) + (matrix[2] * x)) + matrix[14];
        matrix[15] = (matrix[11] * 0.0f) + ((matrix[7] * y) + (matrix[3] * x)) + matrix[15];
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Matrix4) && Intrinsics.s(this.values, ((Matrix4) obj).values);
    }

    @Override
    public final int hashCode() {
        // Hashes the array's contents, so mutating values after this Matrix4 is placed in a
        // hash-based collection changes its hash.
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        // Indexes 0 to 15 directly, so unlike the static helpers an array shorter than 16 throws
        // ArrayIndexOutOfBoundsException here.
        float[] values = this.values;
        return TextMargins.trimMargin("\n            |" + values[0] + ' ' + values[1] + ' ' + values[2] + ' ' + values[3] + "|\n            |" + values[4] + ' ' + values[5] + ' ' + values[6] + ' ' + values[7] + "|\n            |" + values[8] + ' ' + values[9] + ' ' + values[10] + ' ' + values[11] + "|\n            |" + values[12] + ' ' + values[13] + ' ' + values[14] + ' ' + values[15] + "|\n        ");
    }
}
