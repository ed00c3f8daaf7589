/*
 * Provides one of three values for a PackageContents, chosen by variant. Variant 0 returns an
 * empty list wrapped by Result3.from, and variant 1 returns a new empty ArrayList. Any other
 * variant builds a map from class names in the package's lazily loaded class table to the name
 * each class is grouped under.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ContentClassMapSupplier implements ValueProvider {
    public final PackageContents packageContents;
    public final int variant;

    public ContentClassMapSupplier(PackageContents packageContents, int variant) {
        this.variant = variant;
        this.packageContents = packageContents;
    }

    @Override
    public final Object provide() {
        int i = this.variant;
        PackageContents contents = this.packageContents;
        switch (i) {
            case 0:
                AnalyticsEventFactory analyticsEventFactory = ((ComponentHolder) contents.componentsRef.value).analyticsEventFactory;
                String str = contents.packageInfo.name.value;
                return Result3.from(new ArrayList());
            case 1:
                contents.source.getClass();
                // sizeOrDefault over NoItems with default 10 only sets the initial capacity, so
                // the list still starts empty.
                return new ArrayList(CollectionUtil.sizeOrDefault(NoItems.INSTANCE, 10));
            default:
                HashMap hashMap = new HashMap();
                // Each entry pairs an internal class name with its parsed binary class. The table
                // is read through the first delegated property.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) LazyStorage.getValue(contents.classesByName$delegate, PackageContents.$$delegatedProperties[0])).entrySet()) {
                    String str2 = (String) entry.getKey();
                    BinaryClass value = (BinaryClass) entry.getValue();
                    JvmTypeName name = JvmTypeName.fromInternalName(str2);
                    ClassHeader header = value.header;
                    // Kind ordinal 2 maps a name to itself, and ordinal 5 maps it to its facade.
                    // Every other kind is left out of the map.
                    switch (((HeaderKind) header.kind).ordinal()) {
                        case 2:
                            hashMap.put(name, name);
                            break;
                        case 5:
                            // Multifile class parts map to their facade class.
                            String str3 = header.facadeName;
                            if (((HeaderKind) header.kind) != HeaderKind.MULTIFILE_CLASS_PART) {
                                str3 = null;
                            }
                            // A part with no facade name is skipped, so the map never holds a null
                            // value.
                            if (str3 == null) {
                                break;
                            } else {
                                hashMap.put(name, JvmTypeName.fromInternalName(str3));
                                break;
                            }
                    }
                }
                return hashMap;
        }
    }
}
