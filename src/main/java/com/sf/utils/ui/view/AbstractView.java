/*
 * Base Android View that keeps the main manager and tracks window attachment: visible turns true
 * when the view is attached, false when detached, and isVisible reports it.
 */
package com.sf.utils.ui.view;

import android.view.View;

import com.sf.manager.IAbstractManager;

/**
 * 通用View
 * 
 */
public class AbstractView extends View implements IAbstractView
{
    /**
     * 主程序对象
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
     *            主程序对象
     */
    public AbstractView(IAbstractManager main_manager)
    {
        // The manager's getMain_app result is the view's Context, so main_manager must not be null
        // here.
        super(main_manager.getMain_app());
        this.main_manager = main_manager;
    }

    @Override
    protected void onAttachedToWindow()
    {
        visible = true;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        visible = false;
    }

    @Override
    public boolean isVisible()
    {
        return visible;
    }
}
