/*
 * Click handler bound to one position of a ChoiceAdapter. Picking a choice other than the selected
 * one applies it through ChoiceHost.applyChoice, and every click dismisses the host's dialog.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final ChoiceAdapter adapter;
    public final int position;

    public ItemClickListener2(ChoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChoiceAdapter adapter = this.adapter;
        ChoiceHost host = adapter.host;
        int selected = adapter.selectedIndex;
        int position = this.position;
        if (position != selected) {
            ChoiceHost.applyChoice(host, adapter.choices[position]);
        }
        host.dialog.dismiss();
    }
}
