/*
 * Navigation action that carries a tag id and a TagCase to the destination bound to
 * actionGlobalTaggedBooksComposeFragment. getArguments packs both values into a Bundle under the
 * keys "tagId" and "tagCase". equals and hashCode both use those same two fields, so equal actions
 * hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.TagCase;
import jp.co.dorlatia.mechacomic.android.mangaapp.R;

public final class TaggedBooksNavArgs implements androidx.navigation.NavDirections {
    public final int tagId;
    public final TagCase tagCase;

    public TaggedBooksNavArgs(int i, TagCase tagCase) {
        this.tagId = i;
        this.tagCase = tagCase;
    }

    @Override
    public int getActionId() {
        return R.id.actionGlobalTaggedBooksComposeFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaggedBooksNavArgs)) {
            return false;
        }
        TaggedBooksNavArgs taggedBooksNavArgs = (TaggedBooksNavArgs) other;
        if (this.tagId != taggedBooksNavArgs.tagId) {
            return false;
        }
        return this.tagCase == taggedBooksNavArgs.tagCase;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", this.tagId);
        // The branch depends on the TagCase class rather than the instance, so every action takes
        // the same path: Parcelable storage if TagCase implements it, Serializable otherwise.
        if (Parcelable.class.isAssignableFrom(TagCase.class)) {
            bundle.putParcelable("tagCase", (Parcelable) (Object) this.tagCase);
        } else {
            if (!Serializable.class.isAssignableFrom(TagCase.class)) {
                throw new UnsupportedOperationException(TagCase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("tagCase", this.tagCase);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Example: tagId 2 contributes 2 * 31 = 62, which is added to the tagCase hash; because
        // hashCode is called on tagCase, a null tagCase throws here.
        return this.tagCase.hashCode() + (Integer.hashCode(this.tagId) * 31);
    }

    @Override
    public String toString() {
        return "ActionGlobalTaggedBooksComposeFragment(tagId=" + this.tagId + ", tagCase=" + this.tagCase + ")";
    }
}
