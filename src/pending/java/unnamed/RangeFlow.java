/*
 * Flow wrapper that collects upstream into a rangeCollector built from the given collector, from
 * and to.
 */
package unnamed;

public final class RangeFlow implements xi3 {
    public final int from;
    public final xi3 upstream;
    public final int to;

    public RangeFlow(xi3 upstream, int from, int to) {
        this.upstream = upstream;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object a(zi3 collector, nx1 continuation) {
        rangeCollector downstream = new rangeCollector(collector, this.from, this.to);
        Object result = this.upstream.a(downstream, continuation);
        // A suspended upstream passes COROUTINE_SUSPENDED through; any other result is replaced by
        // dea.a.
        return result == pz1.COROUTINE_SUSPENDED ? result : dea.a;
    }
}
