/*
 * Fills a lookup array once, at class initialisation, mapping indices 0 to 19 to the 1-based case
 * numbers 1 to 20, each number used once.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    /**
     * The length comes from the array that ResultFailure.D(20) returns. The stores reach index 19,
     * so a shorter array makes initialisation throw ArrayIndexOutOfBoundsException, which the
     * NoSuchFieldError handlers do not catch.
     */
    public static final int[] ORDINAL_MAP = new int[ResultFailure.D(20).length];

    static {
        try {
            ORDINAL_MAP[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ORDINAL_MAP[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ORDINAL_MAP[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ORDINAL_MAP[5] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ORDINAL_MAP[6] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            ORDINAL_MAP[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            ORDINAL_MAP[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            ORDINAL_MAP[9] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            ORDINAL_MAP[10] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            ORDINAL_MAP[11] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            ORDINAL_MAP[12] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            ORDINAL_MAP[13] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        // Indices 0 to 13 hold the index plus one, but from here the order changes: 16 gets 15, 15
        // gets 16, 14 gets 17, 19 gets 18, 17 gets 19 and 18 gets 20.
        try {
            ORDINAL_MAP[16] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            ORDINAL_MAP[15] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            ORDINAL_MAP[14] = 17;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            ORDINAL_MAP[19] = 18;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            ORDINAL_MAP[17] = 19;
        } catch (NoSuchFieldError unused19) {
        }
        try {
            ORDINAL_MAP[18] = 20;
        } catch (NoSuchFieldError unused20) {
        }
    }
}
