/*
 * Deferred action that reports a server fetch failure to a callback, after copying the error with
 * an action picked by kind.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorAction;
import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType;

public final class ApiErrorActionHandler implements Action0
{
    /**
     * Selects the action: 0 means RETRY, 1 means FORCE, and any other value means CANCEL.
     */
    public final int kind;
    public final Action1 callback;
    public final ApiErrorType.WebServerFetchFailed error;

    public ApiErrorActionHandler(final Action1 callback, final ApiErrorType.WebServerFetchFailed error, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        // Every branch passes its copied error to the callback and returns this same
        // VoidResult.INSTANCE.
        final VoidResult result = VoidResult.INSTANCE;
        final ApiErrorType.WebServerFetchFailed error = this.error;
        final Action1 callback = this.callback;
        switch (kind) {
            case 0: {
                callback.invoke(error.copy(ApiErrorAction.RETRY));
                return result;
            }
            case 1: {
                callback.invoke(error.copy(ApiErrorAction.FORCE));
                return result;
            }
            // Negative or unknown kind values also land here, so all of them cancel.
            default: {
                callback.invoke(error.copy(ApiErrorAction.CANCEL));
                return result;
            }
        }
    }
}
