/*
 * Launches MainActivity through the package's launcher intent and checks the header, every grid
 * cell, and the hand-off to DisplayImageActivity when a cell is tapped. The tap test follows the
 * started intent into a real viewer and reuses DisplayImageActivityTest.shown to confirm that
 * position 5 displays mImageIds[5].
 */
package com.telberex.sunnyleone.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// A manifest whose launcher entry no longer names MainActivity fails here, before the
		// activity is built.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** The README's start command: the launcher entry opens the grid of all thumbnails. */
	@Test
	public void startsFromLauncherWithTitleAndThumbnailGrid() {
		MainActivity activity = launch();

		assertEquals("Sunny Leone", ((TextView) activity.findViewById(R.id.txt_header_title)).getText().toString());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.mHeaderBtnRight).getVisibility());
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		assertEquals(Constants.mThumbIds.length, grid.getAdapter().getCount());
		for (int i = 0; i < Constants.mThumbIds.length; i++) {
			// Passing a null convertView forces a fresh cell for each position, so cell i must
			// carry thumbnail i.
			ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid);
			assertEquals(Constants.mThumbIds[i], shadowOf(cell.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tapOnThumbnailOpensThatImage() {
		MainActivity activity = launch();
		GridView grid = (GridView) activity.findViewById(R.id.gridview);

		// The call passes 5 as both position and id, which agrees with ImageAdapter.getItemId
		// returning the position.
		grid.performItemClick(grid.getChildAt(5), 5, 5);

		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(DisplayImageActivity.class.getName(), opened.getComponent().getClassName());
		// The default of -1 lets a missing extra fail the assert instead of reading as index 0.
		assertEquals(5, opened.getIntExtra("Index", -1));
		DisplayImageActivity viewer = Robolectric.buildActivity(DisplayImageActivity.class, opened).setup().get();
		assertEquals(Constants.mImageIds[5], DisplayImageActivityTest.shown(viewer));
	}
}
