/*
 * Checks background music through the SoundManager of an app started by FrameDriver: looping
 * versus play-once tracks, pause and resume, mute, and a player used on its own after it finishes
 * or changes track. Each test starts the app afresh and advances the Robolectric main looper so
 * the shadow MediaPlayers reach their end and run their completion handling.
 */
package com.sf.manager.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.os.Looper;

import com.sf.manager.FrameDriver;
import com.sf.utils.media.Sound_Bg_Player;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	/**
	 * A player with no MediaPlayer counts as not playing, so the check never dereferences null.
	 */
	private static boolean playing(SoundManager sm) {
		return sm.sound_bg_now.getPlayer() != null && sm.sound_bg_now.getPlayer().isPlaying();
	}

	// each placeholder track lasts 500 ms (FrameDriver's media info)
	private static void play_through(int ms) {
		// Idling the main looper for ms runs every callback that falls due within that time,
		// including a track's completion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void musicLoopsAsSet() {
		SoundManager sm = (SoundManager) FrameDriver.start().manager.getSoundManager();
		sm.play_sound_bg("title");
		assertTrue(playing(sm));
		// title is set to SOUND_DEFAULT_VOLUME >> 1 of 0xFF
		assertEquals(127 / 255f, shadowOf(sm.sound_bg_now.getPlayer()).getLeftVolume(), 0.001f);
		// 1200 ms spans more than two plays of the title track, so it is only still playing here
		// if it started over after ending.
		play_through(1200);
		assertTrue("endless music starts again", playing(sm));
		sm.play_sound_bg("win");
		assertTrue(playing(sm));
		// 600 ms passes one full play of win, so a play-once track has ended by now.
		play_through(600);
		assertFalse("music set to play once stops", playing(sm));
	}

	@Test
	public void musicPausesAndResumes() {
		SoundManager sm = (SoundManager) FrameDriver.start().manager.getSoundManager();
		sm.play_sound_bg("bgm1");
		sm.pause_sound_bg();
		assertFalse(playing(sm));
		sm.resume_sound_bg();
		assertTrue(playing(sm));
		sm.stop_sound_bg();
		// Resume after stop must start nothing: a paused track and a stopped one are told apart.
		sm.resume_sound_bg();
		assertFalse("stopped music is not resumed", playing(sm));
		sm.play_sound_bg("bgm1");
		assertTrue("stopped music plays again", playing(sm));
	}

	@Test
	public void playerWithoutListenerPlaysAgainAndReleasesWhatItReplaces() {
		SoundManager sm = (SoundManager) FrameDriver.start().manager.getSoundManager();
		// Drives the clone returned for win directly, outside the manager's current player.
		Sound_Bg_Player p = sm.sound_storage.get_sound_bg("win").clone();
		assertTrue(p.play());
		play_through(600);
		assertFalse(p.isPlaying());
		assertTrue("a finished track plays again", p.play());
		MediaPlayer old = p.getPlayer();
		p.setRes_name("lose");
		// Changing the track moves the MediaPlayer it replaced to END, the released state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
	}

	@Test
	public void mutedMusicStaysSilent() {
		SoundManager sm = (SoundManager) FrameDriver.start().manager.getSoundManager();
		sm.play_sound_bg("title");
		sm.setMute_sound_bg(true);
		assertFalse(playing(sm));
		// While muted, a new play request stays silent as well, until mute is turned off.
		sm.play_sound_bg("bgm3");
		assertFalse(playing(sm));
		sm.setMute_sound_bg(false);
		sm.play_sound_bg("bgm3");
		assertTrue(playing(sm));
	}
}
