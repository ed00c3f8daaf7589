/*
 * A three-argument function whose behavior is chosen by kind, with kind fixed at construction.
 * Kind 0 takes a composer and changed flags and emits one element sized 72 on mod, or skips. Kind
 * 1 is a measure step: it widens one width bound, measures the child and reports the child's size.
 * Any other kind emits a layout node that fills its parent and holds an image request for the
 * string asset in a 400-sized box. Every branch except kind 1 returns the unit value dea.a.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposeLambdaFunction implements m54 {
    public final int kind;

    public ComposeLambdaFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object arg1, Object context, Object changed) {
        int param = this.kind;
        dea unit = dea.a;
        hn6 mod = hn6.b;

        switch (param) {
            case 0:
                bo1 arg2 = (bo1) context;
                int flags = (Integer) changed;
                // Bit 0 of flags is passed as the first argument; the second is false only when
                // bit 4 is set and bit 0 is clear (flags & 17 == 16). When O returns false, R()
                // skips the body.
                if (arg2.O(flags & 1, ((flags & 17) != 16 ? 1 : 0) != 0)) {
                    t86.b(arg2, f89.c(mod, 72.0f));
                } else {
                    arg2.R();
                }
                return unit;

            case 1:
                j76 arg2d = (j76) arg1;
                c76 secondarySep = (c76) context;
                bv1 options = (bv1) changed;
                long unitsOfMeasurement = ((bv1) options).a;
                // The bound read by bv1.i grows by twice the converted 11: if y0 gives 22 and i
                // gives 300, the child is measured against 344.
                int connect = arg2d.y0(11.0f);
                ti7 truncated = secondarySep.v(bv1.b(unitsOfMeasurement, 0, bv1.i(unitsOfMeasurement) + connect * 2, 0, 0, 13));
                int width = truncated.a;
                int height = truncated.b;
                n0 placeable = new n0(truncated, 5);
                return arg2d.N(width, height, y13.a, placeable);

            default:
                String asset = (String) arg1;
                bo1 parsed = (bo1) context;
                int packageName = (Integer) changed;
                // When bits 1 and 2 are both clear, the asset's state is filled in, 4 when
                // parsed.f(asset) is true, else 2. Caller-supplied bits are left as they are.
                if ((packageName & 6) == 0) {
                    packageName |= parsed.f(asset) ? 4 : 2;
                }
                // The skip path is taken only when bits 1 and 4 are set and bit 0 is clear (value
                // & 19 == 18), for example flags 2|16.
                if (!parsed.O(packageName & 1, (packageName & 19) != 18)) {
                    parsed.R();
                    return unit;
                }
                kn6 fillModifier = f89.b(mod, 1.0f);
                h76 boxPolicy = gt0.d(zf4.D, false);
                int filePath = Long.hashCode(parsed.T);
                sg7 localMap = parsed.l();
                kn6 materialized = b9.F(parsed, fillModifier);
                fp1 mod2 = on1.b;
                // b0 here and p(true) at the end bracket the node; S picks between k with on1.b
                // and k0. The n66 updates between them run in this fixed order.
                parsed.b0();
                if (parsed.S) {
                    parsed.k(mod2);
                } else {
                    parsed.k0();
                }
                n66.u(parsed, on1.f, boxPolicy);
                n66.u(parsed, on1.e, localMap);
                n66.p(parsed, filePath, on1.g);
                n66.t(parsed, on1.h);
                n66.u(parsed, on1.d, materialized);
                kn6 measuredBoxMod = f89.c(mod, 400.0f);
                // The builder gets the Context read from the composition local, and the asset
                // string is stored in c before a() builds the request.
                iq4 imgContext = new iq4((Context) parsed.j(AndroidCompositionLocals_androidKt.b));
                imgContext.c = asset;
                lq4 request = imgContext.a();
                uc7 painter = c96.v(2131231125, parsed);
                uc7 otherPainter = c96.v(2131231125, parsed);
                // The three painter arguments each come from a separate c96.v call with the same
                // id; the trailing ints are passed through as literal flags.
                f46.b(request, null, measuredBoxMod, painter, c96.v(2131231125, parsed), otherPainter, xw1.b, parsed, 299440, 6, 31680);
                parsed.p(true);
                return unit;
        }
    }
}
