/*
 * Mutable holder for a view's active flag, texts, source, owner and entry list.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewState {
   public boolean active;
   public String title;
   public String subtitle;
   public EventFactory source;
   public OwnerRecord owner;
   public ArrayList entries;
}
