/*
 * TapLogInterface record of a named event with its parameter map and two flags; getIfNeedAdjust
 * always reports false. equals and hashCode cover the name, both flags and paramsMap. toString
 * prints ifNeedAdjust=false and adjustEventToken=null as literals.
 */
package unnamed;

import java.util.Map;

public final class TapLog implements TapLogInterface {
    public final String name;
    public final boolean ifNeedFirebase;
    public final boolean ifNeedRepro;
    public final Map paramsMap;

    public TapLog(String name, boolean ifNeedFirebase, boolean ifNeedRepro, Map paramsMap) {
        this.name = name;
        this.ifNeedFirebase = ifNeedFirebase;
        this.ifNeedRepro = ifNeedRepro;
        this.paramsMap = paramsMap;
    }

    @Override
    public final boolean getIfNeedRepro() {
        return this.ifNeedRepro;
    }

    @Override
    public final boolean getIfNeedAdjust() {
        return false;
    }

    @Override
    public final Map getParamsMap() {
        return this.paramsMap;
    }

    @Override
    public final boolean getIfNeedFirebase() {
        return this.ifNeedFirebase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TapLog) {
                TapLog tapLog = (TapLog) other;
                if (this.name.equals(tapLog.name) && this.ifNeedFirebase == tapLog.ifNeedFirebase && this.ifNeedRepro == tapLog.ifNeedRepro) {
                    // paramsMap goes through c15.s only after the name and both flags have
                    // matched.
                    return c15.s(this.paramsMap, tapLog.paramsMap);
                }
                return false;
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
        // Folds the name hash times 31 and then, through HashUtil.addBoolean with 31,
        // ifNeedFirebase, ifNeedRepro and the constant false. It adds the paramsMap hash and
        // multiplies the total by 31. Both name and paramsMap must be non-null.
        return (this.paramsMap.hashCode() + HashUtil.addBoolean(false, HashUtil.addBoolean(this.ifNeedRepro, HashUtil.addBoolean(this.ifNeedFirebase, this.name.hashCode() * 31, 31), 31), 31)) * 31;
    }

    @Override
    public final String toString() {
        return "TapLog(name=" + this.name + ", ifNeedFirebase=" + this.ifNeedFirebase + ", ifNeedRepro=" + this.ifNeedRepro + ", ifNeedAdjust=false, paramsMap=" + this.paramsMap + ", adjustEventToken=null)";
    }
}
