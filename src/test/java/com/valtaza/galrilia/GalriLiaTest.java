/*
 * Exercises the photo text-recognition flow under Robolectric across three screens: capture with a
 * stub camera and a fake media-store gallery, crop, which sends the picture to the local server,
 * and result. The capture test first builds fake device pieces: camera info, camcorder profiles,
 * the camera permission and a content provider answering image queries with one PNG row. It then
 * delivers a JPEG snapshot by invoking CameraView's internal picture callback through reflection.
 * Screens are linked the way the app links them: each test takes the intent the previous activity
 * started and builds the next activity from it, using waitFor wherever the work runs off the main
 * thread.
 */
package com.valtaza.galrilia;

import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Photo OCR: take picture (camera shot and album picture fed from files), crop and recognise via the local server, result. */
@RunWith(RobolectricTestRunner.class)
public class GalriLiaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A 64 by 48 white bitmap; the crop test expects the server's description of exactly these
     * dimensions, and the album check looks for its white pixel.
     */
    private static Bitmap picture() {
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        return b;
    }


    @Test
    public void takePictureShowsTheNewestAlbumPictureSwitchesFlashAndCropsTheShotAndTheAlbumPicture() throws Exception {
        // The PNG written here serves both as the gallery's newest picture and as the album pick
        // result.
        File png = new File(app.getFilesDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // One back-facing camera with two camcorder profiles is registered for camera 0 so the
        // camera view has a device to open.
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        info.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, info);
        for (int q : new int[]{android.media.CamcorderProfile.QUALITY_LOW, android.media.CamcorderProfile.QUALITY_HIGH}) {
            org.robolectric.shadows.ShadowCamcorderProfile.addProfile(0, q, org.robolectric.shadows.ShadowCamcorderProfile.createProfile(
                    10, 2, 2, 3, 1000000, 30, 640, 480, 12000, 1, 8000, 1));
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA); // pictures only: no microphone
        // the device's gallery: its newest picture is the PNG file
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // A single media row, id 1, whose path, name and size are the PNG's.
        MatrixCursor rows = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size"});
        rows.addRow(new Object[]{1L, png.getAbsolutePath(), png.getName(), png.length()});
        // The provider answers only a query on the images URI itself and returns null for any
        // other.
        ShadowContentResolver.registerProviderInternal(images.getAuthority(), new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] c, String s, String[] a, String o) { return u.equals(images) ? rows : null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        // Opening the row's content URI, the images URI with id 1 appended, streams the PNG so the
        // album thumbnail can be decoded.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(ContentUris.withAppendedId(images, 1), () -> {
            try { return new FileInputStream(png); } catch (IOException e) { throw new RuntimeException(e); }
        });
        org.robolectric.android.controller.ActivityController<GalriLiaTakePicActivity> c =
                Robolectric.buildActivity(GalriLiaTakePicActivity.class, new Intent(app, GalriLiaTakePicActivity.class)).setup();
        GalriLiaTakePicActivity activity = c.get();
        CameraView camera = activity.mDataBinding.cameraView;
        // The camera opens asynchronously, so the test waits before touching the flash.
        waitFor(camera::isOpened);
        android.view.View flash = activity.findViewById(R.id.iv_ocr_flash);
        assertEquals(android.view.View.VISIBLE, flash.getVisibility());
        flash.performClick();
        // After the click the camera's flash must leave OFF and the button must show as selected.
        waitFor(() -> camera.getFlash() != com.otaliastudios.cameraview.controls.Flash.OFF && flash.isSelected());
        ImageView album = activity.findViewById(R.id.iv_ocr_album);
        // The album button shows the newest gallery picture, recognised by its white top-left
        // pixel.
        waitFor(() -> album.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) album.getDrawable()).getBitmap().getPixel(0, 0) == Color.WHITE);
        activity.findViewById(R.id.iv_ocr_shutter).performClick();
        // the device's part: the camera delivers its snapshot, a 200x100 JPEG
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // PictureResult.Stub has a non-public constructor, so it is made accessible to build a 200
        // by 100 JPEG shot.
        Constructor<PictureResult.Stub> stubOf = PictureResult.Stub.class.getDeclaredConstructor();
        stubOf.setAccessible(true);
        PictureResult.Stub shot = stubOf.newInstance();
        shot.size = new Size(200, 100);
        shot.format = PictureFormat.JPEG;
        shot.data = jpeg.toByteArray();
        // The shot goes in through dispatchOnPictureTaken on CameraView's private callbacks
        // object, the path a real camera's result would take after the shutter.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Method taken = callbacks.getType().getMethod("dispatchOnPictureTaken", shot.getClass());
        taken.setAccessible(true);
        taken.invoke(callbacks.get(camera), shot);
        // A one-element array lets the lambda store the started intent, since lambdas can only
        // capture effectively final variables.
        Intent[] shotCrop = new Intent[1];
        waitFor(() -> (shotCrop[0] = shadowOf(activity).getNextStartedActivity()) != null);
        GalriLiaCropActivity cropShot = Robolectric.buildActivity(GalriLiaCropActivity.class, shotCrop[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The crop screen displays the 200-pixel-wide shot it was handed.
        assertEquals(200, ((BitmapDrawable) cropShot.mDataBinding.scanView.getDrawable()).getBitmap().getWidth());
        album.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick result hands back the PNG's file URI, which must lead to the crop screen as
        // well.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent[] crop = new Intent[1];
        // The wait ends only at a started intent that names a component, which is then checked to
        // be the crop screen.
        waitFor(() -> (crop[0] = shadowOf(activity).getNextStartedActivity()) != null && crop[0].getComponent() != null);
        assertEquals(GalriLiaCropActivity.class.getName(), crop[0].getComponent().getClassName());
        // Closing the camera after teardown is also asynchronous, hence the final wait.
        c.pause().stop().destroy();
        waitFor(() -> !camera.isOpened());
    }

    /** The screen the picture comes from. */
    private Activity host() {
        // The host is only created, and the loop drains the started-activity queue so later
        // getNextStartedActivity calls see only the screen under test.
        Activity host = Robolectric.buildActivity(GalriLiaTakePicActivity.class, new Intent(app, GalriLiaTakePicActivity.class)).create().get();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return host;
    }

    @Test
    public void cropRecognisesThroughTheServerAndShowsTheLines() throws Exception {
        // Recognition posts to the local server, so it is started before the crop screen.
        localserver.LocalServer.start();
        Activity host = host();
        GalriLiaCropActivity.start(host, picture());
        GalriLiaCropActivity crop = Robolectric.buildActivity(GalriLiaCropActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Before any recognition has run, the check button starts nothing.
        crop.findViewById(R.id.iv_ocr_check).performClick();
        assertEquals(null, shadowOf(crop).getNextStartedActivity());
        crop.findViewById(R.id.iv_ocr_recognize).performClick();
        Intent[] ret = new Intent[1];
        waitFor(() -> (ret[0] = shadowOf(crop).getNextStartedActivity()) != null);
        assertEquals(GalriLiaRetActivity.class.getName(), ret[0].getComponent().getClassName());
        // The server's answer for the 64 by 48 picture arrives as the "content" extra.
        assertEquals("Picture of 64 by 48 pixels", ret[0].getStringExtra("content"));
        // The recognise button is enabled again once the result has come back.
        assertTrue(crop.findViewById(R.id.iv_ocr_recognize).isEnabled());
        // After a recognition, the check button reopens the result with the same text.
        crop.findViewById(R.id.iv_ocr_check).performClick();
        assertEquals("Picture of 64 by 48 pixels", shadowOf(crop).getNextStartedActivity().getStringExtra("content"));
    }

    @Test
    public void resultShowsTheTextAndCopiesIt() throws Exception {
        Activity host = host();
        GalriLiaRetActivity.start(host, picture(), "Hello\nWorld");
        GalriLiaRetActivity ret = Robolectric.buildActivity(GalriLiaRetActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView text = ret.findViewById(R.id.tvOcrText);
        // Text with a line break must come through unchanged on screen and, after the copy click,
        // in the clipboard.
        assertEquals("Hello\nWorld", text.getText().toString());
        assertTrue(((ImageView) ret.findViewById(R.id.photoView)).getDrawable() != null);
        ret.findViewById(R.id.tvOcrCopy).performClick();
        android.content.ClipboardManager cm = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("Hello\nWorld", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
