/*
 * Implements a two-argument composable body whose branch is picked by kind. Kind 0 lays out a
 * full-width labeled item with a label chosen by the config type, and its content is another
 * ContentLambda3 of kind 1 over the same inputs. Any other kind builds or reuses a ClickLambda
 * over the config and both contents, then passes it to InsetsConstants.actionItem. Both branches
 * return dea.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ContentLambda3 implements Function22 {

  /**
   * 0 selects the labeled-item body; any other value falls to the default branch.
   */
  public final int kind;
  public final ButtonConfig config;
  public final u44 primaryContent;
  public final u44 secondaryContent;

  public ContentLambda3(ButtonConfig config, u44 primaryContent, u44 secondaryContent, int kind) {
    super();
    this.kind = kind;
    this.config = config;
    this.primaryContent = primaryContent;
    this.secondaryContent = secondaryContent;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object object1, java.lang.Object object2) {
    switch (this.kind) {
      case 0:
        bo1 composer = (bo1) object1;
        // The second argument must be a boxed Integer; its low two bits are passed on as bit 0
        // alone and as a test of whether bits 0–1 differ from 2.
        int changed = (Integer) object2;

        final int labelKey;
        final int textId;

        if (composer.O(changed & 0x00000001, (changed & 0x00000003) != 2)) {
          final Modifier modifierAfter = CoroutineContextUtils.fillWidth(ModifierDefaults2.base);

          // An AlternateButtonConfig takes the first key and text-id pair, and any other config
          // takes the second.
          if (config instanceof AlternateButtonConfig) {
            labelKey = 385888651;
            textId = 2132017218;
          } else {
            labelKey = 385974800;
            textId = 2132017219;
          }

          // The nested content is built with kind 1 and the same three inputs, so it runs the
          // default branch.
          InsetsConstants.labeledItem(
              MiscUtils.readStringField(composer, labelKey, textId, composer, false),
              modifierAfter,
              false,
              BackpressureHelper.composableLambda(-262435079, new ContentLambda3(config, primaryContent, secondaryContent, 1), composer),
              null,
              composer,
              0x00000C00,
              0x00000014
          );
        } else {
          composer.R();
        }

        return dea.a;
      default:
        composer = (bo1) object1;
        changed = (Integer) object2;

        if (composer.O(changed & 0x00000001, (changed & 0x00000003) != 2)) {
          // the callback is rebuilt when any input changed or nothing is remembered yet
          boolean flagged = composer.f(config);
          flagged |= composer.f(primaryContent);
          flagged |= composer.f(secondaryContent);

          Object cached;

          cached = composer.L();

          if (flagged || cached == ColorTokens.EMPTY) {
            // The extra argument 10 is passed as is. When neither condition holds, the value read
            // earlier is reused unchanged.
            cached = new ClickLambda(config, primaryContent, secondaryContent, 10);
            composer.h0(cached);
          }

          // Whatever was read back or built is cast to u44, so a stored value of another type
          // would fail here.
          InsetsConstants.actionItem(
              (u44) cached,
              null,
              composer,
              0
          );
        } else {
          composer.R();
        }

        return dea.a;
    }
  }
}
