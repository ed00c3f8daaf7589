/*
 * Font weight value with equality, hashing and ordering based only on the integer weight. The
 * constructor checks that the weight lies between 1 and 1000 inclusive. The static block creates
 * the nine weights from 100 to 900 and passes them, in ascending order, to
 * CoroutineContextUtils.Q.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public final int weight;

    public FontWeight(int weight) {
        // The weight is assigned before the range check, so the check reports on the value already
        // stored.
        this.weight = weight;
        // weight < 1001 makes 1000 the highest valid value; 0 and 1001 both go to lw4.a with the
        // message.
        boolean inRange = 1 <= weight && weight < 1001;
        if (!inRange) {
            lw4.a("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public final int compareTo(Object object) {
        int otherWeight = ((FontWeight) object).weight;
        return c15.v(weight, otherWeight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }
        int otherWeight = ((FontWeight) other).weight;
        return weight == otherWeight;
    }

    @Override
    public final int hashCode() {
        // Returning the weight itself keeps equal weights hashing equally, which matches equals.
        return weight;
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendIntAndChar(new StringBuilder("FontWeight(weight="), weight, ')');
    }
    public static final FontWeight Medium;
    public static final FontWeight Black;
    public static final FontWeight Light;
    public static final FontWeight Normal;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    static {
        Black = new FontWeight(900);
        // 800, 100 and 200 have no public constant and exist only as array entries.
        FontWeight extraBold = new FontWeight(800);

        Bold = new FontWeight(700);
        SemiBold = new FontWeight(600);
        Medium = new FontWeight(500);

        Normal = new FontWeight(400);
        Light = new FontWeight(300);
        // The order runs from 100 up to 900, and that order is what reaches
        // CoroutineContextUtils.Q.
        FontWeight[] fonts = {
                new FontWeight(100), new FontWeight(200),
                Light, Normal, Medium,
                SemiBold, Bold, extraBold, Black,
        };

        CoroutineContextUtils.Q(fonts);
    }
}
