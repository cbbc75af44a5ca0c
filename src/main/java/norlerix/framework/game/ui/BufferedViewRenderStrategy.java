/*
 * Draws the GameUI singleton's buffered view via render_buffer only while it is visible; GameUI
 * must already exist.
 */
package norlerix.framework.game.ui;

import com.sf.utils.ui.render.IRenderStrategy;

/**
 * 主游戏UI离屏渲染策略.此接口的实现类还可以加上额外的游戏相关的UI元素绘制
 */
public class BufferedViewRenderStrategy implements IRenderStrategy{

	@Override
	public void render() {
		if( GameUI.getInstance().getBuffered_render_view().isVisible() ){
			GameUI.getInstance().getBuffered_render_view().render_buffer();
		}
	}

}
