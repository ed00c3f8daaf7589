/*
 * Splits a dotted numeric version into its parts and orders versions numerically, one part at a
 * time. The no-argument constructor always parses the literal 3.13.0, so every instance it builds
 * holds the same parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VersionNumber implements Comparable {
    public final List<String> parts;

    public VersionNumber() {
        Pattern pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+");
        pattern.getClass();
        List<String> parts;
        // A string without at least one dot-separated numeric group leaves the parts list empty.
        if (!pattern.matcher("3.13.0").matches()) {
            parts = Collections.emptyList();
        } else {
            Pattern separator = Pattern.compile("\\.");
            separator.getClass();
            Matcher matcher = separator.matcher("3.13.0");
            if (!matcher.find()) {
                parts = Collections.singletonList("3.13.0");
            } else {
                ArrayList<String> result = new ArrayList<>(10);
                int start = 0;
                do {
                    result.add("3.13.0".subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                // 6 is the length of the literal, so this takes the text after the last dot. For
                // 3.13.0 the loop adds 3 and 13, and this line adds 0.
                result.add("3.13.0".subSequence(start, 6).toString());
                parts = result;
            }
        }
        this.parts = parts;
    }

    @Override
    public final int compareTo(Object otherObj) {
        VersionNumber other = (VersionNumber) otherObj;
        other.getClass();
        int size = this.parts.size();
        int otherSize = other.parts.size();
        int maxSize = size < otherSize ? otherSize : size;
        // The shorter list is padded with 0, so 3.13 and 3.13.0 compare as equal. Parts compare as
        // integers, so 13 ranks above 9.
        for (int i = 0; i < maxSize; i++) {
            int a;
            if (i < this.parts.size()) {
                a = Integer.parseInt(this.parts.get(i));
            } else {
                a = 0;
            }

            int b;
            if (i < other.parts.size()) {
                b = Integer.parseInt(other.parts.get(i));
            } else {
                b = 0;
            }

            if (a < b) {
                return -1;
            }

            if (a > b) {
                return 1;
            }
        }
        return 0;
    }
}
