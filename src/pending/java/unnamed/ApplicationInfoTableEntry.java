/*
 * Immutable pairing of an integer control code with a URL; toString starts with Ait(controlCode=
 * and leaves the URL and closing parenthesis to MiscUtils.appendTwo.
 */
package unnamed;

public final class ApplicationInfoTableEntry implements zl6 {
    public final int controlCode;
    public final String url;

    public ApplicationInfoTableEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return MiscUtils.appendTwo(sb, this.url, ")");
    }
}
