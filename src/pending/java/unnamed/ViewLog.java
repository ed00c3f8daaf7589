/*
 * Immutable record of one view log event: a name, three need flags, a parameter map and an
 * optional event token. The ViewLogInfo getters return the stored fields as they are. equals,
 * hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.Map;

public final class ViewLog implements ViewLogInfo {
    public final String adjustEventToken;
    public final boolean needAdjust;
    public final boolean needFirebase;
    public final boolean needRepro;
    public final String name;
    public final Map paramsMap;

    /**
     * paramsMap.getClass rejects a null map at once. name must also be non-null for equals and
     * hashCode, while the last argument, stored as adjustEventToken, may be null.
     */
    public ViewLog(String name, boolean ifNeedFirebase, boolean ifNeedRepro, boolean ifNeedAdjust, Map paramsMap, String str) {
        paramsMap.getClass();
        this.name = name;
        this.needFirebase = ifNeedFirebase;
        this.needRepro = ifNeedRepro;
        this.needAdjust = ifNeedAdjust;
        this.paramsMap = paramsMap;
        this.adjustEventToken = str;
    }

    @Override
    public final boolean isNeedRepro() {
        return this.needRepro;
    }

    @Override
    public final boolean isNeedAdjust() {
        return this.needAdjust;
    }

    @Override
    public final Map getParamsMap() {
        // Returns the same map that was passed in, so later changes to it by the caller show here
        // and alter hashCode.
        return this.paramsMap;
    }

    @Override
    public final boolean isNeedFirebase() {
        return this.needFirebase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewLog) {
                ViewLog other2 = (ViewLog) other;
                return this.name.equals(other2.name) && this.needFirebase == other2.needFirebase && this.needRepro == other2.needRepro && this.needAdjust == other2.needAdjust && Intrinsics.areEqual(this.paramsMap, other2.paramsMap) && Intrinsics.areEqual(this.adjustEventToken, other2.adjustEventToken);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        // The three flags are folded in the same order in which equals compares them, each through
        // HashHelpers.hashBoolean with 31.
        int i = HashHelpers.hashBoolean(this.needFirebase, hashCode, 31);
        int i2 = HashHelpers.hashBoolean(this.needRepro, i, 31);
        int i3 = HashHelpers.hashBoolean(this.needAdjust, i2, 31);
        // A null token adds 0, matching the null-safe comparison in equals.
        int hashCode2 = (this.paramsMap.hashCode() + i3) * 31;
        String str = this.adjustEventToken;
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewLog(name=");
        sb.append(this.name);
        // Labels use the constructor parameter names with the ifNeed prefix, not the field names.
        sb.append(", ifNeedFirebase=");
        sb.append(this.needFirebase);
        sb.append(", ifNeedRepro=");
        sb.append(this.needRepro);
        sb.append(", ifNeedAdjust=");
        sb.append(this.needAdjust);
        sb.append(", paramsMap=");
        sb.append(this.paramsMap);
        sb.append(", adjustEventToken=");
        sb.append(this.adjustEventToken);
        sb.append(")");
        return sb.toString();
    }
}
