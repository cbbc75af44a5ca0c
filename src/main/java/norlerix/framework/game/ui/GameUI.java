/*
 * Holds the single UI instance: its first creation builds an opaque black RelativeLayout
 * containing a MainBufferedView of the requested buffer size, plus a BufferedViewRenderStrategy
 * that renders that view. createInstance must run before getInstance, which otherwise returns
 * null; later createInstance calls ignore their arguments and return the first instance.
 * query_set_main_layout hands the layout to the main manager's UI manager as its root layout.
 */
package norlerix.framework.game.ui;

import android.widget.RelativeLayout;

import com.sf.utils.ui.render.IRenderStrategy;

import norlerix.framework.main.MainManager;

/**
 * 管理总的UI层的引用
 */
public class GameUI {
	
	private static GameUI instance;
	
	protected MainManager main_manager;
	//主游戏逻辑的离屏渲染UI
	protected MainBufferedView buffered_render_view;
	//总的UI层
	protected RelativeLayout main_layout;
	//渲染策略
	protected IRenderStrategy render_strategy;
	
	public static GameUI createInstance( MainManager main_manager , int buff_w , int buff_h ){
		if( instance == null ){
			instance = new GameUI( main_manager , buff_w , buff_h);
		}
		
		return instance;
	}
	
	public static GameUI getInstance(){
		return instance;
	}
	
	protected GameUI( MainManager main_manager , int buff_w , int buff_h ){
		this.main_manager = main_manager;
		// main_manager must be assigned first, because init_buff_size reads it for the app context
		// and passes it to the view.
		init_buff_size(buff_w , buff_h);
		init_render_strategy();
	}

	protected void init_buff_size(int buff_w, int buff_h) {
		main_layout = new RelativeLayout(main_manager.getMain_app());
		main_layout.setBackgroundColor(0xFF000000);
		buffered_render_view = new MainBufferedView(main_manager , buff_w, buff_h);
		main_layout.addView(buffered_render_view);
	}

	protected void init_render_strategy() {
		render_strategy = new BufferedViewRenderStrategy();
	}
	
	//********************************************************************************
	
	public IRenderStrategy getRender_strategy() {
		return render_strategy;
	}

	public RelativeLayout getMain_layout() {
		return main_layout;
	}

	public MainBufferedView getBuffered_render_view() {
		return buffered_render_view;
	}
	
	//********************************************************************************
	
	public void query_set_main_layout(){
		if( main_layout != null ){
			main_manager.getUIManager().query_set_root_layout( main_layout );
		}
	}
}
