/*
 * Reacts to each AppSharedEffects emission by possibly launching a coroutine on the stored scope.
 * mode picks the target: 0 treats source as a SessionHolder, and any other value treats it as an
 * ym5. Work is launched only when id matches scope.l() at that moment and the target's flag
 * reports a() as false.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;

public final class AppSharedEffectsCollector implements FlowCollector3 {

    public final int id;

    public final CoroutineScope2 handler;

    public final int mode;

    public final EpisodeFlowCollector scope;

    public final ContentRenderer source;

    public AppSharedEffectsCollector(int i, EpisodeFlowCollector episodeFlowCollector, ContentRenderer contentRenderer, CoroutineScope2 coroutineScope2, int i2) {
        this.mode = i2;
        this.id = i;
        this.scope = episodeFlowCollector;
        this.source = contentRenderer;
        this.handler = coroutineScope2;
    }

    @Override
    public final Object g(Object obj, nx1 continuation) {
        switch (this.mode) {
            case 0:
                AppSharedEffects appSharedEffects = (AppSharedEffects) obj;
                SessionHolder sessionHolder = (SessionHolder) this.source;
                // The match is checked again at every emission, so emissions arriving while l()
                // holds a different value do nothing.
                if (this.id == this.scope.l() && !sessionHolder.h.a()) {
                    CoroutineBuilders.u(this.handler, null, null, new v24(sessionHolder, null), 3);
                }
                return dea.a;
            default:
                AppSharedEffects appSharedEffects2 = (AppSharedEffects) obj;
                ym5 target = (ym5) this.source;

                // Same rule as mode 0, but checks field i and launches a CaseLoadSuspendLambda
                // tagged 4.
                if (this.id == this.scope.l() && !target.i.a()) {
                    CoroutineBuilders.u(this.handler, null, null, new CaseLoadSuspendLambda(target, null, 4), 3);
                }

                return dea.a;
        }
    }
}
