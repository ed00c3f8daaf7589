/*
 * Holds a static map from layout tag strings ending in _0 to their R.layout resource ids. It is
 * filled once at class load with three account-screen entries.
 */
package unnamed;

import java.util.HashMap;

public abstract class LayoutIdLookup
{
    public static final HashMap layoutIds;
    
    static {
        (layoutIds = new HashMap<>(3)).put("layout/account_dialog_login_account_logged_in_0", R.layout.account_dialog_login_account_logged_in);
        layoutIds.put("layout/account_fragment_login_account_0", R.layout.account_fragment_login_account);
        layoutIds.put("layout/account_fragment_login_account_confirm_0", R.layout.account_fragment_login_account_confirm);
    }
}
