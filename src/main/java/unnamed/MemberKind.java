/*
 * Wire enum of four member kinds, each carrying a fixed integer from 0 to 3 that getValue returns
 * for encoding.
 */
package unnamed;

import com.squareup.wire.WireEnum;

public enum MemberKind implements WireEnum {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int value;

    MemberKind(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
