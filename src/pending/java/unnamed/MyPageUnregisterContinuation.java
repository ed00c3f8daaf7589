package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.UnregisterResult;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel;

public final class MyPageUnregisterContinuation extends ContinuationImpl2 {

	public Object result;

	public UnregisterResult.Success success;

	public int labelBits;

	public final MyPageComposeViewModel viewModel;

	public MyPageUnregisterContinuation(final MyPageComposeViewModel viewModel, final ContinuationImpl2 completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.labelBits |= Integer.MIN_VALUE;
		return MyPageComposeViewModel.unregisterAccount(this.viewModel, this);
	}
}
