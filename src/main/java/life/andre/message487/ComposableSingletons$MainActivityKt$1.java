/*
 * Draws a vector icon, named AutoMirrored.Outlined.ArrowBack in its builder, with the back string
 * resource as its content description. The image is built from path commands on the first call
 * that finds BackIcons.arrowBack null. It is then stored there and reused by later calls while the
 * field stays set.
 */
package life.andre.message487;

import E1.BackIcons;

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

final class ComposableSingletons$MainActivityKt$1 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$1 INSTANCE = new ComposableSingletons$MainActivityKt$1();

    public ComposableSingletons$MainActivityKt$1() {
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
        ImageVector backIcon = BackIcons.arrowBack;
        if (backIcon == null) {
            // Build the vector icon once and cache it for later compositions
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.ArrowBack", true);
            int defaultFillType = IconDefaults.DEFAULT_FILL_TYPE;
            SolidColor fill = new SolidColor(Color.BLACK);
            PathBuilder path = new PathBuilder(3);
            // Traces one closed outline: from (20,11) across to (7.83,11), a relative step to
            // (13.42,5.41), to (12,4), relative steps to (4,12), (12,20) and (13.41,18.59), to
            // (7.83,13), across to (20,13), and up 2 back to (20,11).
            path.moveTo(20.0f, 11.0f);
            path.horizontalLineTo(7.83f);
            path.lineToRelative(5.59f, -5.59f);
            path.lineTo(12.0f, 4.0f);
            path.lineToRelative(-8.0f, 8.0f);
            path.lineToRelative(8.0f, 8.0f);
            path.lineToRelative(1.41f, -1.41f);
            path.lineTo(7.83f, 13.0f);
            path.horizontalLineTo(20.0f);
            path.verticalLineToRelative(-2.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            backIcon = builder.build();
            BackIcons.arrowBack = backIcon;
        }
        // The description is looked up through stringResource on every pass that is not skipped,
        // while the cached image is reused.
        IconKt.Icon(backIcon, StringResources_androidKt.stringResource(composer, R.string.back), null, 0L, composer, 0, 12);
    }
}
