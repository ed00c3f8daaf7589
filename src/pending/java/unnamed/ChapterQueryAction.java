/*
 * Callback that fills an EventBuilder with drama id, chapter id, chapter number and an audio
 * setting, then returns dea.a.
 */
package unnamed;

public final class ChapterQueryAction implements w44 {
    public final int chapterId;
    public final int chapterNumber;
    public final int dramaId;
    public final boolean audioOff;

    public ChapterQueryAction(int dramaId, int chapterId, int chapterNumber, boolean audioOff) {
        this.dramaId = dramaId;
        this.chapterId = chapterId;
        this.chapterNumber = chapterNumber;
        this.audioOff = audioOff;
    }

    @Override
    public final Object invoke(Object object) {
        EventBuilder eventBuilder = (EventBuilder)object;
        CommonHelpers.putTwoEntries(eventBuilder, "drama_id", this.dramaId, "chapter_id", this.chapterId);
        eventBuilder.setInt(this.chapterNumber, "chapter_number");
        // audioOff true is logged as "off"; false is logged as "on".
        String string = this.audioOff ? "off" : "on";
        eventBuilder.set("audio", string);
        return dea.a;
    }
}
