/*
 * Runs one action on the ix6 owner, chosen by actionId. Most ids call e() or d() on the owner,
 * some navigate through NavigationHelper with a fixed NavAction, and id 17 navigates with a bundle
 * carrying LoginFrom.VIA_HOME. Every case returns dea.a except 14, which returns a new
 * NavGraphProvider built from two of the owner's fields. Ids outside 0 to 23 fall to the default
 * and call e().
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;

public final class DialogActionRunner implements u44 {
    public final int actionId;
    public final ix6 owner;

    public DialogActionRunner(ix6 navController, int i) {
        this.actionId = i;
        this.owner = navController;
    }

    @Override
    public final Object a() {
        // Ids 0, 5 to 8, 12, 16 and 18 call e(); ids 1 to 3 and 19 to 23 call d(); ids 4 and 15
        // run the same navigation.
        switch (actionId) {
            case 0:
                owner.e();
                return dea.a;
            case 1:
                owner.d();
                return dea.a;
            case 2:
                owner.d();
                return dea.a;
            case 3:
                owner.d();
                return dea.a;
            case 4:
                NavigationHelper.navigate(owner, new NavAction(2131361924));
                return dea.a;
            case 5:
                owner.e();
                return dea.a;
            case 6:
                owner.e();
                return dea.a;
            case 7:
                owner.e();
                return dea.a;
            case 8:
                owner.e();
                return dea.a;
            case 9:
                NavigationHelper.navigate(owner, new NavAction(2131361979));
                return dea.a;
            case 10:
                NavigationHelper.navigate(owner, new NavAction(2131361925));
                return dea.a;
            case 11:
                NavigationHelper.navigate(owner, new NavAction(2131361928));
                return dea.a;
            case 12:
                owner.e();
                return dea.a;
            case 13:
                ix6 navController4 = owner;
                a77 drawerState = navController4.f;
                boolean z = false;
                // The value passed to drawerState.i is true only when g is set and a() returns
                // more than 1. Example: g true with a() at 1 gives false.
                if (navController4.g) {
                    int backStackCount = navController4.a();
                    if (backStackCount > 1) {
                        z = true;
                    }
                }
                drawerState.i(z);
                return dea.a;
            case 14:
                ix6 navController3 = owner;
                // Unlike the other cases, this one returns a new object to the caller instead of
                // acting on the owner.
                return new NavGraphProvider(navController3.a, navController3.b.s);
            case 15:
                NavigationHelper.navigate(owner, new NavAction(2131361924));
                return dea.a;
            case 16:
                owner.e();
                return dea.a;
            case 17:
                final LoginFrom loginFrom = LoginFrom.VIA_HOME;
                loginFrom.getClass();
                ix6 navController5 = owner;
                navController5.getClass();
                Bundle bundle = new Bundle();
                // The class test picks putParcelable if LoginFrom implements Parcelable, otherwise
                // putSerializable if it is Serializable; if it is neither, the bundle is sent
                // without the key.
                if (Parcelable.class.isAssignableFrom(LoginFrom.class)) {
                    bundle.putParcelable("loginFrom", (Parcelable) (Object) loginFrom);
                } else if (Serializable.class.isAssignableFrom(LoginFrom.class)) {
                    bundle.putSerializable("loginFrom", loginFrom);
                }
                navController5.b(2131362003, bundle, null);
                return dea.a;
            case 18:
                owner.e();
                return dea.a;
            case 19:
                owner.d();
                return dea.a;
            case 20:
                owner.d();
                return dea.a;
            case 21:
                owner.d();
                return dea.a;
            case 22:
                owner.d();
                return dea.a;
            case 23:
                owner.d();
                return dea.a;
            default:
                owner.e();
                return dea.a;
        }
    }
}
