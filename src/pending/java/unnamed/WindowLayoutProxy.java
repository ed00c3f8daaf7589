/*
 * Subclass that only forwards a window layout component and counter holder to WindowLayoutBase.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutProxy extends WindowLayoutBase {
   public WindowLayoutProxy(WindowLayoutComponent component, CounterHolder counterHolder) {
      super(component, counterHolder);
   }
}
