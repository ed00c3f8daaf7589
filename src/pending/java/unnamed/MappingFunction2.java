/*
 * Packs many small one-argument functions into one class: invoke runs the one chosen by the case
 * id fixed at construction. Each case casts the argument to the type it expects, so a wrong type
 * throws ClassCastException, and most cases check for null before use. Many cases only check the
 * argument and return the shared unit value. Others build a pair from a two-element list, step to
 * a next node, format a name=value string, pick a report label, read a volume name or classify an
 * error.
 */
package unnamed;

import android.os.Bundle;

import java.net.SocketTimeoutException;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.ReportReason;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;

public final class MappingFunction2 implements w44 {
    public final int caseId;

    public MappingFunction2(int caseId, ChapterList chapterList) {
        // Always selects case 5. Neither argument is kept.
        this.caseId = 5;
    }

    @Override
    public final Object invoke(Object o) {
        int caseId = this.caseId;
        qq5 none = null;
        dea unit = dea.a;
        switch (caseId) {
            case 0: {
                List list = (List) o;
                // Needs at least two Number elements, and the first two become the pair's values:
                // [3, 8] gives vj5(3, 8). A shorter list throws IndexOutOfBoundsException.
                return new vj5(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 1: {
                ((Integer) o).getClass();
                kj5 layoutInfo = xj5.a;
                return x13.a;
            }
            case 2: {
                ((Integer) o).getClass();
                kj5 layoutInfo = xj5.a;
                return -1;
            }
            case 3: {
                ((Integer) o).getClass();
                return null;
            }
            case 4: {
                List list = (List) o;
                return new ym5(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 5: {
                lr7 value = (lr7) o;
                return unit;
            }
            case 6: {
                av9 value = (av9) o;
                return unit;
            }
            case 7: {
                List list = (List) o;
                return unit;
            }
            case 8: {
                cr4 value = (cr4) o;
                return unit;
            }
            case 9: {
                qq5 param = (qq5) o;
                param.getClass();
                f46 next = param.e;
                // Returns the node's e field only when it is itself a qq5 and null otherwise, so a
                // chain of qq5 nodes can be followed one step at a time.
                return next instanceof qq5 ? (qq5) next : none;
            }
            case 10: {
                qq5 param = (qq5) o;
                param.getClass();
                return param.c + "=" + param.d;
            }
            case 11: {
                du5 builder = (du5) o;
                builder.getClass();
                baa.z(builder, 't');
                return unit;
            }
            case 12: {
                du5 builder = (du5) o;
                builder.getClass();
                baa.z(builder, 'T');
                return unit;
            }
            case 13: {
                ((xa2) o).getClass();
                return unit;
            }
            case 14: {
                xa2 builder = (xa2) o;
                builder.getClass();
                baa.z(builder, ':');
                builder.c(jb7.ZERO);
                // Passes baa.S a separate instance fixed to case 15, together with an empty
                // string.
                baa.S(builder, "", new MappingFunction2(15));
                return unit;
            }
            case 15: {
                xa2 builder = (xa2) o;
                builder.getClass();
                baa.z(builder, '.');
                ((r3) builder).j(new ib0(new sy3(1, 9)));
                return unit;
            }
            case 16: {
                ReportReason reason = (ReportReason) o;
                reason.getClass();
                List labels = ReportReasonLabels.LABELS;
                int num = reason.getNum();
                // Uses the reason's number as an index into LABELS. A negative number, or one at
                // or past the list size such as 5 with four labels, falls back to the fixed
                // literal.
                return (CharSequence) (num >= 0 && num < labels.size() ? labels.get(num) : "\u305d\u306e\u4ed6");
            }
            case 17: {
                Volume volume = (Volume) o;
                volume.getClass();
                return volume.getName();
            }
            case 18: {
                Volume volume = (Volume) o;
                volume.getClass();
                return volume.getName();
            }
            case 19: {
                Throwable error = (Throwable) o;
                error.getClass();
                // Cases 19 and 21 run the same ln4 test, just as cases 17 and 18 both return the
                // volume name.
                return error instanceof ln4;
            }
            case 20: {
                Throwable error = (Throwable) o;
                error.getClass();
                return error instanceof SocketTimeoutException;
            }
            case 21: {
                Throwable error = (Throwable) o;
                error.getClass();
                return error instanceof ln4;
            }
            case 22: {
                ((Long) o).getClass();
                return unit;
            }
            case 23: {
                Integer value = (Integer) o;
                // Unboxing makes a null argument throw NullPointerException. Otherwise the same
                // Integer comes back unchanged.
                value.intValue();
                return value;
            }
            case 24: {
                ((j96) o).getClass();
                return unit;
            }
            case 25: {
                ((f96) o).getClass();
                return unit;
            }
            case 26: {
                ((o96) o).getClass();
                return unit;
            }
            case 27: {
                Bundle bundle = (Bundle) o;
                bundle.getClass();
                return bundle;
            }
            case 28: {
                ((j96) o).getClass();
                return unit;
            }
            // Covers case 29 and any other id, including negative ones.
            default: {
                ((f96) o).getClass();
                return unit;
            }
        }
    }

    public MappingFunction2(int caseId) {
        this.caseId = caseId;
    }
}
