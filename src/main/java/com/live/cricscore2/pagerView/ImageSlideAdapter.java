/*
 * Pager adapter that gives each page one ad image, inflating a fresh layout per position and
 * loading the picture through the shared ImageLoader singleton. A tap on the image is passed to
 * the owning activity, either as an app detail screen or as a link, depending on the ad. The
 * checkLocal flag picks whether the ad's image value is used as the full URL or is appended to
 * ConfigLibs.urlImage. The fade-in runs only the first time a URI finishes loading, tracked in a
 * static list that every adapter instance shares.
 */
package com.live.cricscore2.pagerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.live.cricscore2.R;
import com.live.cricscore2.Utility.ConfigLibs;
import com.live.cricscore2.ideal.mylibs.json.AdsObject;
import com.live.cricscore2.ui.PhotoBaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ImageSlideAdapter extends PagerAdapter {
	private List<AdsObject> listAds;
	/**
	 * When true, getUrlImage() is used as it stands; when false, it is treated as a path under
	 * ConfigLibs.urlImage.
	 */
	private boolean checkLocal;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private ImageLoadingListener imageListener;
	private PhotoBaseActivity activity;

	public ImageSlideAdapter(PhotoBaseActivity activity,
			List<AdsObject> listAds, boolean checkLocal) {
		this.activity = activity;
		this.listAds = listAds;
		this.checkLocal = checkLocal;
		// Empty URIs show the launcher icon; bitmaps are cached in memory and on disk, and EXIF
		// orientation is applied.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.mipmap.ic_luncher).cacheInMemory()
				.cacheOnDisc().considerExifParams(true).build();
		imageListener = new ImageDisplayListener();
	}

	@Override
	public int getCount() {
		return listAds.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A page counts as the view returned by instantiateItem, so the key object and the page
		// view are the same instance.
		return view == object;
	}

	@Override
	public View instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View viewLayout = inflater.inflate(R.layout.adapter_image, container,
				false);

		ImageView imgDisplay = viewLayout
				.findViewById(R.id.image_display);

		AdsObject ads = listAds.get(position);

		imgDisplay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The click handler captures this position's ad. For an app ad, getPackagename()
				// goes to showDetailApp; otherwise the same field is handed to openLink.
				if (ads.isapp()) {
					activity.showDetailApp(ads.getPackagename());
				}
				else{
					activity.openLink(ads.getPackagename());
				}
			}

		});
		String url = checkLocal ? ads.getUrlImage() : ConfigLibs.urlImage
				+ ads.getUrlImage();
		imageLoader.displayImage(url, imgDisplay, options, imageListener);
		// The pager expects instantiateItem to attach the page itself; destroyItem removes the
		// same view later.
		container.addView(viewLayout);
		return viewLayout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public static class ImageDisplayListener extends
			SimpleImageLoadingListener {

		// URIs already faded in once, so the animation only runs on first display
		public static final List<String> loadedUrls = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// A null bitmap leaves the view untouched, with no fade and no record of the URI.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// The list is static, so a URI faded in by one adapter shows without a fade in
				// every other instance. contains() scans the whole linked list.
				boolean firstDisplay = !loadedUrls.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUrls.add(imageUri);
				}
			}
		}
	}

}
