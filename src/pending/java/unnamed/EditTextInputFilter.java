/*
 * Input filter for a TextView that defers to the shared InputFilterManager. In edit mode the input
 * passes through untouched. Otherwise the manager's mode decides whether the new text runs through
 * the manager's filter or a DigitsFilter is registered with the manager.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EditTextInputFilter implements InputFilter {
    public DigitsFilter digitsFilter;
    public final TextView textView;

    public EditTextInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, final int start, final int end, Spanned dest, final int dstart, final int dend) {
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        switch (InputFilterManager.getInstance().getMode()) {
            case 1:
                // Mode 1 returns a null source unchanged, and also the field's own current text
                // being placed into an empty field. Any other source is trimmed to its start..end
                // slice, and that whole slice is filtered.
                if ((dend == 0 && dstart == 0 && dest.length() == 0 && charSequence == textView.getText()) || charSequence == null) {
                    return charSequence;
                }
                if (start != 0 || end != charSequence.length()) {
                    charSequence = charSequence.subSequence(start, end);
                }
                return InputFilterManager.getInstance().filter(0, charSequence.length(), 0, charSequence);
            case 0:
            // Modes 0 and 3 register a DigitsFilter, created on the first call and reused
            // afterward, and leave the input as it is. Any other mode also returns the source
            // unchanged.
            case 3: {
                InputFilterManager inputFilterManager = InputFilterManager.getInstance();
                if (this.digitsFilter == null) {
                    this.digitsFilter = new DigitsFilter(textView, this);
                }
                inputFilterManager.register(this.digitsFilter);
                break;
            }
        }
        return charSequence;
    }
}
