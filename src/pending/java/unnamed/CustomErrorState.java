/*
 * Holds a CustomError alongside the context holder, which is passed to its SuspendLambda2 base
 * constructor.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.CustomError;

public final class CustomErrorState extends SuspendLambda2 {
    public final CustomError customError;

    public CustomErrorState(CoroutineContextHolder contextHolder, CustomError customError) {
        super(contextHolder);
        this.customError = customError;
    }
}
