/*
 * Adapts a seven-argument call to BookDetailRow.render, always passing ModifierDefaults2.DEFAULT
 * as the modifier. It builds Compose change bits for each argument so the render can be skipped
 * when nothing changed.
 */
package unnamed;

public final class BookDetailRowComposable implements Function7 {
    public final Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, Composer composer, Integer p7) {
        int invoke;
        String str = (String) p1;
        boolean z = p2;
        BookEditState bookEditState = (BookEditState) p3;
        Function3 function3 = (Function3) p4;
        Function0 function0 = (Function0) p5;
        int i = p7;
        ModifierDefaults2 defaultModifier = ModifierDefaults2.DEFAULT;
        // Bits 1-2 describe the modifier: 4 means changed and 2 unchanged; a value the caller
        // already set in these bits is kept.
        if ((i & 6) == 0) {
            int i5 = composer.changed(defaultModifier) ? 4 : 2;
            invoke = i5 | i;
        } else {
            invoke = i;
        }
        // Each group of flag bits is only computed when the caller left it unset.
        if ((i & 48) == 0) {
            invoke |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            invoke |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            invoke |= composer.changed(bookEditState) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            invoke |= composer.changedInstance(function3) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            invoke |= composer.changedInstance(function0) ? 131072 : 65536;
        }
        // The masked value equals 599186 only when bit 0 is clear and every argument group holds
        // just its unchanged bit; shouldExecute decides from these two inputs.
        if (composer.shouldExecute(invoke & 1, (599187 & invoke) != 599186)) {
            // Regroups the bits into render's parameter order: shifting right by 3 moves the
            // string, flag and edit-state groups to bits 1-9, the modifier group shifted left by 9
            // lands at bits 10-12, and the two function groups stay at bits 13-18.
            BookDetailRow.render(str, z, bookEditState, defaultModifier, function3, function0, composer, invoke & 458752 | (invoke >> 3 & 1022 | invoke << 9 & 7168 | 57344 & invoke));
        } else {
            composer.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
