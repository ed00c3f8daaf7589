/*
 * Passes each item to the downstream subscriber and counts it in pending. In mode 0 a completion,
 * and in other modes an error, becomes a signal: any nonzero pending count is handed to emit and
 * reset, one more item is requested upstream, and signal receives zero or the throwable. The other
 * end event cancels upstream and ends downstream with it. cancel stops both this subscriber and
 * upstream.
 */
package unnamed;

public final class BackpressureSubscriber extends BaseSubscriber implements StreamSubscriber {
    public long pending;
    public final int mode;
    public final DownstreamSubscriber downstream;
    public final SignalProcessor signal;
    public final UpstreamSubscription upstream;

    public BackpressureSubscriber(DownstreamSubscriber apiService, SignalProcessor subscribedComponent, UpstreamSubscription upstreamSubscription, int i) {
        super();
        this.mode = i;
        this.downstream = apiService;
        this.signal = subscribedComponent;
        this.upstream = upstreamSubscription;
    }

    @Override
    public final void cancel() {
        super.cancel();
        this.upstream.cancel();
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                {
                    Integer signalValue = 0;
                    long j = this.pending;
                    if (j != 0L) {
                        this.pending = 0L;
                        // pending is zeroed before emit so each counted batch is reported only
                        // once.
                        emit(j);
                    }
                    this.upstream.request(1L);
                    this.signal.onNext(signalValue);
                    return;
                }
            default:
                this.upstream.cancel();
                this.downstream.onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (mode) {
            case 0:
                this.upstream.cancel();
                this.downstream.onError(th);
                return;
            default:
                {
                    long j = this.pending;
                    if (j != 0L) {
                        this.pending = 0L;
                        emit(j);
                    }
                    this.upstream.request(1L);
                    this.signal.onNext(th);
                    return;
                }
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.pending++;
        this.downstream.onNext(obj);
    }
}
