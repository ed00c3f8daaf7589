/*
 * Compose content lambda for a delivery-status area. When the status is APP it first renders a
 * header section, with a hint label that depends on showHint, and then a body section. A footer
 * section is rendered after that for every status. Each section goes through ContentSection.render
 * with the same full-width padding and flags.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus;

public final class DeliveryStatusContent implements Function3 {
    public final DeliveryStatus status;
    public final FlowSource headerContent;
    public final FlowSource bodyContent;
    public final FlowSource footerContent;
    public final boolean showHint;

    public DeliveryStatusContent(DeliveryStatus status, FlowSource headerContent, FlowSource bodyContent, FlowSource footerContent, boolean showHint) {
        this.status = status;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.showHint = showHint;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposableText text = (ComposableText) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        text.getClass();
        // When the composer reports that nothing needs executing, all three sections are skipped
        // and the previous output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            DeliveryStatus appStatus = DeliveryStatus.APP;
            if (status == appStatus) {
                // The two branches open replaceable groups with different keys, so Compose can
                // tell the APP layout from the other one when the status changes.
                composer.startReplaceableGroup(2126398072);
                PaddingValues padding = SizeModifiers.fillWidth;
                ContentLambda headerLambda = ComposableLambdaFactory.composableLambda(-543974107, new StatusLabel(showHint, 0, (byte) 0), composer);
                ContentSection.render(headerContent, padding, false, null, null, headerLambda, composer, 1572912, 60);
                ContentLambda bodyLambda = PointerIcons.bodyLambda;
                ContentSection.render(bodyContent, padding, false, null, null, bodyLambda, composer, 1572912, 60);
                composer.endReplaceableGroup(false);
            } else {
                // The non-APP branch opens and closes an empty group so that the group structure
                // stays balanced with the APP branch.
                composer.startReplaceableGroup(2127116900);
                composer.endReplaceableGroup(false);
            }
            // The footer sits outside both groups, so it keeps its place in the composition
            // whichever branch ran.
            PaddingValues padding = SizeModifiers.fillWidth;
            ContentLambda footerLambda = PointerIcons.footerLambda;
            ContentSection.render(footerContent, padding, false, null, null, footerLambda, composer, 1572912, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
