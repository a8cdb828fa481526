/*
 * Supplies the home grid with one ImageView per thumbnail resource. It reuses the view the grid
 * hands back when there is one and otherwise builds a new one. The item id is just the position,
 * so ids match the indexes the grid reports on a tap.
 */
package com.telberex.sunnyleone.wallpaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Thumbnails of Constants.mThumbIds for the home grid, in that array's order, so a grid position
 * is also an index into Constants.mImageIds.
 */
public class ImageAdapter extends BaseAdapter {

	private Context mContext;

	public ImageAdapter(Context c) {
		mContext = c;
	}

	public int getCount() {
		return Constants.mThumbIds.length;
	}

	public Object getItem(int position) {
		return Constants.mThumbIds[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds only while every recycled view came from this adapter, which always
		// returns a plain ImageView.
		ImageView imageView = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
		imageView.setImageResource(Constants.mThumbIds[position]);
		return imageView;
	}
}
