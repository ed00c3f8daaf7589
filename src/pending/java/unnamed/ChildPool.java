/*
 * Holds o17 children in a bs6 list, dispatches events to each in order, and prunes finished ones
 * afterwards.
 */
package unnamed;

public class ChildPool {
    public final bs6 children;
    public final lr6 pending;

    public ChildPool() {
        super();
        this.children = new bs6(new o17[16]);
        this.pending = new lr6(10);
    }

    /**
     * a is called on every child even after one has returned true, since it is evaluated before
     * handled; the result is true if any child returned true.
     */
    public boolean runChildren(b06 changes, fh5 coordinates, ejb event, boolean initial) {
        bs6 children = this.children;
        Object[] items = children.a;
        int count = children.c;
        boolean handled = false;
        int index;
        for(index = 0; index < count; ++index) {
            o17 child = (o17)items[index];
            if(child.a(changes, coordinates, event, initial) || handled) {
                handled = true;
            }
        }

        return handled;
    }

    /**
     * Walks from the last index down to 0, removing by index every child whose d.b is 0.
     */
    public void removeDone(ejb event) {
        bs6 children = this.children;
        int index = children.c - 1;
        while(-1 < index) {
            if(((o17)children.a[index]).d.b == 0) {
                children.l(index);
            }

            --index;
        }
    }
}
