/*
 * Singleton that connects the game to the AbstractManager base. On creation, the base-class
 * callbacks build the game logic manager and the UI; on pause they pause the logic, and on each
 * logic tick they run one logic step. createInstance builds the single instance from the
 * Application, and the activity then reads it through getInstance.
 */
package norlerix.framework.main;

import android.app.Application;

import com.sf.manager.AbstractManager;
import com.sf.manager.IAbstractManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import norlerix.framework.game.common.ConstGame;
import norlerix.framework.game.manager.GameLogicManager;
import norlerix.framework.game.message.UserMessageHandler;
import norlerix.framework.game.ui.GameUI;

public class MainManager extends AbstractManager implements IAbstractManager, Runnable {

	// -------- 静态数据模块 --------
	// 主进程实例
	private static MainManager instance = null;
	/**
	 * Creates the instance only on the first call; later calls return that same object and ignore
	 * their argument. getInstance returns null until this has run.
	 */
	public static MainManager createInstance(Application app) {
		if (instance == null) {
			instance = new MainManager(app);
		}
		return instance;
	}
	public static MainManager getInstance() {
		return instance;
	}
	
	// -------- 数据模块 --------
	// 游戏逻辑主控制器
	private GameLogicManager game_logic_manager;
	
	private MainManager(Application app) {
		super(app);
		
	}
	
	// -------- 子Manager模块 --------
	protected void create_game_logic_manager() {
		game_logic_manager = new GameLogicManager(this);
	}
	
	public GameLogicManager getGame_logic_manager() {
		return game_logic_manager;
	}
	
	// -------- 回调函数 --------
	@Override
	protected void on_create() {
		// Order matters here. GameUI.createInstance must run before the two GameUI.getInstance()
		// calls below, and start(0) comes last, after the root view, render strategy and message
		// callback are set. Logic runs at a target of 12 frames per second.
		setTarget_fps(12);
		create_game_logic_manager();
		GameUI.createInstance(this, ConstGame.VIEWPORT_WIDTH, ConstGame.VIEWPORT_HEIGHT);
		ui_manager.setRoot_view(GameUI.getInstance().getMain_layout());
		ui_manager.setRender_strategy(GameUI.getInstance().getRender_strategy());
		message_manager.setUser_callback(new UserMessageHandler());
		start(0);
	}

	@Override
	protected void on_start() {
	}
	
	@Override
	protected void on_pause() {
		// game_logic_manager is assigned only in on_create, so this check and the one in on_logic
		// cover callbacks that arrive before it is set.
		if (game_logic_manager != null)
			game_logic_manager.pause_logic();
	}
	
	@Override
	protected void on_resume() {
	}
	
	@Override
	protected void on_stop() {
		
	}
	
	@Override
	protected void on_hang() {
		
	}
	@Override
	protected void on_logic() {
		
		if (game_logic_manager != null)
			game_logic_manager.exec_logic();
	}
	
	/**
	 * Returns true only while the current time is not after the hard-coded date. The string is
	 * parsed with the default locale's date format. If parsing fails, the exception is printed and
	 * false is returned.
	 */
	public boolean check_validate() {
		Date date_now = new Date();
		DateFormat df = DateFormat.getDateInstance();
		String s_des_date = "2013-1-31";
		boolean b_ret = false;
		try {
			Date date_designed = df.parse(s_des_date);
			
			if(date_now.after(date_designed)) {
				b_ret = false;
			} else
				b_ret = true;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return b_ret;
	}
}
