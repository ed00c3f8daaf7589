/*
 * Lookup table from a MappedKind index to a case number, built once when the class loads. Indexes
 * 0 through 43 each get a distinct number from 1 to 44, mostly in ascending order with a few
 * moved: 43 gets 13, 26 gets 19 and 31 gets 35. Any slot not filled here stays 0.
 */
package unnamed;

public abstract class MappedKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$MappedKind;

    static {
        // The length is the number of MappedKind constants. The writes below go up to index 43, so
        // there must be at least 44 constants; otherwise the write throws
        // ArrayIndexOutOfBoundsException, which these handlers do not catch.
        int[] is = new int[MappedKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Index 43 is filled here and takes 13, so every later number moves up by one. For
            // example, index 12 gets 14 rather than 13.
            is[43] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[13] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[14] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[15] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[16] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // Index 26 takes 19 before indexes 17 to 25, which then get 20 to 28.
            is[26] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[17] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[18] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[19] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[20] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[21] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[22] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[23] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[24] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[25] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[27] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[28] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[29] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[30] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[32] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[33] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            // Indexes 32 and 33 take 33 and 34 before index 31 takes 35, so 31 numbers after both
            // of them.
            is[31] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[34] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[35] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[36] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[37] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[38] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            is[39] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            is[40] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            is[41] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            is[42] = 44;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every slot is filled, and class initialization finishes
        // before other code can read it.
        $SwitchMap$unnamed$MappedKind = is;
    }
}
