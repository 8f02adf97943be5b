package com.live.cricscore2.resource;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.live.cricscore2.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Grid of drawable resources, each shown as a square of cellSize by cellSize pixels centred in its
 * cell.
 */
public class ResourceGridAdapter extends BaseAdapter {

	/**
	 * Resource ids; a position indexes this array directly.
	 */
	private int[] listImage;

	/**
	 * Width and height in pixels applied to every cell's image.
	 */
	private int cellSize;

	private LayoutInflater inflater;

	private final static String TAG = "ImageGridAdapter";

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private ImageLoadingListener imageListener;
	/**
	 * Only the holder created most recently is kept here; the listener hides the bar of the cell
	 * whose image finished loading.
	 */
	public ProgressBar progressBar;

	public ResourceGridAdapter(Activity activity, int[] listImage, int cellSize) {
		this.listImage = listImage;
		inflater = LayoutInflater.from(activity);
		this.cellSize = cellSize;

		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.mipmap.ic_luncher).cacheInMemory()
				.cacheOnDisc().considerExifParams(true).build();
		imageListener = new ImageDisplayListener();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyViewHolder myViewHolder;
		// A fresh view gets a new holder stored as its tag. A recycled view reuses the holder it
		// already carries.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.resource_item, parent,
					false);
			myViewHolder = new MyViewHolder(convertView);
			convertView.setTag(myViewHolder);
		} else {
			myViewHolder = (MyViewHolder) convertView.getTag();
		}
		// Layout parameters are rebuilt on every call so recycled views always get the current cellSize.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		param.width = cellSize;
		param.height = cellSize;
		param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		myViewHolder.imageView.setLayoutParams(param);
		myViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageLoader.displayImage("drawable://" + listImage[position],
				myViewHolder.imageView, options, imageListener);
		return convertView;
	}

	@Override
	public int getCount() {
		return listImage.length;
	}

	@Override
	public Object getItem(int position) {
		return listImage[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell items apart.
		return 0;
	}

	public class MyViewHolder {
		public ImageView imageView;

		public MyViewHolder(View v) {
			imageView = v.findViewById(R.id.image_display);
			// Each new holder overwrites the adapter-wide progressBar field, so it ends up holding
			// the bar of whichever cell was inflated last.
			progressBar = v.findViewById(R.id.progressBar);
		}
	}

	/**
	 * Only replaces the array and returns this. The grid shows the new images only after the
	 * adapter is told its data changed.
	 */
	public ResourceGridAdapter setListPatternAdapter(int[] listImage) {
		this.listImage = listImage;
		return this;
	}

	public class ImageDisplayListener extends SimpleImageLoadingListener {
		/**
		 * Per listener, and each adapter creates one listener, so fade history is kept per
		 * adapter, unlike the static list in ImageSlideAdapter.
		 */
		public final List<String> loadedUrls = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			Log.d("aj12", "loadImage==" + loadedImage);
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !loadedUrls.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUrls.add(imageUri);
				}
				((View) view.getParent()).findViewById(R.id.progressBar).setVisibility(View.GONE);
			}
		}

		/**
		 * Private, so only the enclosing adapter creates listeners.
		 */
		private ImageDisplayListener() {
		}
	}
}
