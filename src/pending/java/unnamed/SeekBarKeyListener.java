package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarKeyListener implements View.OnKeyListener {
   public final SeekBarPreference preference;

   public SeekBarKeyListener(SeekBarPreference seekBarPreference) {
      this.preference = seekBarPreference;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // Only ACTION_DOWN (0) is considered. A key not skipped below goes to the seek bar's
      // onKeyDown, whose answer is returned; with no seek bar view it is not consumed.
      if(event.getAction() != 0) {
         return false;
      } else if(!this.preference.P && (keyCode == 21 || keyCode == 22) || keyCode == 23 || keyCode == 66) {
         return false;
      } else if(this.preference.mSeekBar == null) {
         Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
         return false;
      } else {
         return this.preference.mSeekBar.onKeyDown(keyCode, event);
      }
   }
}
