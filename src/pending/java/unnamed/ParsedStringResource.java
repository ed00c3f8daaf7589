/*
 * Body content that stores a type string, a length and a ReadBuffer source. getMetadataSource
 * returns the source, and parseText turns the string into a ContentKind each time it is called.
 */
package unnamed;

/*
 * 種別の文字列、長さ、読み出し元を保持し、種別は要求時に文字列から解析する。
 */
public final class ParsedStringResource extends BodyContent {
    public final String text;
    public final long length;
    public final ReadBuffer source;

    public ParsedStringResource(String text, long length, ReadBuffer source) {
        this.text = text;
        this.length = length;
        this.source = source;
    }

    @Override
    public final ReadableSource getMetadataSource() {
        return this.source;
    }

    @Override
    public final long getLength() {
        return this.length;
    }

    @Override
    public final ContentKind parseText() {
        // A null string, or one that ContentKinds.parse rejects with IllegalArgumentException,
        // gives null, so callers must handle a missing kind.
        if (this.text != null) {
            HostPattern factory = ContentKind.factory;

            try {
                return ContentKinds.parse(this.text);
            } catch (IllegalArgumentException ignored) {
                return null;
            }
        }

        return null;
    }
}
