/*
 * Holds the details of a version mismatch for one file with value semantics: equals and hashCode
 * cover all five fields, and toString prints them in declaration order. actualVersion,
 * expectedVersion and filePath must be non-null, since equals and hashCode call methods on them.
 * compilerVersion and languageVersion may be null.
 */
package unnamed;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final Version expectedVersion;
    public final String filePath;
    public final Object languageVersion;

    /**
     * Arguments map in order to the actual, compiler, language and expected versions, then the
     * file path. The first Version goes to languageVersion and the second to expectedVersion.
     */
    public IncompatibleVersionErrorData(Object obj, Object obj2, Version version, Version version2, String str) {
        this.actualVersion = obj;
        this.compilerVersion = obj2;
        this.languageVersion = version;
        this.expectedVersion = version2;
        this.filePath = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IncompatibleVersionErrorData) {
                IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
                return this.actualVersion.equals(incompatibleVersionErrorData.actualVersion) && Intrinsics.areEqual(this.compilerVersion, incompatibleVersionErrorData.compilerVersion) && Intrinsics.areEqual(this.languageVersion, incompatibleVersionErrorData.languageVersion) && this.expectedVersion.equals(incompatibleVersionErrorData.expectedVersion) && this.filePath.equals(incompatibleVersionErrorData.filePath);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.actualVersion.hashCode() * 31;
        Object obj = this.compilerVersion;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.languageVersion;
        // Null optional fields count as 0, so with both null only actual, expected and path affect
        // the result, each step multiplying by 31.
        return this.filePath.hashCode() + ((this.expectedVersion.hashCode() + ((hashCode2 + (obj2 != null ? obj2.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IncompatibleVersionErrorData(actualVersion=");
        sb.append(this.actualVersion);
        sb.append(", compilerVersion=");
        sb.append(this.compilerVersion);
        sb.append(", languageVersion=");
        sb.append(this.languageVersion);
        sb.append(", expectedVersion=");
        sb.append(this.expectedVersion);
        sb.append(", filePath=");
        return CommonHelpers.appendStringAndChar(sb, this.filePath, ')');
    }
}
