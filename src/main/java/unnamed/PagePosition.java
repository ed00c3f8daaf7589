/*
 * Immutable record of a target object with page, total, timestamp and version. The shorter
 * constructors fill the fields they omit with -1, and hasPage treats -1 as no page. withTarget
 * swaps the target, and equality compares all five fields.
 */
package unnamed;

public final class PagePosition {
    public final Object target;
    public final int page;
    public final int total;
    public final long timestamp;
    public final int version;

    public PagePosition(Object target, int page, int total, long timestamp, int version) {
        this.target = target;
        this.page = page;
        this.total = total;
        this.timestamp = timestamp;
        this.version = version;
    }

    public final PagePosition withTarget(Object newTarget) {
        // Calling equals on this.target needs a non-null target; when the new target is equal, the
        // same instance is returned and no copy is allocated.
        if (this.target.equals(newTarget)) {
            return this;
        }
        return new PagePosition(newTarget, this.page, this.total, this.timestamp, this.version);
    }

    public final boolean hasPage() {
        return this.page != -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagePosition)) {
            return false;
        }
        PagePosition that = (PagePosition) other;
        return this.target.equals(that.target) &&
                this.page == that.page &&
                this.total == that.total &&
                this.timestamp == that.timestamp &&
                this.version == that.version;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + this.target.hashCode();
        result = 31 * result + this.page;
        result = 31 * result + this.total;
        // The cast keeps only the low 32 bits of the timestamp, so values that differ only in the
        // high bits hash alike while equals still tells them apart.
        result = 31 * result + (int) this.timestamp;
        result = 31 * result + this.version;
        return result;
    }

    public PagePosition(Object target) {
        this(-1L, target);
    }

    public PagePosition(long timestamp, Object target) {
        this(target, -1, -1, timestamp, -1);
    }

    public PagePosition(Object target, long timestamp, int version) {
        this(target, -1, -1, timestamp, version);
    }
}
