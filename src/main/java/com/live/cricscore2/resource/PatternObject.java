/*
 * Pairs a thumbnail drawable id with an array of image ids. The array is stored by reference, and
 * the setters return this so calls can be chained.
 */
package com.live.cricscore2.resource;

public class PatternObject {
	public int thumbnail;
	public int[] listimages;

	public PatternObject(int thumbnail, int[] listimages) {
		this.thumbnail = thumbnail;
		this.listimages = listimages;
	}



	public int[] getListimages() {
		return listimages;
	}

	public int getThumbnail() {
		return thumbnail;
	}



	public PatternObject setListimages(int[] listimages) {
		this.listimages = listimages;
		return this;
	}



	public PatternObject setThumbnail(int thumbnail) {
		this.thumbnail = thumbnail;
		return this;
	}

	

}
