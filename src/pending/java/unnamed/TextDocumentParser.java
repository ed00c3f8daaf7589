/*
 * Parses one JSON object of text properties into a TextDocument. Keys are matched by position in
 * NAMES, each recognised key overwrites a local default, and unknown keys are skipped. The
 * document is built only after the closing brace, so key order in the input does not matter.
 */
package unnamed;

import android.graphics.PointF;

public final class TextDocumentParser implements ValueParser {

    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * The switch cases below rely on this order: index 0 is text, 1 font name, 2 size, 3
     * justification, 4 tracking, 5 line height, 6 baseline shift, 7 fill color, 8 stroke color, 9
     * stroke width, 10 stroke over fill, 11 box position, 12 box size.
     */
    public static final MultiPurposeHolder NAMES = MultiPurposeHolder.fromJsonStrings(
            "t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz"
    );

    @Override
    public final Object parse(JsonTokenReader reader, float scale) {
        reader.beginObject();
        // Absent keys keep these defaults: null text, font and box; zero sizes and colors;
        // justification 3; and stroke drawn over fill.
        String text = null;
        float size = 0.0f;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        int tracking = 0;
        int color = 0;
        int strokeColor = 0;
        boolean strokeOverFill = true;
        int justification = 3;
        String fontName = null;
        PointF boxPosition = null;
        PointF boxSize = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0: {
                    text = reader.nextString();
                    break;
                }
                case 1: {
                    fontName = reader.nextString();
                    break;
                }
                case 2: {
                    size = (float)reader.nextDouble();
                    break;
                }
                case 3: {
                    int value = reader.nextInt();
                    // Only 0, 1 and 2 index the three ResultFailure values; any other number falls
                    // back to 3.
                    justification = value <= 2 && value >= 0 ? ResultFailure.valuesOf(3)[value] : 3;
                    break;
                }
                case 4: {
                    tracking = reader.nextInt();
                    break;
                }
                case 5: {
                    lineHeight = (float)reader.nextDouble();
                    break;
                }
                case 6: {
                    baselineShift = (float)reader.nextDouble();
                    break;
                }
                case 7: {
                    color = JsonColorReader.readColor(reader);
                    break;
                }
                case 8: {
                    strokeColor = JsonColorReader.readColor(reader);
                    break;
                }
                case 9: {
                    strokeWidth = (float)reader.nextDouble();
                    break;
                }
                case 10: {
                    strokeOverFill = reader.nextBoolean();
                    break;
                }
                case 11: {
                    reader.beginArray();
                    // Only the box coordinates are multiplied by scale, so a position of [10, 20]
                    // with scale 2 becomes (20, 40). Size, line height and stroke width stay
                    // unscaled.
                    boxPosition = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                }
                case 12: {
                    reader.beginArray();
                    boxSize = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                }
                default: {
                    // Skips both the unrecognised name and its whole value, so the reader stays
                    // aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        TextDocument document = new TextDocument();
        document.text = text;
        document.fontName = fontName;
        document.size = size;
        document.justification = justification;
        document.tracking = tracking;
        document.lineHeight = lineHeight;
        document.baselineShift = baselineShift;
        document.color = color;
        document.strokeColor = strokeColor;
        document.strokeWidth = strokeWidth;
        document.strokeOverFill = strokeOverFill;
        document.boxPosition = boxPosition;
        document.boxSize = boxSize;
        return document;
    }
}
