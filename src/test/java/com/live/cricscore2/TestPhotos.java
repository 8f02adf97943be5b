package com.live.cricscore2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mediastore.MediaStoreProvider;

/**
 * Sample photos for tests: writes solid-colour 400x300 JPEGs with a black band along their top into DCIM/Camera on external storage
 * and registers the MediaStore stand-in over them, as the gallery finds photos on a device.
 * Thumbnails and image decoding of them need @GraphicsMode(GraphicsMode.Mode.NATIVE).
 */
public final class TestPhotos {

    /** The album (bucket) name the gallery shows for the sample photos. */
    public static final String ALBUM = "Camera";

    private TestPhotos() {
    }

    /**
     * Writes count photos with orientation 0; returns their media ids in the gallery's order,
     * newest first (photo 0 is the newest).
     */
    public static List<Integer> install(int count) {
        // A zeroed array, so every photo gets orientation 0.
        return installRotated(new int[count]);
    }

    /**
     * Writes one photo per entry, its EXIF orientation turned by that many degrees (0, 90, 180 or
     * 270); returns the ids as install does.
     */
    public static List<Integer> installRotated(int... degrees) {
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/" + ALBUM);
        // The result is not checked; an existing folder is fine.
        folder.mkdirs();
        List<String> paths = new ArrayList<>();
        // Read once. Photo i is dated i minutes before it, so photo 0 is the newest.
        long now = System.currentTimeMillis();
        try {
            for (int i = 0; i < degrees.length; i++) {
                File file = new File(folder, "IMG_" + i + ".jpg");
                Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
                // Hues step by 47 degrees: 0, 47, 94, ... 329, then 16 for photo 8. Up to nine
                // photos therefore get different colours.
                bitmap.eraseColor(Color.HSVToColor(new float[]{(i * 47) % 360, 0.8f, 0.9f}));
                // The default Paint fills black. The band along the top shows which way a photo is
                // turned.
                new Canvas(bitmap).drawRect(0, 0, 400, 30, new Paint());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                ExifInterface exif = new ExifInterface(file.getPath());
                // EXIF orientation codes 1, 6, 3 and 8 stand for 0, 90, 180 and 270 degrees.
                // Degrees must be one of these: other angles round down, and 360 or more throws.
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(new int[]{1, 6, 3, 8}[degrees[i] / 90]));
                exif.saveAttributes();
                // Set after saveAttributes, which rewrites the file and would reset its time.
                file.setLastModified(now - i * 60_000L);
                paths.add(file.getPath());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Authority "media" is the one the images content URI uses.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Map<String, Integer> ids = new HashMap<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
                new String[]{Media._ID, Media.DATA}, null, null, null)) {
            while (cursor.moveToNext()) {
                // Keyed by path, so the ids can be returned in the order the photos were written.
                ids.put(cursor.getString(1), cursor.getInt(0));
            }
        }
        List<Integer> result = new ArrayList<>();
        for (String path : paths) {
            // null for a path the provider did not list.
            result.add(ids.get(path));
        }
        return result;
    }
}
