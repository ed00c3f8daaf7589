/*
 * Single-method interface whose onResult receives a ComposeUiHelpers value.
 */
package unnamed;

public interface Callback2 {
   void onResult(ComposeUiHelpers helpers);
}
