/*
 * Builds two shared ufa values at class load: one from ra2.b with 31 and one from sa2.b with 366,
 * both with null and 56.
 */
package unnamed;

public abstract class ColumnDefinitions {
    public static final ufa dayOfMonth;
    public static final ufa dayOfYear;

    static {
        ra2 dayOfMonthProperty;
        dayOfMonth = new ufa(new DateTimePropertyAccessor(dayOfMonthProperty = ra2.b, dayOfMonthProperty.getName()), 31, null, 56);
        // getClass on ta2.b's name only makes a null name fail at class load; the result is
        // discarded.
        ta2.b.getName().getClass();
        sa2 dayOfYearProperty;
        dayOfYear = new ufa(new DateTimePropertyAccessor(dayOfYearProperty = sa2.b, dayOfYearProperty.getName()), 366, null, 56);
    }
}
