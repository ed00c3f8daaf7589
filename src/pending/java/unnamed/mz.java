/*
 * Audio profile holding format a, maximum channel count b and an optional set c of channel masks.
 * The set constructor derives b as the largest bit count among the masks; the int constructor
 * takes b directly and leaves c null. The default profile d uses format 2 and, from API 33, the
 * masks xia.t(1) to xia.t(10); before that it uses a count of 10.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class mz {
    public static final mz d;
    public final int a;
    public final int b;
    public final hs4 c;

    static {
        mz profile;
        if (Build.VERSION.SDK_INT >= 33) {
            gs4 builder = new gs4(4);
            // Adds one mask from xia.t for each i from 1 to 10.
            for (int i = 1; i <= 10; i++) {
                builder.c(xia.t(i));
            }
            profile = new mz(2, builder.g());
        } else {
            profile = new mz(2, 10);
        }
        d = profile;
    }

    public mz(int a, Set set) {
        this.a = a;
        this.c = hs4.q(set);
        Iterator iterator = this.c.l_2();
        // Counts the set bits of each mask and keeps the maximum. Example: masks 0b11 and 0b111111
        // give 2 and 6, so b = 6; an empty set leaves b at 0.
        int max = 0;
        while (iterator.hasNext()) {
            max = Math.max(max, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.b = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof mz)) {
            return false;
        }
        mz other = (mz) obj;
        // Compares format, channel count and masks, and Objects.equals treats two null mask sets
        // as equal.
        if (this.a != other.a || this.b != other.b || !Objects.equals(this.c, other.c)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a = 2 and b = 10 give (2*31+10)*31 = 2232, plus the masks' hash, or 0 when c is
        // null.
        int i = ((this.a * 31) + this.b) * 31;
        hs4 masks = this.c;
        return i + (masks == null ? 0 : masks.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.a + ", maxChannelCount=" + this.b + ", channelMasks=" + this.c + "]";
    }

    public mz(int a, int b) {
        this.a = a;
        this.b = b;
        // No mask set is kept here; equals and hashCode both accept the null.
        this.c = null;
    }
}
