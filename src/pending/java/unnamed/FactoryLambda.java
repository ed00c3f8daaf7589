/*
 * One class implements many small no-argument callbacks, each identified by an int kind and a
 * captured target, and a() switches on kind to run the matching body. Most kinds either return the
 * target cast to a fragment type, or call a() on another producer and cast its result, so
 * instances can chain. A few kinds run side effects and return dea.a: setting layout pass flags,
 * invoking a pending callback, or entering a store once.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmFragment;
import jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialFragment;
import jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionFragment;
import jp.co.dorlatia.mechacomic.android.gift.ui.GiftFragment;
import jp.co.dorlatia.mechacomic.android.license.ui.LicenseFragment;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherFragment;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceFragment;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeFragment;

public final class FactoryLambda extends bg5 implements u44 {
    /**
     * Chooses the body of a(). Values 0 to 28 map to explicit cases, and any other value,
     * including the 29 set by the two-argument constructor, falls to the default.
     */
    public final int kind;
    public final Object target;

    /**
     * Fixes kind to 29, so a() reaches the default branch, which calls a() on the tb3 producer and
     * casts the result to h42.
     */
    public FactoryLambda(tb3 producer, ui5 source) {
        super(0);
        this.kind = 29;
        this.target = producer;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return (cpa) ((x5) this.target).a();
            case 1:
                return (cpa) ((pb3) this.target).a();
            case 2:
                return ((nb3) this.target).b.T();
            case 3:
                ((wv3) this.target).f1();
                return dea.a;
            case 4:
                return (cpa) ((p24) this.target).a();
            // The fragment kinds (5, 7, 9, 13, 17, 20, 25, 27) hand back the captured fragment
            // cast to its type, with no other work.
            case 5:
                return (FreeTrialFragment) this.target;
            // The chained kinds (6, 8, 10, 14, 18, 21, 26, 28) expect the target to be another
            // FactoryLambda and cast its product to cpa; a target of another type fails with
            // ClassCastException.
            case 6:
                return (cpa) ((FactoryLambda) this.target).a();
            case 7:
                return (GiftDescriptionFragment) this.target;
            case 8:
                return (cpa) ((FactoryLambda) this.target).a();
            case 9:
                return (GiftFragment) this.target;
            case 10:
                return (cpa) ((FactoryLambda) this.target).a();
            case 11:
                // Builds a new of4 from the target's N and O fields on every call.
                pf4 source = (pf4) this.target;
                return new of4(source.N, source.O);
            case 12:
                // Looks up the service through the context of the View held in the r84 target's b
                // field; "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                Object systemService = ((View) ((r84) this.target).b).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            case 13:
                return (LauncherFragment) this.target;
            case 14:
                return (cpa) ((FactoryLambda) this.target).a();
            case 15:
                // Sets Y on the delegate's p pass and, only when the q pass is not null, sets S on
                // it.
                di5 layoutDelegate = ((zh5) this.target).f0;
                layoutDelegate.p.Y = true;
                o06 pass = layoutDelegate.q;
                if (pass != null) {
                    pass.S = true;
                }
                return dea.a;
            case 16:
                gi5 holder = (gi5) this.target;
                // l() runs on the holder's pending ap1 only while the holder's g value is false,
                // and only if c is set.
                if (!((Boolean) holder.g.getValue()).booleanValue()) {
                    ap1 pending = holder.c;
                    if (pending != null) {
                        pending.l();
                    }
                }
                return dea.a;
            case 17:
                return (LicenseFragment) this.target;
            case 18:
                return (cpa) ((FactoryLambda) this.target).a();
            case 19:
                // When b is false, a() runs and c becomes true; if c was already true, gp7.a is
                // first called with a message about entering twice.
                d36 store = (d36) ((lp5) this.target).a.b;
                if (!store.b) {
                    if (store.c) {
                        gp7.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.a();
                    store.c = true;
                }
                return dea.a;
            case 20:
                return (LoginAccountConfirmFragment) this.target;
            case 21:
                return (cpa) ((FactoryLambda) this.target).a();
            case 22:
                return (cpa) ((cy5) this.target).a();
            case 23:
                return (cpa) ((ny5) this.target).a();
            case 24:
                return (cpa) ((az5) this.target).a();
            case 25:
                return (MaintenanceFragment) this.target;
            case 26:
                return (cpa) ((FactoryLambda) this.target).a();
            case 27:
                return (MyPageComposeFragment) this.target;
            case 28:
                return (cpa) ((FactoryLambda) this.target).a();
            default:
                return (h42) ((tb3) this.target).a();
        }
    }

    /**
     * General constructor: the caller picks the kind and must supply a target whose type matches
     * that kind's cast in a().
     */
    public FactoryLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
