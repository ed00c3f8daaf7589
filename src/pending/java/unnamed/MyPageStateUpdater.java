/*
 * Coroutine body tied to a MyPage view model, with two behaviours chosen by kind. Kind 0 rewrites
 * the view model's UI state flow in place; any other kind starts a MyPageLaunchBlock job in the
 * model's scope. create clones the instance for a new continuation, and invoke builds that clone
 * and runs its invokeSuspend at once, returning the unit value.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel;

public final class MyPageStateUpdater extends sn9 implements k54 {
    // 0 updates the UI state in place, anything else launches a job in the view model scope.
    public final int kind;
    public final MyPageComposeViewModel model;

    public MyPageStateUpdater(MyPageComposeViewModel myPageComposeViewModel, nx1 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.model = myPageComposeViewModel;
    }

    @Override
    public final nx1 create(Object obj, nx1 continuation) {
        switch (this.kind) {
            case 0:
                // Kinds other than 0 collapse to 1 on cloning. Both take the same default branch,
                // so behaviour is unchanged.
                return new MyPageStateUpdater(this.model, continuation, 0);
            default:
                return new MyPageStateUpdater(this.model, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        dea unit = dea.a;
        oz1 scope = (oz1) obj;
        nx1 continuation = (nx1) obj2;
        switch (i) {
            case 0:
                ((MyPageStateUpdater) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((MyPageStateUpdater) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int i = this.kind;
        dea unit = dea.a;
        MyPageComposeViewModel myPageComposeViewModel = this.model;
        switch (i) {
            case 0:
                n66.v($result);
                qg9 stateFlow = myPageComposeViewModel.mutableState;
                Object value;
                // Rebuilds the copy from the latest value on each pass and repeats until k accepts
                // the pair of value read and copy, so a change made in between is not overwritten.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.k(value, MyPageComposeUiState.copy$default((MyPageComposeUiState) value, null, i96.a, null, null, null, false, false, false, null, 509)));
                return unit;
            default:
                n66.v($result);
                // The launched job is not awaited; invokeSuspend returns the unit value right
                // after starting it.
                m66.u(woa.a(myPageComposeViewModel), null, null, new MyPageLaunchBlock(myPageComposeViewModel, null), 3);
                return unit;
        }
    }
}
