package com.selrito.conferencenavigator.imagecrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.xomodigital.selrito.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.selrito.conferencenavigator.modules.Screens;

/**
 * The crop screen as the profile screen opens it (URI and CONFERENCE_ID): the tick crops the
 * picture to the square frame and hands the cropped file back with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageCropActivityTest {
    @Test
    public void cropsThePictureToTheFrame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ImageCropActivity.class).putExtra("URI", Uri.fromFile(picture).toString()).putExtra("CONFERENCE_ID", 1001L);
        ImageCropActivity screen = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
        CropLayout crop = screen.findViewById(R.id.crop_layout);
        Screens.waitFor(() -> crop.imageView.getDrawable() != null && crop.cropRect != null);

        Screens.tap(screen.findViewById(R.id.img_right));
        Screens.waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(screen).getResultIntent().getData().getPath());
        assertEquals((int) crop.cropRect.width(), cropped.getWidth());
        assertEquals((int) crop.cropRect.height(), cropped.getHeight());
    }
}
