package unnamed;

import java.util.HashMap;

public abstract class LayoutIdLookup
{
    /**
     * Maps layout tag names to layout resource ids.
     */
    public static final HashMap layoutIds;
    
    static {
        HashUtil.putPair(2131558428, layoutIds = new HashMap<>(3), "layout/account_dialog_login_account_logged_in_0", 2131558429, "layout/account_fragment_login_account_0");
        layoutIds.put("layout/account_fragment_login_account_confirm_0", 2131558430);
    }
}
