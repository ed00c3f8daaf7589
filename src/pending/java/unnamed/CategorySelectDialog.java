/*
 * Home dialog state for selecting a category, identified by one required HomeCategoryField.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField;

public final class CategorySelectDialog implements HomeDialog {
    public final HomeCategoryField homeCategoryField;

    public CategorySelectDialog(HomeCategoryField homeCategoryField) {
        // A null field throws NullPointerException here through getClass().
        homeCategoryField.getClass();
        this.homeCategoryField = homeCategoryField;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The field is compared by reference with ==, which gives the same result as equals for
        // enum constants such as the HomeCategoryField values.
        return (obj instanceof CategorySelectDialog) && this.homeCategoryField == ((CategorySelectDialog) obj).homeCategoryField;
    }

    @Override
    public int hashCode() {
        return this.homeCategoryField.hashCode();
    }

    @Override
    public String toString() {
        return "CategorySelectDialog(homeCategoryField=" + this.homeCategoryField + ")";
    }
}
