/*
 * Message type holding a title, subtitle, enabled flag, ratio, items list and kind code, with one
 * default instance registered with slb. o answers integer operation codes with the cached default,
 * a fresh instance, an fcb wrapper or a knb descriptor. The has-methods read presence bits from
 * bitField.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage extends slb {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private boolean enabled;
    /**
     * items starts as the shared jnb.C value, and getItemsList returns the field itself rather
     * than a copy.
     */
    private amb items = jnb.C;
    private double ratio;
    private String title = "";
    private String subtitle = "";
    private int bitField;
    private int kind;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        // The default is registered in the static initializer, so it exists before any call to o
        // can return it.
        slb.m(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object o(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new fcb(DEFAULT_INSTANCE);
                }
                return new ConfigMessage();
            }
            Object[] objArr = {"", "", gcb.o, "", ConfigMessage.class, "", "", "", ""};
            ConfigMessage configMessage = DEFAULT_INSTANCE;
            return new knb(configMessage, "", objArr);
        }
        return (byte) 1;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Presence bits are 4 for subtitle, 8 for enabled and 16 for ratio. The getters return the
     * field whatever the bit, so an absent subtitle reads as "" and an absent ratio as 0.0.
     */
    public final boolean hasSubtitle() {
        return (this.bitField & 4) != 0;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasRatio() {
        return (this.bitField & 16) != 0;
    }

    public final double getRatio() {
        return this.ratio;
    }

    /**
     * Turns kind into a number: stored values 0 to 4 become 1 to 5 (kind 2 gives 3). Any other
     * value leaves i at 0, which is then reported as 1, the same as kind 0.
     */
    public final int getKindNumber() {
        int kind = this.kind;
        int i;
        if (kind != 0) {
            i = 2;
            if (kind != 1) {
                if (kind != 2) {
                    i = 4;
                    if (kind != 3) {
                        if (kind != 4) {
                            i = 0;
                        } else {
                            i = 5;
                        }
                    }
                } else {
                    i = 3;
                }
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }
}
