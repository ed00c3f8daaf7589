/*
 * Enumerates four variance kinds, each with a fixed integer code from 0 to 3 returned by getCode.
 */
package unnamed;

public enum Variance implements CodedEnum {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    Variance(int value) {
        this.code = value;
    }

    public final int code;

    @Override
    public int getCode() {
        return this.code;
    }
}
