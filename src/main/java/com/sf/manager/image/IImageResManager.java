package com.sf.manager.image;

import com.sf.manager.IManager;
import com.sf.utils.ui.img.AbstractImage;

/**
 * Images by drawable name.
 */
public interface IImageResManager extends IManager {

	/**
	 * 获取图片资源
	 * @param name drawable的名字
	 * @param cache true: 由Manager保存, 之后的调用返回同一对象; false: 由调用者持有
	 * @return 图片, 没有该资源时为null
	 */
	public AbstractImage getImageRes(String name, boolean cache);
}
