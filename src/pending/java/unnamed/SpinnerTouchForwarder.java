/*
 * Forwards touches from a spinner to its dropdown popup. getPopup gives the base class the popup
 * to forward into. onForwardEvent opens the dropdown if its internal popup is not already showing.
 */
package unnamed;

public final class SpinnerTouchForwarder extends TouchForwarderBase {
   public final SpinnerView dropdown;
   public final SpinnerDropDownPopup spinnerDropDownPopup;

   public SpinnerTouchForwarder(SpinnerView dropdown, SpinnerView source, SpinnerDropDownPopup spinnerDropDownPopup) {
      super(source);
      this.dropdown = dropdown;
      this.spinnerDropDownPopup = spinnerDropDownPopup;
   }

   @Override
   public final Popup getPopup() {
      return this.spinnerDropDownPopup;
   }

   @Override
   public final boolean onForwardEvent() {
      SpinnerView dropdown = this.dropdown;
      if (!dropdown.getInternalPopup().isShowing()) {
         dropdown.dropDown.show(dropdown.getTextDirection(), dropdown.getTextAlignment());
      }

      // Returns true even when the popup was already open.
      return true;
   }
}
