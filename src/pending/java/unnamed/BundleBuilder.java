/*
 * Turns a frozen list of image specs, taken from an ImageListBuilder when the object is built,
 * into an Android Bundle. Under key "B", that Bundle holds one child Bundle per image with its
 * URI, width and height. Both constructors take the list the same way, by building the builder's
 * images.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BundleBuilder {

    public final FrozenList images;

    public BundleBuilder(ImageListBuilder builder, boolean flag) {
        builder.getClass();
        this.images = builder.images.build();
    }

    /**
     * Builds a fresh Bundle on every call. When the image list is empty, the result has no "B"
     * entry at all rather than an empty list.
     */
    public Bundle a() {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("A", null);
        }

        FrozenList images = this.images;
        if (!images.isEmpty()) {
            ArrayList<Bundle> arrayList = new ArrayList<>();
            FrozenListIterator iterator = (FrozenListIterator) images.iterator();

            while(iterator.hasNext()) {
                ImageSpec image = (ImageSpec) iterator.next();
                image.getClass();
                Bundle bundle1 = new Bundle();
                Uri uri = image.uri;
                // A null URI leaves key "A" out of the child bundle, so readers must treat it as
                // optional. The "E" and "F" ints are written as 0 for every image.
                if (uri != null) {
                    bundle1.putParcelable("A", uri);
                }

                bundle1.putInt("B", image.width);
                bundle1.putInt("C", image.height);
                bundle1.putInt("E", 0);
                bundle1.putInt("F", 0);
                if (!TextUtils.isEmpty(null)) {
                    bundle1.putString("D", null);
                }

                arrayList.add(bundle1);
            }

            bundle.putParcelableArrayList("B", arrayList);
        }

        return bundle;
    }

    public BundleBuilder(ImageListBuilder builder) {
        this.images = builder.images.build();
    }
}
