/*
 * Draws a vector icon named Outlined.SystemUpdate in its builder, with the updates string resource
 * as its content description. The first call that finds Icons.systemUpdate null builds the image
 * from three subpaths filled with solid black. It stores the image there, and later calls reuse it
 * while the field stays set.
 */
package life.andre.message487;

import F.IconKt;

import I.Composer;

import I.ComposerImpl;

import a1.StringResources_androidKt;

import b0.Color;

import b0.SolidColor;

import h0.ImageVector;

import h0.ImageVectorBuilder;

import h0.IconDefaults;

import H1.PathBuilder;

import e2.Function2;

import Q1.Unit;

import a.Icons;

final class ComposableSingletons$MainActivityKt$7 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$7 INSTANCE = new ComposableSingletons$MainActivityKt$7();

    public ComposableSingletons$MainActivityKt$7() {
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
        ImageVector updateIcon = Icons.systemUpdate;
        if (updateIcon == null) {
            // Build the vector icon once and cache it for later compositions
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SystemUpdate", false);
            int defaultFillType = IconDefaults.DEFAULT_FILL_TYPE;
            SolidColor fill = new SolidColor(Color.BLACK);
            PathBuilder path = new PathBuilder(3);
            // First subpath, a rounded outer rectangle: from (17,1.01) to (7,1), a corner curve to
            // (5,3), down 18 to (5,21), a curve to (7,23), across 10 to (17,23), a curve to
            // (19,21), up to (19,3), and a corner curve back to (17,1.01).
            path.moveTo(17.0f, 1.01f);
            path.lineTo(7.0f, 1.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(18.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(10.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.lineTo(19.0f, 3.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
            path.close();
            // Second subpath: an inner rectangle with corners (17,19), (7,19), (7,5) and (17,5).
            path.moveTo(17.0f, 19.0f);
            path.lineTo(7.0f, 19.0f);
            path.lineTo(7.0f, 5.0f);
            path.horizontalLineToRelative(10.0f);
            path.verticalLineToRelative(14.0f);
            path.close();
            // Third subpath: from (16,13) left 3 to (13,13), up to (13,8), left 2 to (11,8), down
            // 5 to (11,13), across to (8,13), then relative steps to (12,17) and back to (16,13).
            path.moveTo(16.0f, 13.0f);
            path.horizontalLineToRelative(-3.0f);
            path.lineTo(13.0f, 8.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(5.0f);
            path.lineTo(8.0f, 13.0f);
            path.lineToRelative(4.0f, 4.0f);
            path.lineToRelative(4.0f, -4.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            updateIcon = builder.build();
            Icons.systemUpdate = updateIcon;
        }
        IconKt.Icon(updateIcon, StringResources_androidKt.stringResource(composer, R.string.updates), null, 0L, composer, 0, 12);
    }
}
