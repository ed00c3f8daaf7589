/*
 * Immutable state for the confirm step of reporting a reviewer, holding the reviewer, the chosen
 * reasons, a free-text description and a loading flag. copy keeps the first three and replaces
 * only isLoading, so the loading state can change without the other fields being rebuilt. equals,
 * hashCode and toString all cover the four fields.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Reviewer;

public final class ReportConfirm implements ReviewerReportState {
   public final Reviewer reviewer;
   public final List reportReasons;
   public final String description;
   public final boolean isLoading;

   public ReportConfirm(Reviewer reviewer, List reportReasons, String description, boolean isLoading) {
      this.reviewer = reviewer;
      this.reportReasons = reportReasons;
      this.description = description;
      this.isLoading = isLoading;
   }

   /**
    * Shallow: the new state reuses the same reviewer, list and description references, and only
    * isLoading differs.
    */
   public static ReportConfirm copy(ReportConfirm state, boolean isLoading) {
      return new ReportConfirm(state.reviewer, state.reportReasons, state.description, isLoading);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportConfirm)) {
         return false;
      } else {
         ReportConfirm state = (ReportConfirm) other;
         // Fields are compared in declaration order and the method stops at the first mismatch;
         // the boolean is checked last.
         if (!java.util.Objects.equals(this.reviewer, state.reviewer)) {
            return false;
         } else if (!java.util.Objects.equals(this.reportReasons, state.reportReasons)) {
            return false;
         } else if (!java.util.Objects.equals(this.description, state.description)) {
            return false;
         } else {
            return this.isLoading == state.isLoading;
         }
      }
   }

   @Override
   public final int hashCode() {
      // reviewer must be non-null here even though equals compares it through Objects.equals.
      int hash = ((this.reviewer.hashCode() * 31) + this.reportReasons.hashCode()) * 31;
      // Only description is null-checked; a null reportReasons would already have thrown on the
      // line above.
      String description = this.description;
      // Worked example: reviewer hash 1 and list hash 2 give (31+2)*31 = 1023, a null description
      // gives 1023*31 = 31713, and isLoading true adds 1231 for 32944 (false would add 1237).
      int withDescription = (hash + (description == null ? 0 : description.hashCode())) * 31;
      return Boolean.hashCode(this.isLoading) + withDescription;
   }

   @Override
   public final String toString() {
      return "Confirm(reviewer=" + this.reviewer + ", reportReasons=" + this.reportReasons + ", description="
            + this.description + ", isLoading=" + this.isLoading + ")";
   }
}
