/*
 * Holds a text string and reports a fixed type constant from getType.
 */
package unnamed;

public final class TextItem implements t70 {
    public final String text;

    public TextItem(String str) {
        this.text = str;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
