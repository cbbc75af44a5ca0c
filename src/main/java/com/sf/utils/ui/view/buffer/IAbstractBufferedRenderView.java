package com.sf.utils.ui.view.buffer;

import android.graphics.Canvas;

import com.sf.utils.ui.Graphics;
import com.sf.utils.ui.view.IAbstractView;

/**
 * 渲染View的统一接口
 * 
 */
public interface IAbstractBufferedRenderView extends IAbstractView
{
    /**
     * 初始化缓冲区
     * 
     * @param viewport_w
     *            视口宽
     * @param viewport_h
     *            视口高
     */
    public void init_render_buffer(int viewport_w, int viewport_h);

    /**
     * 判断是否已经可以渲染渲染画面？
     * 
     * @return 是否已经可以进行渲染？
     */
    public boolean isReadyForRender();

    /**
     * 获取画布对象
     * 
     * @return 画布对象
     */
    public Graphics getGraphics();

    /**
     * 获取屏幕显示模式
     * 
     * @return 显示模式
     * @see AbstractBufferedView#SCREEN_MODE_LT
     * @see AbstractBufferedView#SCREEN_MODE_CENTER
     * @see AbstractBufferedView#SCREEN_MODE_FIT
     * @see AbstractBufferedView#SCREEN_MODE_FIT_LARGE_SCREEN
     */
    public int getScreen_mode();

    /**
     * 设置屏幕显示模式
     * 
     * @param screen_mode
     *            显示模式
     * @see AbstractBufferedView#SCREEN_MODE_LT
     * @see AbstractBufferedView#SCREEN_MODE_CENTER
     * @see AbstractBufferedView#SCREEN_MODE_FIT
     * @see AbstractBufferedView#SCREEN_MODE_FIT_LARGE_SCREEN
     */
    public void setScreen_mode(int screen_mode);

    /**
     * 获取全局偏移量-x
     * 
     * @return 全局偏移量-x
     */
    public int getGlobal_offset_x();

    /**
     * 获取全局偏移量-y
     * 
     * @return 全局偏移量-y
     */
    public int getGlobal_offset_y();

    /**
     * 获取全局拉伸比例
     * 
     * @return 全局拉伸比例
     */
    public float getGlobal_ratio();

    /**
     * 渲染内容
     */
    public void render_buffer();

    /**
     * 渲染缓冲到界面
     */
    public void flush(Canvas g);
}
