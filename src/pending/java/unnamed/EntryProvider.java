/*
 * Adds a readiness check and an untyped entry list to three interfaces.
 */
package unnamed;

import java.util.List;

public interface EntryProvider extends ClassifierInfo, MemberInfo, DescriptorBase {
   boolean isReady();

   List getEntries();
}
