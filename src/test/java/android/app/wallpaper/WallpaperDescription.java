// Empty: lets Robolectric load WallpaperManager at sdk 35, whose shadow names this SDK 36 class.
package android.app.wallpaper;

/**
 * It has no members, so only its presence on the test classpath matters.
 */
public class WallpaperDescription {
}
