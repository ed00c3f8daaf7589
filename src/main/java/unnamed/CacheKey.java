/*
 * Immutable key of two ints and four nullable strings for use in hash maps and sets. equals and
 * hashCode read the same six fields, so equal keys always hash alike.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey {
    public final int firstId;
    public final int secondId;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public CacheKey(int firstId, int secondId, String firstText, String secondText, String thirdText, String fourthText) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so a key never equals an instance of any other class.
        if (obj == null || CacheKey.class != obj.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        // TextUtils.equals counts two nulls as equal and a null against any string as unequal.
        return this.firstId == cacheKey.firstId && this.secondId == cacheKey.secondId && TextUtils.equals(this.firstText, cacheKey.firstText) && TextUtils.equals(this.secondText, cacheKey.secondText) && TextUtils.equals(this.thirdText, cacheKey.thirdText) && TextUtils.equals(this.fourthText, cacheKey.fourthText);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31, and a null string adds 0. For example, ids 1 and 2 with all
        // texts null give ((1*31+2)*31)*31*31*31 = 30476193. Overflow simply wraps.
        int hashCode = ((this.firstId * 31) + this.secondId) * 31;
        String str = this.firstText;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.secondText;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.thirdText;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.fourthText;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }
}
