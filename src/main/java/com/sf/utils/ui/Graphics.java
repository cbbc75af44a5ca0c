package com.sf.utils.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * J2ME风格的绘图对象, drawing on a Canvas over a Bitmap.
 * <p>
 * Colours are 0xRRGGBB and drawn opaque. Anchors are J2ME's: HCENTER 1, VCENTER 2, LEFT 4,
 * RIGHT 8, TOP 16, BOTTOM 32; 0 stands for TOP|LEFT. Transforms are the TRANS_* codes of ConstKs.
 */
public class Graphics
{
    public static final int HCENTER = 1;

    public static final int VCENTER = 2;

    public static final int LEFT = 4;

    public static final int RIGHT = 8;

    public static final int TOP = 16;

    public static final int BOTTOM = 32;

    /**
     * 画布
     */
    private Canvas canvas;

    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 没有剪裁时的画布状态
     */
    private int base_save_count;

    /**
     * 构造实现对象
     * 
     * @param bitmap
     *            绘制的目标位图
     */
    public Graphics(Bitmap bitmap)
    {
        canvas = new Canvas(bitmap);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        base_save_count = canvas.save();
    }

    /**
     * 获取画笔
     * 
     * @return 画笔
     */
    public Paint getPaint()
    {
        return paint;
    }

    /**
     * 设置颜色
     * 
     * @param rgb
     *            0xRRGGBB
     */
    public void setColor(int rgb)
    {
        paint.setColor(0xFF000000 | rgb);
    }

    /**
     * 设置文字大小
     * 
     * @param size
     *            像素
     */
    public void setTextSize(float size)
    {
        paint.setTextSize(size);
    }

    /**
     * 设置剪裁区域, 替换原有的剪裁
     */
    public void setClip(int x, int y, int width, int height)
    {
        canvas.restoreToCount(base_save_count);
        canvas.save();
        canvas.clipRect(x, y, x + width, y + height);
    }

    /**
     * 与原有的剪裁区域求交
     */
    public void clipRect(int x, int y, int width, int height)
    {
        canvas.clipRect(x, y, x + width, y + height);
    }

    /**
     * 填充矩形
     */
    public void fillRect(int x, int y, int width, int height)
    {
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    /**
     * 填充矩形
     */
    public void fillRect(float x, float y, float width, float height)
    {
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    /**
     * 绘制矩形边框, 覆盖width + 1 x height + 1个像素
     */
    public void drawRect(int x, int y, int width, int height)
    {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + width, y + height, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 填充三角形
     */
    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3)
    {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制图片
     */
    public void drawImage(Bitmap image, int x, int y, int anchor)
    {
        canvas.drawBitmap(image, anchor_x(x, image.getWidth(), anchor),
                anchor_y(y, image.getHeight(), anchor), null);
    }

    /**
     * 绘制图片的一个区域, 先按transform变换, 再按锚点放置变换后的区域
     * 
     * @param image
     *            图片
     * @param x_src
     *            区域左上角x
     * @param y_src
     *            区域左上角y
     * @param width
     *            区域宽度
     * @param height
     *            区域高度
     * @param transform
     *            TRANS_*
     * @param x_dest
     *            目标x
     * @param y_dest
     *            目标y
     * @param anchor
     *            锚点
     */
    public void drawRegion(Bitmap image, int x_src, int y_src, int width,
            int height, int transform, int x_dest, int y_dest, int anchor)
    {
        // a, b, c, d, e, f of x' = a x + b y + c, y' = d x + e y + f, mapping the region onto
        // its transformed place
        float[] m;
        switch (transform)
        {
        case 1: // TRANS_MIRROR_ROT180
            m = new float[] { 1, 0, 0, 0, -1, height };
            break;
        case 2: // TRANS_MIRROR
            m = new float[] { -1, 0, width, 0, 1, 0 };
            break;
        case 3: // TRANS_ROT180
            m = new float[] { -1, 0, width, 0, -1, height };
            break;
        case 4: // TRANS_MIRROR_ROT270
            m = new float[] { 0, 1, 0, 1, 0, 0 };
            break;
        case 5: // TRANS_ROT90
            m = new float[] { 0, -1, height, 1, 0, 0 };
            break;
        case 6: // TRANS_ROT270
            m = new float[] { 0, 1, 0, -1, 0, width };
            break;
        case 7: // TRANS_MIRROR_ROT90
            m = new float[] { 0, -1, height, -1, 0, width };
            break;
        default: // TRANS_NONE
            m = new float[] { 1, 0, 0, 0, 1, 0 };
            break;
        }
        // rotations by 90 and 270 swap the region's width and height
        boolean swap = transform >= 4;
        int w = swap ? height : width;
        int h = swap ? width : height;

        Matrix matrix = new Matrix();
        matrix.setValues(new float[] { m[0], m[1], m[2], m[3], m[4], m[5], 0, 0, 1 });

        canvas.save();
        canvas.translate(anchor_x(x_dest, w, anchor), anchor_y(y_dest, h, anchor));
        canvas.concat(matrix);
        canvas.clipRect(0, 0, width, height);
        canvas.drawBitmap(image, -x_src, -y_src, null);
        canvas.restore();
    }

    /**
     * 把图片居中绘制在矩形中
     */
    public void drawCenterImage(Bitmap image, Rect rect)
    {
        if (image != null)
        {
            canvas.drawBitmap(image, rect.centerX() - image.getWidth() / 2,
                    rect.centerY() - image.getHeight() / 2, null);
        }
    }

    /**
     * 绘制文字
     */
    public void drawString(String str, int x, int y, int anchor)
    {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float left = anchor_x(x, paint.measureText(str), anchor);
        float baseline;
        if ((anchor & BOTTOM) != 0)
        {
            baseline = y - fm.descent;
        }
        else if ((anchor & VCENTER) != 0)
        {
            baseline = y - (fm.ascent + fm.descent) / 2;
        }
        else
        {
            baseline = y - fm.ascent;
        }
        canvas.drawText(str, left, baseline, paint);
    }

    /**
     * 获取文字宽度
     * 
     * @return 像素
     */
    public int getTextWidth(String str)
    {
        return (int) paint.measureText(str);
    }

    private static float anchor_x(float x, float width, int anchor)
    {
        if ((anchor & HCENTER) != 0)
        {
            return x - width / 2;
        }
        if ((anchor & RIGHT) != 0)
        {
            return x - width;
        }
        return x;
    }

    private static float anchor_y(float y, float height, int anchor)
    {
        if ((anchor & VCENTER) != 0)
        {
            return y - height / 2;
        }
        if ((anchor & BOTTOM) != 0)
        {
            return y - height;
        }
        return y;
    }
}
