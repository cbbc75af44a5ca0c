/*
 * Plays music and effects through a SoundStorage that init_sound_res creates. set_sound_bg,
 * set_sound_eff, play_sound_bg and unmuted play_sound_eff all use that storage, so init_sound_res
 * must run before them. One player is current in sound_bg_now. flag_bg_paused tells a pause by
 * pause_sound_bg, which resume_sound_bg undoes, apart from a stop or a mute, which it does not
 * undo.
 */
package com.sf.manager.sound;

import com.sf.manager.IAbstractManager;
import com.sf.utils.media.SoundStorage;
import com.sf.utils.media.Sound_Bg_Player;

public class SoundManager implements ISoundManager {

	protected IAbstractManager main_manager;
	protected SoundStorage sound_storage;
	// the current music
	protected Sound_Bg_Player sound_bg_now;
	// true while the current music is paused by pause_sound_bg
	protected boolean flag_bg_paused;
	protected boolean mute_sound_bg;
	protected boolean mute_sound_eff;

	public SoundManager(IAbstractManager main_manager) {
		this.main_manager = main_manager;
	}

	@Override
	public void init_sound_res(int count) {
		sound_storage = new SoundStorage(main_manager.getMain_app(), count);
	}

	@Override
	public void set_sound_bg(String name, int loop, int volume) {
		sound_storage.add_sound_bg(name, loop, volume);
	}

	@Override
	public void set_sound_eff(String name) {
		sound_storage.add_sound_eff(name);
	}

	/**
	 * Another piece of music stops the current one; the named one becomes current and starts
	 * from its first loop, unless muted. The current one asked again goes on playing.
	 */
	@Override
	public void play_sound_bg(String name) {
		Sound_Bg_Player player = sound_storage.get_sound_bg(name);
		// Players are compared by identity. An unknown name gives null, which stops the current
		// music and leaves none current.
		if (player != sound_bg_now) {
			stop_sound_bg();
			sound_bg_now = player;
		}
		// Asking to play clears any pause, so a later resume_sound_bg does nothing.
		flag_bg_paused = false;
		// The isPlaying check keeps music that is asked for again from restarting. A stopped or
		// paused player starts with its loop count reset.
		if (player != null && !mute_sound_bg && !player.isPlaying()) {
			player.reset_loop_ct();
			player.play();
		}
	}

	@Override
	public void stop_sound_bg() {
		// Clearing the flag keeps resume_sound_bg from restarting stopped music.
		flag_bg_paused = false;
		if (sound_bg_now != null) {
			sound_bg_now.stop();
		}
	}

	@Override
	public void pause_sound_bg() {
		// A player that is not playing is left alone, and the flag stays false.
		if (sound_bg_now != null && sound_bg_now.isPlaying()) {
			sound_bg_now.pause();
			flag_bg_paused = true;
		}
	}

	@Override
	public void resume_sound_bg() {
		// While muted the flag stays set, so a resume after unmuting still plays the music.
		if (flag_bg_paused && !mute_sound_bg) {
			flag_bg_paused = false;
			sound_bg_now.play();
		}
	}

	@Override
	public void setMute_sound_bg(boolean mute) {
		mute_sound_bg = mute;
		// Mute pauses without setting the flag, so resume_sound_bg won't restart the music.
		// Unmuting restarts nothing either; play_sound_bg does.
		if (mute && sound_bg_now != null) {
			sound_bg_now.pause();
		}
	}

	@Override
	public void setMute_sound_eff(boolean mute) {
		mute_sound_eff = mute;
	}

	@Override
	public boolean isMute_sound_bg() {
		return mute_sound_bg;
	}

	@Override
	public void play_sound_eff(String name, int volume, int loop) {
		// Muted effects are dropped, not queued.
		if (!mute_sound_eff) {
			sound_storage.play_sound_eff(name, volume, loop);
		}
	}

	@Override
	public void destroy() {
		// The storage is null when init_sound_res never ran.
		if (sound_storage != null) {
			sound_storage.release();
		}
		sound_bg_now = null;
	}
}
