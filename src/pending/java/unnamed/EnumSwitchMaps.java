/*
 * Builds tables that turn an enum constant's ordinal into a 1-based case number for switch
 * statements; any ordinal never written keeps 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {

    /**
     * Indexed by QuadKind ordinal: ordinals 0 to 3 map to cases 1 to 4.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by SeptKind ordinal: ordinal n maps to case n + 1, so ordinal 6 gives 7.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each table is sized by values().length, so each enum needs more constants than its
        // highest written index, or class initialization fails with
        // ArrayIndexOutOfBoundsException.
        int[] iArr = new int[QuadKind.values().length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[2] = 3;
        iArr[3] = 4;
        $EnumSwitchMapping$0 = iArr;
        int[] iArr1 = new int[QuadOption.values().length];
        iArr1[0] = 1;
        iArr1[2] = 2;
        iArr1[3] = 3;
        iArr1[1] = 4;
        int[] iArr2 = new int[HexKind.values().length];
        iArr2[0] = 1;
        iArr2[1] = 2;
        iArr2[4] = 3;
        iArr2[2] = 4;
        iArr2[3] = 5;
        iArr2[5] = 6;
        int[] iArr3 = new int[TriKind.values().length];
        iArr3[0] = 1;
        iArr3[1] = 2;
        iArr3[2] = 3;
        int[] iArr4 = new int[TriOption.values().length];
        iArr4[1] = 1;
        iArr4[2] = 2;
        iArr4[0] = 3;
        int[] iArr5 = new int[SeptKind.values().length];
        iArr5[0] = 1;
        iArr5[1] = 2;
        iArr5[2] = 3;
        iArr5[3] = 4;
        iArr5[4] = 5;
        iArr5[5] = 6;
        iArr5[6] = 7;
        $EnumSwitchMapping$1 = iArr5;
        int[] iArr6 = new int[HexOption.values().length];
        iArr6[0] = 1;
        iArr6[1] = 2;
        iArr6[2] = 3;
        iArr6[3] = 4;
        iArr6[4] = 5;
        iArr6[5] = 6;
        int[] iArr7 = new int[TriMode.values().length];
        iArr7[0] = 1;
        iArr7[1] = 2;
        iArr7[2] = 3;
        int[] iArr8 = new int[QuadMode.values().length];
        iArr8[0] = 1;
        iArr8[1] = 2;
        iArr8[2] = 3;
        iArr8[3] = 4;
        int[] iArr9 = new int[TriLevel.values().length];
        iArr9[1] = 1;
        iArr9[2] = 2;
        iArr9[0] = 3;
    }
}
