/*
 * A tu2 subclass whose collection step is delegated to flowCollector and whose paused flag is
 * reported through v1. The hooks q1 and p1 each start a coroutine at once, undispatched, in the R0
 * scope. They do so only while L is set and their own filter differs from a fixed bv2 constant.
 * All five extra fields are public and mutable, so they must be assigned before k1, q1 or p1 read
 * them.
 */
package unnamed;

public final class PlaybackSession extends tu2 {
    public w97 stateFlow;
    public boolean paused;
    public mv2 flowCollector;
    public m54 startFilter;
    public m54 endFilter;
    public boolean flushed;

    public PlaybackSession(Function1 producer, boolean active,
            zq6 channelHolder, w97 stateFlow) {
        super(producer, active, channelHolder, stateFlow);
    }

    @Override
    public final Object k1(su2 collector,
            su2 continuation) {
        Object collect = flowCollector.a(new LaunchBlock(collector, this, null, 26),
                continuation);
        // The suspend marker passes through so the caller suspends; any other result is replaced
        // by Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED
                ? collect : Unit.INSTANCE;
    }

    @Override
    public final boolean v1() {
        return paused;
    }

    @Override
    public final void q1(fu2 source) {
        if (L && (!c15.s(endFilter, bv2.b))) {
            m66.u(R0(), null, CoroutineStart.UNDISPATCHED,
                    new LaunchBlock(this, source, null, 27), 1);
        }
    }

    @Override
    public final void p1(long newTime) {
        if (L && (!c15.s(startFilter, bv2.a))) {
            m66.u(R0(), null, CoroutineStart.UNDISPATCHED,
                    new StartBlock(this, newTime, null), 1);
        }
    }
}
