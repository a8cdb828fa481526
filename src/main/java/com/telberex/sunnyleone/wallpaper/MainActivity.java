/*
 * Opens the app on a grid of images and, on a tap, starts DisplayImageActivity for the tapped
 * cell. The grid position is passed as the "Index" extra, which the display screen uses directly
 * to index Constants.mImageIds, so the adapter's item order must match that array. The ad SDK
 * calls run before the layout is inflated.
 */
package com.telberex.sunnyleone.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.airpush.android.Airpush;
import com.pad.android.xappad.AdController;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Airpush airpush = new Airpush(this);
        // Start Smart Wall Ad Campaign.
       	airpush.startSmartWallAd();
       	// Start Push Notifications service.
       	airpush.startPushNotification(false);
       	// Start Airpush Icon Ad.
       	airpush.startIconAd();

		AdController nCont = new AdController(getApplicationContext(),"YOUR_NOTIFICATION_SECTION_ID");
		nCont.loadNotification();
		AdController iCon = new AdController(getApplicationContext(),"YOUR_ICON_SECTION_ID");
		iCon.loadIcon();


		setContentView(R.layout.activity_main);

		Button mBtnHeaderRight = (Button) findViewById(R.id.mHeaderBtnRight);
		mBtnHeaderRight.setVisibility(View.INVISIBLE);
		mBtnHeaderRight.setText("Info");
		mBtnHeaderRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		TextView mTitle = (TextView) findViewById(R.id.txt_header_title);
		mTitle.setVisibility(View.VISIBLE);
		mTitle.setText("Sunny Leone");

		GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(new ImageAdapter(this));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent mInDisplay = new Intent(MainActivity.this, DisplayImageActivity.class);
				// Grid position 0 opens the first full-size image; the key "Index" has to equal
				// the one DisplayImageActivity reads, or its getInt finds no value.
				mInDisplay.putExtra("Index", position);
				startActivity(mInDisplay);
			}
		});
	}
}
