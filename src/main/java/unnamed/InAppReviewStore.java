/*
 * Groups two DataStore preference keys for in-app review timing, a string for the next review
 * date-time and an integer review count, with the store that holds them.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class InAppReviewStore {
  public static final Preferences.Key<String> nextReviewDateTimeKey =
      PreferencesKeys.stringKey("NEXT_IN_APP_REVIEW_DATE_TIME");
  public static final Preferences.Key<Integer> reviewTimesKey =
      PreferencesKeys.intKey("IN_APP_REVIEW_TIMES");
  public final DataStore<Preferences> dataStore;

  public InAppReviewStore(DataStore<Preferences> dataStore) {
    this.dataStore = dataStore;
  }
}
