// Stands in for the platform's MediaStore provider (authority "media"): the images on external storage.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Images.Media;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Keeps one row per image file under Environment.getExternalStorageDirectory(), its bucket being
 * the folder that holds it, and looks for new files before every query. Rows are found by
 * content://media/external/images/media/ID.
 */
public class MediaStoreProvider extends ContentProvider {

    private static final String TABLE = "images";
    /**
     * Degrees of turn for each EXIF orientation value 0..8, read as androidx's
     * ExifInterface.getRotationDegrees reads them.
     */
    private static final int[] EXIF_DEGREES = {0, 0, 0, 180, 180, 90, 90, 270, 270};

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                + " _display_name TEXT, mime_type TEXT, bucket_id INTEGER, bucket_display_name TEXT,"
                + " orientation INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER,"
                + " is_pending INTEGER DEFAULT 0)");
        return true;
    }

    /**
     * SQLiteQueryBuilder puts the selection inside parentheses after WHERE, as the platform's
     * provider does, so a selection may close them and add its own clauses.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The platform's provider does not scan storage on each query.
        scan(Environment.getExternalStorageDirectory());
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE);
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
    }

    /**
     * Adds a row for each file under dir that has none yet and whose bounds BitmapFactory can read.
     */
    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
                continue;
            }
            if (DatabaseUtils.queryNumEntries(db, TABLE, Media.DATA + " = ?", new String[]{file.getPath()}) > 0) {
                continue;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            if (options.outWidth <= 0) {
                continue;
            }
            ContentValues values = place(file);
            values.put(Media.DISPLAY_NAME, file.getName());
            values.put(Media.MIME_TYPE, options.outMimeType);
            values.put(Media.ORIENTATION, orientationOf(file));
            values.put(Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(Media.DATE_MODIFIED, file.lastModified() / 1000);
            db.insert(TABLE, null, values);
        }
    }

    /**
     * The file's path and bucket: the folder that holds it, named by it and with the hash of its
     * lower-cased path as id.
     */
    private static ContentValues place(File file) {
        ContentValues values = new ContentValues();
        values.put(Media.DATA, file.getPath());
        values.put(Media.BUCKET_ID, file.getParentFile().getPath().toLowerCase().hashCode());
        values.put(Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        return values;
    }

    private static int orientationOf(File file) {
        try {
            return EXIF_DEGREES[new ExifInterface(file.getPath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)];
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * The value of column in the row that uri names, or null when there is no such row.
     */
    private String column(Uri uri, String column) {
        try (Cursor cursor = db.query(TABLE, new String[]{column}, "_id = ?",
                new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return column(uri, Media.MIME_TYPE);
    }

    /**
     * Opens the row's file; thumbnails and full images are both read from it, and a new row's
     * file is written through it.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = column(uri, Media.DATA);
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Makes the row for a new image, whose file goes into Pictures under its display name and id,
     * the mime subtype as extension; the caller writes the file through openFile.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(TABLE, null, values);
        String mime = values.getAsString(Media.MIME_TYPE);
        // The platform uses the display name alone, numbered only on a clash, with the mime type's
        // usual extension: image/jpeg gives .jpg there, .jpeg here.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES,
                values.getAsString(Media.DISPLAY_NAME) + "_" + id + "." + mime.substring(mime.indexOf('/') + 1));
        file.getParentFile().mkdirs();
        db.update(TABLE, place(file), "_id = ?", new String[]{String.valueOf(id)});
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // selection and selectionArgs are ignored here, while the platform's provider also
        // requires the row to match them.
        return db.update(TABLE, values, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
    }

    /**
     * Removes the row and its file.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String path = column(uri, Media.DATA);
        if (path != null) {
            new File(path).delete();
        }
        return db.delete(TABLE, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
    }
}
