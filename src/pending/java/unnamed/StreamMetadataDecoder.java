/*
 * Turns a metadata frame buffer into one hp4 holding a title, a URL and a copy of the raw bytes.
 * The text is parsed as key='value'; pairs, decoded as UTF-8 first and as ISO-8859-1 if that
 * fails.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StreamMetadataDecoder extends a36 {

    public static final Pattern STREAM_INFO_PATTERN =
            Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    @Override
    public final bm6 h(gm6 frame, ByteBuffer buffer) {

        String decodedText;
        try {
            // Each finally resets its decoder and rewinds the buffer, so the next attempt and the
            // raw copy below start at position 0.
            decodedText = this.utf8Decoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            this.utf8Decoder.reset();
            buffer.rewind();
            try {
                decodedText = this.latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException e2) {
                decodedText = null;
            } finally {
                this.latin1Decoder.reset();
                buffer.rewind();
            }
        } finally {
            this.utf8Decoder.reset();
            buffer.rewind();
        }

        byte[] rawData = new byte[buffer.limit()];
        buffer.get(rawData);

        // Without decoded text the raw bytes are still returned, with a null title and URL.
        if (decodedText == null) {
            return new bm6(new zl6[] {new hp4(null, null, rawData)});
        }

        Matcher matcher = STREAM_INFO_PATTERN.matcher(decodedText);
        String title = null;
        String url = null;

        // Each find resumes at the previous match's end. Unknown keys are skipped, a repeated key
        // keeps its last value, and DOTALL lets values span lines.
        for (int nextMatchStart = 0; matcher.find(nextMatchStart); nextMatchStart = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);

            if (key != null) {
                String normalizedKey = AppUiUtils.toLowerAscii(key);

                switch (normalizedKey) {
                    case "streamtitle":
                        title = value;
                        break;

                    case "streamurl":
                        url = value;
                        break;
                }
            }
        }

        return new bm6(new zl6[] {new hp4(title, url, rawData)});
    }
}
