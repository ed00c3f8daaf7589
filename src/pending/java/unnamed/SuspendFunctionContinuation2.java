/*
 * Continuation holding a flow, a holder and a label. invokeSuspend stores the outcome, sets the
 * sign bit of label and calls ComposeUtils.findAndInvokeFirst again with this continuation.
 */
package unnamed;

public final class SuspendFunctionContinuation2 extends rx1 {
	public xn9 sourceFlow;

	public en7 channelHolder;

	public Object result;

	public int label;

	@Override
	public final Object invokeSuspend(Object outcome) {
		this.result = outcome;
		this.label |= Integer.MIN_VALUE;
		return ComposeUtils.findAndInvokeFirst(null, null, this);
	}

	public SuspendFunctionContinuation2(nx1 completion) {
		super(completion);
	}
}
