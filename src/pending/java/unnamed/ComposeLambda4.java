/*
 * Composable lambda with two branches, chosen by $r8$classId. Branch 0 invokes the stored content
 * directly. Any other id builds one layout node from a modifier and a measure policy, then hands a
 * new branch-0 instance around the same content, wrapped by y96.L, to yb.c as its child. Both
 * branches call composer R instead of emitting anything when O returns false.
 */
package unnamed;

public final class ComposeLambda4 implements k54 {
    public final int $r8$classId;
    public final nl1 $content;

    public ComposeLambda4(nl1 content, int classId) {
        this.$r8$classId = classId;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        dea unit = dea.a;
        nl1 content = this.$content;
        switch (i) {
            case 0:
                bo1 composer = (bo1) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 of the Integer goes to O on its own, and the second argument is false only
                // when the low two bits equal 2; for example, 2 gives false and 3 gives true.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.X(690531395);
                    composer.p(false);
                    // content gets the same composer and 0 as its own flag word.
                    content.invoke(composer, 0);
                    break;
                } else {
                    composer.R();
                    break;
                }
            default:
                bo1 composer2 = (bo1) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The modifier comes from hn6.b through f89.b with 1.0f, and then fc5.y0 with
                    // 8.0f and 2.0f.
                    kn6 modifier = fc5.y0(f89.b(hn6.b, 1.0f), 8.0f, 2.0f);
                    h76 measurePolicy = gt0.d(zf4.b, false);
                    int compositeKeyHash = wd7.C(composer2);
                    sg7 localMap = composer2.l();
                    kn6 materializedModifier = b9.F(composer2, modifier);
                    pn1.g.getClass();
                    fp1 nodeFactory = on1.b;
                    composer2.b0();
                    // When S is set, the node is created through k with nodeFactory; otherwise k0
                    // is called.
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    n66.u(composer2, on1.f, measurePolicy);
                    n66.u(composer2, on1.e, localMap);
                    ul setKey = on1.g;
                    // The composite key hash is written only when S is set or c15.s reports that
                    // L() and the hash differ, so an unchanged key is not rewritten.
                    if (composer2.S || !c15.s(composer2.L(), compositeKeyHash)) {
                        cz1.t(compositeKeyHash, composer2, compositeKeyHash, setKey);
                    }
                    n66.u(composer2, on1.d, materializedModifier);
                    // The child is a fresh ComposeLambda4 with id 0, so this branch adds only the
                    // surrounding node and branch 0 emits the content itself.
                    yb.c(y96.L(-1975681962, new ComposeLambda4(content, 0), composer2), composer2, 438);
                    // p(true) runs only after yb.c has emitted the child.
                    composer2.p(true);
                    break;
                } else {
                    composer2.R();
                    break;
                }
        }
        return unit;
    }
}
