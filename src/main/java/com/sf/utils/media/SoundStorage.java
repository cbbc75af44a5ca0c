package com.sf.utils.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.sf.utils.resource.ConstResource;

import java.util.HashMap;

/**
 * 声音资源库
 * <p>
 * Keeps the background music players and the sound effects, both by raw resource name. Effects
 * are loaded into a SoundPool.
 */
public class SoundStorage implements ConstResource
{
    /**
     * 默认音量, 也是最大音量
     */
    public static final int SOUND_DEFAULT_VOLUME = 0xFF;

    /**
     * 场景对象
     */
    private Context context;

    /**
     * 背景音乐
     */
    private HashMap<String, Sound_Bg_Player> sound_bg = new HashMap<String, Sound_Bg_Player>();

    /**
     * 音效池
     */
    private SoundPool sound_pool;

    /**
     * 音效在音效池中的id
     */
    private HashMap<String, Integer> sound_eff = new HashMap<String, Integer>();

    /**
     * 构造实现对象
     * 
     * @param context
     *            场景对象
     * @param max_streams
     *            同时播放的音效数
     */
    public SoundStorage(Context context, int max_streams)
    {
        this.context = context;
        sound_pool = new SoundPool(max_streams, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * 添加背景音乐
     * 
     * @param name
     *            raw资源名
     * @param loop
     *            播放次数, 负数为无限循环
     * @param volume
     *            音量
     * @return 播放器
     */
    public Sound_Bg_Player add_sound_bg(String name, int loop, int volume)
    {
        final Sound_Bg_Player player = new Sound_Bg_Player(context);
        player.setRes_name(name);
        player.setLoop_ct_target(loop);
        player.setVolume(volume);
        player.setCompleteListener(new MediaPlayer.OnCompletionListener()
        {
            public void onCompletion(MediaPlayer mp)
            {
                on_sound_bg_completion(player);
            }
        });
        sound_bg.put(name, player);
        return player;
    }

    /**
     * Counts a finished pass: the music starts again while passes are left, or for ever when it
     * loops; otherwise it stops with its count reset for the next play.
     */
    private void on_sound_bg_completion(Sound_Bg_Player player)
    {
        if (!player.isLoop())
        {
            player.setLoop_ct_now(player.getLoop_ct_now() - 1);
        }
        if (player.isLoop() || player.getLoop_ct_now() > 0)
        {
            player.getPlayer().start();
        }
        else
        {
            player.stop();
            player.reset_loop_ct();
        }
    }

    /**
     * 获取背景音乐
     * 
     * @param name
     *            raw资源名
     * @return 播放器, 没有添加过时为null
     */
    public Sound_Bg_Player get_sound_bg(String name)
    {
        return sound_bg.get(name);
    }

    /**
     * 添加音效
     * 
     * @param name
     *            raw资源名
     */
    public void add_sound_eff(String name)
    {
        int res_id = context.getResources().getIdentifier(RES_RAW + name, null,
                context.getPackageName());
        if (res_id != 0)
        {
            sound_eff.put(name, sound_pool.load(context, res_id, 1));
        }
    }

    /**
     * 播放音效
     * 
     * @param name
     *            raw资源名
     * @param volume
     *            音量, SOUND_DEFAULT_VOLUME为最大
     * @param loop
     *            重复次数, 0为播放一次, -1为无限循环
     */
    public void play_sound_eff(String name, int volume, int loop)
    {
        Integer sound_id = sound_eff.get(name);
        if (sound_id != null)
        {
            float v = volume / (float) SOUND_DEFAULT_VOLUME;
            sound_pool.play(sound_id, v, v, 1, loop, 1.0f);
        }
    }

    /**
     * 释放所有声音
     */
    public void release()
    {
        for (Sound_Bg_Player player : sound_bg.values())
        {
            player.release();
        }
        sound_bg.clear();
        sound_pool.release();
        sound_eff.clear();
    }
}
