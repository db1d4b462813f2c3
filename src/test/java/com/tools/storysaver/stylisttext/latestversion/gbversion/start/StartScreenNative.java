/*
 * Runs the same start as StartScreen but with Robolectric's native graphics, and overrides
 * screenshot. screenshot draws the decor view into a bitmap of the same size, writes it as a PNG,
 * creating the target folder if needed, and prints the path and pixel size.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start with Robolectric's native graphics (x86_64 only): also draws the screen to target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenNative extends StartScreen {
    @Override
    protected void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; Bitmap.createBitmap throws if the width or
        // height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getPath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
