/*
 * Navigation directions that carry a path and a url to an internal web destination. getArguments
 * packs both into a Bundle together with a header title that is always null. equals, hashCode and
 * toString treat the two strings as the whole value.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class InternalWebAction implements NavDirections {
	
public final String path;
public final String url;
	
	public InternalWebAction(String path, String url) {
		this.path = path;
		this.url = url;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this == o)
			return true;
		if (!(o instanceof InternalWebAction))
			return false;
		InternalWebAction other = (InternalWebAction) o;
		if (!java.util.Objects.equals(this.path, other.path))
			return false;
		if (!java.util.Objects.equals(this.url, other.url))
			return false;
		return true;
	}
	
	@Override
	public final Bundle getArguments() {
		Bundle result = new Bundle();
		result.putString("path", path);
		result.putString("url", url);
		// headerTitle is put explicitly as null, so the key is present in the Bundle even though
		// it has no value.
		result.putString("headerTitle", null);
		return result;
	}
	
	@Override
	public final int getActionId() {
		return R.id.action_quest_to_internalWeb;
	}
	
	@Override
	public final int hashCode() {
		int result = this.path == null ? 0 : this.path.hashCode();
		result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
		// The final multiply by 31 folds in a third term that is always zero, matching the null
		// header title. With both fields null the result is 0.
		return result * 31;
	}
	
	@Override
	public final String toString() {
		return "ActionQuestToInternalWeb(" +
			"path=" + path +
			", url=" + url +
			", headerTitle=null" +
		")";
	}

}
