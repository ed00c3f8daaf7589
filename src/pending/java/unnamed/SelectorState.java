/*
 * Loads a selector XML resource into a StateListBuilder, pairing each item's state set with a
 * ThemedDrawable, and keeps the builder's results as final fields. createFromXml drives the parse
 * and calls inflateChildElements for the item children, and the constructor then copies the
 * builder. buildDrawable applies any inset overrides to the base drawable. isScalable checks
 * defaultType and the insets' state counts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SelectorState {
    public final StateInset bottomInset;
    public final ThemedDrawable[] stateDrawables;
    public final StateInset startInset;
    public final StateInset topInset;
    public final StateInset endInset;
    public final int defaultType;
    public final int[][] stateSets;
    public final ThemedDrawable baseDrawable;

    public SelectorState(StateListBuilder builder) {
        defaultType = builder.defaultType;
        baseDrawable = (ThemedDrawable) builder.baseDrawable;
        stateSets = (int[][]) builder.stateSets;
        stateDrawables = (ThemedDrawable[]) builder.stateDrawables;
        topInset = (StateInset) builder.topInset;
        endInset = (StateInset) builder.endInset;
        bottomInset = (StateInset) builder.bottomInset;
        startInset = (StateInset) builder.startInset;  }

    public static void inflateChildElements(StateListBuilder builder, Context context, XmlResourceParser parser, AttributeSet attributeSet,
                                            Resources.Theme theme) throws IOException, XmlPullParserException { int type;
        int depth = parser.getDepth();
        int minDepth = depth + 1;
        // The loop stops at the end of the document, or at an END_TAG shallower than the item
        // level, which is the closing tag of the element being read.
        while (((type = parser.next()) != XmlPullParser.END_DOCUMENT && ((depth = parser.getDepth()) >= minDepth || type != XmlPullParser.END_TAG))) {
            // Only <item> start tags exactly one level below the parent count. Deeper tags and
            // text are skipped, so nested elements are ignored.
            if (type != XmlPullParser.START_TAG || depth > minDepth || !parser.getName().equals("item")) {
                continue; } final Resources res = context.getResources();
            final int[] styleableIds = StyleableIds.selector$item;
            final TypedArray attributes;
            // Without a theme, attributes resolve against plain resources only, so theme attribute
            // references stay unresolved.
            if (theme == null) {
                attributes = res.obtainAttributes(attributeSet, styleableIds); 
            
            } else { attributes = theme.obtainStyledAttributes(attributeSet, styleableIds, 0, 0); }
            final int drawableIndex = 0;
            // Index 0 of the styleable array is the drawable and index 1 the shape. A missing one
            // reads as 0.
            final int drawableId = attributes.getResourceId( drawableIndex, 0);
            final int shapeIndex = 1;
            final int shapeId = attributes.getResourceId( shapeIndex, 0);
            final ThemedDrawable drawable = ThemedDrawable.create(context, drawableId, shapeId).build();
            // The TypedArray is recycled only after both ids are read, and it must not be used
            // afterwards.
            attributes.recycle();
            final int count = attributeSet.getAttributeCount();
            final int[] stateSet = new int[count];
            int index = 0;
            // Every other attribute becomes a state: its resource id when true, the negated id
            // when false. For example, attributes A=true and B=false give {A, -B} with index 2,
            // and trimStateSet cuts the array to that length.
            for (int i = 0; i < count; i++) {
                final int state = attributeSet.getAttributeNameResource(i);
                // These two attribute ids are left out of the state set.
                if (state == 2130969819) { 
                    continue; }
                if (state == 2130969830) { 
                    continue; }
                final boolean value = attributeSet.getAttributeBooleanValue(i, false);
                stateSet[index] = value ? state : -state;
                index += 1; }
            builder.add(StateSet.trimStateSet(stateSet, index), drawable);
         } }

    public static SelectorState createFromXml(Context context, TypedArray attributes, int stateListId) {
        final int stateListIndex = attributes.getResourceId(stateListId, 0);
        if (stateListIndex == 0) { 
            return null; } final String typeName = context.getResources().getResourceTypeName(stateListIndex);
        if (!Objects.equals(typeName, "xml")) { 
            return null; }
        final StateListBuilder builder = new StateListBuilder(1);
        builder.clear();
        try { final XmlResourceParser parser = context.getResources().getXml(stateListIndex);
            try { final AttributeSet attributeSet = Xml.asAttributeSet(parser);
                int type;
                // Skips everything before the root element. Reaching the end first means the file
                // has no element, which is reported as a parse error.
                do { type = parser.next(); } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
                if (type != XmlPullParser.START_TAG) { 
                    throw new XmlPullParserException("No start tag found"); }
                final String tag = parser.getName();
                // A root tag other than selector leaves the builder as it was after clear.
                if (tag.equals("selector")) { inflateChildElements( builder, context, parser, attributeSet, context.getTheme()); }
            } finally { if (parser != null) { 
                    parser.close(); 
                
                } } } catch (final XmlPullParserException | Resources.NotFoundException | IOException e) { builder.clear(); }
        // Callers get null for a missing or non-xml resource, and whenever the builder ends with
        // defaultType 0.
        if (builder.defaultType == 0) { 
            return null; }
        return new SelectorState(builder);
     }

    public final ThemedDrawable buildDrawable() { final ThemedDrawable base = baseDrawable;
        final StateInset start = startInset;
        final StateInset bottom = bottomInset;
        final StateInset end = endInset;
        final StateInset top = topInset;
        // With no inset overrides, the base drawable itself is returned, not a copy.
        if (top == null && end == null && bottom == null && start == null) { 
            return base; }
        final DrawableBuilder builder = base.toBuilder();
        if (top != null) { builder.topInset = top.size; }
        if (end != null) { builder.endInset = end.size; }
        if (bottom != null) { builder.bottomInset = bottom.size; }
        if (start != null) { builder.startInset = start.size; }
        return builder.build(); }

    public final boolean isScalable() {
        // Returns true when defaultType exceeds 1 or any present inset has more than one state.
        // For example, defaultType 1 with only a top inset of stateCount 2 gives true, while
        // all-null insets give false.
        if (defaultType <= 1) { 
            final StateInset top = topInset;
            if (top == null || top.stateCount <= 1) {
                final StateInset end = endInset;
                if (end == null || end.stateCount <= 1) { 
                    final StateInset bottom = bottomInset;
                    if (bottom == null || bottom.stateCount <= 1) {
                        final StateInset start = startInset;
                        if (start == null || start.stateCount <= 1) { 
                            return false; } } } } }
        return true;
     }
}
