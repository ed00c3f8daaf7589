/*
 * A message type that holds one list of items and is registered with ocb through a static default
 * instance. j maps numbered requests to fixed results: a byte 1, an lfb built from zzb, a new
 * instance, a new sab builder, or the default instance. addAllItems appends a list to a message's
 * items. It first makes the stored list mutable and grows its capacity, and if any element is null
 * it removes its own additions before failing.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ItemListMessage extends ocb {

    private static final ItemListMessage zzb;
    private vcb zzd = kfb.C;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        zzb = defaultInstance;
        ocb.f(ItemListMessage.class, defaultInstance);
    }

    public static sab newBuilder() {
        return (sab) zzb.k();
    }

    @Override
    public final Object
    j(int i) {
        // i is shifted down by one, so only requests 1, 3, 4, 5 and 6 are handled. Any other
        // value, including 2, reaches throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                {
                    return (byte) 1;
                }
            case 2:
                {
                    Object[] objArr = new Object[2];
                    objArr[0] = "";
                    objArr[1] = qab.class;
                    return new lfb(zzb, "", objArr);
                }
            case 3:
                {
                    return new ItemListMessage();
                }
            case 4:
                {
                    return new sab(zzb);
                }
            case 5:
                {
                    return zzb;
                }
            default:
                throw null;
        }
    }

    public static void addAllItems(ItemListMessage items, ArrayList arrayList) {
        vcb current = items.zzd;
        // Replace an immutable list with a mutable copy of double capacity
        if (!((gbb) current).a) {
            int size = current.size();
            items.zzd = current.h(size + size);
        }
        List items2 = items.zzd;
        Charset charset = adb.a;
        int size = arrayList.size();
        if (items2 instanceof ArrayList) {
            ((ArrayList) items2).ensureCapacity(items2.size() + size);
        } else if (items2 instanceof kfb) {
            kfb arrayItems = (kfb) items2;
            int required = arrayItems.c + size;
            int length = arrayItems.b.length;
            // A kfb whose backing array is too small is grown. A non-empty array is stepped up
            // through qva.g until it fits the required size; an empty one is replaced by at least
            // 10 slots. For example, adding 4 items to an empty array allocates 10.
            if (required > length) {
                if (length != 0) {
                    while (length < required) {
                        length = qva.g(length, 3, 2, 1, 10);
                    }
                    arrayItems.b = Arrays.copyOf(arrayItems.b, length);
                } else {
                    arrayItems.b = new Object[Math.max(required, 10)];
                }
            }
        }
        // size2 marks where this call's additions begin, so the rollback below removes only those
        // items.
        int size2 = items2.size();
        int count = arrayList.size();
        for (int i = 0; i < count; i++) {
            Object next = arrayList.get(i);
            if (next == null) {
                // The reported index counts from size2, so it matches the position in arrayList.
                // For example, if two items were appended before the null, the message reports
                // index 2.
                String str = CommonHelpers.joinNumber(items2.size() - size2, "Element at index ", " is null.");
                // Roll back the elements added so far before failing
                int index = items2.size();
                while (--index >= size2) {
                    items2.remove(index);
                }
                ErrorThrower.throwError(str);
                return;
            }
            items2.add(next);
        }
    }
}
