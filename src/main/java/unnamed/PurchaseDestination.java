/*
 * Immutable DeepLinkDestination value holding a book id, the chapter and volume id strings, and
 * one show flag for each kind of purchase. equals, hashCode and toString cover all five fields.
 * bookId, chapterIds and volumeIds may each be null, and both equals (through Objects.equals) and
 * hashCode handle that.
 */
package unnamed;

/**
 * The purchase of chapters or volumes of a book that a link names; the ids are comma separated.
 */
public final class PurchaseDestination implements DeepLinkDestination {

    public final Integer bookId;
    public final String chapterIds;
    public final boolean showChapterPurchase;
    public final String volumeIds;
    public final boolean showVolumePurchase;

    public PurchaseDestination(Integer bookId,
                        String chapterIds,
                        boolean showChapterPurchase,
                        String volumeIds,
                        boolean showVolumePurchase) {
        this.bookId = bookId;
        this.chapterIds = chapterIds;
        this.showChapterPurchase = showChapterPurchase;
        this.volumeIds = volumeIds;
        this.showVolumePurchase = showVolumePurchase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PurchaseDestination)) return false;
        PurchaseDestination that = (PurchaseDestination) other;
        if (!java.util.Objects.equals(this.bookId, that.bookId)) return false;
        if (!java.util.Objects.equals(this.chapterIds, that.chapterIds)) return false;
        if (this.showChapterPurchase != that.showChapterPurchase) return false;
        if (!java.util.Objects.equals(this.volumeIds, that.volumeIds)) return false;
        return this.showVolumePurchase == that.showVolumePurchase;
    }

    @Override
    public int hashCode() {
        // A null bookId, chapterIds or volumeIds contributes 0, which keeps the hash consistent
        // with the null-tolerant comparisons in equals.
        int result = (bookId == null ? 0 : bookId.hashCode()) * 31;
        result += (chapterIds == null ? 0 : chapterIds.hashCode());
        result *= 31;
        // The chapter flag is folded into the running value through HashUtil.combineBoolean with
        // multiplier 31, while the volume flag at the end is added directly with Boolean.hashCode.
        result = HashUtil.combineBoolean(showChapterPurchase, result, 31);
        result += (volumeIds != null ? volumeIds.hashCode() : 0);
        result *= 31;
        result += Boolean.hashCode(showVolumePurchase);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is "Purchase", not the class name.
        StringBuilder sb = new StringBuilder("Purchase(bookId=");
        sb.append(bookId);
        sb.append(", chapterIds=");
        sb.append(chapterIds);
        sb.append(", showChapterPurchase=");
        sb.append(showChapterPurchase);
        sb.append(", volumeIds=");
        sb.append(volumeIds);
        sb.append(", showVolumePurchase=");
        return sb.append(showVolumePurchase).append(")").toString();
    }
}
