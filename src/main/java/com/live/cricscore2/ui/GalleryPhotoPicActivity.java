/*
 * Lets the user pick up to nine images from the device's MediaStore and passes their ids and
 * orientations to PhotoCollageMainActivity. loadGalleryFolders groups image rows into albums and
 * appends one extra album whose grid items are one tile per bucket; the grid starts on those
 * tiles. Tapping a tile swaps the adapter's items to that album's images, and tapping an image
 * appends a thumbnail row to the footer and records the pick in two parallel lists. Deleting a
 * footer row undoes the pick by index, and Next converts the lists to arrays and launches the
 * collage screen. A native banner ad is loaded alongside when ads are active.
 */
package com.live.cricscore2.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.live.cricscore2.R;
import com.live.cricscore2.Utility.ConfigLibs;
import com.live.cricscore2.adsManage.AdDataManage;
import com.live.cricscore2.gallery.Album;
import com.live.cricscore2.gallery.GalleryUtility;
import com.live.cricscore2.gallery.GridViewItem;
import com.live.cricscore2.gallery.My_Gallery_Adapter;

import java.util.ArrayList;
import java.util.List;

public class GalleryPhotoPicActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "Ph_Gallery_Image_Pic_Activity";

    /**
     * Cap on footer rows; onItemClick refuses a pick once the footer holds this many, and the
     * "(n/9)" counter text uses it.
     */
    public static final int COLLAGE_IMAGE_LIMIT = 9;
    private GridView mGridView;
    private boolean collageSingleMode = false;
    /**
     * True while the grid shows bucket tiles; onItemClick then treats position as an album index
     * rather than an image index, and backtrace finishes the activity instead of returning to the
     * tiles.
     */
    private boolean isOnBucket = true;
    private LinearLayout llListImageSelect;
    private TextView txtCount;
    private HorizontalScrollView hzFooter;
    public static final String GALLERY_PHOTO_ID_LIST = "photo_id_list";
    public static final String GALLERY_PHOTO_ORIENTATION_LIST = "photo_orientation_list";

    private My_Gallery_Adapter adapter;
    /**
     * Holds one Album per bucket in query order, then one final Album whose gridItems are the
     * bucket tiles, so bucket-tile position i maps to albumList index i.
     */
    private List<Album> albumList;

    public LinearLayout btnBack;
    public boolean isScrapBook = false;

    public static final String IS_SCRAP_BOOK = "is_scrap_book";
    public TextView tv_folder_name;
    public TextView tv_ads_placement;

    private LinearLayout adView;

    private NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    private int selectedBucketIndex; // this will hold index of selected bucket/album to get GridViewItem thumb image of selected bucket/album
    private TextView txtActionbar;
    /**
     * Parallel to selectedImageOrientationList and to the children of llListImageSelect: each pick
     * appends to all three and each delete removes the same index from all three.
     */
    private List<Integer> selectedImageIdList = new ArrayList<>();
    private List<Integer> selectedImageOrientationList = new ArrayList<>();

    /**
     * Returns true only when it finishes the activity; the callers ignore the result. Going back
     * to the tiles keeps the footer picks and leaves selectedBucketIndex unchanged.
     */
    private boolean backtrace() {
        if (isOnBucket) {
            finish();
            return true;
        } else {
            adapter.items = albumList.get(albumList.size() - 1).gridItems;
            adapter.notifyDataSetChanged();
            mGridView.smoothScrollToPosition(0);
            isOnBucket = true;

            tv_folder_name.setText(getString(R.string.strAlbumSelect));

        }
        return false;
    }

    /**
     * Builds one image tile per id of the given album, passing false where bucket tiles pass true,
     * so tile j matches imageIdList.get(j) and orientationList.get(j).
     */
    private List<GridViewItem> createGridItemsOnClick(int bucketIndex) {
        List<GridViewItem> gridItems = new ArrayList<GridViewItem>();
        List<Integer> imageIdList = albumList.get(bucketIndex).imageIdList;
        List<Integer> orientationList = albumList.get(bucketIndex).orientationList;
        for (int i = 0; i < imageIdList.size(); i++) {
            gridItems.add(new GridViewItem(this, "", "", false,
                    imageIdList.get(i), orientationList.get(i)));
        }
        return gridItems;
    }

    /**
     * Returns the (album, tile) position of the first image tile whose id matches, or null if none
     * does. The loop stops before the last album so the bucket tiles are never searched. The int
     * image id widens to long for the comparison.
     */
    private Point findItemById(long id) {
        Point indexes = null;
        for (int i = 0; i < albumList.size() - 1; i++) {
            List<GridViewItem> items = albumList.get(i).gridItems;
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).imageIdForThumb == id) {
                    indexes = new Point(i, j);
                    return indexes;
                }
            }
        }
        return indexes;
    }

    private void initView() {
        llListImageSelect = findViewById(R.id.llListImageSelect);
        findViewById(R.id.llBtnNext).setOnClickListener(this);
        txtCount = findViewById(R.id.txtCount);
        txtCount.setText("(0/" + COLLAGE_IMAGE_LIMIT + ")");

        hzFooter = findViewById(R.id.hzFooter);
        loadGalleryFolders();
        setGridAdapter();
        btnBack = findViewById(R.id.btn_back_pic);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                backtrace();
            }
        });
    }

    /**
     * Unregisters the ad from any views it was registered with before it binds to the newly
     * inflated layout.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.my_fb_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.view_native_banner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad options view is cleared out of its container first and then inserted at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Any rows whose bucket id was already seen are merged into that album, so each album collects
     * all of its rows however the query groups them. Because rows come newest-modified first, the
     * first row met for a bucket becomes its thumbnail. If the cursor is null, albumList stays
     * empty and nothing is appended.
     */
    private void loadGalleryFolders() {

        albumList = new ArrayList<Album>();
        List<Integer> bucketIds = new ArrayList<Integer>();


        int bucketNameColumn;
        int imageIdColumn;
        Album album = null;
        int bucketId = 0;
        String bucketDisplayName = null;
        int imageId = 0;
        Cursor cursor = getContentResolver().query(Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{Media._ID, Media.BUCKET_DISPLAY_NAME, Media.BUCKET_ID,
                        Media._ID, Media.ORIENTATION},
                "1) GROUP BY 1,(2", null, Media.DATE_MODIFIED + " DESC");

        if (cursor != null) {
            bucketNameColumn = cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = cursor.getColumnIndex(Media.BUCKET_ID);
            imageIdColumn = cursor.getColumnIndex(Media._ID);
            int orientationColumn = cursor.getColumnIndex(Media.ORIENTATION);
            while (cursor.moveToNext()) {
                album = new Album();
                bucketId = cursor.getInt(bucketIdColumn);
                album.ID = bucketId;
                // bucketIds mirrors albumList's order, so indexOf(album.ID) is also the index of
                // the known album; the Album just created is then discarded.
                if (bucketIds.contains(album.ID)) {
                    Album knownAlbum = albumList.get(bucketIds.indexOf(album.ID));
                    knownAlbum.imageIdList.add(cursor.getInt(imageIdColumn));
                    knownAlbum.orientationList.add(cursor.getInt(orientationColumn));
                } else {
                    bucketDisplayName = cursor.getString(bucketNameColumn);
                    bucketIds.add(bucketId);
                    album.name = bucketDisplayName;
                    imageId = cursor.getInt(imageIdColumn);
                    album.imageIdForThumb = imageId;
                    album.imageIdList.add(imageId);
                    albumList.add(album);
                    album.orientationList.add(cursor.getInt(orientationColumn));
                }
            }
            List<GridViewItem> allBucketItems = new ArrayList<GridViewItem>();

            for (int i = 0; i < albumList.size(); i++) {
                // Each bucket tile shows the album name and its image count, and
                // orientationList.get(0) belongs to the thumbnail image because both came from the
                // same first row.
                allBucketItems.add(new GridViewItem(this, albumList.get(i).name, "" +
                        albumList.get(i).imageIdList.size(), true, albumList.get(i)
                        .imageIdForThumb, albumList.get(i).orientationList.get(0)));
            }

            // The tile album is appended only after the tiles are built, so it does not get a tile
            // of its own.
            albumList.add(new Album());
            albumList.get(albumList.size() - 1).gridItems = allBucketItems;
            for (int i = 0; i < albumList.size() - 1; i++) {
                albumList.get(i).gridItems = createGridItemsOnClick(i);
            }
            cursor.close();
        }
    }

    /**
     * Converts the Integer lists to primitive arrays because the intent extras are typed long[]
     * and int[]; with no picks it shows a toast and stays on the screen.
     */
    private void photosSelectFinished() {
        int noOfIds = selectedImageIdList.size();

        if (noOfIds == 0) {
            Toast.makeText(GalleryPhotoPicActivity.this,
                    getString(R.string.strMinPhotoCount), Toast.LENGTH_SHORT).show();
        } else {
            long[] selectedIds = new long[noOfIds];
            for (int i = 0; i < noOfIds; i++) {
                selectedIds[i] = this.selectedImageIdList.get(i);
            }

            int[] selectedImageOrientations = new int[noOfIds];
            for (int i = 0; i < noOfIds; i++) {
                selectedImageOrientations[i] = this.selectedImageOrientationList.get(i);
            }


            startCollageActivity(selectedIds, selectedImageOrientations, isScrapBook);
        }
    }

    private void setGridAdapter() {
        mGridView = findViewById(R.id.gridView);

        // Subtracts four gaps for three columns, two at the edges and two between. For example, a
        // 1080-pixel screen where dp(5) gives 15 yields (1080 - 60) / 3 = 340.
        int columnWidth = (ConfigLibs.SCREENWIDTH - dp(5) * 4) / 3;

        mGridView.setNumColumns(3);
        mGridView.setColumnWidth(columnWidth);

        // The adapter starts on the bucket tiles, the last album's items, matching isOnBucket
        // being true.
        adapter = new My_Gallery_Adapter(this, albumList.get(albumList.size() - 1).gridItems, columnWidth);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(this);

    }

    /**
     * The extra keys are the public constants above, so the receiving activity reads the same
     * names; finish removes the picker from the back stack.
     */
    private void startCollageActivity(long[] selectedIds,
                                      int[] selectedImageOrientations, boolean isScrapbook) {
        Intent i = new Intent(this, PhotoCollageMainActivity.class);
        i.putExtra(GALLERY_PHOTO_ID_LIST, selectedIds);
        i.putExtra(GALLERY_PHOTO_ORIENTATION_LIST, selectedImageOrientations);
        i.putExtra(IS_SCRAP_BOOK, isScrapbook);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

        finish();
    }

    public void loadFbNativeBanner() {

        // Keeping the instance in a field lets onAdLoaded tell a callback for the current request
        // from one for an earlier request, and lets onDestroy release it.
        nativeBannerAd = new NativeBannerAd(getApplicationContext(), AdDataManage.Facebook_NativeBanner);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.d("aj12", "onError: " + adError.getErrorMessage());
                // The placeholder text is hidden on failure as well as on success, so it never
                // stays on screen once loading ends.
                tv_ads_placement.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                // Race condition, load() called again before last ad was displayed
                Log.d("aj12", "onAdLoaded: ");
                tv_ads_placement.setVisibility(View.GONE);

                // Drops callbacks for any ad object other than the one most recently requested, so
                // only the current ad is inflated.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    public void onClick(View v) {
        View footerRow;
        switch (v.getId()) {
            case R.id.llBtnNext:
                photosSelectFinished();
                break;
            case R.id.imgeDel:
                // Goes two levels up from the delete button to the row that was added to
                // llListImageSelect, and its index there is also its index in the selection lists.
                footerRow = (View) ((View) v.getParent()).getParent();
                int viewPos = ((ViewGroup) footerRow.getParent()).indexOfChild(footerRow);
                llListImageSelect.removeView(footerRow);
                txtCount.setText("(" + llListImageSelect.getChildCount() + "/" +
                        COLLAGE_IMAGE_LIMIT + ")");

                // Because viewPos is an int, this calls remove(int index) and returns the removed
                // id. For example, with picks A, B, C, deleting B's row (index 1) removes B from
                // both lists, leaving A, C.
                int selectedImageId = selectedImageIdList.remove(viewPos);
                selectedImageOrientationList.remove(viewPos);

                // When the same image was picked twice, this finds that image's tile once and
                // decrements its count once.
                Point indexes = findItemById(selectedImageId);

                if (indexes != null) {
                    albumList.get(indexes.x).gridItems.get(indexes.y).selectedItemCount--;
                    int count = albumList.get(indexes.x).gridItems.get(indexes.y).selectedItemCount;

                    // Only a cell that is on screen in the album currently shown is updated
                    // directly.
                    if (albumList.get(indexes.x).gridItems == adapter.items &&
                            mGridView.getFirstVisiblePosition() <= indexes.y &&
                            indexes.y <= mGridView.getLastVisiblePosition()) {

                        // grid children are indexed relative to the first visible position
                        int childIndex = indexes.y - mGridView.getFirstVisiblePosition();
                        // For example, with the first visible position at 6, tile 8 is child 2.
                        if (mGridView.getChildAt(childIndex) != null) {
                            TextView selectedItemCountText = mGridView.getChildAt(childIndex).findViewById(R.id.tvSelectedItemCount);
                            selectedItemCountText.setText(String.valueOf(count));
                            // The badge is hidden once no pick of that image remains in the
                            // footer.
                            if (count <= 0 && selectedItemCountText.getVisibility() == View.VISIBLE) {
                                selectedItemCountText.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    break;
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before initView, whose setGridAdapter reads ConfigLibs.SCREENWIDTH for the column
        // width.
        ConfigLibs.init(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity);

        final Intent intentOrig = getIntent();
        if (intentOrig != null) {
            isScrapBook = intentOrig.getBooleanExtra(MenuSelectActivity.IS_SCRAPBOOK, false);
        }

        tv_folder_name = findViewById(R.id.tv_folder_name);
        mFirebaseAnalytics.logEvent("Activity_GalleryPic_Open", null);

        tv_folder_name.setSingleLine();
        tv_folder_name.setText(getString(R.string.str_select_image));

        // initView loads the albums and sets up the grid and footer; tv_ads_placement is looked up
        // after it but before loadFbNativeBanner, whose callbacks hide it.
        initView();

        tv_ads_placement = findViewById(R.id.tv_ads_placement_native);

        // With ads off, the whole banner area is hidden and no ad object is created, so onDestroy
        // skips destroy.
        if (AdDataManage.AdsActive) {
            loadFbNativeBanner();
        } else {
            findViewById(R.id.layout_native_banner).setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // nativeBannerAd is null only when ads were inactive at creation.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
    }

    /**
     * In tile mode, position is an album index and only switches the grid. In image mode, position
     * indexes the selected album's imageIdList, which lines up with its tiles because both come
     * from the same loop.
     */
    public void onItemClick(AdapterView<?> list, View view, int position, long id) {
        if (isOnBucket) {
            // set images of selected bucket
            adapter.items = albumList.get(position).gridItems;
            adapter.notifyDataSetChanged();
            mGridView.smoothScrollToPosition(0);
            isOnBucket = false;
            selectedBucketIndex = position;
            tv_folder_name.setText(albumList.get(position).name);
            return;
        }
        // The limit counts footer rows, so picking the same image twice uses two of the nine
        // slots.
        if (llListImageSelect.getChildCount() >= COLLAGE_IMAGE_LIMIT) {
            Toast.makeText(this,
                    String.format(getString(R.string.strMaxPhotoCount),
                            COLLAGE_IMAGE_LIMIT),
                    Toast.LENGTH_SHORT).show();
            return;
        }


        // add selected image in bottom bar
        View rowRoot = View.inflate(this, R.layout.gallery_footer_item, null);
        RelativeLayout rlSelect = rowRoot.findViewById(R.id.rlSelect);
        rowRoot.findViewById(R.id.imgeDel).setOnClickListener(this);

        ImageView imgSelect = rowRoot.findViewById(R.id.imgSelect);

        rlSelect.getLayoutParams().height = dp(200);
        rlSelect.getLayoutParams().width = dp(70);
        int selectedImageId = albumList.get(selectedBucketIndex).imageIdList.get(position);
        Bitmap thumbBitmap = GalleryUtility.getThumbnailBitmap(this, selectedImageId,
                albumList.get(selectedBucketIndex).orientationList.get(position));

        // A pick is recorded only if a thumbnail could be produced; otherwise nothing is added and
        // a toast explains it.
        if (thumbBitmap != null) {
            selectedImageIdList.add(selectedImageId);
            selectedImageOrientationList.add(albumList.get(selectedBucketIndex).orientationList.get(position));
            imgSelect.setImageBitmap(thumbBitmap);
            llListImageSelect.addView(rowRoot);
            // The scroll is posted with a delay so it runs after the new row has been laid out and
            // the footer's scroll range includes it.
            hzFooter.postDelayed(new ScrollFooterRunnable(), 100);
            txtCount.setText("(" + llListImageSelect.getChildCount() + "/" + COLLAGE_IMAGE_LIMIT + ")");
            // The count lives on the tile object, so it survives switching albums and is what the
            // delete path decrements.
            adapter.items.get(position).selectedItemCount++;

            TextView selectedItemCountText = view.findViewById(R.id.tvSelectedItemCount);
            selectedItemCountText.setText("" + adapter.items.get(position).selectedItemCount);
            if (selectedItemCountText.getVisibility() == View.INVISIBLE) selectedItemCountText.setVisibility(View.VISIBLE);

            // When collageSingleMode is set, the first successful pick finishes selection at once
            // and the flag is cleared.
            if (collageSingleMode) {
                photosSelectFinished();
                collageSingleMode = false;
            }
        } else {
            showToast(this.getString(R.string.strImageNotAvailable));
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's home arrow behaves like the back button.
            case android.R.id.home:
                backtrace();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls the base class's ShowFbAds each time the activity becomes visible.
        ShowFbAds();
    }

    /**
     * super.onBackPressed is never called; backtrace decides whether to leave the screen or return
     * to the bucket tiles.
     */
    public void onBackPressed() {
        backtrace();
    }

    public class ScrollFooterRunnable implements Runnable{

        public void run() {
            // Scrolls to the newest, rightmost pick.
            hzFooter.fullScroll(View.FOCUS_RIGHT);
        }
    }
}
