/*
 * Suspendable five-argument step that combines a UI state, an active quest, the shared app state
 * and web request info into a new My Page UI state. invoke creates a fresh instance for each call,
 * stores the four inputs on it, and runs invokeSuspend at once with the unit result. invokeSuspend
 * then builds a copy of the current state from the request, the quest, a flag that is true when
 * the shared state equals the logged-in-account notice, the view model's loginFrom, and the
 * constant 171.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel;

public final class MyPageUpdateAction extends SuspendLambda3 implements QuintFunction {

    public final MyPageComposeViewModel model;
    public MyPageComposeUiState state;
    public QuestView quest;
    public AppSharedState sharedState;
    public WebRequestInfo request;

    public MyPageUpdateAction(MyPageComposeViewModel vm, ContinuationRef continuation) {
        super(5, continuation);
        this.model = vm;
    }

    @Override
    public final Object invoke(Object stateObj, Object activeQuestOpt, Object flowState, Object pendingRequests, Object continuation) {
        MyPageComposeViewModel vm = this.model;
        // A fresh instance per call keeps each call's inputs apart, so they never overwrite this
        // instance's fields.
        MyPageUpdateAction action = new MyPageUpdateAction(vm, (ContinuationRef) continuation);
        action.state = (MyPageComposeUiState) stateObj;
        action.quest = (QuestView) activeQuestOpt;
        action.sharedState = (AppSharedState) flowState;
        action.request = (WebRequestInfo) pendingRequests;
        return action.invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultHolder) {
        MyPageComposeUiState currentState = this.state;
        QuestView activeQuestCtx = this.quest;
        AppSharedState loginFlow = this.sharedState;
        WebRequestInfo pendingRequests = this.request;

        // Rethrows when the resumed result holds a failure, before any state is built.
        ResultChecks.throwOnFailure(resultHolder);
        MyPageComposeViewModel vm = this.model;

        // The flag compares the shared state to a single instance with areEqual, so any other
        // shared state, including null, gives false.
        return MyPageComposeUiState.copy(
            currentState, null, null, pendingRequests, null, activeQuestCtx, false,
            ObjectChecks.areEqual(loginFlow, AppSharedState.NoticeLoggedInAccount.INSTANCE), false, vm.loginFrom, 171
        );
    }
}
