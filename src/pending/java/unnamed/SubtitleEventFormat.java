package unnamed;

import android.text.TextUtils;

/** Represents the format of an Event line. */
public final class SubtitleEventFormat {

  /**
   * The zero-based index of the layer field or -1 if field is not found in the Format
   * line.
   */
  public final int layerIndex;

  /**
   * The zero-based index of the start time field or -1 if field is not found in the
   * Format line.
   */
  public final int startTimeIndex;

  /**
   * The zero-based index of the end time field or -1 if field is not found in the Format
   * line.
   */
  public final int endTimeIndex;

  /**
   * The zero-based index of the style field or -1 if field is not found in the Format
   * line.
   */
  public final int styleIndex;

  /**
   * The zero-based index of the text field or -1 if field is not found in the Format
   * line.
   */
  public final int textIndex;

  /** The total number of fields in a Dialogue line. */
  public final int formatSize;

  /**
   * Creates an event format with the given fields.
   *
   * @param layerIndex layer field index or -1 if field is not found in Format line.
   * @param startTimeIndex event start time index or -1 if field is not found in Format
   *     line.
   * @param endTimeIndex event end time index or -1 if field is not found in Format line.
   * @param styleIndex event style index or -1 if field is not found in Format line.
   * @param textIndex event text index or -1 if field is not found in Format line.
   * @param formatSize total number of fields in dialogue line.
   */
  public SubtitleEventFormat(int layerIndex, int startTimeIndex, int endTimeIndex,
      int styleIndex, int textIndex, int formatSize) {
    this.layerIndex = layerIndex;
    this.startTimeIndex = startTimeIndex;
    this.endTimeIndex = endTimeIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.formatSize = formatSize;
  }

  /**
   * Parses the format from the line beginning with Format: in the Events header block section of an
   * SSA subtitle.
   *
   * @param formatLine Raw format line to be parsed.
   * @return format representing the line, or null if the start, end or text field is missing.
   */
  public static SubtitleEventFormat parseFormat(String formatLine) {
    // Throws unless the line starts with "Format:". Those 7 characters are then cut off before
    // splitting.
    ShelfHelpers.checkArgument(formatLine.startsWith("Format:"));
    // TextUtils.split keeps empty fields, so the length counts every comma-separated column.
    // Example: "Format: Layer, Start, End, Style, Text" gives indexes 0 to 4 and a formatSize of
    // 5.
    String[] fragments = TextUtils.split(formatLine.substring(7), ",");
    int layerIndex = -1;
    int startTimeIndex = -1;
    int endTimeIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;
    for (int i = 0; i < fragments.length; i++) {
      // Names match case-insensitively after trimming. Unknown names are skipped but still count
      // toward formatSize. A repeated name keeps its last position.
      switch (AppUiUtils.toLowerAscii(fragments[i].trim())) {
        case "layer":
          layerIndex = i;
          break;
        case "start":
          startTimeIndex = i;
          break;
        case "end":
          endTimeIndex = i;
          break;
        case "style":
          styleIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
        default:
          // Do nothing.
          break;
      }
    }
    // Layer and style are optional and stay -1 when absent.
    return (startTimeIndex == -1 || endTimeIndex == -1 || textIndex == -1)
        ? null
        : new SubtitleEventFormat(
            layerIndex, startTimeIndex, endTimeIndex, styleIndex, textIndex, fragments.length);
  }
}
