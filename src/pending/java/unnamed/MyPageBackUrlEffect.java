/*
 * Coroutine block that sends an AppSharedEffects.BackUrl effect holding null to the view model's
 * eventSource. create copies the block with a new continuation, and invoke runs that copy through
 * invokeSuspend, which returns dea.a after the send.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel;

public final class MyPageBackUrlEffect extends sn9 implements k54 {

    public final MyPageComposeViewModel viewModel;

    public MyPageBackUrlEffect(MyPageComposeViewModel myPageComposeViewModel, nx1 continuation) {
        super(2, continuation);
        this.viewModel = myPageComposeViewModel;
    }

    @Override
    public final nx1 create(Object obj, nx1 continuation) {
        return new MyPageBackUrlEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyPageBackUrlEffect) create((oz1) obj, (nx1) obj2)).invokeSuspend(dea.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is passed to n66.v before the effect is sent.
        n66.v(obj);
        this.viewModel.eventSource.send(new AppSharedEffects.BackUrl(null));
        return dea.a;
    }
}
