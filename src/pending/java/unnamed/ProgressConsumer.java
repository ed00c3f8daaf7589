/*
 * Forwards each int it receives to the owner's sink through post(1, n, 19). Values are dropped
 * once the sink is marked released.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class ProgressConsumer implements IntConsumer
{
    public final ProgressSource owner;

    public ProgressConsumer(final ProgressSource owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final int n) {
        final ProgressSink sink = this.owner.sink;
        if (sink.released) {
            return;
        }
        sink.post(1, n, 19);
    }
}
