package com.sf.manager.sound;

import com.sf.manager.IManager;

/**
 * Background music and sound effects by raw resource name. One piece of music is current at a
 * time. Muted music does not start; muted effects are not played.
 */
public interface ISoundManager extends IManager {

	/**
	 * 初始化音效资源
	 * @param count 同时播放的音效数
	 */
	public void init_sound_res(int count);

	/**
	 * 添加背景音乐
	 * @param name raw资源名
	 * @param loop 播放次数, 负数为无限循环
	 * @param volume 音量
	 */
	public void set_sound_bg(String name, int loop, int volume);

	/**
	 * 添加音效
	 * @param name raw资源名
	 */
	public void set_sound_eff(String name);

	public void play_sound_bg(String name);

	public void stop_sound_bg();

	public void pause_sound_bg();

	/**
	 * 继续被pause_sound_bg暂停的背景音乐
	 */
	public void resume_sound_bg();

	public void setMute_sound_bg(boolean mute);

	public void setMute_sound_eff(boolean mute);

	public boolean isMute_sound_bg();

	/**
	 * 播放音效
	 * @param volume 音量, SoundStorage.SOUND_DEFAULT_VOLUME为最大
	 * @param loop 重复次数, 0为播放一次
	 */
	public void play_sound_eff(String name, int volume, int loop);
}
