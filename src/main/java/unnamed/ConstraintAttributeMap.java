/*
 * Fills one shared SparseIntArray with 59 fixed key and value pairs when the class loads, and
 * readers then look up a key to get its paired value. All 59 keys are distinct, and so are all 59
 * values, so each key maps to exactly one value and no value is reused. The keys are 0 plus 55
 * through 114, except 56 and 113.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class ConstraintAttributeMap {

    // Maps styleable attribute indices to internal attribute ids.
    public static final SparseIntArray ATTRIBUTE_MAP;

    static {
        // The array is published to ATTRIBUTE_MAP before it is filled. The first append goes
        // through the local name and the rest through the field, but both refer to the same
        // object.
        SparseIntArray atributemap = new SparseIntArray();

        ATTRIBUTE_MAP = atributemap;
        // Keys arrive out of ascending order, so SparseIntArray.append falls back to a sorted
        // insert for most pairs. Because no key repeats, the order of these lines does not change
        // what lookups return.
        atributemap.append(98, 64);
        ATTRIBUTE_MAP.append(75, 65);
        ATTRIBUTE_MAP.append(84, 8);
        ATTRIBUTE_MAP.append(85, 9);
        ATTRIBUTE_MAP.append(87, 10);
        ATTRIBUTE_MAP.append(88, 11);
        ATTRIBUTE_MAP.append(94, 12);
        ATTRIBUTE_MAP.append(93, 13);
        ATTRIBUTE_MAP.append(65, 14);
        ATTRIBUTE_MAP.append(64, 15);
        ATTRIBUTE_MAP.append(60, 16);
        ATTRIBUTE_MAP.append(62, 52);
        ATTRIBUTE_MAP.append(61, 53);
        ATTRIBUTE_MAP.append(66, 2);
        ATTRIBUTE_MAP.append(68, 3);
        ATTRIBUTE_MAP.append(67, 4);
        ATTRIBUTE_MAP.append(103, 49);
        ATTRIBUTE_MAP.append(104, 50);
        ATTRIBUTE_MAP.append(72, 5);
        ATTRIBUTE_MAP.append(73, 6);
        ATTRIBUTE_MAP.append(74, 7);
        ATTRIBUTE_MAP.append(55, 67);
        // Key 0 maps to 1. No value in the table is 0, so a default 0 from SparseIntArray.get(key)
        // means the key is not mapped. For example, get(98) gives 64 while get(56) gives 0.
        ATTRIBUTE_MAP.append(0, 1);
        ATTRIBUTE_MAP.append(89, 17);
        ATTRIBUTE_MAP.append(90, 18);
        ATTRIBUTE_MAP.append(71, 19);
        ATTRIBUTE_MAP.append(70, 20);
        ATTRIBUTE_MAP.append(108, 21);
        ATTRIBUTE_MAP.append(111, 22);
        ATTRIBUTE_MAP.append(109, 23);
        ATTRIBUTE_MAP.append(106, 24);
        ATTRIBUTE_MAP.append(110, 25);
        ATTRIBUTE_MAP.append(107, 26);
        ATTRIBUTE_MAP.append(105, 55);
        ATTRIBUTE_MAP.append(112, 54);
        ATTRIBUTE_MAP.append(80, 29);
        ATTRIBUTE_MAP.append(95, 30);
        ATTRIBUTE_MAP.append(69, 44);
        ATTRIBUTE_MAP.append(82, 45);
        ATTRIBUTE_MAP.append(97, 46);
        ATTRIBUTE_MAP.append(81, 47);
        ATTRIBUTE_MAP.append(96, 48);
        ATTRIBUTE_MAP.append(58, 27);
        ATTRIBUTE_MAP.append(57, 28);
        ATTRIBUTE_MAP.append(99, 31);
        ATTRIBUTE_MAP.append(76, 32);
        ATTRIBUTE_MAP.append(101, 33);
        ATTRIBUTE_MAP.append(100, 34);
        ATTRIBUTE_MAP.append(102, 35);
        ATTRIBUTE_MAP.append(78, 36);
        ATTRIBUTE_MAP.append(77, 37);
        ATTRIBUTE_MAP.append(79, 38);
        ATTRIBUTE_MAP.append(83, 39);
        ATTRIBUTE_MAP.append(92, 40);
        ATTRIBUTE_MAP.append(86, 41);
        ATTRIBUTE_MAP.append(63, 42);
        ATTRIBUTE_MAP.append(59, 43);
        ATTRIBUTE_MAP.append(91, 51);
        ATTRIBUTE_MAP.append(114, 66);
    }

}
