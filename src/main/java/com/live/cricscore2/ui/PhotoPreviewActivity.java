/*
 * Shows a photo whose file path comes in the launching Intent, enlarges it when it is narrow, and
 * offers share buttons and an options menu. onCreate sets up ConfigLibs and the layout, then calls
 * loadContent. loadContent stores the path in the path field and decodes the file into the
 * preview. The share clicks handled in onClick later read that same field. The menu opens the
 * store page, shares a text link or shows an about dialog, and ShowFbAds runs on every onStart.
 */
package com.live.cricscore2.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.cricscore2.R;
import com.live.cricscore2.Utility.ConfigLibs;
import com.live.cricscore2.Utility.UtilLibs;
import com.live.cricscore2.Utility.Utilities;

import java.io.File;

public class PhotoPreviewActivity extends PhotoBaseActivity implements View.OnClickListener {
    public static int ad_val;
    /**
     * Holds the image path for both loadContent and onClick. It stays empty when there is no
     * Intent and becomes null when the Intent lacks the extra; the share calls then receive that
     * value as it is.
     */
    private String path = "";

    private void loadContent(){
        ImageView imPreview =  findViewById(R.id.imPreview);
        Intent intent = getIntent();
        if (intent!=null)path = intent.getStringExtra(Utilities.URI_BURFER);

        // With a null path or a missing file the preview keeps whatever the layout gives it; only
        // a file that exists but fails to decode falls back to the launcher icon.
        if (path!=null){
            File imgFile = new File(path);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                if(myBitmap!=null){
                    // Enlarge images that are narrower than the remaining screen width
                    int width = ConfigLibs.SCREENWIDTH-myBitmap.getWidth();
                    Bitmap resize = null;
                    // width is the screen width minus the bitmap width, so this holds only when
                    // the bitmap is less than half the screen wide; for example 300 px on a 1080
                    // px screen gives 780, and the image grows to 1080 px wide, its height in
                    // proportion.
                    if(myBitmap.getWidth()<width){
                        // Example: a 300 by 400 bitmap on a 1080 screen gives width 780, so
                        // getResizedBitmap gets 400*1080/300 = 1440 and 1080. Multiplying before
                        // the integer division keeps the proportion from being lost to rounding.
                        resize = myBitmap.getHeight()+width < myBitmap.getWidth()+width ?  UtilLibs.getResizedBitmap(myBitmap, myBitmap.getHeight()*(myBitmap.getWidth()+width)/myBitmap.getWidth(), myBitmap.getWidth()+width) : UtilLibs.getResizedBitmap(myBitmap, myBitmap.getHeight()*(myBitmap.getWidth()+width)/myBitmap.getWidth(), myBitmap.getWidth()+width) ;
                        imPreview.setImageBitmap(resize);
                    }else {
                        imPreview.setImageBitmap(myBitmap);
                    }
                }else {
                    imPreview.setImageResource(R.mipmap.ic_luncher);
                }

            }
        }

    }

    private void showDialogAbout(){
        final Dialog dialog_about = new Dialog(this);
        dialog_about.setContentView(R.layout.layout_about);
        dialog_about.findViewById(R.id.tv_text_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_about.dismiss();
            }
        });
        TextView verCode = dialog_about.findViewById(R.id.verCode);
        verCode.setText(" 1.0.8");
        TextView nameStore = dialog_about.findViewById(R.id.nameStore);
        nameStore.setText(ConfigLibs.NAME_STORE);
        dialog_about.show();
    }



    @Override
    public void onClick(View v) {
        // Every share action passes the stored path plus a store link built from
        // ConfigLibs.linkApp and this app's package name; clicks from any other view do nothing.
        int id = v.getId();
        if (id == R.id.btnShareInsta) {
            sentToInstaShare(path , ConfigLibs.linkApp + getPackageName()
            );

        }else if (id == R.id.btnShareFace) {
            sentToFaceShare(path
                    , ConfigLibs.linkApp + getPackageName()

            );

        }else if (id == R.id.btnShare) {
            shareImageAndText(path, getPackageName() , ConfigLibs.linkApp + getPackageName());

        }else if (id == R.id.share_whatsapp) {
            sentToWhtsAppShare(path , ConfigLibs.linkApp + getPackageName());

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ConfigLibs.init runs before the layout is set and before loadContent, which reads
        // ConfigLibs.SCREENWIDTH when sizing the preview.
        ConfigLibs.init(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prewiew);

        mFirebaseAnalytics.logEvent("Activity_Preview_Open",null);

        // loadContent needs the layout already set, since it looks up imPreview with findViewById.
        loadContent();

        // Each view is null-checked so a view absent from the layout is skipped instead of
        // throwing.
        ImageView btnShareInsta =  findViewById(R.id.btnShareInsta);
        if (btnShareInsta!=null)btnShareInsta.setOnClickListener(this);

        ImageView btnShareFace =  findViewById(R.id.btnShareFace);
        if (btnShareFace!=null)btnShareFace.setOnClickListener(this);

        ImageView btnShare =  findViewById(R.id.btnShare);
        if (btnShare!=null)btnShare.setOnClickListener(this);

        LinearLayout share_whatsapp = findViewById(R.id.share_whatsapp);
        if (share_whatsapp!=null)share_whatsapp.setOnClickListener(this);

        TextView tvPathSave = findViewById(R.id.tvPathSave);
        String mess = getResources().getString(R.string.strFolder)+ UtilLibs.getMyAlbum();
        if(tvPathSave!=null){
            tvPathSave.setText(mess);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handled items return true to stop further menu handling; any other item goes to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_rate) {
            showDetailApp(getPackageName());
            return true;
        }else if (id == R.id.action_share) {
            shareTextLink(getResources().getString(R.string.app_name), getPackageName());
            return true;
        }else if (id == R.id.action_about) {
            showDialogAbout();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs on each start, ads are requested again whenever the activity comes
        // back to the foreground.
        ShowFbAds();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }
}
