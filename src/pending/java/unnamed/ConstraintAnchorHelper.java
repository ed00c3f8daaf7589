/*
 * Builds anchor entries for one side of a constraint. The constructor fixes that side's name from
 * an index and a type, and the static add methods put a four-part entry under that name in the
 * shared ConstraintRef. Unknown indexes are logged and fall back to a default name instead of
 * failing.
 */
package unnamed;

import android.util.Log;

public final class ConstraintAnchorHelper {
    public final ConstraintRef constraint;
    public final String anchorName;

    public ConstraintAnchorHelper(int anchorIndex, ConstraintRef constraint, int type) {
        String str;

        // Type 1 maps indexes -2, -1, 0 and 1 to start, end, left and right; every other type maps
        // 0 and 1 to top and bottom. For example, type 0 with index 1 gives bottom, and type 1
        // with index -1 gives end.
        switch(type) {
            default:
                this.constraint = constraint;
                switch(anchorIndex) {
                    case 0:
                        str = "top";
                        break;
                    case 1:
                        str = "bottom";
                        break;
                    default:
                        Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
                        // An unrecognised index such as 5 logs an error and uses top.
                        str = "top";
                }

                this.anchorName = str;
                break;
            case 1:
                this.constraint = constraint;
                switch(anchorIndex) {
                    case -2:
                        str = "start";
                        break;
                    case 1:
                        str = "right";
                        break;
                    case 0:
                        str = "left";
                        break;
                    case -1:
                        str = "end";
                        break;
                    default:
                        Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                        // Falls back to start the same way.
                        str = "start";
                }

                this.anchorName = str;
        }

    }

    /**
     * Builds the entry [target ref, target side name, margin, 0] and stores it under this helper's
     * anchor name; the target side uses the top/bottom mapping.
     */
    public static void addTopAnchor(ConstraintAnchorHelper constraintAnchorHelper, HorizontalAnchorInfo anchor, float margin, int gone) {
        // Bit 2 of gone zeroes the margin, so a call with gone = 2 writes 0 whatever margin was
        // passed.
        if((gone & 2) != 0) {
            margin = 0.0F;
        }

        String str;
        switch(anchor.index) {
            case 0:
                str = "top";
                break;
            case 1:
                str = "bottom";
                break;
            default:
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
                str = "top";
        }

        CLContainer element = new g11(new char[0]);
        element.add(CLString.from(anchor.ref.toString()));
        element.add(CLString.from(str));
        element.add(new CLNumber(margin));
        element.add(new CLNumber(0.0F));
        constraintAnchorHelper.constraint.put(constraintAnchorHelper.anchorName, element);
    }

    /**
     * Uses the same entry layout as addTopAnchor, but the target side uses the
     * start/end/left/right mapping.
     */
    public static void addStartAnchor(ConstraintAnchorHelper constraintAnchorHelper, VerticalAnchorInfo anchor, float margin, final int gone) {
        if((gone & 2) != 0) {
            margin = 0.0F;
        }

        String str;
        switch(anchor.index) {
            case -2:
                str = "start";
                break;
            case -1:
                str = "end";
                break;
            case 1:
                str = "right";
                break;
            case 0:
                str = "left";
                break;
            default:
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                str = "start";
        }

        CLContainer element = new g11(new char[0]);
        element.add(CLString.from(anchor.ref.toString()));
        element.add(CLString.from(str));
        element.add(new CLNumber(margin));
        element.add(new CLNumber(0.0F));
        constraintAnchorHelper.constraint.put(constraintAnchorHelper.anchorName, element);
    }
}
