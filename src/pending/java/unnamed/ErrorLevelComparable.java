/*
 * Compares ErrorLevel.ERROR with itself after casting the argument to this class, so an argument
 * of any other type throws ClassCastException.
 */
package unnamed;

public final class ErrorLevelComparable implements Comparable {
    @Override
    public final int compareTo(Object obj) {
        obj = (ErrorLevelComparable) obj;
        ErrorLevel error = ErrorLevel.ERROR;
        int compareTo = error.compareTo(error);
        return compareTo;
    }
}
