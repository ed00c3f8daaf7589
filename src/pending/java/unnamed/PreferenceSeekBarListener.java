/*
 * Forwards SeekBar events to a SeekBarPreference, using the preference's mTrackingTouch flag, set
 * on touch start and cleared on touch end, to decide when the seek bar's position is written back
 * to the preference.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

public final class PreferenceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarPreference preference;

    public PreferenceSeekBarListener(SeekBarPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            SeekBarPreference preference = this.preference;
            // User drags update the value live only when the preference updates continuously;
            // otherwise the write waits until the touch ends.
            if (preference.mUpdatesContinuously || !preference.mTrackingTouch) {
                preference.syncValueInternal(seekBar);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        preference.mTrackingTouch = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        preference.mTrackingTouch = false;
        // Progress is relative to mMin, so with mMin 10 and progress 5 the compared value is 15.
        // Syncing is skipped when the value already matches.
        if (seekBar.getProgress() + preference.mMin != preference.mSeekBarValue) {
            preference.syncValueInternal(seekBar);
        }
    }
}
