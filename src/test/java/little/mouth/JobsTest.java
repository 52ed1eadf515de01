/*
 * Robolectric tests that reach every screen the way the app does, then check the menu, the pads,
 * the demo player, player release on back and on rotation, and the ad banners. All screens come
 * through start, which resolves an intent through the manifest; launch and open build on it. The
 * @Before hook must run before any screen is built, because the demo player is prepared from the
 * registered 2000 ms length. released checks the media player's shadow state and, by reflection,
 * the sound pool's mState field.
 */
package little.mouth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioPlaybackConfiguration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * One test a job of ../shared/JOBS.md. Every screen is started as the app starts it: main from
 * the launcher intent, play and teach from the menu's click.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	@Before
	public void demoHasALength() {
		// The host's part: Robolectric's media player knows a file's length only when told.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://little.mouth/" + R.raw.demo1),
				new ShadowMediaPlayer.MediaInfo(2000, 0));
	}

	/** Starts the activity that the manifest resolves the intent to. */
	private static Activity start(Intent intent) throws Exception {
		// If nothing in the manifest matches, resolveActivity returns null and the test fails here
		// with a NullPointerException.
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo;
		Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
		// setup() carries the activity through create, start and resume and makes it visible, so
		// its views and listeners exist before any click.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static main launch() throws Exception {
		// Only an activity of this package that declares MAIN with the LAUNCHER category can
		// match.
		return (main) start(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage("little.mouth"));
	}

	private static Activity open(int entry) throws Exception {
		main menu = launch();
		ListView list = menu.findViewById(R.id.listView1);
		list.performItemClick(null, entry, entry);
		return start(shadowOf(menu).getNextStartedActivity());
	}

	private static boolean released(play screen) {
		// END is the shadow player's state after release(). The sound pool's mState reaches
		// PLAYER_STATE_RELEASED once release() has run.
		return shadowOf(screen.mp).getState() == State.END
				&& (int) ReflectionHelpers.getField(screen.sp1, "mState")
						== AudioPlaybackConfiguration.PLAYER_STATE_RELEASED;
	}

	@Test
	public void launcherOpensTheMenuOfTwoEntries() throws Exception {
		ListView list = launch().findViewById(R.id.listView1);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("開始PLAY", list.getAdapter().getItem(0));
		assertEquals("教學TEACH", list.getAdapter().getItem(1));
	}

	@Test
	public void menuEntriesOpenPlayAndTeach() throws Exception {
		assertTrue(open(0) instanceof play);
		assertTrue(open(1) instanceof teach);
	}

	@Test
	public void eachPadPlaysOnlyItsOwnSound() throws Exception {
		play screen = (play) open(0);
		ShadowSoundPool pool = shadowOf(screen.sp1);
		int[] pads = {R.id.button1, R.id.button2, R.id.button3};
		int[] sounds = {R.raw.po, R.raw.z, R.raw.pa};
		for (int i = 0; i < pads.length; i++) {
			screen.findViewById(pads[i]).performClick();
			for (int j = 0; j < sounds.length; j++) {
				// Pad i must play exactly sound i: for i = 1 (button2), only sounds[1] = R.raw.z
				// may be marked as played.
				assertEquals("pad " + (i + 1) + ", sound " + j, i == j, pool.wasResourcePlayed(sounds[j]));
			}
			// Clearing the record keeps one pad's sound from passing the next pad's check.
			pool.clearPlayed();
		}
	}

	@Test
	public void demoButtonStartsStopsAndRewinds() throws Exception {
		play screen = (play) open(0);
		View demo = screen.findViewById(R.id.button4);
		demo.performClick();
		assertTrue(screen.mp.isPlaying());
		assertTrue(screen.mp.isLooping());
		// Advancing the main looper 500 ms moves the shadow player's clock, so a position above 0
		// shows the loop is running.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(screen.mp.getCurrentPosition() > 0);

		// A second click must stop the demo and seek back to 0, leaving it PREPARED.
		demo.performClick();
		shadowOf(Looper.getMainLooper()).idle(); // the seek completes on the main looper
		assertEquals(State.PREPARED, shadowOf(screen.mp).getState());
		assertEquals(0, screen.mp.getCurrentPosition());

		demo.performClick();
		assertTrue(screen.mp.isPlaying());
		assertEquals(0, screen.mp.getCurrentPosition());
	}

	@Test
	public void backReleasesBothPlayersAndCloses() throws Exception {
		play screen = (play) open(0);
		// Both down and up are sent, so a handler on either event is reached.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(released(screen));
		assertTrue(screen.isFinishing());
		// onDestroy runs after the players have already been released; the test passes only if
		// that does not throw.
		ReflectionHelpers.callInstanceMethod(screen, "onDestroy");
	}

	@Test
	public void rotatingWhileTheDemoLoopsReleasesBothPlayers() throws Exception {
		play screen = (play) open(0);
		screen.findViewById(R.id.button4).performClick();
		// recreate() destroys this instance, and screen still refers to it, so released checks the
		// old instance's players.
		screen.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(released(screen));
	}

	@Test
	public void repeatedBackReleasesNothing() throws Exception {
		play screen = (play) open(0);
		// A repeat count of 1 marks an auto-repeated key, which must leave both players
		// unreleased.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertFalse(released(screen));
	}

	@Test
	public void teachOpensOnItsLayout() throws Exception {
		Activity screen = open(1);
		assertFalse(screen.isFinishing());
		assertNotNull(screen.findViewById(R.id.adonView));
	}

	@Test
	public void everyScreenLoadsABanner() throws Exception {
		// Each screen must hold an AdView as the first child of adonView; a non-null request shows
		// that loadAd was called.
		for (Activity screen : new Activity[] {launch(), open(0), open(1)}) {
			ViewGroup adonView = screen.findViewById(R.id.adonView);
			AdView ad = (AdView) adonView.getChildAt(0);
			assertNotNull(ad.getRequest());
		}
	}
}
