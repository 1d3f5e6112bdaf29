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
import android.view.MotionEvent;
import android.view.View;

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
        ImageCropActivity screen = openCropScreen();
        CropLayout crop = screen.findViewById(R.id.crop_layout);

        Screens.tap(screen.findViewById(R.id.img_right));
        Screens.waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(screen).getResultIntent().getData().getPath());
        assertEquals((int) crop.cropRect.width(), cropped.getWidth());
        assertEquals((int) crop.cropRect.height(), cropped.getHeight());
    }

    @Test
    public void dragAfterAPinchMovesThePictureByTheDragOnly() throws Exception {
        ImageCropActivity screen = openCropScreen();
        CropLayout crop = screen.findViewById(R.id.crop_layout);
        View window = screen.getWindow().getDecorView();
        int[] at = new int[2];
        crop.overlayView.getLocationInWindow(at);
        float x = at[0] + crop.overlayView.getWidth() / 2f, y = at[1] + crop.overlayView.getHeight() / 2f;

        // Two fingers spread apart (a pinch), the first lifts, the second drags 10 px to the right.
        window.dispatchTouchEvent(finger(MotionEvent.ACTION_DOWN, new int[]{0}, x - 60, y));
        window.dispatchTouchEvent(finger(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new int[]{0, 1}, x - 60, y, x + 60, y));
        for (int i = 1; i <= 9; i++) {
            window.dispatchTouchEvent(finger(MotionEvent.ACTION_MOVE, new int[]{0, 1}, x - 60 - 10 * i, y, x + 60 + 10 * i, y));
        }
        window.dispatchTouchEvent(finger(MotionEvent.ACTION_POINTER_UP, new int[]{0, 1}, x - 150, y, x + 150, y));
        float before = crop.imageView.getTranslationX();
        window.dispatchTouchEvent(finger(MotionEvent.ACTION_MOVE, new int[]{1}, x + 160, y));

        assertEquals(before + 10, crop.imageView.getTranslationX(), 0.5f);
    }

    /** A picked 400 px picture, opened on the crop screen as the profile screen opens it, once it is shown. */
    private static ImageCropActivity openCropScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ImageCropActivity.class).putExtra("URI", Uri.fromFile(picture).toString()).putExtra("CONFERENCE_ID", 1001L);
        ImageCropActivity screen = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
        CropLayout crop = screen.findViewById(R.id.crop_layout);
        // The picture is laid out over the frame a frame after it is set (before, a crop or drag finds it off the frame).
        Screens.waitFor(() -> crop.imageView.getDrawable() != null && crop.cropRect != null && !crop.isCropOutsideImage());
        return screen;
    }

    /** A touch event of the fingers [ids], at x, y pairs. */
    private static MotionEvent finger(int action, int[] ids, float... xy) {
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = ids[i];
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            places[i] = new MotionEvent.PointerCoords();
            places[i].x = xy[2 * i];
            places[i].y = xy[2 * i + 1];
            places[i].pressure = 1;
            places[i].size = 1;
        }
        long now = android.os.SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, ids.length, fingers, places, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
