/*
 * Continuation for SuspendTextResolver.invokeSuspend. Its fields carry that function's progress
 * across suspension, and on resume it stores the result and calls the owner again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {

	public Object result;
	public int label;
	public ParameterMap resumeState;
	public FlowCollector3 scope;
	public int state;

	public final SuspendTextResolver owner;

	public SuspendInvokeContinuation2(SuspendTextResolver owner, ContinuationRef part) {
		super(part);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit of label marks this as a resumed call.
		this.label |= Integer.MIN_VALUE;
		return this.owner.invokeSuspend(null, this);
	}
}
