/*
 * Stateless static helpers covering several jobs: string concatenation in fixed orders, two small
 * integer hash combiners, and a Bundle holding one boolean. Others name token type codes 1 to 10,
 * and thin wrappers pass values to t86, f89, l66, c15 and j63. No helper depends on another, so
 * each can be called in any order.
 */
package unnamed;

import android.os.Bundle;

import io.repro.android.Log;

import java.util.Iterator;

public abstract class CommonHelpers {
    /**
     * Codes 1 and 2 give false and 3 and 4 give true, the same codes that tokenTypeName names as
     * array and object tokens. Any other value reaches throw null, which throws
     * NullPointerException.
     */
    public static boolean isObjectToken(int type) {
        switch (type) {
            case 1:
            case 2:
                return false;
            case 3:
            case 4:
                return true;
        }

        throw null;
    }

    /**
     * Integer.hashCode(a) is a itself, so for a=3, b=4, c=31 the result is 31*(3+4)=217; overflow
     * wraps silently.
     */
    public static int combineHash(int a, int b, int c) {
        return c * (Integer.hashCode(a) + b);
    }

    public static int sumHashes(int a, int b, int c, int d) {
        return b + ag1.d(a) + c + d;
    }

    public static kn6 layoutPair(hn6 first, float firstSize, bo1 composer, hn6 second, float secondSize) {
        t86.b(composer, f89.c(first, firstSize));
        return f89.b(second, secondSize);
    }

    public static Bundle bundleOfBoolean(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    /**
     * Advances the iterator by one element and dereferences it, so an empty iterator throws from
     * next() and a null element throws NullPointerException. Otherwise it returns a new
     * ClassCastException without throwing it.
     */
    public static ClassCastException newClassCastException(Iterator<?> iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String formatWithTwoInts(int a, int b, String before, String between, String after) {
        return new StringBuilder(before).append(a).append(between).append(b).append(after).toString();
    }

    public static String concatWithInt(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after).toString();
    }

    /**
     * The order differs from the parameter list: between comes first, then a, after and c, so (1,
     * "x", "y", 2) gives "x1y2".
     */
    public static String concatIntsAndString(int a, String between, String after, int c) {
        return new StringBuilder(between).append(a).append(after).append(c).toString();
    }

    /**
     * This and the other append helpers mutate the caller's builder and return its whole content,
     * not just the appended part.
     */
    public static String appendLongAndString(long a, String after, StringBuilder builder) {
        builder.append(a);
        builder.append(after);
        return builder.toString();
    }

    public static String buildLabel(hn6 modifier, float weight, bo1 composer, int value, bo1 resCompose) {
        t86.b(composer, f89.c(modifier, weight));
        return l66.v(value, resCompose);
    }

    public static String concatWithObject(String before, xy3 value, String after) {
        return new StringBuilder(before).append(value).append(after).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Builds in the same order as formatWithTwoInts but returns the builder so callers can keep
     * appending.
     */
    public static StringBuilder newPartsBuilder(int a, int b, String before, String between, String after) {
        return new StringBuilder(before).append(a).append(between).append(b).append(after);
    }

    public static StringBuilder newPairBuilder(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    public static void requireAllNonNegative(int a, int b, int c, int d, int e) {
        c15.m(a);
        c15.m(b);
        c15.m(c);
        c15.m(d);
        c15.m(e);
    }

    /**
     * The a method takes the value first and the key second; keyA is written before keyB.
     */
    public static void putTwoEntries(qu paramBundle, String keyA, int valueA, String keyB, int valueB) {
        paramBundle.getClass();
        paramBundle.a(valueA, keyA);
        paramBundle.a(valueB, keyB);
    }

    public static void reportError(ry errorCollector, ry error, nl9 subscriber) {
        errorCollector.getClass();
        subscriber.onError(j63.b(error));
    }

    /**
     * a and b are joined with no separator and then logged as one warning.
     */
    public static void logWarning(String a, String b) {
        Log.w(new StringBuilder(a).append(b).toString());
    }

    /**
     * Unknown codes, including 0 and negatives, return the literal string "null" rather than a
     * null reference.
     */
    public static String tokenTypeName(int type) {
        switch (type) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    /**
     * Returns the same name as tokenTypeName for every input.
     */
    public static String tokenTypeNameCopy(int type) {
        switch (type) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }
}
