/*
 * Drives DisplayImageActivity under Robolectric. Each test opens the viewer with an "Index" extra,
 * presses buttons or picks a header dialog item, and then checks the displayed resource, the
 * wallpaper held by WallpaperManager's shadow, the JPEG saved to external storage, or the chooser
 * intent that was started. Every helper idles the main looper after acting, so posted work ends
 * before the asserts. The tests use dialog item 0 to set the wallpaper, 1 to share and 2 to save.
 */
package com.telberex.sunnyleone.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DisplayImageActivityTest {

	/**
	 * Index of the final image, used to show that Next stops there and Previous still steps back.
	 */
	private static final int LAST = Constants.mImageIds.length - 1;

	/** Opens the viewer as the grid does, with "Index" in the intent. */
	private DisplayImageActivity open(int index) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayImageActivity.class);
		intent.putExtra("Index", index);
		// setup() runs create, start and resume, so the views exist before any click.
		return Robolectric.buildActivity(DisplayImageActivity.class, intent).setup().get();
	}

	/**
	 * This is package-private so MainActivityTest can reuse it. It reads back the resource id the
	 * drawable was created from, for comparison with Constants.mImageIds.
	 */
	static int shown(Activity activity) {
		ImageView image = (ImageView) activity.findViewById(R.id.mImgViewFullSize);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void choose(Activity activity, int item) {
		click(activity, R.id.mHeaderBtnRight);
		// The dialog exists only after the right header button is clicked, and clickOnItem picks
		// by list position.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Same size as image N, and its colour within what JPEG changes. */
	private static void assertImage(int index, Bitmap actual) {
		Bitmap expected = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
				Constants.mImageIds[index]);
		assertEquals(expected.getWidth(), actual.getWidth());
		assertEquals(expected.getHeight(), actual.getHeight());
		int want = expected.getPixel(0, 0);
		int got = actual.getPixel(actual.getWidth() / 2, actual.getHeight() / 2);
		// Shifts 0, 8 and 16 pick the blue, green and red bytes; alpha is not compared. Each
		// channel may differ by up to 4, so 0x20 against 0x23 passes and 0x20 against 0x2E fails.
		for (int shift = 0; shift < 24; shift += 8) {
			assertTrue(Math.abs((want >> shift & 0xff) - (got >> shift & 0xff)) <= 4);
		}
	}

	private static Bitmap savedFile() throws Exception {
		// The file name is fixed, so each save overwrites the same file; the save test checks that
		// the second save replaces the first.
		byte[] bytes = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "sunnyleone.jpg").toPath());
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	@Test
	public void nextAndPreviousStepOneImageAndStopAtTheEnds() {
		DisplayImageActivity first = open(0);
		// At index 0, Previous must leave image 0 showing.
		click(first, R.id.mBtnPrevious);
		assertEquals(Constants.mImageIds[0], shown(first));
		click(first, R.id.mBtnNext);
		assertEquals(Constants.mImageIds[1], shown(first));
		click(first, R.id.mBtnPrevious);
		assertEquals(Constants.mImageIds[0], shown(first));

		DisplayImageActivity last = open(LAST);
		click(last, R.id.mBtnNext);
		assertEquals(Constants.mImageIds[LAST], shown(last));
		click(last, R.id.mBtnPrevious);
		assertEquals(Constants.mImageIds[LAST - 1], shown(last));
	}

	@Test
	public void backClosesTheViewer() {
		DisplayImageActivity activity = open(3);
		click(activity, R.id.mHeaderBtnLeft);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void setAsWallpaperUsesTheCurrentImage() {
		DisplayImageActivity activity = open(4);
		// Stepping from 4 to 5 before choosing shows the wallpaper follows the current index, not
		// the intent's.
		click(activity, R.id.mBtnNext);
		choose(activity, 0);
		assertImage(5, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
	}

	@Test
	public void saveWritesTheCurrentImageAndALaterSaveReplacesIt() throws Exception {
		DisplayImageActivity activity = open(7);
		choose(activity, 2);
		assertImage(7, savedFile());

		click(activity, R.id.mBtnNext);
		choose(activity, 2);
		assertImage(8, savedFile());
	}

	@Test
	public void shareSavesTheImageThenOffersItToSend() throws Exception {
		DisplayImageActivity activity = open(LAST);
		choose(activity, 1);

		assertImage(LAST, savedFile());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		File saved = new File(Environment.getExternalStorageDirectory(), "sunnyleone.jpg");
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// With the storage gone the save fails, and nothing is offered to send.
		saved.delete();
		// Removing the directory as well as the file makes the next write fail. The chooser from
		// the first share was already taken, so null here means no new one was started.
		Environment.getExternalStorageDirectory().delete();
		choose(activity, 1);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
