/*
 * Wraps an XML resource parser and collects the configuration-change flags of every TypedArray
 * read through it. getFloatAttribute reads a value only when the attribute is present in the XML,
 * and it always ORs the array's changing configurations into changingConfigs. Equality and hashing
 * use the parser and those flags, but not pathStack.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser
{
    public final XmlPullParser xmlParser;
    public int changingConfigs;
    public final MixedHolder pathStack;
    
    public AndroidVectorParser(final XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        this.changingConfigs = 0;
        final MixedHolder holder = new MixedHolder();
        holder.values = new float[64];
        this.pathStack = holder;
    }
    
    public final float getFloatAttribute(final TypedArray typedArray, final String s, final int index, final float defaultValue) {
        // When the XML lacks the attribute, defaultValue is returned without reading the
        // TypedArray at that index.
        final float value = XmlAttributes.hasAttribute(this.xmlParser, s) ? typedArray.getFloat(index, defaultValue) : defaultValue;
        this.addChangingConfigurations(typedArray.getChangingConfigurations());
        return value;
    }
    
    public final void addChangingConfigurations(final int n) {
        // Bitwise OR only adds flags: with 0x1 already set, adding 0x4 gives 0x5, and adding a
        // flag a second time changes nothing.
        this.changingConfigs = n | this.changingConfigs;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AndroidVectorParser)) {
            return false;
        }
        final AndroidVectorParser androidVectorParser = (AndroidVectorParser)o;
        if (!Checks.areEqual(this.xmlParser, androidVectorParser.xmlParser)) {
            return false;
        }
        return this.changingConfigs == androidVectorParser.changingConfigs;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.changingConfigs) + this.xmlParser.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return ObjectHelpers.finishToString(new StringBuilder("AndroidVectorParser(xmlParser=").append(this.xmlParser).append(", config="), this.changingConfigs, ')');
    }
}
