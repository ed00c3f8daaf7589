package unnamed;

/**
 * Both key names are shared statics; only dataStore differs per instance.
 */
public final class InAppReviewStore {
  public static final iq7 nextReviewDateTimeKey =
      new iq7("NEXT_IN_APP_REVIEW_DATE_TIME");
  public static final iq7 reviewTimesKey =
      new iq7("IN_APP_REVIEW_TIMES");
  public final OptionFlow dataStore;

  public InAppReviewStore(OptionFlow dataStore) {
    this.dataStore = dataStore;
  }
}
