/*
 * Drives the photo-translation flow end to end under Robolectric. A gallery content provider is
 * registered under the media store authority and serves one picture file. The tests tap through
 * the main screen, the shooting screen, picture selection, cropping and the result screen, and at
 * each step a helper waits for the started intent and builds the next activity from it. One test
 * checks the recognised text, its translation, speech, the language switch and the clipboard copy.
 * The other feeds a camera snapshot through the camera view's callbacks and checks that it reaches
 * the crop screen. The click-throttle time is reset before each test so that taps are not
 * swallowed.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static flc.ast.WordsTestSupport.tap;
import static flc.ast.WordsTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import flc.ast.R;
import localserver.LocalServer;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class PhotoTranslationTest {

    /** The device's gallery: one picture, from a file. */
    public static class Gallery extends ContentProvider {
        /**
         * Shared by every query and set by the test before the provider is registered, so it must
         * point at an existing file before any query runs.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready; it keeps no state beyond the static
            // file.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // MatrixCursor takes whatever columns the caller asks for, but addRow requires one
            // value per column. The caller's projection must therefore have exactly four columns,
            // in the order id, absolute path, file name and size in bytes.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{1L, picture.getAbsolutePath(), picture.getName(), picture.length()});
            return cursor;
        }

        /**
         * Only query takes part in the flow; the other operations answer with null or zero.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void clockRestarted() throws Exception {
        // Resets the static last-click time that the fast-click guard reads. Robolectric restarts
        // its clock with each test, so a time left over from an earlier test would make new taps
        // look like repeats.
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** The screen that the app starts next: waits for its intent, however slowly the work before it runs. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        // Polls until the activity has recorded a started intent, since the start may follow
        // background work. Peeking leaves the intent queued so that the next line can take it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        // An intent with no component is compared by its action, so an implicit intent fails this
        // check by showing its action instead of throwing on a null component.
        assertEquals(cls.getName(), String.valueOf(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName()));
        // Builds the target screen with that very intent and runs it through create, start and
        // resume, so its extras reach the screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void galleryPictureCroppedReadAndTranslated() throws Exception {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Grants camera and media-reading permissions up front so that the permission checks in
        // the flow pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // Writes a 600×400 solid blue PNG into the app's files. The provider reports this file's
        // path, name and length, so the file must exist before the gallery lists it.
        Gallery.picture = new File(app.getFilesDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers the provider under the media store authority so that media queries from the
        // selection screen reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tvMainTab2));
        tap(main.findViewById(R.id.iv_tran));
        TranShootActivity shoot = next(main, TranShootActivity.class);
        tap(shoot.findViewById(R.id.ivShootGallery));
        SelPictureActivity gallery = next(shoot, SelPictureActivity.class);
        RecyclerView pictures = gallery.findViewById(R.id.rvSelPicture);
        // The picture list fills asynchronously, so the test waits until at least one row is laid
        // out before tapping it.
        waitFor(() -> pictures.getChildCount() > 0);
        tap(pictures.getChildAt(0));
        tap(gallery.findViewById(R.id.tvSelPictureConfirm));
        PictureCutActivity cut = next(gallery, PictureCutActivity.class);
        // Saving the crop hands the picture on to the result screen.
        tap(cut.findViewById(R.id.tv_save));
        ShootResultActivity result = next(cut, ShootResultActivity.class);
        TextView text = result.findViewById(R.id.et_shoot_result);
        // The recognised text and its translation each arrive asynchronously, so each is polled
        // until non-empty before its prefix is checked.
        waitFor(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().startsWith("Picture of"));
        TextView translation = result.findViewById(R.id.tvShootResultText);
        waitFor(() -> translation.getText().length() > 0);
        assertTrue(translation.getText().toString().startsWith("图片 of"));
        tap(result.findViewById(R.id.ivShootResultSpeak));
        // Speaking must pass the exact translation text to the text-to-speech engine, whose last
        // spoken text the shadow records.
        assertEquals(translation.getText().toString(), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // Opens the language dialog, picks its second row and confirms; the label should then read
        // English.
        tap(result.findViewById(R.id.tvShootResultLanguage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(((RecyclerView) dialog.findViewById(R.id.rv1)).getChildAt(1));
        tap(dialog.findViewById(R.id.tv_dialog_sure));
        assertEquals("English", ((TextView) result.findViewById(R.id.tvShootResultLanguage)).getText().toString());
        // The switch triggers a new translation, and with English as the target it equals the
        // recognised text.
        waitFor(() -> translation.getText().toString().startsWith("Picture of"));
        assertEquals(text.getText().toString(), translation.getText().toString());
        tap(result.findViewById(R.id.ivShootResultCopy));
        // The first clip item on the clipboard must equal the recognised text.
        assertEquals(text.getText().toString(), ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // A second save from the same crop screen is expected to start the VIP center action
        // rather than another result screen.
        tap(cut.findViewById(R.id.tv_save));
        assertEquals(UserSysEventProxy.ACTION_VIP_CENTER, shadowOf(cut).getNextStartedActivity().getAction());
    }

    @Test
    public void cameraShotGoesToCrop() throws Exception {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Only the camera permission is granted, because this path never reads the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tvMainTab2));
        tap(main.findViewById(R.id.iv_tran));
        TranShootActivity shoot = next(main, TranShootActivity.class);
        CameraView camera = shoot.findViewById(R.id.cameraView);
        // The flash button is expected to switch the camera view to torch mode.
        tap(shoot.findViewById(R.id.ivShootFlash));
        assertEquals(Flash.TORCH, camera.getFlash());
        tap(shoot.findViewById(R.id.ivShoot));
        // the device's part: the camera delivers its snapshot, a JPEG fed from a file
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The stub's no-argument constructor is not accessible, so reflection opens it before the
        // fields are filled in.
        Constructor<PictureResult.Stub> stubOf = PictureResult.Stub.class.getDeclaredConstructor();
        stubOf.setAccessible(true);
        PictureResult.Stub stub = stubOf.newInstance();
        // Describes a back-camera JPEG snapshot of 200×100 that carries the encoded bytes.
        stub.isSnapshot = true;
        stub.size = new Size(200, 100);
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        stub.data = jpeg.toByteArray();
        // Reaches the camera view's private callback holder and invokes its picture-taken dispatch
        // with the stub, so the app's listener receives the result through the same path a capture
        // would take.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Method taken = callbacks.getType().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        taken.setAccessible(true);
        taken.invoke(callbacks.get(camera), stub);
        PictureCutActivity cut = next(shoot, PictureCutActivity.class);
        // The crop screen keeps the decoded bitmap in a static field, and a width of 200 shows
        // that the shot arrived at full size.
        assertEquals(200, PictureCutActivity.mImgBitmap.getWidth());
        assertTrue(cut.findViewById(R.id.imageViewTouch) != null);
    }
}
