/*
 * Value holder for one quest mission as shown in the UI: id, title, reward and progress texts, and
 * cleared and notification flags, with equality over all six fields.
 */
package unnamed;

public final class QuestUiMission {
   public final int missionId;
   public final String title;
   public final String rewardText;
   public final String progressText;
   public final boolean isCleared;
   public final boolean isUnNotified;

   public QuestUiMission(int id, String title, String rewardText, String progressText, boolean isCleared, boolean isUnNotified) {
      this.missionId = id;
      this.title = title;
      this.rewardText = rewardText;
      this.progressText = progressText;
      this.isCleared = isCleared;
      this.isUnNotified = isUnNotified;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order and the first mismatch returns false; the three
      // texts compare null-safely through Objects.equals.
      if (this == other) {
         return true;
      } else if (!(other instanceof QuestUiMission)) {
         return false;
      } else {
         QuestUiMission mission = (QuestUiMission)other;
         if (this.missionId != mission.missionId) {
            return false;
         } else if (!java.util.Objects.equals(this.title, mission.title)) {
            return false;
         } else if (!java.util.Objects.equals(this.rewardText, mission.rewardText)) {
            return false;
         } else if (!java.util.Objects.equals(this.progressText, mission.progressText)) {
            return false;
         } else if (this.isCleared != mission.isCleared) {
            return false;
         } else {
            return this.isUnNotified == mission.isUnNotified;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this calls hashCode on each text directly, so title, rewardText and
      // progressText must all be non-null whenever a mission is hashed or put in a hash-based
      // collection.
      int hash = (((Integer.hashCode(this.missionId) * 31 + this.title.hashCode()) * 31 + this.rewardText.hashCode()) * 31
              + this.progressText.hashCode()) * 31;
      // Each boolean adds the standard Boolean hash (1231 for true, 1237 for false), and the
      // running sum is multiplied by 31 before the next field, the usual 31-based polynomial over
      // all six fields.
      int withCleared = (hash + Boolean.hashCode(this.isCleared)) * 31;
      return Boolean.hashCode(this.isUnNotified) + withCleared;
   }

   @Override
   public final String toString() {
      // The text lists every field in declaration order, labelling missionId as id.
      StringBuilder builder = new StringBuilder("QuestUiMission(id=").append(this.missionId).append(", title=").append(this.title)
              .append(", rewardText=").append(this.rewardText).append(", progressText=").append(this.progressText).append(", isCleared=");
      builder.append(this.isCleared);
      builder.append(", isUnNotified=");
      builder.append(this.isUnNotified);
      builder.append(")");
      return builder.toString();
   }
}
