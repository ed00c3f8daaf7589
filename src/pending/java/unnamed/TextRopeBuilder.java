/*
 * Keeps a newest-first chain of Factory nodes, whose third holds a ColorSpec and whose second
 * links to the older node. append may leave the chain alone, swap a spec into the head, or push a
 * new head and add its text length to length, dropping the oldest node whenever that total exceeds
 * 100000.
 */
package unnamed;

public final class TextRopeBuilder {
    public Factory head;
    public Factory tail;
    public Long lastTimestamp;
    public boolean dirty;
    public int length;

    /**
     * Clears dirty on every call. A spec that c15.s matches with the head's spec changes nothing;
     * one whose text c15.s matches with the head's text replaces the head's spec in place; any
     * other spec becomes the new head and clears tail.
     */
    public final void append(ColorSpec spec) {
        this.dirty = false;
        Factory factory = this.head;
        ColorSpec headSpec = factory != null ? (ColorSpec)factory.third : null;
        if (!c15.s(spec, headSpec)) {
            String specText = spec.content.text;
            Factory factoryHeadFactory = this.head;
            ColorSpec factoryHeadSpec = factoryHeadFactory != null ? (ColorSpec)factoryHeadFactory.third : null;
            if (c15.s(specText, factoryHeadSpec != null ? factoryHeadSpec.content.text : null)) {
                factoryHeadFactory = this.head;
                if (factoryHeadFactory != null) {
                    factoryHeadFactory.third = spec;
                }
            } else {
                Factory createHead = this.head;
                this.head = new Factory(13, createHead, spec);
                this.tail = null;
                int newLength = this.length;
                this.length = newLength += spec.content.text.length();
                if (newLength > 100000) {
                    // Drop the oldest entry of the chain
                    Factory scan = this.head;
                    // A chain of one node has nothing older to drop, so the method returns.
                    if ((scan != null ? (Factory)scan.second : null) == null) {
                        return;
                    }
                    // The loop stops at the second-to-last node. For A->B->C, scan moves from A to
                    // B because C follows B, then stops since nothing follows C, and B.second =
                    // null drops C.
                    while (true) {
                        Factory next;
                        Factory afterNext;
                        if (scan != null && (next = (Factory)scan.second) != null) {
                            afterNext = (Factory)next.second;
                        } else {
                            afterNext = null;
                        }
                        if (afterNext == null) break;
                        scan = (Factory)scan.second;
                    }
                    if (scan != null) {
                        scan.second = null;
                    }
                }
            }
        }
    }
}
