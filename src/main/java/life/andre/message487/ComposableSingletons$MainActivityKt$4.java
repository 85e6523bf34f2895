/*
 * Draws a vector icon named Outlined.PrivacyTip in its builder, with no content description. On
 * the first call that finds Icons.privacyTip null, the image is built from four subpaths filled
 * with solid black. It is then stored in that static field and reused by later calls while the
 * field stays set.
 */
package life.andre.message487;

import F.IconKt;

import I.Composer;

import I.ComposerImpl;

import b0.Color;

import b0.SolidColor;

import h0.ImageVector;

import h0.ImageVectorBuilder;

import h0.IconDefaults;

import H1.PathBuilder;

import e2.Function2;

import Q1.Unit;

import a.Icons;

final class ComposableSingletons$MainActivityKt$4 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$4 INSTANCE = new ComposableSingletons$MainActivityKt$4();

    public ComposableSingletons$MainActivityKt$4() {
    }

    @Override // e2.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ImageVector privacyTipIcon = Icons.privacyTip;
        if (privacyTipIcon == null) {
            // Build the vector icon once and cache it for later compositions
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PrivacyTip", false);
            int defaultFillType = IconDefaults.DEFAULT_FILL_TYPE;
            SolidColor fill = new SolidColor(Color.BLACK);
            PathBuilder path = new PathBuilder(3);
            // First subpath, an inner outline: from (12,3.19), a relative step to (19,6.3), down
            // to y 11, curves to (12,20.93) and back to (5,11), up to y 6.3, and back to the
            // start.
            path.moveTo(12.0f, 3.19f);
            path.lineToRelative(7.0f, 3.11f);
            path.verticalLineTo(11.0f);
            path.curveToRelative(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f);
            path.curveTo(7.98f, 19.69f, 5.0f, 15.52f, 5.0f, 11.0f);
            path.verticalLineTo(6.3f);
            path.lineTo(12.0f, 3.19f);
            // Second subpath, the outer outline: from (12,1) to (3,5), down 6 to (3,11), curves to
            // (12,23) and then (21,11), up to (21,5), and back to (12,1).
            path.moveTo(12.0f, 1.0f);
            path.lineTo(3.0f, 5.0f);
            path.verticalLineToRelative(6.0f);
            path.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
            path.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
            path.verticalLineTo(5.0f);
            path.lineTo(12.0f, 1.0f);
            path.lineTo(12.0f, 1.0f);
            path.close();
            // The third and fourth subpaths are rectangles 2 wide and 2 tall and 2 wide and 6
            // tall, with top-left corners at (11,7) and (11,11).
            path.moveTo(11.0f, 7.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineTo(7.0f);
            path.close();
            path.moveTo(11.0f, 11.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineTo(11.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            privacyTipIcon = builder.build();
            Icons.privacyTip = privacyTipIcon;
        }
        IconKt.Icon(privacyTipIcon, null, null, 0L, composer, 48, 12);
    }
}
