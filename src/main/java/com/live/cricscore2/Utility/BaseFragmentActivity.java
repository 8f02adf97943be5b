/*
 * Base activity that gives subclasses storage-permission handling, a gallery picker, bitmap
 * scaling, media scanning, centred toasts and dp conversion. When READ_EXTERNAL_STORAGE is missing
 * on API 23+, pickPhoto goes through requestStorePermission, and the system answer arrives in
 * onRequestPermissionsResult, which shows an ErrorDialog on denial. With permission held, it makes
 * a folder under external storage and launches ACTION_PICK with request code 200, so subclasses
 * read the chosen image in onActivityResult. onCreate prepares asyncTaskLoader and heightBanner
 * for subclasses. handlerDoWork posts an IHandler to LogHandler, which only logs the message.
 */
package com.live.cricscore2.Utility;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.live.cricscore2.R;
import com.live.cricscore2.ideal.mylibs.asyntask.AsyncTaskLoader;
import com.live.cricscore2.ideal.mylibs.asyntask.IHandler;

import java.io.File;

public class BaseFragmentActivity extends FragmentActivity {
    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the activity.
     */
    public final Handler mIHandlerHandler = new LogHandler();
    /**
     * Set in onCreate to 55 dp in pixels; for example, density 2.0 gives 110.
     */
    public int heightBanner;


    private static final String FRAGMENT_DIALOG = "dialog";
    private static final String TAG = "BaseAppCompat_Activity";
    /**
     * The same code is matched in onRequestPermissionsResult to choose the storage message.
     */
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 222;

    public AsyncTaskLoader asyncTaskLoader;

    /**
     * The path is concatenated straight onto the storage root string, so it needs a leading
     * separator. mkdirs also creates any missing parents, and nothing happens if the folder
     * already exists.
     */
    private void creatFolderLoadData(String path) {
        File folder = new File(Environment.getExternalStorageDirectory() + path);
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void requestStorePermission() {
        final Dialog dialog = new Dialog(BaseFragmentActivity.this);
        dialog.setContentView(R.layout.permission_alertdialogue);
        dialog.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.txtok).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(BaseFragmentActivity.this,
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_READ_EXTERNAL_STORAGE);
                dialog.dismiss();
            }
        });
        // The system permission prompt is requested straight away here; the custom dialog's OK
        // button issues the same request with the same code.
        ActivityCompat.requestPermissions(BaseFragmentActivity.this,
                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        asyncTaskLoader = new AsyncTaskLoader();
        heightBanner = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 111 is answered with the camera-permission message.
            case 111: {
                // An empty result array, as when the request is cancelled, also counts as denied.
                if (grantResults.length != 1
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ErrorDialog
                            .newInstance(
                                    getString(R.string.request_permission_camera))
                            .show(getFragmentManager(), FRAGMENT_DIALOG);
                }
                break;
            }

            case REQUEST_READ_EXTERNAL_STORAGE: {
                if (grantResults.length != 1
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ErrorDialog
                            .newInstance(
                                    getString(R.string.request_permission_storage))
                            .show(getFragmentManager(), FRAGMENT_DIALOG);
                }
                break;
            }
            default:
                // Unknown request codes are passed on to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
        }
    }

    public void pickPhoto(String path) {
        // Below API 23 permissions are granted at install, so the check is skipped. On the request
        // path the method returns without picking, and the caller must call pickPhoto again after
        // permission is granted.
        if (Build.VERSION.SDK_INT >= 23 && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestStorePermission();
            return;
        }
        creatFolderLoadData(path);
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK);
        pickPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 200 must be handled in the subclass's onActivityResult.
        startActivityForResult(pickPhotoIntent, 200);
    }

    /**
     * Fits the longer side to size and keeps the aspect ratio. A 400x800 bitmap with size 200
     * becomes 100x200 (400*200/800 in integer division). An 800x400 one gets ratio 0.25 and
     * becomes 200x100, and a square one becomes 200x200.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int size) {
        // Computed for every bitmap but used only by the landscape branch.
        int scaledHeight = 0;

        float height = bitmap.getHeight();
        float width = bitmap.getWidth();
        float widthRatio = size / width;
        scaledHeight = (int) (height * widthRatio);
        Bitmap scaledBitmap;

        if (bitmap.getWidth() < bitmap.getHeight()) {
            scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.getWidth() * size / bitmap.getHeight()), size, true);

        } else if (bitmap.getWidth() > bitmap.getHeight()) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, scaledHeight, true);

        } else {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
        }
        return scaledBitmap;
    }

    public void updateMedia(String path) {
        // Asks the media scanner to index the file so it shows up in the gallery; the MIME type is
        // left null and no completion callback is set.
        MediaScannerConnection.scanFile(getApplicationContext(),
                new String[]{path}, null, null);

    }


    public void showToastCenter(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        // Halves the toast's default offsets while centring it.
        toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2,
                toast.getYOffset() / 2);
        toast.show();
    }

    public int dp(float value) {
        // Rounds up; for example, density 1.5 and value 10.1 give 15.15, which becomes 16.
        return (int) Math.ceil(getResources().getDisplayMetrics().density * value);
    }

    public static class LogHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("aj12", "msg===" + msg);
        }

    }

    /**
     * The message travels in the arguments bundle, so it survives fragment recreation.
     */
    public static class ErrorDialog extends DialogFragment {

        private static final String ARG_MESSAGE = "message";

        public static ErrorDialog newInstance(String message) {
            ErrorDialog dialog = new ErrorDialog();
            Bundle args = new Bundle();
            args.putString(ARG_MESSAGE, message);
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Activity activity = getActivity();

            return new AlertDialog.Builder(activity)
                    .setMessage(getArguments().getString(ARG_MESSAGE))
                    .setPositiveButton("OK", new DismissClickListener())
                    .create();
        }


        /**
         * A non-static inner class, so it can call the enclosing fragment's dismiss.
         */
        public class DismissClickListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        }
    }

    public void handlerDoWork(IHandler iHandler) {
        // The IHandler travels as the message's obj with what 0; LogHandler only logs it.
        mIHandlerHandler.sendMessage(mIHandlerHandler.obtainMessage(0, iHandler));
    }

}
