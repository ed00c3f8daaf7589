package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * The skyflag offerwall page by its URL (a skyflag banner's).
 */
public final class SkyflagDirections {

    public static NavDirections withUrl(SkyflagDirections directions, String url) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_global_skyflag;
            }

            @Override
            public Bundle getArguments() {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                return bundle;
            }
        };
    }
}
