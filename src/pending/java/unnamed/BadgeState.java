/*
 * Holds a badge's appearance settings (colours, text, number limits, offsets, locale and
 * visibility) and writes them to a Parcel. Most settings are boxed so that null can stay distinct
 * from any real value. Construction gives defaults, callers set the public fields, and
 * writeToParcel sends them in a fixed order that the CREATOR must read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeState implements Parcelable {
    /**
     * Builds instances from a Parcel; its read order has to match the write order in writeToParcel
     * field for field.
     */
    public static final Parcelable.Creator<BadgeState> CREATOR = new ParcelCreatorFactory(5);

    public Integer badgeWithTextTextAppearanceResId;
    public Integer badgeShapeAppearanceResId;
    public Integer badgeShapeAppearanceOverlayResId;
    public Integer badgeWithTextShapeAppearanceResId;
    public String text;
    public Locale numberLocale;
    public CharSequence contentDescriptionForText;
    public CharSequence contentDescriptionNumberless;
    public int contentDescriptionQuantityStrings;
    public int contentDescriptionExceedsMaxBadgeNumberRes;
    public Integer badgeGravity;
    public Integer badgeHorizontalPadding;
    public Integer badgeVerticalPadding;
    public Integer horizontalOffsetWithoutText;
    public Integer verticalOffsetWithoutText;
    public Integer horizontalOffsetWithText;
    public Integer verticalOffsetWithText;
    public Integer additionalHorizontalOffset;
    public Integer additionalVerticalOffset;
    public int badgeResId;
    public Integer largeFontVerticalOffsetAdjustment;
    public Integer backgroundColor;
    public Boolean autoAdjustToWithinGrandparentBounds;
    public Integer badgeTextColor;
    public Integer badgeFixedEdge;
    public Integer badgeTextAppearanceResId;
    public int alpha;
    public int number;
    public int maxCharacterCount;
    public int maxNumber;
    public Boolean isVisible;

    /**
     * Defaults: fully opaque alpha (255 of 255), -2 in each of the three number limits, and
     * visible.
     */
    public BadgeState() {
        this.alpha = 255;
        this.number = -2;
        this.maxCharacterCount = -2;
        // isVisible is set here but the boxed fields left alone stay null.
        this.maxNumber = -2;
        this.isVisible = Boolean.TRUE;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.badgeResId);
        parcel.writeSerializable(this.backgroundColor);
        parcel.writeSerializable(this.badgeTextColor);
        parcel.writeSerializable(this.badgeTextAppearanceResId);
        parcel.writeSerializable(this.badgeWithTextTextAppearanceResId);
        parcel.writeSerializable(this.badgeShapeAppearanceResId);
        parcel.writeSerializable(this.badgeShapeAppearanceOverlayResId);
        parcel.writeSerializable(this.badgeWithTextShapeAppearanceResId);
        parcel.writeInt(this.alpha);
        parcel.writeString(this.text);
        parcel.writeInt(this.number);
        parcel.writeInt(this.maxCharacterCount);
        parcel.writeInt(this.maxNumber);
        CharSequence charSequence = this.contentDescriptionForText;
        // The CharSequence is flattened to a String, so any styling spans are dropped, while null
        // is still written as null.
        parcel.writeString(charSequence != null ? charSequence.toString() : null);
        CharSequence charSequence2 = this.contentDescriptionNumberless;
        parcel.writeString(charSequence2 != null ? charSequence2.toString() : null);
        parcel.writeInt(this.contentDescriptionQuantityStrings);
        parcel.writeSerializable(this.badgeGravity);
        parcel.writeSerializable(this.badgeHorizontalPadding);
        parcel.writeSerializable(this.badgeVerticalPadding);
        parcel.writeSerializable(this.horizontalOffsetWithoutText);
        parcel.writeSerializable(this.verticalOffsetWithoutText);
        parcel.writeSerializable(this.horizontalOffsetWithText);
        parcel.writeSerializable(this.verticalOffsetWithText);
        parcel.writeSerializable(this.largeFontVerticalOffsetAdjustment);
        parcel.writeSerializable(this.additionalHorizontalOffset);
        parcel.writeSerializable(this.additionalVerticalOffset);
        parcel.writeSerializable(this.isVisible);
        // Locale is Serializable, so it goes through the same path as the boxed numbers.
        parcel.writeSerializable(this.numberLocale);
        parcel.writeSerializable(this.autoAdjustToWithinGrandparentBounds);
        parcel.writeSerializable(this.badgeFixedEdge);
    }

    /**
     * Leaves every field at its Java default, unlike the no-argument constructor: alpha and number
     * are 0 and isVisible is null.
     */
    public BadgeState(int i) {
    }
}
