/*
 * Looks up an image by name in a map first, and only on a miss decodes the drawable through
 * BitmapUtil and wraps it. Images asked for with cache stay in the map until destroy.
 */
package com.sf.manager.image;

import android.graphics.Bitmap;

import com.sf.manager.IAbstractManager;
import com.sf.utils.resource.BitmapUtil;
import com.sf.utils.ui.img.AbstractImage;

import java.util.HashMap;

public class ImageResManager implements IImageResManager {

	protected IAbstractManager main_manager;
	protected HashMap<String, AbstractImage> image_res = new HashMap<String, AbstractImage>();

	public ImageResManager(IAbstractManager main_manager) {
		this.main_manager = main_manager;
	}

	@Override
	public AbstractImage getImageRes(String name, boolean cache) {
		// A cached entry is returned even when cache is false.
		AbstractImage image = image_res.get(name);
		if (image == null) {
			Bitmap bmp = BitmapUtil.createImage(main_manager.getMain_app(), name);
			// A missing resource stores nothing, so a later call tries to load it again.
			if (bmp == null) {
				return null;
			}
			image = new AbstractImage(bmp);
			if (cache) {
				image_res.put(name, image);
			}
		}
		return image;
	}

	@Override
	public void destroy() {
		image_res.clear();
	}
}
