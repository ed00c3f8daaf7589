/*
 * Wraps a fixed, non-null string and gives it to the format code in two forms: a printer built
 * straight from the text, and a parse structure that splits the text into parts. The split makes a
 * leading run and a trailing run of characters accepted by CharRules.isSplitChar into separate
 * groups and keeps the middle as plain text. Equality and hashing depend only on the text.
 */
package unnamed;

import java.util.List;

public final class ConstantFormatter implements ContextMarker {
    public final String text;

    @Override
    public final String toString() {
        return TextBuilders.appendStringAndChar(new StringBuilder("ConstantFormatStructure("), this.text, ')');
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final FormatPrinter getConfig() {
        return new ConstantStringPrinter(this.text);
    }

    /**
     * Builds the parts in order: optional leading group, plain middle, optional trailing group.
     * For example, two split characters, then ab, then one split character give a group of the
     * two, plain text ab, and a group of the last one. Text made only of split characters gives a
     * single group, and empty text gives an empty part list.
     */
    @Override
    public final ParseGraph getEventSource() {
        String text = this.text;
        int length = text.length();
        EmptyListValue emptyList = EmptyListValue.instance;

        List partsFinal;
        if (length == 0) {
            partsFinal = emptyList;
        } else {
            PartList parts = CoroutineContextUtils.newList();
            String beforeTrailing = "";

            // a leading run of split characters becomes its own group
            if (CharRules.isSplitChar(text.charAt(0))) {
                int end = text.length();
                String leading = null;

                for (int i = 0; i < end; i++) {
                    if (!CharRules.isSplitChar(text.charAt(i))) {
                        leading = text.substring(0, i);
                        break;
                    }
                }

                // No non-split character was found, so the whole text is the leading run and
                // nothing is left after it.
                if (leading == null) {
                    leading = text;
                }

                OperationGroup state = new OperationGroup(CoroutineContextUtils.listOf(new RunOperation(leading)));
                parts.add(state);

                // keep what follows the leading run
                String remaining = null;
                // Rescans to cut off the same leading run; the labelled block sets an empty
                // remainder only when the loop finds no non-split character.
                a:
                {
                    for (int i = 0, len = text.length(); i < len; i++) {
                        if (!CharRules.isSplitChar(text.charAt(i))) {
                            remaining = text.substring(i);
                            break a;
                        }
                    }

                    remaining = "";
                }

                text = remaining;
            }

            // Skipped when the text was all split characters, since nothing is left to split.
            if (text.length() > 0) {
                if (CharRules.isSplitChar(text.charAt(text.length() - 1))) {
                    // the text before the trailing run stays plain text
                    for (int i = text.length() - 1; i > -1; i--) {
                        if (!CharRules.isSplitChar(text.charAt(i))) {
                            beforeTrailing = text.substring(0, i + 1);
                            break;
                        }
                    }

                    parts.add(new PlainTextOperation(beforeTrailing));

                    // the trailing run becomes its own group
                    String trailing = text;
                    for (int i = text.length() - 1; i > -1; i--) {
                        if (!CharRules.isSplitChar(text.charAt(i))) {
                            trailing = text.substring(i + 1);
                            break;
                        }
                    }

                    OperationGroup content1 = new OperationGroup(CoroutineContextUtils.listOf(new RunOperation(trailing)));
                    parts.add(content1);
                } else {
                    parts.add(new PlainTextOperation(text));
                }
            }

            partsFinal = CoroutineContextUtils.build(parts);
        }

        return new ParseGraph(partsFinal, emptyList);
    }

    public ConstantFormatter(String text) {
        // Calling getClass on a null text throws NullPointerException, so no instance can hold a
        // null string.
        text.getClass();

        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConstantFormatter) {
            ConstantFormatter struct = (ConstantFormatter) other;
            return Equality.areEqual(this.text, struct.text);
        }
        return false;
    }
}
