/*
 * Loads a drawable named at run time. The name is turned into a resource id with getIdentifier,
 * and the bitmap is then decoded with density scaling turned off, so it keeps the file's own pixel
 * size.
 */
package com.sf.utils.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 位图工具
 * 
 */
public class BitmapUtil implements ConstResource
{
    /**
     * Only static methods, so no instances.
     */
    private BitmapUtil()
    {
    }

    /**
     * 按名字读取drawable资源, 不按屏幕密度缩放
     * 
     * @param context
     *            场景对象
     * @param name
     *            drawable的名字
     * @return 位图, 没有该资源时为null
     */
    public static Bitmap createImage(Context context, String name)
    {
        int res_id = context.getResources().getIdentifier(RES_DRAWABLE + name,
                null, context.getPackageName());
        // getIdentifier gives 0 for a name it cannot find, so null is returned before any
        // decoding.
        if (res_id == 0)
        {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // For example, a 100x100 file stays 100x100 on any screen density, not scaled to the
        // device.
        options.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(), res_id,
                options);
    }
}
