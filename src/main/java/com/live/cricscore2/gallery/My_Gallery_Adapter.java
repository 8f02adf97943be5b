/*
 * Fills a grid of square cells from a list of GridViewItem and loads each cell's image off the UI
 * thread. getView reuses a ViewHolder stored in the view's tag. It shows the folder name and count
 * for items that have a folder name, or a selected-count badge for items that don't, and then
 * calls loadBitmap. loadBitmap puts a placeholder AsyncDrawable on the ImageView, and that
 * drawable weakly points back to its BitmapWorkerTask. Through this link, cancelPotentialWork can
 * stop a stale task when a recycled view is given a new position. onPostExecute sets the bitmap
 * only if the view still points at the same task.
 */
package com.live.cricscore2.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.cricscore2.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class My_Gallery_Adapter extends BaseAdapter {
    private final static String TAG = "My_Gallery_Adapter";

    private LayoutInflater inflater;

    public List<GridViewItem> items;

    private Bitmap placeHolder;

    private Context context;
    /**
     * Side length in pixels applied to every cell's width and height, which keeps cells square.
     */
    private int cellSize;

    /**
     * cellSize is the side length in pixels of the square cell. The placeholder is decoded once here and
     * shared by every cell.
     */
    public My_Gallery_Adapter(Context context, List<GridViewItem> items,
                              int cellSize) {
        Log.e(TAG, "My_Gallery_Adapter");
        this.items = items;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        placeHolder = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.empty_photo);
        this.context = context;
        this.cellSize = cellSize;
    }

    /**
     * The position is the work key. If a view recycled from position 3 is asked for 10, the old
     * task (data 3) is cancelled and true starts a new one. A second request for 10 while that
     * task runs returns false. A task for position 0 reads as unset and is always cancelled and
     * restarted.
     */
    public static boolean cancelPotentialWork(long data, ImageView imageView) {
        BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {
            final long bitmapData = bitmapWorkerTask.data;
            // If bitmapData is not yet set or it differs from the new data
            if (bitmapData == 0 || bitmapData != data) {
                // Cancel previous task
                bitmapWorkerTask.cancel(true);
            } else {
                // The same work is already in progress
                return false;
            }
        }
        // No task associated with the ImageView, or an existing task was
        // cancelled
        return true;
    }

    /**
     * Returns null when the view is null or its drawable is no longer an AsyncDrawable, for
     * example after onPostExecute set the real bitmap. It also returns null when the weakly held
     * task has been collected.
     */
    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the cell size is forced on the layout params below
            // instead.
            convertView = inflater.inflate(R.layout.gallery_grid_item, null);

            viewHolder = new ViewHolder();
            viewHolder.mainPhotoLayout = convertView
                    .findViewById(R.id.rMainPhoto);
            viewHolder.mainPhotoLayout.getLayoutParams().width = cellSize;
            viewHolder.mainPhotoLayout.getLayoutParams().height = cellSize;
            viewHolder.pathText = convertView.findViewById(R.id.tvPath);
            viewHolder.countText = convertView.findViewById(R.id.tvCount);
            viewHolder.thumbnail = convertView
                    .findViewById(R.id.imgThumb);

            viewHolder.textContainer = convertView
                    .findViewById(R.id.llTextContainer);
            viewHolder.selectedItemCountText = convertView
                    .findViewById(R.id.tvSelectedItemCount);

            // The holder travels in the tag, so a recycled view skips the findViewById lookups.
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        String folderName = items.get(position).getFolderName();
        // A non-empty folder name marks a folder cell with text. Any other item is an image cell
        // that can show a selection badge.
        if (folderName != null && folderName.length() != 0) {
            if (viewHolder.textContainer.getVisibility() == View.INVISIBLE) {
                viewHolder.textContainer.setVisibility(View.VISIBLE);
            }
            viewHolder.pathText.setText(folderName);
            viewHolder.countText.setText(items.get(position).count);

            // A recycled view may still show an earlier cell's badge, so each branch resets the
            // visibility it does not use.
            if (viewHolder.selectedItemCountText.getVisibility() == View.VISIBLE) {
                viewHolder.selectedItemCountText.setVisibility(View.INVISIBLE);
            }
        } else {
            if (viewHolder.textContainer.getVisibility() == View.VISIBLE) {
                viewHolder.textContainer.setVisibility(View.INVISIBLE);
            }
            // The badge appears only for a positive count, as text such as "2". Zero or less hides
            // it.
            if (items.get(position).selectedItemCount > 0) {
                viewHolder.selectedItemCountText.setText(items.get(position).selectedItemCount + "");
                if (viewHolder.selectedItemCountText.getVisibility() == View.INVISIBLE) {
                    viewHolder.selectedItemCountText.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewHolder.selectedItemCountText.getVisibility() == View.VISIBLE) {
                    viewHolder.selectedItemCountText.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Called on every bind, including reuse, because cancelPotentialWork decides whether new
        // work is needed.
        loadBitmap(position, viewHolder.thumbnail, items.get(position));

        return convertView;

    }

    public void loadBitmap(int position, ImageView imageView, GridViewItem item) {
        if (cancelPotentialWork(position, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(imageView, item);
            final AsyncDrawable asyncDrawable = new AsyncDrawable(
                    context.getResources(), placeHolder, task);
            // The placeholder drawable is attached before execute so that getTaskForView finds
            // this task as soon as it runs.
            imageView.setImageDrawable(asyncDrawable);
            task.execute(position);
        }
    }

    static public BitmapWorkerTask getTaskForView(ImageView imageView) {
        return getBitmapWorkerTask(imageView);
    }

    static public class ViewHolder {
        public RelativeLayout mainPhotoLayout;
        public TextView pathText;
        public TextView countText;
        public ImageView thumbnail;

        public View textContainer;
        public TextView selectedItemCountText;
    }

    /**
     * Holds the ImageView weakly, so a pending load does not keep a discarded view alive.
     */
    public class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {

        private GridViewItem item;
        private long data = 0;
        private final WeakReference<ImageView> imageViewReference;

        public BitmapWorkerTask(ImageView imageView, GridViewItem item) {
            imageViewReference = new WeakReference<ImageView>(imageView);
            this.item = item;
        }

        // Decode image in background.
        @Override
        public Bitmap doInBackground(Integer... params) {
            // Records the position so cancelPotentialWork can compare it with a later request for
            // the same view.
            data = params[0];

            return item.getImage();
        }

        // Once complete, see if ImageView is still around and set bitmap.
        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A cancelled task drops its result even if decoding finished.
            if (isCancelled()) {
                bitmap = null;
            }

            if (bitmap != null) {
                final ImageView imageView = imageViewReference.get();
                final BitmapWorkerTask bitmapWorkerTask = getTaskForView(imageView);
                // Change bitmap only if this process is still associated with it
                if (this == bitmapWorkerTask && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Shows the placeholder while it carries a weak link to the task loading the real image. Once
     * the view's drawable is replaced, the link is gone.
     */
    public static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap,
                             BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskReference = new WeakReference<BitmapWorkerTask>(
                    bitmapWorkerTask);
        }

        public BitmapWorkerTask getBitmapWorkerTask() {
            return bitmapWorkerTaskReference.get();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and are not stable across list
        // changes.
        return position;
    }
}
