/*
 * Abstract binding base for a list screen that keeps direct references to its error view,
 * container, icon, recycler list, swipe-refresh layout and two buttons. It has no binding logic of
 * its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;

public abstract class ListScreenBinding extends BindingBase
{
    public static final int DEFAULT_INDEX;
    
    /**
     * Mutable flag with no logic in this class; it starts false.
     */
    public boolean active;
    
    public final ErrorView errorView;
    
    public final ConstraintLayout container;
    
    public final ImageView icon;
    
    public final RecyclerView list;
    
    public final SwipeRefreshLayout refreshLayout;
    
    public final MaterialButton primaryButton;
    
    public final MaterialButton secondaryButton;
    
    public ListScreenBinding(final View view, final ErrorView errorView, final ConstraintLayout container, final ImageView icon, final RecyclerView list, final SwipeRefreshLayout refreshLayout, final MaterialButton primaryButton, final MaterialButton secondaryButton) {
        // The root view goes to BindingBase; the child views are stored exactly as they are passed
        // in.
        super(0, view, null);
        this.errorView = errorView;
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    
    static {
        // Fixed at 0 for the class.
        DEFAULT_INDEX = 0;
    }
}
