/*
 * Adds a title read from XML attributes to the bw6 base and folds it into equality and hashing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TitledAttributeItem extends bw6 implements vi3 {

    public String title;

    public TitledAttributeItem(ProviderValue providerValue) {
        super(providerValue);
    }

    @Override
    public final boolean equals(Object other) {

        if(this == other) {
            return true;
        }

        // Equal only if the base fields match and the titles compare equal through c15.s.
        return other != null && other instanceof TitledAttributeItem && super.equals(other)
               && c15.s(this.title, ((TitledAttributeItem)other).title);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);

        return result;
    }

    @Override
    public final void l(Context context, AttributeSet attributes) {
        super.l(context, attributes);

        TypedArray styledAttrs = context.getResources().obtainAttributes(attributes, m58.a);

        // Reads index 0 of the m58.a set. A missing attribute leaves any earlier title in place,
        // and the TypedArray is recycled afterward as Android requires.
        String appliedTitle = styledAttrs.getString(0);
        if(appliedTitle != null) {
            this.title = appliedTitle;
        }

        styledAttrs.recycle();
    }
}
