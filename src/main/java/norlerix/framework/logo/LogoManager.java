/*
 * Runs the start-up logo sequence as a small state machine. treat_logo advances the status on each
 * call, draw_logo paints the current status, and isFinished reports when the sequence is over.
 * Logo bitmaps are loaded lazily into a name-keyed cache that both paths share, and the cache is
 * emptied once the release state is reached. Each splash state stays up for SHOWTIME milliseconds,
 * measured from time_ct.
 */
package norlerix.framework.logo;

import android.content.Context;
import android.graphics.Bitmap;

import com.sf.utils.resource.BitmapUtil;
import com.sf.utils.ui.Graphics;

import java.util.HashMap;

import norlerix.framework.game.common.ConstGame;

public class LogoManager {
	public static final int		LOGO_INIT			=	0;
	public static final int		LOGO_SPLASH_1		=	1;
	public static final int		LOGO_SPLASH_2		=	2;
	public static final int		LOGO_SPLASH_3		=	3;
	public static final int		LOGO_SPLASH_4		=	4;
	public static final int		LOGO_SPLASH_5		=	5;
	public static final int		LOGO_SPLASH_6		=	6;

	/**
	 * The highest splash status that gets shown; once the next status would go above it, the
	 * machine moves to LOGO_RELEASE.
	 */
	private static int logo_splash_num = LOGO_SPLASH_1;

	public static final int		LOGO_RELEASE		=	100;
	public static final int		LOGO_FINISH			=	101;
	
	private final int SHOWTIME = 2500;

	private Context context;
	private long time_ct = 0;
	private int i_status;
	private HashMap<String, Bitmap> hm_logo_bmp;
	
	public LogoManager(Context context) {
		this.context = context;
		hm_logo_bmp = new HashMap<String, Bitmap>();
		i_status = LOGO_INIT;
	}

	/**
	 * A cache lookup by resource name. On a miss the bitmap is created and stored, so per-frame
	 * calls load each image only once until clear_res empties the map.
	 */
	private Bitmap get_logo_bmp(String res_name) {
		Bitmap bmp = hm_logo_bmp.get(res_name);
		if(bmp == null) {
			bmp = BitmapUtil.createImage(context, res_name);
			hm_logo_bmp.put(res_name, bmp);
		}
		return bmp;
	}

	private void clear_res() {
		hm_logo_bmp.clear();
	}
	
	/**
	 * With logo_splash_num at 1, the trace is as follows. From LOGO_INIT, next_status is 1, which
	 * is not above 1, and the LOGO_SPLASH_1 case bumps it to 2, so the status becomes
	 * LOGO_SPLASH_2. The following call computes 3, which is above 1, and moves to LOGO_RELEASE.
	 */
	private void show_next_logo() {
		int next_status = i_status + 1;
		if(next_status > logo_splash_num)
			i_status = LOGO_RELEASE;
		else {
			switch(next_status) {
			case LOGO_SPLASH_1:
				next_status++;
				break;
			case LOGO_SPLASH_2:
				get_logo_bmp("logo_sf_1");
				get_logo_bmp("logo_sf_2");
				break;
			default:
				break;
			}
			
			i_status = next_status;
			// The display timer restarts only when a splash state is entered, not on the move to
			// LOGO_RELEASE.
			time_ct = System.currentTimeMillis();
		}
	}
	
	public boolean isFinished() {
		return i_status == LOGO_FINISH;
	}

	/**
	 * Must be called repeatedly. From LOGO_RELEASE it takes one more call to clear the cache and
	 * reach LOGO_FINISH, so isFinished turns true one tick after release.
	 */
	public void treat_logo() {
		switch(i_status) {
		case LOGO_INIT:
			show_next_logo();
			break;
		case LOGO_RELEASE:
			clear_res();
			i_status = LOGO_FINISH;
			break;
		default:
			if(System.currentTimeMillis() - time_ct > SHOWTIME) {
				show_next_logo();
			}
			break;
		}
	}

	
	/**
	 * Four values per piece: source x, source y, width and height within logo_sf_2. Piece 0 uses
	 * only its width and height, because it is drawn from the bitmap origin.
	 */
	private int clip_dims[] = new int[]{0,0,//
			177,63,//
			177,14,7,10,//
			177,26,5,8,//
			177,26,5,8};
	
	/**
	 * Pairs of x and y offsets from the viewport centre, one pair per piece, placing each clip
	 * rectangle on screen.
	 */
	private int offsets[] = new int[]{
			-91, -63, //
			-33, -59, //
			-37, -58, //
			-41, -58};
	
	/**
	 * Counts draw calls made in LOGO_SPLASH_2; this count drives the piece animation.
	 */
	private int tmp_ct = 0;
	public void draw_logo(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, 600.0F, 320.0F);
		switch(i_status) {
		case LOGO_SPLASH_1:
			g.drawCenterImage(get_logo_bmp("logo_mm"), ConstGame.rect_viewport);
			break;
		case LOGO_SPLASH_2:
			tmp_ct++;
			Bitmap bmp = get_logo_bmp("logo_sf_2");
			
			// num cycles through 1, 2, 3, 4. A tmp_ct of 1 gives 2 (one extra piece), 3 gives 4
			// (three extra pieces), and 4 gives 1 (no extra piece). The & 3 mask keeps num in
			// range even after tmp_ct wraps negative.
			int num = (tmp_ct&3)+1;
			
			int i = 0;
			//底图
			g.setClip(offsets[i*2]+ConstGame.VIEWPORT_CENTER_X, offsets[i*2+1]+ConstGame.VIEWPORT_CENTER_Y, clip_dims[i*4+2], clip_dims[i*4+3]);
			g.drawImage(bmp, offsets[i*2]+ConstGame.VIEWPORT_CENTER_X, offsets[i*2+1]+ConstGame.VIEWPORT_CENTER_Y, 20);
			//绘制
			for(i=1;i<num;i++){
				g.setClip(offsets[i*2]+ConstGame.VIEWPORT_CENTER_X, offsets[i*2+1]+ConstGame.VIEWPORT_CENTER_Y, clip_dims[i*4+2], clip_dims[i*4+3]);
				// Shifting the bitmap left and up by the piece's source x and y makes that
				// sub-rectangle land inside the clip. For example, piece 1 shows the 7x10 area at
				// (177,14).
				g.drawImage(bmp, offsets[i*2]+ConstGame.VIEWPORT_CENTER_X-clip_dims[i*4], offsets[i*2+1]+ConstGame.VIEWPORT_CENTER_Y-clip_dims[i*4+1], 20);
			}
			

			// The clip is reset to the full viewport here; without this, the text below would be
			// cut by the last piece's clip rectangle.
			g.setClip(0, 0, ConstGame.VIEWPORT_WIDTH, ConstGame.VIEWPORT_HEIGHT);
			
			//logo文字
			bmp = get_logo_bmp("logo_sf_1");
			g.drawImage(bmp, ConstGame.VIEWPORT_CENTER_X-bmp.getWidth()/2, ConstGame.VIEWPORT_CENTER_Y+30, 20);
			break;
		}
	}
}
