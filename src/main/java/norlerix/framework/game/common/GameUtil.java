/*
 * Static helpers for clipped drawing on the Graphics wrapper, random numbers, time splitting,
 * digit-sprite rendering and ranking or sorting of scores. Every draw helper sets its own clip
 * before drawing, and that clip stays on the Graphics afterwards. drawFonts_Number splits a number
 * into digits and passes them to drawFonts, which draws each digit through drawClip and then
 * drawClipM. timeArray, chars and arrayIndex are static buffers that later calls reuse and
 * overwrite, so callers should copy results they need to keep.
 */
package norlerix.framework.game.common;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Display;

import com.sf.utils.ui.Graphics;

import java.util.Random;

import norlerix.framework.main.MainManager;

public class GameUtil implements ConstGame{
	private GameUtil() {
	}
	/**
	 * 资源类型， 1-animation ，0-image , 2-data
	 */
	public static short getResType(int resID) {
        short resType = -1;
        if (resID < 6409) {
            resType = 0;
        } else if (resID <= 6665) {
            resType = 3;
        } else if (resID == 6666) {
            resType = 1;
        } else if (resID >= 6667) {
            resType = 2;
        } else {
            System.out.println("[ERROE: data type error!]");
        }
        return resType;
    }
	
	 public static void fillRect(Graphics g, int x, int y, int width, int height, int color) {
        // The clip is set to the same rectangle, so the fill cannot spill outside it.
        g.setClip(x, y, width, height);
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }
    public static void drawRect(Graphics g, int x, int y, int width, int height, int color){
    	if(width >= 1 && height >= 1){
    		g.setClip(x, y, width, height);
            g.setColor(color);
            // One is subtracted from each size so the far edges land at x+width-1 and y+height-1,
            // inside the clip set just above.
            g.drawRect(x, y, width-1, height-1);	
    	}
    	
    }
    public static void drawClipM(Graphics g, Bitmap image, int x, int y, int _x, int _y, int _w, int _h, int transFlag) {
        if (image == null) {
            return;
        }
        try{
            int wReal = _w, hReal = _h;
            // 旋转90度时宽高互换
            if((transFlag & 4) != 0)
            {
                wReal = _h;
                hReal = _w;
            }
            g.setClip(x, y, wReal, hReal);
            //draw了更大的区域同样也会被截成剪切区域
            if (transFlag == TRANS_NONE) {
                // Draws the whole image shifted back by the source offset, so source pixel (_x,
                // _y) lands at (x, y); for example, with _x=20 the image starts at x-20.
                g.drawImage(image, x - _x, y - _y, 0);
            } else {
                g.drawRegion(image, _x, _y, _w, _h, transFlag, x, y, 0);
            }
        }catch(Exception e){
            // Drawing errors are logged with the arguments, not rethrown, so one bad frame does
            // not stop the caller.
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("draw excetion****imgW:" + image.getWidth() + "    x:"
                               + x + ",y:" + y + ",_x:" + _x + ",_y:" + _y
                               + ",_w:" + _w + ",_h:" + _h + ",transFlag:" + transFlag);
        }
    }
    public static void drawClip(Graphics g, Bitmap image, int x, int y, int _x, int _y, int _w, int _h, int operate) {
        drawClipM(g, image, x, y, _x, _y, _w, _h, operate);
    }
    public static void drawClip(Graphics g, Bitmap image, int x, int y, int operate) {
        // Uses the full image bounds as the source region.
        drawClip(g, image, x, y, 0, 0, image.getWidth(), image.getHeight(), operate);
    }
    public static int getRandom(int srcNum) {
        // Returns a value from 0 to srcNum-1, or 0 when srcNum is zero or negative.
        return srcNum <= 0 ? 0 : Math.abs(myRandom.nextInt()) % srcNum;
    }
    public static int getRandom(int srcNum1, int srcNum2) {
        // Returns a value from srcNum1 up to srcNum2-1; for example, (3, 7) gives 3 to 6. When
        // srcNum1 is not below srcNum2 it returns srcNum2.
        return srcNum1 < srcNum2 ? srcNum1 + Math.abs(myRandom.nextInt()) % (srcNum2 - srcNum1) : srcNum2;
    }
    /**
     * Shared generator used by both getRandom overloads.
     */
    private static Random myRandom = new Random();
    
    
    public static void drawBorderString(Graphics g, String s, int x, int y, int fColor, int bColor, int anchor) {
		// Clips to the full viewport because the outline reaches one pixel past the text on every
		// side.
		g.setClip(0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
	    g.setColor(bColor);
		g.drawString(s, x - 1, y - 1, anchor);
	    g.drawString(s, x, y - 1, anchor);
	    g.drawString(s, x + 1, y - 1, anchor);
	    
	    g.drawString(s, x - 1, y, anchor);
	    g.drawString(s, x + 1, y, anchor);
	    
	    g.drawString(s, x - 1, y + 1, anchor);
	    g.drawString(s, x, y + 1, anchor);
	    g.drawString(s, x + 1, y + 1, anchor);
	    // The foreground is drawn last so it covers the centre of the eight offset copies, leaving
	    // a one-pixel border.
	    g.setColor(fColor);
	    g.drawString(s, x, y, anchor);
    }
    public  static int fontW 	= 12;
    public static int fontW_E 	= 9;
    /**
     * Text height used by drawString, and the width given to -1 entries in getStringWidth.
     */
    public static int fontH 	= 12;
    
    
    /**
     *根据颜色和锚点绘制文字串
    * @param g
    * @param s
    * @param x
    * @param y
    * @param color
    * @param anchor 锚点: 4-左, 1-水平居中, 8-右, 0x10-上, 2-垂直居中, 0x20-下
    * @param font_size 未使用
    */
   public static void drawString(Graphics g, String s, int x, int y, int color, int anchor, int font_size) {
       g.setColor(color);
       
	   int x_offset_clip = 0;
	   int y_offset_clip = 0;
	   int _w = 0;
       int _h = 0;
	   
       //根据锚点算文字起始点
       _w = g.getTextWidth(s);
       _h = fontH;
	   // Left is tested before centre and right, so if several horizontal bits are set, left wins.
	   // For a 40-pixel-wide string with HCENTER at x=100, drawing starts at 80.
	   if((anchor & Graphics.LEFT) != 0)
		{
		   x_offset_clip = 0;
		}		
		else if((anchor & Graphics.HCENTER) != 0)
		{
			x_offset_clip = -_w / 2;
		}
		else if((anchor & Graphics.RIGHT) != 0)
		{
			x_offset_clip = -_w;
		}
		if((anchor & Graphics.TOP) != 0)
		{
			y_offset_clip = 0;
		}
		else if((anchor & Graphics.VCENTER) != 0)
		{
			y_offset_clip = -_h / 2;
		}
		else if((anchor & Graphics.BOTTOM) != 0)
		{
			y_offset_clip = -_h;
		}
		
		
		//裁减区域
		g.setClip(x + x_offset_clip, y + y_offset_clip, _w, _h);
		//绘制文字串
		g.drawString(s, x + x_offset_clip, y + y_offset_clip, 0);
	}
    
   /**
    * Shared result buffer returned by every call; the next call overwrites it.
    */
   public static int timeArray[] = new int[3];
	public static int[] getTimeToArray(long time,int millisecondLen){
		// Zero or negative times give all zeros.
		if(time <= 0){
			timeArray[0] = timeArray[1] = timeArray[2] = 0;
			return timeArray;
		}
        // For example, 125678 ms gives {2, 5, 678}. With millisecondLen 2 the last value becomes
        // 67, and with 1 it becomes 6.
        int milliSecond = (int)(time % 1000);
		time = (time - milliSecond) / 1000;
        int second = (int)(time % 60);
        // Minutes are not wrapped at 60, so 3,725,000 ms gives 62 minutes and 5 seconds.
        int minute = (int)((time - second) / 60);
        timeArray[0] = minute;
        timeArray[1] = second;
        timeArray[2] = milliSecond;
        //按照毫秒的剩余位数来判断
        if(millisecondLen == 2){
            timeArray[2] = timeArray[2] / 10;
        }
        if(millisecondLen == 1){
            timeArray[2] = timeArray[2] / 100;
        }
        
        return timeArray;
    }
	
	
	 
	   public static int getStringWidth(Bitmap[] imgFont, int[] txt) {
	        int width = 0;
	        for (int j = 0; j < txt.length; j++) {
	        	// Each entry indexes a glyph bitmap, and -1 counts as fontH wide.
	        	if(txt[j]!=-1){
	        		width += imgFont[txt[j]].getWidth();
	        	}else{
	        		width += fontH;
	        	}
	        }
	        return width;
	    }
	   public static int getStringWidth(Bitmap[] imgFont, int[] txt,int txtNumber) {
	        int width = 0;
	        // Only the first txtNumber entries are measured, never more than txt.length.
	        for (int j = 0; j < txtNumber&&j<txt.length; j++) {
	        	if(txt[j]!=-1){
	        		width += imgFont[txt[j]].getWidth();
	        	}else{
	        		width += fontH;
	        	}
	        }
	        return width;
	    }
	   
	   public static int[] getScreenSize(){
		   // Needs MainManager to already hold the main activity.
		   Display display = MainManager.getInstance().getMain_activity().getWindowManager().getDefaultDisplay();
		   DisplayMetrics dm = new DisplayMetrics();
		   display.getMetrics(dm);
		   // A new array is returned each call, holding width and then height.
		   int[] size = new int[2];
		   // widthPixels and heightPixels are already physical pixels at any density
		   size[0] = dm.widthPixels;
		   size[1] = dm.heightPixels;
		   return size;
	   }
	   
	   public static void drawFonts_Number(	Graphics g,
	            int x, int y,
	            Bitmap imgNumber, int numberWidth,
	            int number, int leastNum, int gap,
	            int anchor) {

	        //把数字转换成数字数组
	        int numOfChar = 1;
	        // Counts digits by dividing by growing powers of ten: for 305, k=10 and k=100 pass, so
	        // there are 3 digits. Zero and negative numbers give 1.
	        for (int k = 10; number / k >= 1; k *= 10) {
	            numOfChar++;
	        }
	        //如果不够最小位数就填0
	        if (numOfChar < leastNum) {
	            // Pads with leading zeros, so 305 with leastNum 5 becomes 00305.
	            numOfChar = leastNum;
	        }
	        //chars数组为number, leastNum的函数，所以，两次值不同，就要重新声明一个数组，否则，另一个函数
	        //调用时，就会出问题。
	        if (chars == null || numOfChar != chars.length) {
	            chars = new int[numOfChar];
	        }
	        for (int i = 0; i < chars.length; i++) {
	            // Fills digits from the right by repeated mod and divide.
	            chars[chars.length - i - 1] = number % 10;
	            number /= 10;
	        }

	        //刚好和实际显示位置对调
	        drawFonts(g, x, y, imgNumber, numberWidth, chars, gap , anchor);
	    }
	   /**
	    * Reused digit buffer, kept only while the digit count stays the same.
	    */
	   static int[] chars = null;
	   public static void drawFonts(Graphics g, int x, int y, Bitmap imgNumber, int numberWidth, int[] txt,int gap, int anchor) {
			if(imgNumber != null){
				try{
				// Total width is the glyph widths plus a gap between neighbours; for example, 3
				// digits 10 wide with gap 2 give 34.
				int _w = numberWidth * txt.length;
				int _h = imgNumber.getHeight();
				//计算str显示的宽度
				if(txt.length>1)
			    	_w = _w+(txt.length-1)*gap;
			   

					int x_offset_clip = 0;
					int y_offset_clip = 0;
					if((anchor & Graphics.LEFT) != 0)
					{
						x_offset_clip = 0;
					}
					else if((anchor & Graphics.HCENTER) != 0)
					{
						x_offset_clip = -_w / 2;
					}
					else if((anchor & Graphics.RIGHT) != 0)
					{
						x_offset_clip = -_w;
					}
					if((anchor & Graphics.TOP) != 0)
					{
						y_offset_clip = 0;
					}
					else if((anchor & Graphics.VCENTER) != 0)
					{
						y_offset_clip = -_h / 2;
					}
					else if((anchor & Graphics.BOTTOM) != 0)
					{
						y_offset_clip = -_h;
					}
					int xTemp = x + x_offset_clip;
					int yTemp = y + y_offset_clip;
					
					for(int ind = 0; ind < txt.length; ind++){
			        	// The strip holds digit d at column d*numberWidth, so each value selects
			        	// its own glyph.
			        	GameUtil.drawClip(g, imgNumber, xTemp, yTemp, txt[ind] * numberWidth, 0, numberWidth, _h, TRANS_NONE);
			        	xTemp = xTemp + numberWidth+gap;
			        }
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
	   /**
	    * Reused index buffer, reallocated only when the array length changes.
	    */
	   private static int[] arrayIndex = null;
	   /**
	    * 将数组元素替换为其从大到小的名次
	    * */
	   public static void orderNumbers(int[] array){
		   orderNumbers(array,array.length);
	   }
	   /**
	    * Sorts the first nbItem values in descending order while arrayIndex tracks their original
	    * positions, then writes each rank back to its original slot. For {5,9,1} the sorted order
	    * is {9,5,1} with indexes {1,0,2}, so the result is {1,0,2}. Entries past nbItem are left
	    * as they were.
	    */
	   public static void orderNumbers(int[] array,int nbItem){
		   if(arrayIndex == null || arrayIndex.length != array.length){
			   arrayIndex = new int[array.length];
		   }
		   
		   for(int i =0 ;i<nbItem;i++){
			   arrayIndex[i] = i;
		   }
		   for(int i =0 ;i<nbItem -1;i++){
			   for(int j = i+1;j<nbItem;j++){
				   if(array[j]>array[i]){
					   int t = array[j];
					   array[j] = array[i];
					   array[i] = t;
					   t = arrayIndex[j];
					   arrayIndex[j] = arrayIndex[i];
					   arrayIndex[i] = t;
				   }
			   }
		   }
		   for(int i =0 ;i<nbItem;i++){
			   array[arrayIndex[i]] = i;
		   }
		   
	   }
	   
	   
	   /**
	    * Insertion sort of rows by column index, largest first. Each row moves to the first
	    * earlier row with a smaller key, and the rows between shift down by one. Equal keys keep
	    * their order, and rows move as references.
	    */
	   public static void orderArray(int[][] score,int index){ 
	        for(int i=1;i < score.length;i++){ 
	            for(int j=0;j < i;j++){ 
	            	if(score[i][index]>score[j][index]){
		                int[] temp = score[i]; 
		                for(int m=i;m>j;m--){ 
		                    score[m] = score[m-1];     
		                } 
		                score[j]= temp;
		                break;  
	                }
	            } 
	        }
	   }
	   /**
	    * Same insertion sort as orderArray, applied to long rows.
	    */
	   public static void orderArrayMax(long[][] score,int index){ 
	        for(int i=1;i < score.length;i++){ 
	            for(int j=0;j < i;j++){ 
	            	if(score[i][index]>score[j][index]){
		                long[] temp = score[i]; 
		                for(int m=i;m>j;m--){ 
		                    score[m] = score[m-1];     
		                } 
		                score[j]= temp;
		                break;  
	                }
	            } 
	        }
	   }
}
