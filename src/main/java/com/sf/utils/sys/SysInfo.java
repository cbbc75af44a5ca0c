package com.sf.utils.sys;

import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.sf.manager.IAbstractManager;

/**
 * 系统信息: the screen of the main activity, read when the object is built.
 */
public class SysInfo
{
    /**
     * 屏幕密度(dpi)
     */
    public int screen_dpi;

    /**
     * 屏幕区域, 以像素为单位
     */
    public Rect rect_screen;

    /**
     * 构造实现对象
     * 
     * @param main_manager
     *            主程序对象, 其activity必须已经设置
     */
    public SysInfo(IAbstractManager main_manager)
    {
        DisplayMetrics dm = main_manager.getMain_activity().getResources()
                .getDisplayMetrics();
        screen_dpi = dm.densityDpi;
        rect_screen = new Rect(0, 0, dm.widthPixels, dm.heightPixels);
    }
}
