/*
 * Wire enum of three usage levels, each carrying the numeric value that getValue reports for
 * encoding.
 */
package unnamed;

import com.squareup.wire.WireEnum;

public enum UsageLevel implements WireEnum {
   UNSPECIFIED(0),
   MUST_USE(1),
   EXPLICITLY_IGNORABLE(2);

   public final int value;

   private UsageLevel(int value) {
        this.value = value;
   }

    @Override
    public final int getValue() {
        return this.value;
    }
}
