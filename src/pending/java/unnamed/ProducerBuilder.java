/*
 * Creates a value producer over the stored argument list, choosing the producer class and its
 * first argument from variant. The 2 passed to the superclass is the same for every variant.
 */
package unnamed;

import java.util.List;

public final class ProducerBuilder extends ListArgsHolder {
    public final int variant;

    public ProducerBuilder(int i, List list) {
        super(2, list);
        this.variant = i;
    }

    @Override
    public final ValueProducer createProducer() {

        // Variants 0 to 5 map to fixed producer and mode pairs. Any other value, including
        // negatives, gets a list producer with mode 2.
        switch(this.variant) {
            case 0:
                return new ListProducer(0, (List)this.args);
            case 1:
                return new ModeProducer(0, (List)this.args);
            case 2:
                return new ListProducer(1, (List)this.args);
            case 3:
                return new ModeProducer(1, (List)this.args);
            case 4:
                return new ModeProducer(2, (List)this.args);
            case 5:
                return new PlainProducer((List)this.args);
            default:
                return new ListProducer(2, (List)this.args);
        }
    }
}
