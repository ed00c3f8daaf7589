/*
 * Builds the navigation arguments for the global tagged-books action from a tag id and a TagCase.
 * getArguments stores the id as an int and the TagCase as Parcelable or Serializable, depending on
 * its class. equals, hashCode and toString all use the same two fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.TagCase;

public final class TaggedBooksNavAction
implements androidx.navigation.NavDirections {
    public final int tagId;
    public final TagCase tagCase;

    public TaggedBooksNavAction(int tagId, TagCase tagCase) {
        this.tagId = tagId;
        this.tagCase = tagCase;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", TaggedBooksNavAction.this.tagId);
        // The branch depends on the TagCase class itself, not on the instance. If TagCase is
        // neither Parcelable nor Serializable, UnsupportedOperationException is thrown.
        if (Parcelable.class.isAssignableFrom(TagCase.class)) {
            bundle.putParcelable("tagCase", Parcelable.class.cast(TaggedBooksNavAction.this.tagCase));
        } else if (Serializable.class.isAssignableFrom(TagCase.class)) {
            bundle.putSerializable("tagCase", TaggedBooksNavAction.this.tagCase);
        } else {
            throw new UnsupportedOperationException(TagCase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof TaggedBooksNavAction) {
            TaggedBooksNavAction taggedBooksNavAction = (TaggedBooksNavAction)object;
            if (this.tagId != taggedBooksNavAction.tagId) {
                return false;
            }
            // TagCase is compared by reference with !=, not with equals().
            if (this.tagCase != taggedBooksNavAction.tagCase) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, tagId 5 gives 5·31 = 155, plus tagCase.hashCode().
        return Integer.hashCode(this.tagId) * 31 + this.tagCase.hashCode();
    }

    @Override
    public final String toString() {
        // The text names the action, not this class, so log output shows the action name.
        return "ActionGlobalTaggedBooksFragment(tagId=" + this.tagId + ", tagCase=" + this.tagCase + ")";
    }

    @Override
    public final int getActionId() {
        return R.id.actionGlobalTaggedBooksFragment;
    }
}
