/*
 * Enumerates three condition kinds, each with a fixed integer code from 0 to 2 returned by
 * getCode.
 */
package unnamed;

public enum ConditionKind implements CodedEnum {

    CONCLUSION_CONDITION(0),
    RETURNS_CONDITION(1),
    HOLDSIN_CONDITION(2);

    public final int code;

    ConditionKind(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return this.code;
    }
}
