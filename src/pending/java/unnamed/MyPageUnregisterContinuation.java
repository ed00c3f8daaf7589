/*
 * Coroutine continuation for MyPageComposeViewModel.unregisterAccount. It holds the resumed
 * result, a label for the suspend point and the viewModel, and re-enters the function with itself
 * when resumed.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.UnregisterResult;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MyPageUnregisterContinuation extends ContinuationImpl {

	public Object result;

	public UnregisterResult.Success success;

	public int labelBits;

	public final MyPageComposeViewModel viewModel;

	public MyPageUnregisterContinuation(final MyPageComposeViewModel viewModel, final ContinuationImpl completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Setting the sign bit of labelBits tells unregisterAccount that it is being resumed
		// through this continuation rather than called fresh.
		this.labelBits |= Integer.MIN_VALUE;
		return MyPageComposeViewModel.unregisterAccount(this.viewModel, this);
	}
}
