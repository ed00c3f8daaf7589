/*
 * Binds one book item layout. The constructor gathers nine views from the root views into fields,
 * clears their tags, marks everything dirty and schedules a rebind. executeBindings then takes and
 * clears the dirty bits under the object's lock and updates only the views whose bit groups are
 * set. hasPendingBindings reports, under the same lock, whether any bit is still waiting.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.dorlatia.mechacomic.android.element.models.BookSpecialIconType;
import jp.co.dorlatia.mechacomic.android.element.models.BookUpdateStatus;
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus;

public final class BookItemBinding extends BindingBase
{
    public static final int DEFAULT_INDEX;
    
    /**
     * Bit mask of pending rebinds, read and cleared inside synchronized (this) by executeBindings
     * and hasPendingBindings.
     */
    public long mDirtyFlags;
    
    public final ConstraintLayout cardLayout;
    
    public final ImageView coverImage;
    
    public final ConstraintLayout infoLayout;
    
    public final TextView titleText;
    
    public final View specialIconView;
    
    public final View updateStatusView;
    
    public final TextView subtitleText;
    
    public final TextView deliveryView;
    
    public final View hiddenView;
    
    public BookItemBinding(final View[] array) {
        super(0, array[0], null);
        // Nine slots, one per view that collectViews finds in the root views; the indices below
        // decide which slot becomes which field.
        final Object[] array2 = new Object[9];
        for (int i = 0; i < array.length; ++i) {
            BindingBase.collectViews(array[i], array2, null, true);
        }
        final ConstraintLayout cardLayout = (ConstraintLayout)array2[4];
        final ConstraintLayout infoLayout = (ConstraintLayout)array2[6];
        final ImageView coverImage = (ImageView)array2[0];
        this.cardLayout = cardLayout;
        this.infoLayout = infoLayout;
        this.coverImage = coverImage;
        this.mDirtyFlags = -1L;
        this.cardLayout.setTag((Object)null);
        this.infoLayout.setTag((Object)null);
        this.coverImage.setTag((Object)null);
        (this.updateStatusView = (View)array2[1]).setTag((Object)null);
        (this.specialIconView = (View)array2[2]).setTag((Object)null);
        (this.hiddenView = (View)array2[3]).setTag((Object)null);
        (this.titleText = (TextView)array2[5]).setTag((Object)null);
        (this.subtitleText = (TextView)array2[7]).setTag((Object)null);
        (this.deliveryView = (TextView)array2[8]).setTag((Object)null);
        for (int length = array.length, j = 0; j < length; ++j) {
            array[j].setTag(2131362202, (Object)this);
        }
        synchronized (this) {
            // Value 8 shares a bit with each of the masks 0xA, 0xB and 0xE used in
            // executeBindings, so the first pass updates every view.
            this.mDirtyFlags = 8L;
        }
        this.scheduleRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a change flagged while binding
        // runs sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each bit group of the dirty flags selects which views are rebound below.
        final long n = dirtyFlags & 0xBL;
        if (n != 0L && n != 0L) {
            dirtyFlags |= 0x100L;
        }
        final long n2 = dirtyFlags & 0xAL;
        int c;
        if (n2 != 0L) {
            if (n2 != 0L) {
                dirtyFlags |= 0x10L;
            }
            // The card colour is read from a resource only when a bit in 0xA is set; otherwise c
            // stays 0 and is not used.
            c = BindingBase.resolveColor(this.cardLayout, 2131099694);
        }
        else {
            c = 0;
        }
        final long n3 = dirtyFlags & 0xEL;
        if (n3 != 0L && n3 != 0L) {
            dirtyFlags |= 0x40L;
        }
        final long n5 = 0xEL & dirtyFlags;
        final long n6 = 0xBL & dirtyFlags;
        // Visibility values follow View: 0 is VISIBLE and 8 is GONE. Binding null text clears the
        // title and subtitle.
        if ((dirtyFlags & 0xAL) != 0L) {
            this.cardLayout.setBackground(new ColorDrawable(c));
            this.updateStatusView.setVisibility((BookUpdateStatus.NONE != null) ? 0 : 8);
            this.specialIconView.setVisibility((BookSpecialIconType.NO_ICON != null) ? 0 : 8);
            this.hiddenView.setVisibility(8);
            TextBindings.setText(this.titleText, null);
            TextBindings.setText(this.subtitleText, null);
            this.deliveryView.setVisibility((DeliveryStatus.WEB_ONLY == null) ? 0 : 8);
        }
        // Masks 0xB and 0xE select different views. For example, dirty flags of 1 update
        // cardLayout's flag, while 1 & 0xE is 0, so infoLayout and the 0xA views are left alone.
        if (n6 != 0L) {
            ViewBindings.setFlag(this.cardLayout, false);
        }
        if (n5 != 0L) {
            ViewBindings.setFlag(this.infoLayout, false);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the 8 set by the constructor before the
        // first bind.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    static {
        DEFAULT_INDEX = 0;
    }
}
