/*
 * Adds chapter properties to a ParamBundle when invoked. drama_id and chapter_id are written
 * first, then chapter_number, then a fifth value whose key depends on kind. The five ints are
 * fixed at construction, and invoke writes them into whatever bundle it receives, returning dea.a.
 */
package unnamed;

public final class ChapterAnalyticsProperties implements w44 {
    public final int kind;
    public final int dramaId;
    public final int chapterId;
    public final int chapterNumber;
    public final int extraValue;

    /**
     * The last argument becomes kind; the first four fill dramaId, chapterId, chapterNumber and
     * extraValue in that order.
     */
    public ChapterAnalyticsProperties(int i, int i2, int i3, int i4, int i5) {
        this.kind = i5;
        this.dramaId = i;
        this.chapterId = i2;
        this.chapterNumber = i3;
        this.extraValue = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        dea unit = dea.a;
        int i2 = this.chapterNumber;
        int i3 = this.extraValue;
        int i4 = this.dramaId;
        int i5 = this.chapterId;
        ParamBundle paramBundle = (ParamBundle) obj;
        CommonHelpers.putTwoEntries(paramBundle, "drama_id", i4, "chapter_id", i5);
        // kind 0 stores extraValue as playback_time, 1 as backhome_time, and any other value as
        // book_id; chapter_number is written in every case.
        switch (i) {
            case 0:
                paramBundle.putIntValue(i2, "chapter_number");
                paramBundle.putIntValue(i3, "playback_time");
                return unit;
            case 1:
                paramBundle.putIntValue(i2, "chapter_number");
                paramBundle.putIntValue(i3, "backhome_time");
                return unit;
            default:
                paramBundle.putIntValue(i2, "chapter_number");
                paramBundle.putIntValue(i3, "book_id");
                return unit;
        }
    }
}
