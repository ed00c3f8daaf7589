/*
 * A window of length elements over another p7b, starting offset elements in. Every read goes to
 * source with offset added, and the backing array is shared.
 */
package unnamed;

public final class SubListView extends p7b {
    public final transient int offset;
    public final transient int length;
    public final p7b source;

    public SubListView(p7b source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndIndex() {
        // Start and end are measured from source's own start index. For example, a source start of
        // 10 with offset 3 and length 4 gives 13 and 17.
        return this.source.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.source.getStartIndex() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // w46.H receives index and length first. Index 2 at offset 3 then reads source element 5.
        w46.H(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.source.getBackingArray();
    }

    @Override
    public final p7b subList(int fromIndex, int toIndex) {
        w46.J(fromIndex, toIndex, this.length);
        // Nested sublists are cut directly from source with both bounds moved by offset, so views
        // don't stack. At offset 3, a range of 1 to 4 becomes 4 to 7.
        return this.source.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}
