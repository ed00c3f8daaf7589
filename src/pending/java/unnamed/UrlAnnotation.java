/*
 * Immutable wrapper for one URL string, with equals and hashCode based only on that string. The
 * url must not be null, since equals and hashCode call methods on it. toString puts the url inside
 * the class-name text.
 */
package unnamed;

public final class UrlAnnotation implements Annotation2 {
    public final String url;
    public UrlAnnotation(String url) {
        this.url = url;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlAnnotation)) return false;
        String otherUrl = ((UrlAnnotation) other).url;
        return this.url.equals(otherUrl);
    }
    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }
    @Override
    public final String toString() {
        return CommonHelpers.appendStringAndChar(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
