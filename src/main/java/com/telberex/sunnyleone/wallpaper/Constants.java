/*
 * Holds two tables of drawable resource ids, one of full-size images and one of grid thumbnails,
 * which other classes read by index.
 */
package com.telberex.sunnyleone.wallpaper;

public class Constants {
	/**
	 * Indexed by the position passed between screens; DisplayImageActivity keeps that position
	 * between 0 and length-1, so with 20 entries valid indices run 0 to 19.
	 */
	public static int[] mImageIds = {R.drawable.imagesample_1,
			R.drawable.imagesample_2,
			R.drawable.imagesample_3,
			R.drawable.imagesample_4,
			R.drawable.imagesample_5,
			R.drawable.imagesample_6,
			R.drawable.imagesample_7,
			R.drawable.imagesample_8,
			R.drawable.imagesample_9,
			R.drawable.imagesample_10,
			R.drawable.imagesample_11,
			R.drawable.imagesample_12,
			R.drawable.imagesample_13,
			R.drawable.imagesample_14,
			R.drawable.imagesample_15,
			R.drawable.imagesample_16,
			R.drawable.imagesample_17,
			R.drawable.imagesample_18,
			R.drawable.imagesample_19,
			R.drawable.imagesample_20
	};
	
	/**
	 * Listed in the same numbered order as mImageIds, entry i here pairing with entry i there.
	 */
	public static int[] mThumbIds = { R.drawable.gridsample_1,
		R.drawable.gridsample_2,
		R.drawable.gridsample_3,
		R.drawable.gridsample_4,
		R.drawable.gridsample_5,
		R.drawable.gridsample_6,
		R.drawable.gridsample_7,
		R.drawable.gridsample_8,
		R.drawable.gridsample_9,
		R.drawable.gridsample_10,
		R.drawable.gridsample_11,
		R.drawable.gridsample_12,
		R.drawable.gridsample_13,
		R.drawable.gridsample_14,
		R.drawable.gridsample_15,
		R.drawable.gridsample_16,
		R.drawable.gridsample_17,
		R.drawable.gridsample_18,
		R.drawable.gridsample_19,
		R.drawable.gridsample_20
	};

}
