/*
 * Collects app-shared effects and routes each one to the view model: errors and new-chapter flags
 * go to their own holders, back URLs to the backUrl holder, and every other effect is forwarded to
 * the view model's effects collector, whose suspension is passed back to the caller.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;

public final class AppSharedEffectHandler implements zi3 {

    public final AppSharedViewModel viewModel;

    public AppSharedEffectHandler(AppSharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj, nx1 continuation) {
        AppSharedEffects appSharedEffects = (AppSharedEffects) obj;
        boolean isError = appSharedEffects instanceof AppSharedEffects.Error;
        AppSharedViewModel appSharedViewModel = this.viewModel;
        dea unit = dea.a;
        if (isError) {
            qg9 errorEffects = appSharedViewModel.errorEffects;
            errorEffects.m(null, appSharedEffects);
            return unit;
        }
        if (appSharedEffects instanceof AppSharedEffects.HasNewChapter) {
            qg9 hasNewChapter = appSharedViewModel.hasNewChapter;
            Boolean has = ((AppSharedEffects.HasNewChapter) appSharedEffects).getHas();
            hasNewChapter.m(null, has);
            return unit;
        }
        if (appSharedEffects instanceof AppSharedEffects.BackUrl) {
            appSharedViewModel.backUrl.l(((AppSharedEffects.BackUrl) appSharedEffects).getUrl());
            return unit;
        }
        Object result = appSharedViewModel.effects.g(appSharedEffects, continuation);
        // Returning the suspension marker lets the calling coroutine pause until the effects
        // collector resumes it; any other result from the collector is replaced by unit.
        if (result == pz1.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }
}
