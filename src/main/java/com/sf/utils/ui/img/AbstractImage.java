package com.sf.utils.ui.img;

import android.graphics.Bitmap;

/**
 * 图片对象
 * 
 */
public class AbstractImage
{
    /**
     * 位图
     */
    private Bitmap bitmap;

    /**
     * 构造实现对象
     * 
     * @param bitmap
     *            位图
     */
    public AbstractImage(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }

    /**
     * 获取位图
     * 
     * @return 位图
     */
    public Bitmap getBitmap()
    {
        return bitmap;
    }
}
