/*
 * Lists images from the shared media store, newest first by date added, capped at limit entries.
 * Each row becomes a SelectMediaEntity holding a content URI (the row id appended to the images
 * URI), the file path, the display name and the size. A SecurityException from missing read access
 * returns whatever was gathered so far.
 */
package app.callback;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The newest pictures of the shared media store, at most limit of them (none without access).
 */
public final class TranslateApi {

    public static List<SelectMediaEntity> queryMedia(Context context, int limit) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE};
        try (Cursor cursor = context.getContentResolver().query(images, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A limit of 0 or less returns an empty list, and a null cursor ends the loop at once.
            while (cursor != null && list.size() < limit && cursor.moveToNext()) {
                // Indices 0 to 3 follow the order of columns: id, path, display name, size.
                list.add(new SelectMediaEntity(ContentUris.withAppendedId(images, cursor.getLong(0)).toString(),
                        cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        } catch (SecurityException e) {
            return list;
        }
        return list;
    }
}
