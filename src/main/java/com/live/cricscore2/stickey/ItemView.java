/*
 * Holds a view and its bitmap. The constructor leaves text null and textColor 0 until the caller
 * sets them.
 */
package com.live.cricscore2.stickey;

import android.graphics.Bitmap;
import android.view.View;

public class ItemView {

	public View view;
	public Bitmap bm;
	public String text;
	public int textColor;

	public ItemView(View view, Bitmap bm) {
		this.view = view;
		this.bm = bm;
	}
}
