/*
 * Double-buffered view: subclasses draw each frame into an off-screen bitmap through
 * produce_buffer_content, and onDraw copies that bitmap onto the real canvas. render_buffer is the
 * producing side and flush the consuming side; both lock the same ProducerConsumerSyncObject and
 * check its ready flags, so one frame is drawn and shown in turn. The screen mode decides how the
 * bitmap is placed: at the origin, centred, stretched to the screen rect, or scaled by 1.5 and
 * centred. The constructor calls init_render_buffer, so a buffer exists before any render or
 * flush.
 */
package com.sf.utils.ui.view.buffer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.sf.manager.IAbstractManager;
import com.sf.utils.IDestroyable;
import com.sf.utils.sync.ProducerConsumerSyncObject;
import com.sf.utils.ui.Graphics;
import com.sf.utils.ui.view.AbstractView;

/**
 * 带缓冲的View对象
 * 
 */
public abstract class AbstractBufferedView extends AbstractView implements
        IAbstractBufferedRenderView, IDestroyable
{
    /**
     * 屏幕显示模式-原点偏移模式
     */
    public static final int SCREEN_MODE_LT = 0;

    /**
     * 屏幕显示模式-居中模式
     */
    public static final int SCREEN_MODE_CENTER = 1;

    /**
     * 屏幕显示模式-适配模式
     */
    public static final int SCREEN_MODE_FIT = 2;

    /**
     * 屏幕显示模式-大屏适配模式
     */
    public static final int SCREEN_MODE_FIT_LARGE_SCREEN = 4;

    /**
     * 缓冲区是否初始化完毕
     */
    private boolean inited = false;

    /**
     * 缓冲区位图对象
     */
    private Bitmap bmp_buf;

    /**
     * 缓冲区画布对象
     */
    private Graphics g_buf;

    /**
     * 缓冲区宽度
     */
    private int buffer_width;

    /**
     * 缓冲区高度
     */
    private int buffer_height;

    /**
     * 屏幕偏移量x
     */
    private int global_offset_x;

    /**
     * 屏幕偏移量y
     */
    private int global_offset_y;

    /**
     * 屏幕拉伸比例值
     */
    private float global_ratio;

    /**
     * 屏幕显示模式
     */
    private int screen_mode = SCREEN_MODE_LT;

    /**
     * 大屏拉伸区域
     */
    private Rect rect_scale;

    /**
     * 生产者消费者同步对象
     */
    private ProducerConsumerSyncObject sync_obj = new ProducerConsumerSyncObject();

    /**
     * 构造实现对象
     * 
     * @param main_manager
     *            主程序对象
     * @param viewport_w
     *            视口宽度
     * @param viewport_h
     *            视口高度
     */
    public AbstractBufferedView(IAbstractManager main_manager, int viewport_w,
            int viewport_h)
    {
        super(main_manager);

        global_ratio = 1f;

        // Builds the bitmap and sets SCREEN_MODE_CENTER, so a new view starts centred rather than
        // in the field's default SCREEN_MODE_LT.
        init_render_buffer(viewport_w, viewport_h);
    }

    @Override
    public void destroy()
    {
        release_render_buffer();
    }

    @Override
    public void init_render_buffer(int viewport_w, int viewport_h)
    {
        // Clears inited before building the new bitmap, so isReadyForRender is false while sizes
        // and offsets are changing.
        release_render_buffer();

        buffer_width = viewport_w;
        buffer_height = viewport_h;

        // 创建位图对象
        bmp_buf = Bitmap.createBitmap(buffer_width, buffer_height,
                Bitmap.Config.ARGB_8888);
        bmp_buf.setDensity(main_manager.getSys_info().screen_dpi);

        // 创建绘图操作
        g_buf = new Graphics(bmp_buf);
        g_buf.getPaint().setAntiAlias(false);

        // Offsets depend on buffer_width and buffer_height, so they are recomputed after each
        // resize; any mode chosen earlier is replaced by centre mode.
        setScreen_mode(SCREEN_MODE_CENTER);

        // Set last, so a render only sees a fully built bitmap and Graphics.
        inited = true;
    }

    private void release_render_buffer()
    {
        inited = false;
        bmp_buf = null;
        g_buf = null;
    }

    @Override
    public boolean isReadyForRender()
    {
        // Needs both a built buffer and a parent; a view not yet in a layout is not ready even
        // with a buffer.
        return inited == true && this.getParent() != null;
    }

    @Override
    public Graphics getGraphics()
    {
        return g_buf;
    }

    @Override
    public int getScreen_mode()
    {
        return screen_mode;
    }

    @Override
    public void setScreen_mode(int screen_mode)
    {
        this.screen_mode = screen_mode;

        switch (screen_mode)
        {
        case SCREEN_MODE_LT:
            global_offset_x = 0;
            global_offset_y = 0;
            global_ratio = 1;
            break;
        case SCREEN_MODE_CENTER:
            // Example: screen 800x480 and buffer 480x320 give offsets (160, 80); a buffer larger
            // than the screen gives negative offsets.
            global_offset_x = (main_manager.getSys_info().rect_screen.width() - buffer_width) / 2;
            global_offset_y = (main_manager.getSys_info().rect_screen.height() - buffer_height) / 2;
            global_ratio = 1;
            break;
        case SCREEN_MODE_FIT:
            global_offset_x = 0;
            global_offset_y = 0;
            // The ratio comes from width alone (960 / 480 = 2.0), while flush stretches the bitmap
            // to the whole screen rect, so height may scale by a different factor.
            global_ratio = main_manager.getSys_info().rect_screen.width()
                    / (float) buffer_width;
            break;
        case SCREEN_MODE_FIT_LARGE_SCREEN:
        {
            // Fixed 1.5 scale. Example: buffer 480x320 becomes 720x480; on a 1280x800 screen the
            // offsets are (280, 160) and rect_scale is (280, 160, 1000, 640).
            global_ratio = 1.5f;

            int s_w = (int) (buffer_width * global_ratio);
            int s_h = (int) (buffer_height * global_ratio);

            global_offset_x = (main_manager.getSys_info().rect_screen.width() - s_w) / 2;
            global_offset_y = (main_manager.getSys_info().rect_screen.height() - s_h) / 2;

            rect_scale = new Rect(global_offset_x, global_offset_y,
                    global_offset_x + s_w, global_offset_y + s_h);
        }
        }
    }

    @Override
    public int getGlobal_offset_x()
    {
        return global_offset_x;
    }

    @Override
    public int getGlobal_offset_y()
    {
        return global_offset_y;
    }

    @Override
    public float getGlobal_ratio()
    {
        return global_ratio;
    }

    @Override
    public void render_buffer()
    {
        // visible is set only by the attach and detach callbacks, so nothing is produced for a
        // detached view.
        if (visible == false)
        {
            return;
        }

        synchronized (sync_obj)
        {
            if (sync_obj.isReadyForProduct() == true)
            {
                sync_obj.startProduct();

                produce_buffer_content();

                sync_obj.endProduct();

                // postInvalidate can be called off the UI thread and leads to onDraw, which
                // consumes this frame in flush.
                if (isReadyForRender() == true)
                {
                    postInvalidate();
                }
                else
                {
                    // With no parent or no buffer no onDraw will consume the frame, so production
                    // is re-enabled for the next render_buffer call.
                    sync_obj.setForProduct();
                }
            }
        }
    }

    /**
     * 生产缓冲内容
     */
    protected abstract void produce_buffer_content();

    @Override
    protected void onDraw(Canvas canvas)
    {
        flush(canvas);
    }

    @Override
    public void flush(Canvas canvas)
    {
        synchronized (sync_obj)
        {
            if (main_manager != null)
            {
                if (isReadyForRender() == false)
                {
                    // Same recovery as in render_buffer: a draw while not ready re-enables
                    // production so the producer does not wait for a consume that never happens.
                    sync_obj.setForProduct();
                }
                else
                {
                    if (sync_obj.isReadyForConsume() == true)
                    {
                        sync_obj.startConsume();

                        // 绘制缓冲位图
                        switch (screen_mode)
                        {
                        case SCREEN_MODE_LT:
                            // Origin mode ignores the offsets; in this mode they are zero.
                            canvas.drawBitmap(bmp_buf, 0, 0, null);
                            break;
                        case SCREEN_MODE_CENTER:
                            canvas.drawBitmap(bmp_buf, global_offset_x,
                                    global_offset_y, null);
                            break;
                        case SCREEN_MODE_FIT:
                            // A null source rect draws the whole bitmap, stretched to fill the
                            // screen rect.
                            canvas.drawBitmap(bmp_buf, null, main_manager
                                    .getSys_info().rect_screen, null);
                            break;
                        case SCREEN_MODE_FIT_LARGE_SCREEN:
                            // rect_scale is built only when setScreen_mode picks this mode.
                            canvas.drawBitmap(bmp_buf, null, rect_scale, null);
                            break;
                        }

                        sync_obj.endConsume();
                    }
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        visible = true;

        synchronized (sync_obj)
        {
            // Re-enables production on attach, so rendering resumes after the view is added again.
            sync_obj.setForProduct();
        }
    }
}
