/*
 * pi5 subclass that keeps one value together with four helper objects built from it, each with
 * this as owner. Two are xt1 with -2 and -1, and two are wt1 with 0 and 1. a() returns the stored
 * value.
 */
package unnamed;

public final class ProducerState extends pi5 {

    public final xt1 currentItem;
    public final wt1 previousItem;
    public final xt1 currentIndex;
    public final wt1 previousIndex;
    public final Object value;

    public ProducerState(Object value) {
        super(value);
        this.value = value;
        this.currentItem = new xt1(value, -2, this);
        this.previousItem = new wt1(value, 0, this);
        this.currentIndex = new xt1(value, -1, this);
        this.previousIndex = new wt1(value, 1, this);
    }

    @Override
    public final Object a() {
        return value;
    }
}
