/*
 * Fills the off-screen buffer by calling the game logic manager's paint_logic with this view's
 * graphics, doing so only when the view reports it is ready for render and a game logic manager is
 * present.
 */
package norlerix.framework.game.ui;

import com.sf.utils.ui.view.buffer.AbstractBufferedView;

import norlerix.framework.main.MainManager;

/**
 * 游戏主逻辑的离屏渲染类. 如果有自定义的离屏渲染方式,直接继承AbstractBufferedView并自己封装GameLogic
 */
public class MainBufferedView extends AbstractBufferedView {

	private MainManager main_manager;
	
	public MainBufferedView(MainManager main_manager, int viewport_w,
			int viewport_h) {
		super(main_manager, viewport_w, viewport_h);
		this.main_manager = main_manager;
	}

	@Override
	protected void produce_buffer_content() {
		if( this.isReadyForRender()){
			if( main_manager.getGame_logic_manager() != null ){
				main_manager.getGame_logic_manager().paint_logic(this.getGraphics());
			}
		}
	}	
}
