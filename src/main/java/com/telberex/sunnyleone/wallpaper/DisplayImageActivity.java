/*
 * Shows one full-size image from Constants.mImageIds, chosen by the "Index" extra of the starting
 * intent, and lets the user step through neighbouring images or act on the current one. The
 * position field is the only shared state: the previous and next buttons change it, and the
 * wallpaper, share and save actions all decode the image it points to. Sharing depends on saveFile
 * writing a JPEG first, since the share intent carries that file's URI. The ad SDK calls run at
 * the start of onCreate, before the layout is set.
 */
package com.telberex.sunnyleone.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airpush.android.Airpush;
import com.pad.android.xappad.AdController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DisplayImageActivity extends Activity{

	ImageView mImgViewFullSize;

	/**
	 * Index into Constants.mImageIds of the image on screen; set from the intent in onCreate and
	 * changed afterwards only by the previous and next buttons.
	 */
	int position;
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

		setContentView(R.layout.displayimagescreen);
		
		// Used unchecked to index mImageIds below, so it must lie between 0 and
		// mImageIds.length-1.
		position = getIntent().getExtras().getInt("Index");
		
		Button mBtnHeaderLeft = (Button) findViewById(R.id.mHeaderBtnLeft);
		mBtnHeaderLeft.setVisibility(View.VISIBLE);
		mBtnHeaderLeft.setText("Back      ");
		mBtnHeaderLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		Button mBtnHeaderRight = (Button) findViewById(R.id.mHeaderBtnRight);
		mBtnHeaderRight.setVisibility(View.VISIBLE);
		mBtnHeaderRight.setText("Share/Save");
		mBtnHeaderRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog reports the tapped row as 0, 1 or 2 in this order, which is what the
				// branches below test.
				final CharSequence[] items = {"Set As Wallpaper", "Share", "Save"};

				AlertDialog.Builder builder = new AlertDialog.Builder(DisplayImageActivity.this);
				builder.setItems(items, new DialogInterface.OnClickListener() {
				    @Override
				    public void onClick(DialogInterface dialog, int item) {
				        if (item == 0) {
				        	Bitmap bmp = BitmapFactory.decodeResource(getResources(), Constants.mImageIds[position]);
				        	try {
				        		getApplicationContext().setWallpaper(bmp);
				        	} catch (IOException e) {
				        		e.printStackTrace();
				        	}
				        	
				        } else if (item == 1) {
				        	// The share intent points at the file that saveFile writes, so
				        	// saveFile must run before the intent is built; if it fails, nothing is shared.
				        	File saved = saveFile();
				        	if (saved != null) {
				        		Intent share = new Intent(Intent.ACTION_SEND);
				        		share.setType("image/jpeg");
				        		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(saved));
				        		startActivity(Intent.createChooser(share, "Share Image"));
				        	}
				        } else {
				        	saveFile();
				        }
				    }
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
		
		Button mBtnPrevious = (Button) findViewById(R.id.mBtnPrevious);
		mBtnPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (position > 0) {
					position--;
					mImgViewFullSize.setImageResource(Constants.mImageIds[position]);
				}
			}
		});
		
		Button mBtnNext = (Button) findViewById(R.id.mBtnNext);
		mBtnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops at the last image: with 20 entries, position 19 fails 19 < 19 and the
				// press is ignored.
				if(position < Constants.mImageIds.length-1){
					position++;
					System.out.println("Position on Next:- "+position);
					System.out.println("Length is:- "+Constants.mImageIds.length);
					mImgViewFullSize.setImageResource(Constants.mImageIds[position]);
				}
			}
		});
		
		TextView mTitle = (TextView) findViewById(R.id.txt_header_title);
		mTitle.setVisibility(View.VISIBLE);
		mTitle.setText("Sunny Leone");
		
		mImgViewFullSize = (ImageView) findViewById(R.id.mImgViewFullSize);
		// The listeners above read mImgViewFullSize only when clicked, by which time this
		// assignment has run.
		mImgViewFullSize.setImageResource(Constants.mImageIds[position]);
	}
	
	/**
	 * Writes the current image as a JPEG at quality 100 to sunnyleone.jpg at the external storage
	 * root. Each call replaces the earlier file. Returns the file, or null after printing an I/O error.
	 */
	public File saveFile() {
		Bitmap image = BitmapFactory.decodeResource(getResources(), Constants.mImageIds[position]);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole image is compressed into memory first, so the file is opened only once the
        // JPEG bytes are ready.
        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File f = new File(Environment.getExternalStorageDirectory()
                + File.separator + "sunnyleone.jpg");
        try {
			// Returns false, without throwing, when the file already exists; the stream below then
			// truncates and overwrites it.
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			try {
				fo.write(bytes.toByteArray());
			} finally {
				// Closing in finally releases the file even when write throws; that exception
				// still reaches the catch below.
				fo.close();
			}
			return f;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

}
