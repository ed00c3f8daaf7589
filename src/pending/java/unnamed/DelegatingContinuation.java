/*
 * Continuation for ProtoApiClient.getCouponDetail. On resume it stores the result, sets the sign
 * bit of label and calls getCouponDetail again with 0, 0 and itself. spilledClient, request and
 * scope hold that method's state between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public int label;
    public ProtoApiClient spilledClient;
    public ApiRequest request;
    public ApiScope scope;
    public Object result;
    public final ProtoApiClient client;

    public DelegatingContinuation(ProtoApiClient protoApiClient, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.client = protoApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.getCouponDetail(0, 0, this);
    }
}
