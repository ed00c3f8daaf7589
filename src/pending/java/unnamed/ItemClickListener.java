/*
 * Handles item clicks for one of two owners, chosen by kind. Kind 0 casts the target to ft, moves
 * the selection of its e0 to the clicked row, replays the click there and dismisses. Any other
 * kind casts the target to a56, resolves the chosen adapter item, writes its text through a56.a,
 * forwards a click to the a56 target's own listener and dismisses its C field.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int invocationKind, Object target) {
        this.kind = invocationKind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView clickedView, View clickedItem, int position, long rowId) {
        yr5 dropDownField;
        int selectedPosition;
        AdapterView spinnerView;
        AdapterView.OnItemClickListener clickListener;
        View targetItemView;
        long targetRowId;
        
        switch (this.kind) {
            case 0:
                ft popupSpinner = (ft) this.target;
                spinnerView = popupSpinner.e0;
                // The selection moves even when no listener is set; performItemClick runs only
                // when one is, with the row id taken from b0 rather than the incoming rowId.
                spinnerView.setSelection(position);
                clickListener = spinnerView.getOnItemClickListener();
                if (clickListener != null) {
                    spinnerView.performItemClick(clickedItem, position, popupSpinner.b0.getItemId(position));
                }
                popupSpinner.dismiss();
                break;
            default:
                a56 autoComplete = (a56) this.target;
                dropDownField = autoComplete.C;
                Object adapterItem;
                
                // A negative position means the event did not come from a row, so the item is read
                // from dropDownField.c, or is null when X is not showing.
                if (position < 0) {
                    adapterItem = !dropDownField.X.isShowing() ? null : dropDownField.c.getSelectedItem();
                } else {
                    adapterItem = autoComplete.getAdapter().getItem(position);
                }
                
                // The second argument is false on this setText call.
                autoComplete.setText(a56.a(autoComplete, adapterItem), false);
                AdapterView.OnItemClickListener onItemClickListener = autoComplete.getOnItemClickListener();
                
                if (onItemClickListener != null) {
                    // The incoming view, position and row id are used only when the view is
                    // non-null and the position is non-negative.
                    if (clickedItem != null && position >= 0) {
                        targetItemView = clickedItem;
                        targetRowId = rowId;
                        selectedPosition = position;
                    } else {
                        // Fall back to the popup's current selection
                        selectedPosition = -1;
                        View selectedView = !dropDownField.X.isShowing() ? null : dropDownField.c.getSelectedView();
                        
                        if (dropDownField.X.isShowing()) {
                            selectedPosition = dropDownField.c.getSelectedItemPosition();
                        }
                        
                        // When X is not showing, the listener receives a null view, position -1
                        // and row id Long.MIN_VALUE.
                        targetRowId = Long.MIN_VALUE;
                        if (dropDownField.X.isShowing()) {
                            targetRowId = dropDownField.c.getSelectedItemId();
                        }
                        
                        targetItemView = selectedView;
                    }
                    
                    // The listener receives dropDownField.c as the AdapterView, not the view that
                    // raised the click.
                    onItemClickListener.onItemClick(dropDownField.c, targetItemView, selectedPosition, targetRowId);
                }
                // Runs on every path, including when no listener is set.
                dropDownField.dismiss();
        }
    }
}
