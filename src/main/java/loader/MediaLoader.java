/*
 * Queries the shared media store for images (type 1) or videos (any other type), newest date added
 * first, and turns each row into a SelectMediaEntity of content uri, file path, display name and
 * size.
 */
package loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/** Reads the device's media store: type 1 pictures, any other type videos; newest first. */
public class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri base = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        List<SelectMediaEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor. A null cursor from the resolver skips the loop and
        // returns an empty list.
        try (Cursor cursor = context.getContentResolver().query(base, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // The item uri is the collection uri with the row id appended, e.g. id 42 gives
                // the collection uri followed by /42.
                String uri = ContentUris.withAppendedId(base, cursor.getLong(0)).toString();
                list.add(new SelectMediaEntity(uri, cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }
}
