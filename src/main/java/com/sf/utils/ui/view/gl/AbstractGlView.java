/*
 * GLSurfaceView base that keeps the main manager and tracks window attachment in visible, as
 * AbstractView does for plain views. Both callbacks call super first, so GLSurfaceView still runs
 * its own attach and detach handling, which starts and stops its render thread.
 */
package com.sf.utils.ui.view.gl;

import android.opengl.GLSurfaceView;

import com.sf.manager.IAbstractManager;
import com.sf.utils.ui.view.IAbstractView;

/**
 * GL View对象，利用GL指令直接绘图
 * 
 */
public class AbstractGlView extends GLSurfaceView implements IAbstractView
{
    /**
     * 主程序接口对象
     */
    protected IAbstractManager main_manager;

    /**
     * 当前View是否可见
     */
    protected boolean visible;

    /**
     * 构造实现对象
     * 
     * @param main_manager
     *            主程序操作对象
     */
    public AbstractGlView(IAbstractManager main_manager)
    {
        // The manager's getMain_app result is the view's Context.
        super(main_manager.getMain_app());
        this.main_manager = main_manager;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        visible = true;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        visible = false;
    }

    @Override
    public boolean isVisible()
    {
        return visible;
    }
}
