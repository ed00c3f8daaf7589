/*
 * Describes a numeric field that reads from TabItems.firstTab with a maximum width of 4. From that
 * one description it builds both an output formatter and a parser. The constructor derives the
 * start and end widths from the spacer type. createIndicator wraps a digits formatter in space
 * padding when an end width exists. createOperations offers the parser several alternative spans
 * to try. Equality looks only at the padding mode and the grouped flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedDigitsSpec implements FieldFormat {
    public final FieldSpec source;
    public final Integer startWidth;
    public final Integer endWidth;
    public final Integer maxWidth;
    public final SpacerType paddingMode;
    public final boolean grouped;

    public AnnotatedDigitsSpec(SpacerType spacerType, boolean grouped) {
        IntFieldSpec source = TabItems.firstTab;
        Integer width = 4;
        // For example, ZERO gives start 4 and no end width, SPACE gives start 1 and end 4, and any
        // other type gives start 1 and no end width.
        Integer startWidth = (spacerType != SpacerType.ZERO) ? 1 : 4;
        Integer endWidth = (spacerType == SpacerType.SPACE) ? width : null;
        this.source = source;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.maxWidth = width;
        this.paddingMode = spacerType;
        this.grouped = grouped;
    }

    @Override
    public final ValueFormatter createIndicator() {
        Integer startWidth;
        // A null start width would reach the formatter as 0, and the maximum width is passed
        // through as given.
        DigitsFormatter formatter = new DigitsFormatter(new GetterReference(1, this.source.getAccessor(), RequiredField.class, "getterNotNull",
                "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;", 0, 29), (startWidth = this.startWidth) != null ? startWidth.intValue() : 0,
                this.maxWidth);
        Integer endWidth = this.endWidth;
        // Only SPACE mode sets an end width, so only that mode gets the padding wrapper, which
        // pads to that width.
        if (endWidth != null) {
            return new SpacePaddedFormatter(formatter, endWidth.intValue());
        }
        return formatter;
    }

    @Override
    public final ParserStructure createOperations() {
        ParserStructure[] structures = new ParserStructure[1];
        FieldSpec source = this.source;
        RequiredField accessor = source.getAccessor();
        String fieldName = source.getName();
        Integer startWidth = this.startWidth;
        Integer endWidth = this.endWidth;
        // The first alternative is a span with no maximum width and a final flag of true. The
        // alternatives that follow all pass false.
        structures[0] = NumberParsers.numberSpan(startWidth, null, endWidth, accessor, fieldName, true);
        ArrayList list = CoroutineContextUtils.mutableListOf(structures);
        Integer maxWidth = this.maxWidth;
        EmptyItemList empty = EmptyItemList.INSTANCE;
        // The constructor always sets the maximum width to 4, so this branch is the one taken for
        // instances it builds.
        if (maxWidth != null) {
            // Second alternative: a span capped at 4 digits.
            list.add(NumberParsers.numberSpan(startWidth, maxWidth, endWidth, accessor, fieldName, false));
            // Third alternative: a literal "+" followed by a number consumer whose first width
            // argument is 5, one more than the maximum width.
            ParseContext sign = new ParseContext("+");
            Integer nextWidth = maxWidth.intValue() + 1;
            List consumers = CoroutineContextUtils.listOf(new NumberConsumer(nextWidth, null, accessor, fieldName, false));
            List operations = CoroutineContextUtils.listOfAll(new ParserOperation[]{sign, new ParserState(consumers)});
            list.add(new ParserStructure(operations, empty));
        } else {
            list.add(NumberParsers.numberSpan(startWidth, null, endWidth, accessor, fieldName, false));
        }
        // The outer structure holds no operations of its own, only the list of alternatives.
        return new ParserStructure(empty, list);
    }

    @Override
    public final FieldSpec getSource() {
        return this.source;
    }

    @Override
    public final boolean equals(Object other) {
        // The source and the widths are not compared. The source is the same constant for every
        // instance and the widths follow from the padding mode, so instances with the same mode
        // and flag behave alike.
        if (other instanceof AnnotatedDigitsSpec) {
            return this.paddingMode == ((AnnotatedDigitsSpec) other).paddingMode && this.grouped == ((AnnotatedDigitsSpec) other).grouped;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal objects hash alike.
        return Boolean.hashCode(this.grouped) + (this.paddingMode.hashCode() * 31);
    }
}
