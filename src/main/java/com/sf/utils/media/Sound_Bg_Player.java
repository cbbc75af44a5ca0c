package com.sf.utils.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.sf.utils.resource.ConstResource;

/**
 * 背景音乐播放器
 * 
 */
public class Sound_Bg_Player implements ConstResource
{
    /**
     * 播放器对象
     */
    private MediaPlayer player = null;

    /**
     * 场景对象
     */
    private Context context = null;

    /**
     * 声音数据文件名称
     */
    private String res_name = null;

    /**
     * 当前音量
     */
    private int volume = SoundStorage.SOUND_DEFAULT_VOLUME;

    /**
     * 循环次数的目标值
     */
    private int loop_ct_target = -1;

    /**
     * 循环当前次数
     */
    private int loop_ct_now = -1;

    /**
     * 播放器状态
     */
    private int status = SOUND_ST_RELEASED;

    /**
     * 播放完之后的监听器
     */
    private MediaPlayer.OnCompletionListener listener = null;

    /**
     * 已经释放的状态
     */
    private static final int SOUND_ST_RELEASED = 0;
    /**
     * 已经初始化的状态
     */
    private static final int SOUND_ST_INITIALIZED = 1;
    /**
     * 已经准备的状态
     */
    private static final int SOUND_ST_PREPARED = 2;
    /**
     * 正在播放的状态
     */
    private static final int SOUND_ST_PLAYING = 3;
    /**
     * 已经暂停的状态
     */
    private static final int SOUND_ST_PAUSED = 4;
    /**
     * 已经停止的状态
     */
    private static final int SOUND_ST_STOPPED = 5;

    /**
     * 构造实现对象
     * 
     * @param context
     *            场景对象对象
     */
    protected Sound_Bg_Player(Context context)
    {
        this.context = context;
    }

    /**
     * 克隆背景音乐对象
     * 
     * @return 新的实例
     */
    public Sound_Bg_Player clone()
    {
        // Returns null when there is no context or nothing is loaded. The copy gets only the
        // context and res_name; volume, loop counts and the completion listener keep their
        // defaults.
        Sound_Bg_Player result_player;
        if (context == null || isInited() == false)
        {
            result_player = null;
        }
        else
        {
            result_player = new Sound_Bg_Player(context);
            result_player.setRes_name(res_name);
        }
        return result_player;
    }

    /**
     * 重载文件数据
     * 
     * @return 重载是否成功
     */
    public boolean reload_res_data()
    {
        boolean result = false;
        if (res_name != null && res_name.equals("") == false
                && context != null)
        {
            try
            {
                // The sound is looked up by name under "raw/" in the app's own package. An unknown
                // name gives id 0, MediaPlayer.create then returns null, and the next call throws
                // into the catch.
                int res_id = context.getResources().getIdentifier(RES_RAW + res_name,
                        null, context.getPackageName());
                // The player being replaced is released first.
                if (player != null)
                {
                    player.release();
                }
                player = MediaPlayer.create(context, res_id);
                float v = volume / (float) SoundStorage.SOUND_DEFAULT_VOLUME;
                player.setVolume(v, v);
                player.setOnCompletionListener(listener);

                // MediaPlayer.create already prepares the player, so the status goes straight to
                // PREPARED.
                status = SOUND_ST_PREPARED;
                result = true;
            }
            catch (Exception e)
            {
                // release() also clears res_name, so after a failed load play() cannot reload
                // until setRes_name is called again.
                release();
            }
        }
        return result;
    }

    /**
     * 是否已初始化
     * 
     * @return True 已初始化
     */
    public boolean isInited()
    {
        // True only for PREPARED, PLAYING, PAUSED or STOPPED with a live player. Only
        // reload_res_data moves the status to PREPARED.
        return player != null && status > SOUND_ST_INITIALIZED;
    }

    /**
     * 是否正在播放
     * 
     * @return 是否正在播放？
     */
    public boolean isPlaying()
    {
        try
        {
            return player.isPlaying();
        }
        catch (Exception e)
        {
            // A null player also lands here, so asking before anything is loaded clears res_name
            // as well.
            release();
        }
        return false;
    }

    /**
     * 是否循环播放?,若loop_ct_target为负数，则是循环播放
     * 
     * @return True 循环播放
     */
    public boolean isLoop()
    {
        // A negative target, including the default -1, means endless looping. No method here
        // counts loop_ct_now down.
        return loop_ct_target < 0;
    }

    /**
     * 获得多媒体播放器对象
     * 
     * @return the player
     */
    public MediaPlayer getPlayer()
    {
        return player;
    }

    /**
     * 获得文件名
     * 
     * @return the res_name
     */
    public String getRes_name()
    {
        return res_name;
    }

    /**
     * 设置播放文件名，并且会立刻重载资源
     * 
     * @param res_name
     *            the res_name to set
     */
    public void setRes_name(String res_name)
    {
        this.res_name = res_name;
        // A null or empty name loads nothing, and the false result is dropped.
        reload_res_data();
    }

    /**
     * 获得当前的音量
     * 
     * @return the volume
     */
    public int getVolume()
    {
        return volume;
    }

    /**
     * 设置音量
     * 
     * @param volume
     *            the volume to set
     */
    public void setVolume(int volume)
    {
        try
        {
            // The field is stored before the call, so a later reload still applies this volume
            // even if the player is missing now.
            this.volume = volume;
            // MediaPlayer takes 0 to 1; SOUND_DEFAULT_VOLUME is full volume.
            float v = volume / (float) SoundStorage.SOUND_DEFAULT_VOLUME;
            player.setVolume(v, v);
        }
        catch (Exception e)
        {
            release();
        }
    }

    /**
     * 获得循环次数
     * 
     * @return the loop_ct_target
     */
    public int getLoop_ct_target()
    {
        return loop_ct_target;
    }

    /**
     * 设置循环次数
     * 
     * @param loop_ct_target
     *            the loop_ct_target to set
     */
    public void setLoop_ct_target(int loop_ct_target)
    {
        this.loop_ct_target = loop_ct_target;
        loop_ct_now = loop_ct_target;
    }

    /**
     * 获得当前的循环次数
     * 
     * @return the loop_ct_now
     */
    public int getLoop_ct_now()
    {
        return loop_ct_now;
    }

    /**
     * 设置当前的循环次数
     * 
     * @param loop_ct_now
     *            the loop_ct_now to set
     */
    public void setLoop_ct_now(int loop_ct_now)
    {
        this.loop_ct_now = loop_ct_now;
    }

    /**
     * 重置循环次数为 目标值
     */
    public void reset_loop_ct()
    {
        loop_ct_now = loop_ct_target;
    }

    /**
     * 设置完成监听器
     * 
     * @param listener
     *            the listener to set
     */
    public void setCompleteListener(MediaPlayer.OnCompletionListener listener)
    {
        try
        {
            this.listener = listener;
            // The listener field is kept so that reload_res_data attaches it again to each new
            // player.
            player.setOnCompletionListener(listener);
        }
        catch (Exception e)
        {
            release();
        }
    }

    /**
     * 移除完成监听器
     */
    public void removeCompletedListener()
    {
        try
        {
            // If player is null this throws before the field is cleared, so the stored listener
            // survives and is attached on the next reload.
            player.setOnCompletionListener(null);
            this.listener = null;
        }
        catch (Exception e)
        {
            release();
        }
    }

    /**
     * 播放音乐<br>
     * 播放准备状态或者暂停状态会立即开始播放<br>
     * 停止状态会先重新准备然后再播放<br>
     * 释放状态或者初始化状态会重新加载再播放
     * 
     * @return 是否开始播放
     */
    public boolean play()
    {
        boolean result = false;
        // Without a player this only releases and returns false; it does not reload, because
        // release clears res_name.
        if (player == null)
        {
            this.release();
        }
        else
        {
            try
            {
                switch (status)
                {
                case SOUND_ST_PAUSED:
                case SOUND_ST_PREPARED:
                    player.start();
                    break;
                case SOUND_ST_PLAYING:
                    // A track that played to its end without a listener to stop it starts over.
                    if (player.isPlaying() == false)
                    {
                        player.start();
                    }
                    break;
                case SOUND_ST_STOPPED:
                    // A stopped MediaPlayer must be prepared again before start; it keeps its data
                    // source. If any step here throws, the catch below reloads from the resource and
                    // starts that player instead.
                    player.prepare();
                    player.start();
                    break;
                // Covers RELEASED and INITIALIZED: a full reload from res_name.
                default:
                    if (reload_res_data() == true)
                    {
                        player.start();
                    }
                    break;
                }
                // The status becomes PLAYING only when the player reports it; otherwise the status
                // is left as it was and false is returned.
                if (player.isPlaying() == true)
                {
                    status = SOUND_ST_PLAYING;
                    result = true;
                }
            }
            catch (Exception e)
            {
                if (reload_res_data() == true)
                {
                    player.start();
                    if (player.isPlaying() == true)
                    {
                        status = SOUND_ST_PLAYING;
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 停止播放
     */
    public void stop()
    {
        try
        {
            // Only acts while PLAYING; in any other state the call does nothing.
            if (status == SOUND_ST_PLAYING)
            {
                player.stop();
                status = SOUND_ST_STOPPED;
            }
        }
        catch (Exception e)
        {
            release();
        }
    }

    /**
     * 暂停播放
     */
    public void pause()
    {
        try
        {
            if (status == SOUND_ST_PLAYING)
            {
                player.pause();
                status = SOUND_ST_PAUSED;
            }
        }
        catch (Exception e)
        {
            release();
        }
    }

    /**
     * 释放资源
     */
    public void release()
    {
        // Works with a null player and can be called repeatedly. Afterwards res_name is null, so
        // nothing can reload until a new name is set.
        if (player != null)
        {
            player.setOnCompletionListener(null);
            player.release();
            player = null;
        }
        res_name = null;
        status = SOUND_ST_RELEASED;
    }
}
