/*
 * Enumerates event kinds as Wire enum constants, each reporting its fixed integer wire value
 * through getValue.
 */
package unnamed;

import com.squareup.wire.WireEnum;

public enum EventType implements WireEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int value;

    EventType(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
