/*
 * Request body in application/x-www-form-urlencoded form, built from name and value lists that are
 * already encoded. writeEntries both writes and measures: it emits name=value pairs joined by '&',
 * either into the sink's buffer or into a scratch buffer whose size becomes the content length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormUrlEncodedBody extends hg8 {
    public static final cj6 FORM_CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        HostPattern hostPattern = cj6.e;
        FORM_CONTENT_TYPE = MediaTypes.parse("application/x-www-form-urlencoded");
    }

    /**
     * Names and values are paired by index, so the value list needs at least as many entries as
     * the name list, or writeEntries throws.
     */
    public FormUrlEncodedBody(ArrayList arrayList, ArrayList arrayList2) {
        arrayList.getClass();
        arrayList2.getClass();
        this.encodedNames = ImmutableLists.copyOf(arrayList);
        this.encodedValues = ImmutableLists.copyOf(arrayList2);
    }

    public final long writeEntries(hw0 bufferedSink, boolean z) {
        MediaMetadata2 mediaMetadata2;
        // In counting mode a fresh scratch buffer is used, so measuring never touches a sink;
        // writeTo always passes false.
        if (z) {
            mediaMetadata2 = new MediaMetadata2();
        } else {
            bufferedSink.getClass();
            mediaMetadata2 = bufferedSink.c();
        }
        int size = this.encodedNames.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // 38 is '&' and 61 is '=' in ASCII. Names [a, b] with values [1, 2] produce
                // "a=1&b=2", which is 7 bytes.
                mediaMetadata2.writeByte(38);
            }
            mediaMetadata2.writeUtf8((String) this.encodedNames.get(i));
            mediaMetadata2.writeByte(61);
            mediaMetadata2.writeUtf8((String) this.encodedValues.get(i));
        }
        if (!z) {
            return 0L;
        }
        long j = mediaMetadata2.size;
        // The scratch buffer is read for its size and then cleared before the length is returned.
        mediaMetadata2.clear();
        return j;
    }

    @Override // unnamed.hg8
    public final long contentLength() {
        return writeEntries(null, true);
    }

    @Override // unnamed.hg8
    public final cj6 contentType() {
        return FORM_CONTENT_TYPE;
    }

    @Override // unnamed.hg8
    public final void writeTo(hw0 bufferedSink) {
        writeEntries(bufferedSink, false);
    }
}
