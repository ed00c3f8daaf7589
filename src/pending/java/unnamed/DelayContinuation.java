/*
 * Continuation for resuming ApiClient.scheduleSync: on resume it stores the result and calls
 * scheduleSync on owner again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
	public Object result;
	public int continuationFlags;
	public ApiClient flow;
	public SyncSession collector;
	public final ApiClient owner;

	public DelayContinuation(ApiClient owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}


	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit and keeps every other flag bit.
		this.continuationFlags |= Integer.MIN_VALUE;
		final long defaultDelay = 0L;
		final ApiClient client = this.owner;
		return client.scheduleSync(defaultDelay, false, this);
	}
}
