/*
 * Holds one custom XML attribute value, plus a type code that decides which field carries it.
 * parseAttributes reads the styled attributes of one XML element and keeps the last name and the
 * last value it finds. It then stores a single AttributeValue in the map under that name, with the
 * first letter upper-cased. setValue passes mType through EnumSupport.typeCode to pick the field
 * and casts the value into it, so mType must be set before setValue is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

/**
 * Stores an attribute value and its type for later use.
 *
 * <p>This can be an integer, float, color, string... anything that an xml
 * attribute might be.
 */
public final class AttributeValue {
  public int intValue;
  public float floatValue;
  public String stringValue;
  public boolean booleanValue;
  public int mType;
  public int colorValue;
  public boolean fromStyle = false;

  /**
   * Only the type code is taken from source; its value fields are not copied, and the new value is
   * stored under that type.
   */
  public AttributeValue(AttributeValue source, Object value) {
    fromStyle = false;
    mType = source.mType;
    setValue(value);
  }

  /**
   * Parse the XML attributes into an AttributeValue stored under its capitalized name.
   */
  public static void parseAttributes(
      Context context, XmlResourceParser parser, HashMap<String, AttributeValue> attributes) {
    String attributeName = null;
    Object value = null;
    int type = 0;
    boolean fromStyle = false;
    // The TypedArray is released with recycle once the loop and the map update are done.
    TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), AttrIds.CUSTOM_ATTRIBUTE);
    int n = a.getIndexCount();
    // If more than one value attribute is present, the one read last decides both value and type.
    for (int i = 0; i < n; i++) {
      int attr = a.getIndex(i);
      if (attr == 0) {
        attributeName = a.getString(attr);
        if (attributeName != null && attributeName.length() > 0) {
          // For example "textSize" becomes "TextSize".
          attributeName =
              Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1);
        }
      } else if (attr == 1) {
        value = a.getBoolean(attr, false);
        type = 6;
      } else if (attr == 9) {
        value = a.getString(attr);
        type = 5;
      } else if (attr == 3) {
        value = a.getColor(attr, 0);
        type = 3;
      } else if (attr == 2) {
        value = a.getColor(attr, 0x0);
        type = 4;
      } else if (attr == 7) {
        // Index 7 converts the dimension with COMPLEX_UNIT_DIP against the display metrics, while
        // index 4 stores the dimension as read; both use type 7.
        float f = a.getDimension(attr, 0);
        float v = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f,
            context.getResources().getDisplayMetrics());
        value = v;
        type = 7;
      } else if (attr == 4) {
        value = a.getDimension(attr, 0);
        type = 7;
      } else if (attr == 5) {
        value = a.getFloat(attr, Float.NaN);
        type = 2;
      } else if (attr == 6) {
        value = a.getInteger(attr, -1);
        type = 1;
      } else if (attr == 10) {
        attributeName = a.getString(attr);
        fromStyle = true;
      } else if (attr == 8) {
        // A resource id is preferred; when it is absent (-1), the raw integer is read instead, and
        // that can also be -1.
        int tmpId = a.getResourceId(attr, -1);
        if (tmpId == -1) {
          tmpId = a.getInt(attr, -1);
        }
        value = tmpId;
        type = 8;
      }
    }
    // Nothing is stored unless both a name and a value were found; fromStyle is true only when the
    // name came from index 10.
    if (attributeName != null && value != null) {
      AttributeValue ca = new AttributeValue();
      ca.mType = type;
      ca.fromStyle = fromStyle;
      ca.setValue(value);
      attributes.put(attributeName, ca);
    }
    a.recycle();
  }

  public AttributeValue(){
  }

  public final void setValue(Object value) {
    // A value whose runtime type does not match the chosen case throws ClassCastException. A null
    // value in an int, float or boolean case fails when unboxed. Any code outside the listed cases
    // leaves every field unchanged.
    switch (EnumSupport.typeCode(mType)) {
      case 0:
      case 7:
        intValue = (int) value;
        break;
      case 1:
        floatValue = (float) value;
        break;
      case 2:
      case 3:
        colorValue = (int) value;
        break;
      case 4:
        stringValue = (String) value;
        break;
      case 5:
        booleanValue = (boolean) value;
        break;
      case 6:
        floatValue = (float) value;
        break;
    }
  }

}
