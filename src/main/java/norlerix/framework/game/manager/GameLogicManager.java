/*
 * Steers a touch-driven race game from start-up screens through menus, races, results and
 * upgrades. While flag_game_logic_active is false the frame methods show only the pause screen. A
 * positive showLoading makes switchState wait one frame behind a loading message. Most menu states
 * follow one pattern: a tap sets tmp_status and starts a button animation in actor_now, then
 * sub_status moves to CHANGING until that animation ends. OVER then switches to tmp_status, or
 * returns to NORMAL when it is negative. The race states drive Scene, and the result, upgrade and
 * message states change UserFile progress and gold and save them.
 */
package norlerix.framework.game.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import cn.emagsoftware.gamebilling.api.GameInterface;

import com.sf.manager.input.ConstInput;
import com.sf.manager.logic.IGameLogicManager;
import com.sf.utils.media.SoundStorage;
import com.sf.utils.ui.Graphics;
import com.sf.utils.ui.img.AbstractImage;
import com.tencent.webnet.WebNetEvent;

import java.util.Vector;

import norlerix.framework.game.common.ConstGame;
import norlerix.framework.game.common.ConstSound;
import norlerix.framework.game.common.Device;
import norlerix.framework.game.common.GameUtil;
import norlerix.framework.game.common.UserConsts;
import norlerix.framework.game.common.UserFile;
import norlerix.framework.game.scene.Scene;
import norlerix.framework.game.ui.GameUI;
import norlerix.framework.ks.ActorKS;
import norlerix.framework.ks.AnimationKS;
import norlerix.framework.logo.LogoManager;
import norlerix.framework.main.MainManager;

/**
 * Drives the game as a state machine. Each frame exec_logic runs the treat_ step for curGameState
 * and paint_logic its draw_ step. switchState closes the old state and opens the new one through
 * the init_ methods. Shared game state lives in static fields.
 */
public class GameLogicManager implements IGameLogicManager, UserConsts, Device, ConstSound, ConstInput, ConstGame, WebNetEvent {

	/**
	 * Marker for no state yet. initState ignores any negative state, so the first switchState only
	 * opens the new state and closes nothing.
	 */
	public static final int STATE_CHAOS = -1;
	public static final int STATE_ENTRY = 0;
	public static final int STATE_SPLASH = 5;
	public static final int STATE_SPLOGO = 2;
	public static final int STATE_MENU_MAIN = 10;
	public static final int STATE_CHOOSE_CHARACTER = 11;
	public static final int STATE_CHOOSE_CONTINUE = 12;
	public static final int STATE_CHOOSE_PLACE = 13;
	public static final int STATE_CHOOSE_TRACK = 14;

	public static final int STATE_SHOW_PREVIEW = 16;
	public static final int STATE_SHOW_INTRO = 17;
	public static final int STATE_SHOW_END = 18;
	public static final int STATE_LOAD_RACE = 19;
	public static final int STATE_RACE = 20;
	public static final int STATE_SUBMENU = 21;

	public static final int STATE_RESULT = 30;
	public static final int STATE_UPGRADE = 31;
	public static final int STATE_VICTORY = 32;
	public static final int STATE_OPTIONS = 40;
	public static final int STATE_HELP = 41;
	public static final int STATE_ABOUT = 42;
	public static final int STATE_SENDMSG = 90;
	public static final int STATE_9TH_CITY_DASHBOARD = 100;
	public static final int STATE_BACK_TO_MAIN_MENU_CONFIRM = 195;
	public static final int STATE_QUIT_CONFIRM = 199;
	public static final int STATE_QUIT = 200;

	/**
	 * Reached from STATE_SPLOGO when the logo finishes; it lets the player turn sound on or off
	 * before the splash.
	 */
	public static final int STATE_SOUNDSWITCH = 4;
	public static final int STATE_GM_PAY = 200;

	/**
	 * Glyph cell width for digits drawn from imgNumber_A. drawNumberArray lays out number groups
	 * in multiples of it.
	 */
	public static final int NUMBER_WIDTH_A = 11;
	public static final int NUMBER_WIDTH_B = 10;
	public static final int NUMBER_HEIGHT_A = 13;
	public static final int BAR_S_W = 15;
	public static final int BAR_S_H = 8;
	public static final int BAR_L_W = 34;
	public static final int BAR_L_H = 15;

	public static final int DEFAULT_SOUNDLEVEL = 3;

	/**
	 * When non-empty, paint_logic draws this text on top of every frame, including the pause
	 * screen.
	 */
	public static String debug = "";
	/**
	 * State opened by initFirstTime at the end of start-up.
	 */
	public static int game_start_status = STATE_ENTRY;
	/**
	 * Still holds the previous state while switchState runs the init_ methods of the new one,
	 * which init_race relies on.
	 */
	public static int curGameState = STATE_CHAOS;
	/**
	 * Sizes actor_items, and MAX_BUTTON_NUM sizes actor_buttons. initState resets that many of
	 * each on every open.
	 */
	public static int MAX_ITEM_NUM = 6;
	public static int MAX_BUTTON_NUM = 6;

	/**
	 * Set by cal_race_result when the last level (11) is won. treat_result clears it on the way to
	 * the victory screen.
	 */
	public static boolean gamePassed;
	/**
	 * Read by the result and upgrade screens to choose bonuses, music, banner and button actions.
	 */
	public static boolean levelPassed;
	public static int[] level_champion_counter;

	/**
	 * Finish time of the last race. cal_race_result compares it with the stored record for
	 * currentLevel, where a stored 0 means no record yet.
	 */
	public static long raceTime_finish;
	public static long[] raceTime_lap;
	/**
	 * Finishing place of the last race. Rank 1 draws the cup on the result screen and gives the
	 * largest rank bonus.
	 */
	public static int level_rank;
	/**
	 * Added unchanged into the result total.
	 */
	public static int level_gold;
	/**
	 * Computed by cal_race_result when the result screen opens; draw_result only reads them.
	 */
	public static int level_rank_bonus;
	public static int level_result_all_bonus;
	public static int level_record_bonus;
	/**
	 * Count used for the stun bonus, paid at (racePlace + 1) * 50 each, and only when the level is
	 * passed.
	 */
	public static int level_stun;
	public static int level_stun_bonus;

	/**
	 * Frames since the race began running; treat_race resets the race clock when it reaches
	 * COUNT_GO.
	 */
	public static int race_ct;
	/**
	 * Counts every exec_logic call, paused or not; draw_result uses it to blink the new-record
	 * mark.
	 */
	public static int app_ct;
	public static int frame_ct;

	/**
	 * Index of the current code/text pair in the STR_DIALOG row. The pair's code sits at
	 * dialog_index * 2 and its text at dialog_index * 2 + 1.
	 */
	public static int dialog_index;
	/**
	 * Page of dialog_text being shown; each page holds pos_dialog_line lines.
	 */
	public static int dialog_sub_index;
	public static String[] dialog_text;
	public static int pos_dialog_x;
	public static int pos_dialog_y;
	public static int pos_dialog_width;
	public static int pos_dialog_height;
	/**
	 * Lines per dialog page; initSystemParams sets it to 2.
	 */
	public static int pos_dialog_line;

	/**
	 * State that was active before the current one. Back and return buttons in options, help,
	 * about and the message screen switch to it.
	 */
	public static int preGameState;

	/**
	 * menu_amount is the number of items in use, and the init and release loops for places, tracks
	 * and upgrades run over it. menu_amount_open counts how many of those items are unlocked and
	 * react to taps.
	 */
	public static int menu_amount, menu_amount_open;
	/**
	 * Item the player last picked in the current state. It is -1 after each open until that
	 * state's init_ method sets it.
	 */
	public static int tmp_select_index;
	/**
	 * State to switch to when the current button animation ends. A value of -1 means stay: OVER
	 * goes back to NORMAL or, on the continue screen, reveals the reset confirmation.
	 */
	public static int tmp_status;
	/**
	 * Phase of the menu pattern. NORMAL reads input, CHANGING waits for actor_now to reach its end
	 * frame, and OVER acts on tmp_status. initState resets it to NORMAL on every open.
	 */
	public static int sub_status;
	public static final int SUB_STATE_NORMAL = 0;
	public static final int SUB_STATE_CHANGING = 1;
	public static final int SUB_STATE_OVER = 2;

	/**
	 * RACE_ST_WELCOME plays the place's welcome animation and RACE_ST_DIALOG pages through story
	 * lines. RACE_ST_START is the running race, and RACE_ST_END waits for a tap to show results.
	 */
	public static final int RACE_ST_WELCOME = 0, RACE_ST_DIALOG = 1, RACE_ST_START = 2, RACE_ST_END = 4;
	public static int race_state;
	/**
	 * Step inside RACE_ST_DIALOG: 0 waits for the speaker animation, 1 lays out the text, 2 pages
	 * through it on taps. switch_race_state resets it to 0.
	 */
	public static int race_sub_state;

	/**
	 * Digit strip images loaded once in initFirstTime; every number drawn in this class uses
	 * imgNumber_A.
	 */
	public static AbstractImage imgNumber_A, imgNumber_B;
	public static AbstractImage imgBar;
	/**
	 * Actor whose animation the CHANGING phase waits on; draw methods also paint it over the
	 * screen. Cleared to null on every state open.
	 */
	public static ActorKS actor_now;
	public static ActorKS actor_sp;
	/**
	 * Main screen actor reused by every state. Each open sets its actor ID and action, and each
	 * close releases its images.
	 */
	public static ActorKS actor_ui;
	/**
	 * Used here only for its logic boxes, which place bars, numbers, text and hit areas; it is not
	 * displayed.
	 */
	public static ActorKS actor_layout;
	/**
	 * Background drawn behind most screens, set up once in initFirstTime.
	 */
	public static ActorKS actor_bg;
	public static ActorKS actor_welcome;
	public static ActorKS actor_dialog;

	public static ActorKS actor_info;
	public static ActorKS actor_result;
	public static ActorKS actor_cup;
	public static ActorKS actor_newrecord;
	/**
	 * Pools of actors created once; states change their actor ID, action and position instead of
	 * building new ones.
	 */
	public static ActorKS[] actor_items;
	public static ActorKS[] actor_buttons;
	public static ActorKS actor_pause;

	public static ActorKS actor_sms;
	public static AnimationKS ani_sp;
	public static AnimationKS ani_effect;
	public static AnimationKS ani_ui;

	/**
	 * Number of text lines that fit in the about or message panel at once.
	 */
	public static int help_screen_length;

	public static Vector<ActorKS> actor_list;
	/**
	 * Top of the scrolling text in the preview, intro and end screens; end_y is where the
	 * scrolling stops.
	 */
	public static int show_y;
	public static int end_y;

	/**
	 * Wrapped lines for whichever text screen is open: the continue tip, about, the scrolling
	 * story screens or the message screen.
	 */
	public static String[] help_text;
	/**
	 * First line of help_text shown in the about and message panels.
	 */
	public static int help_index;
	
	public static String[] info_text;

	/**
	 * True while the help screen shows its second page; reset whenever help is left.
	 */
	boolean isTurnPg = false;

	/**
	 * Frames drawn on the pause screen since pausing; together with flash_rate it times the
	 * blinking hint.
	 */
	private int pause_ct = 0;
	private int flash_rate = 8;

	/**
	 * 0 lets switchState act at once. A positive value makes the next switch wait one frame behind
	 * the loading message, and -1 marks that wait.
	 */
	public static int showLoading;

	/**
	 * Random tip shown while a race loads, picked by setTip.
	 */
	private String strTip;

	/**
	 * Wrapped description lines for the three upgrade items, filled in init_upgrade.
	 */
	public static String[][] promotion_text;

	/**
	 * Target held while a deferred switch waits; exec_logic passes it to switchState on the next
	 * frame.
	 */
	public static int tempNewState;

	public static boolean[] lap_passed;

	/**
	 * Top-left position of the about or message text block.
	 */
	public static int pos_info_x, pos_info_y, pos_info_width, pos_info_height;

	public static int pay_y;

	public static int tutorial_y;

	/**
	 * False while paused; exec_logic and paint_logic then run only the pause screen.
	 */
	public static boolean flag_game_logic_active;

	/**
	 * Loading progress from 0 to 100, advanced by one per frame in treat_load_race.
	 */
	public static int loadPercent;

	/**
	 * Position and wrap width of the reset warning on the continue screen.
	 */
	public static int pos_tip_x, pos_tip_y, pos_tip_width;
	/**
	 * True while the continue screen shows the reset confirmation in place of its menu.
	 */
	public static boolean showTip;

	private Activity main_activity;
	private MainManager main_manager;

	/**
	 * Step of the message screen: 0 explanation, 1 confirmation, 2 waiting for billing, 3 result.
	 * receiveSms moves it from 2 to 3.
	 */
	private byte send_state = 0;
	/**
	 * 0 for the activation purchase, 1 for the gold purchase. It picks the text, the billing path
	 * and the reward.
	 */
	private byte sms_flag = 0;
	/**
	 * Outcome of the last send, read when the result button of the message screen is tapped.
	 */
	private boolean is_send_ok = false;
	/**
	 * Keeps step 2 from starting billing again on later frames; receiveSms clears it.
	 */
	private boolean is_sent_once = false;
	/**
	 * Message shown in step 3, chosen by receiveSms from the purchase kind and the outcome.
	 */
	private String str_show_msg;
	private boolean is_msg_sent = false;

	/**
	 * Other event codes leave is_send_ok as it was. Every call sets is_msg_sent and returns true.
	 */
	@Override
	public boolean SendSMSCB(int event, String mark) {
		// 判断消息id
		switch (event) {
		// 消息发送成功
		case 1040:
			is_send_ok = true;
			break;
		// 消息发送失败
		case 1041:
		case 1042:
		case 1043:
		case 1044:
		case 1045:
			is_send_ok = false;
			break;
		}
		is_msg_sent = true;
		return true;
	}

	/**
	 * Returns false for every event without acting on it.
	 */
	@Override
	public boolean SyncMicBlogCB(int event, String msg) {
		return false;
	}

	/**
	 * Takes the activity from main_manager before init_on_create, since the logo manager and the
	 * exit dialog use it. Start-up runs inside the constructor, so the first state is already open
	 * when it returns.
	 */
	public GameLogicManager(MainManager main_manager) {
		this.main_manager = main_manager;
		this.main_activity = main_manager.getMain_activity();
		init_on_create();
	}

	/**
	 * Marks logic active and sets curGameState to STATE_CHAOS, so the first switchState has no old
	 * state to close. The user file is imported before any state opens.
	 */
	private void init_on_create() {
		flag_game_logic_active = true;
		curGameState = STATE_CHAOS;
		UserFile.importUserFile();
		initFirstTime();
	}

	/**
	 * Pauses unless the game is quitting. During a running race it stamps pause_time_start so
	 * resume_logic can leave the paused span out of race time. It also clears key input, pauses
	 * music and restarts the pause blink counter.
	 */
	@Override
	public final void pause_logic() {
		if (curGameState != GameLogicManager.STATE_QUIT) {
			flag_game_logic_active = false;
			if (Scene.instance != null && GameLogicManager.curGameState == GameLogicManager.STATE_RACE
					&& GameLogicManager.race_state == GameLogicManager.RACE_ST_START) {
				Scene.instance.pause_time_start = System.currentTimeMillis();
			}
			main_manager.getKeyInputManager().clearKey();
			main_manager.getSoundManager().pause_sound_bg();
			init_pause(true);
		}
	}

	/**
	 * Adds the time since the pause stamp to pause_time_passed only in a running race: paused at
	 * 10000 ms and resumed at 13500 ms adds 3500. The stamp returns to 0, which init_submenu reads
	 * as no pause recorded.
	 */
	@Override
	public void resume_logic() {
		flag_game_logic_active = true;
		if (Scene.instance != null && GameLogicManager.curGameState == GameLogicManager.STATE_RACE
				&& GameLogicManager.race_state == GameLogicManager.RACE_ST_START) {
			Scene.instance.pause_time_passed += System.currentTimeMillis() - Scene.instance.pause_time_start;
			Scene.instance.pause_time_start = 0;
		}
		main_manager.getSoundManager().resume_sound_bg();
	}

	@Override
	public void exec_logic() {
		// While paused only treat_pause runs, so no state logic advances until a tap or Back
		// resumes.
		if (is_game_logic_active()) {
			// A deferred switch is pending. Leaving the race or submenu first releases racer, UI
			// and effect images, then switchState completes because showLoading is -1. Example: a
			// tap at race end sets showLoading 1 and asks for STATE_RESULT; that frame only
			// records the request, and the next frame arrives here and opens the result screen.
			if (showLoading == -1) {
				switch (curGameState) {
				case GameLogicManager.STATE_RACE:
				case GameLogicManager.STATE_SUBMENU:
					Scene.instance.ani_racer.releaseImgs();
					GameLogicManager.ani_ui.releaseImgs();
					GameLogicManager.ani_effect.releaseImgs();
					actor_pause = null;
					break;
				}
				switchState(tempNewState);
			} else {
				switch (curGameState) {
				case STATE_ENTRY:
					treat_entry();
					break;
				case STATE_SPLOGO:
					treat_sp_logo();
					break;
				case STATE_SOUNDSWITCH:
					treat_sound_switch();
					break;
				case STATE_SPLASH:
					treat_splash();
					break;
				case STATE_MENU_MAIN:
					treat_main_menu();
					break;
				case STATE_CHOOSE_CHARACTER:
					treat_choose_character();
					break;
				case STATE_CHOOSE_CONTINUE:
					treat_choose_continue();
					break;
				case STATE_CHOOSE_PLACE:
					treat_choose_place();
					break;
				case STATE_CHOOSE_TRACK:
					treat_choose_track();
					break;
				case STATE_SHOW_PREVIEW:
					treat_show_preview();
					break;
				case STATE_SHOW_INTRO:
					treat_show_intro();
					break;
				case STATE_SHOW_END:
					treat_show_end();
					break;
				case STATE_LOAD_RACE:
					treat_load_race();
					break;
				case STATE_RACE:
					treat_race();
					break;
				case STATE_SUBMENU:
					treat_submenu();
					break;
				case STATE_RESULT:
					treat_result();
					break;
				case STATE_UPGRADE:
					treat_upgrade();
					break;
				case STATE_VICTORY:
					treat_victory();
					break;
				case STATE_OPTIONS:
					treat_option();
					break;
				case STATE_HELP:
					treat_help();
					break;
				case STATE_ABOUT:
					treat_about();
					break;
				case STATE_SENDMSG:
					treat_send_msg();
					break;
				case STATE_BACK_TO_MAIN_MENU_CONFIRM:
					treat_back_to_main_menu_confirm();
					break;
				case STATE_QUIT_CONFIRM:
					treat_quit_confirm();
					break;
				case STATE_QUIT:
					treat_quit();
					break;
				}
			}
		} else {
			treat_pause();
		}
		// Counted on every call, including paused frames and the frame that completes a deferred
		// switch.
		app_ct++;
	}

	@Override
	public void paint_logic(Graphics g) {

		// Paused frames show only the pause screen.
		if (is_game_logic_active()) {

			// While a deferred switch waits, the viewport is filled over and only the loading
			// message is drawn.
			if (showLoading == -1) {
				g.setColor(0);
				g.fillRect(0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
				g.setColor(16777215);
				g.drawString("载入中...请稍候", 300, 290, 17);
			} else {
				switch (curGameState) {
				case STATE_ENTRY:
					draw_entry(g);
					break;
				case STATE_SPLOGO:
					draw_sp_logo(g);
					break;
				case STATE_SOUNDSWITCH:
					draw_sound_switch(g);
					break;
				case STATE_SPLASH:
					draw_splash(g);
					break;
				case STATE_MENU_MAIN:
					draw_main_menu(g);
					break;
				case STATE_CHOOSE_CHARACTER:
					draw_choose_character(g);
					break;
				case STATE_CHOOSE_CONTINUE:
					draw_choose_continue(g);
					break;
				case STATE_CHOOSE_PLACE:
					draw_choose_place(g);
					break;
				case STATE_CHOOSE_TRACK:
					draw_choose_track(g);
					break;

				// The three scrolling-text states share draw_show, which reads the help_text and
				// show_y set by whichever of them is open.
				case STATE_SHOW_PREVIEW:
				case STATE_SHOW_INTRO:
				case STATE_SHOW_END:
					draw_show(g);
					break;

				case STATE_LOAD_RACE:
					draw_load_race(g);
					break;
				case STATE_RACE:
					draw_race(g);
					break;
				case STATE_SUBMENU:
					draw_submenu(g);
					break;
				case STATE_RESULT:
					draw_result(g);
					break;
				case STATE_UPGRADE:
					draw_upgrade(g);
					break;
				case STATE_VICTORY:
					draw_victory(g);
					break;
				case STATE_OPTIONS:
					draw_option(g);
					break;
				case STATE_HELP:
					draw_help(g);
					break;
				case STATE_ABOUT:
					draw_about(g);
					break;
				case STATE_SENDMSG:
					draw_send_msg(g);
					break;
				case STATE_BACK_TO_MAIN_MENU_CONFIRM:
					draw_back_to_main_menu_confirm(g);
					break;
				case STATE_QUIT_CONFIRM:
					draw_quit_confirm(g);
					break;
				case STATE_QUIT:
					draw_quit(g);
					break;
				}
			}
		} else {
			draw_pause(g);
		}

		// The debug text is drawn last so it sits over both state screens and the pause screen.
		if (GameLogicManager.debug.length() != 0) {
			draw_debug(g, 16711680, 30, 30, 0);
		}
	}

	/**
	 * Releases the scene if one exists, and the two shared animations.
	 */
	@Override
	public void destroy() {
		releaseRes();
	}

	/**
	 * Resets the clip to the full viewport first, so the text shows whatever clip the state left
	 * set.
	 */
	public static void draw_debug(Graphics g, int c, int x, int y, int anchor) {
		g.setClip(0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
		g.setColor(c);
		g.drawString(GameLogicManager.debug, x, y, anchor);
	}

	public static void draw_memory(Graphics g, int c, int x, int y, int anchor) {
		System.gc();
		int spaceHeight = 18;
		g.setClip(0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
		g.clipRect(0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
		g.setColor(c);
		g.drawString("总 =" + Runtime.getRuntime().totalMemory() / 1000 + "K", x, y + spaceHeight, 0);
		g.drawString("用 =" + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1000 + "K", x,
				y + spaceHeight + 18, 0);
		g.drawString("剩 =" + Runtime.getRuntime().freeMemory() / 1000 + "K", x, y + spaceHeight + 18 + 18, 0);
	}

	/**
	 * Scene.instance is null when no race scene exists; the two animations always exist from
	 * initFirstTime.
	 */
	private void releaseRes() {
		if (Scene.instance != null) {
			Scene.instance.release_scene();
		}
		ani_effect.releaseRes();
		ani_ui.releaseRes();
	}

	/**
	 * Sound, the UI and effect animations, the digit and bar images and all pooled actors must
	 * exist before the first switchState, because initState resets actor_items and actor_buttons
	 * on every open.
	 */
	private void initFirstTime() {
		initSystemParams();

		init_sound();
		ani_ui = AnimationKS.getAnimation(ANIMATION_NAME_ui);
		ani_ui.loadActorData(null);
		ani_effect = AnimationKS.getAnimation(ANIMATION_NAME_effect);
		ani_effect.loadActorData(null);

		imgNumber_A = MainManager.getInstance().getImageResManager().getImageRes(IMAGE_RES_NAME_NUMBER_A, true);
		imgNumber_B = MainManager.getInstance().getImageResManager().getImageRes(IMAGE_RES_NAME_NUMBER_B, true);
		imgBar = MainManager.getInstance().getImageResManager().getImageRes(IMAGE_RES_NAME_BAR, true);

		actor_layout = new ActorKS(ani_ui);
		actor_layout.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
		actor_bg = new ActorKS(ani_ui, ACTOR_beijing);
		actor_bg.setAction(ACTION_beijing_beijing1);
		actor_bg.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
		actor_ui = new ActorKS(ani_ui);

		actor_list = new Vector<ActorKS>();

		// Pools are filled only here; later states change only their IDs, actions, positions and
		// visibility.
		actor_items = new ActorKS[MAX_ITEM_NUM];
		int i;
		for (i = 0; i < MAX_ITEM_NUM; i++) {
			actor_items[i] = new ActorKS(ani_ui);
			actor_items[i].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
		}
		actor_buttons = new ActorKS[MAX_BUTTON_NUM];
		for (i = 0; i < MAX_BUTTON_NUM; i++) {
			actor_buttons[i] = new ActorKS(ani_ui);
			actor_buttons[i].setActorID(ACTOR_MENU);
			actor_buttons[i].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
		}
		// Opens game_start_status. curGameState is STATE_CHAOS, so nothing is closed.
		switchState(GameLogicManager.game_start_status);

	}

	/**
	 * showLoading starts at 0 so the first switch is immediate. The tip position and width feed
	 * the continue screen's warning text.
	 */
	private void initSystemParams() {
		race_ct = 0;
		app_ct = 0;
		showTip = false;
		showLoading = 0;
		promotion_text = new String[3][];
		lap_passed = new boolean[3];
		race_state = RACE_ST_WELCOME;
		pos_tip_x = 300;
		pos_tip_y = 60;
		pos_tip_width = 576;
		pos_dialog_line = 2;
	}

	public static final boolean is_game_logic_active() {
		return GameLogicManager.flag_game_logic_active;
	}

	/**
	 * Switches at once when showLoading is 0 or -1: close old, open new, store old in
	 * preGameState, then set curGameState, so init_ methods still see the old state. A request for
	 * the current state only clears showLoading. With any other showLoading the request goes to
	 * tempNewState, showLoading becomes -1, and exec_logic finishes the switch on the next frame.
	 */
	public void switchState(int newState) {
		if (showLoading == 0 || showLoading == -1) {
			if (newState != curGameState) {
				System.out.println("current state:" + curGameState + " --> new state:" + newState);
				initState(curGameState, false);
				initState(newState, true);
				GameLogicManager.preGameState = curGameState;
				curGameState = newState;
				showLoading = 0;
			} else {
				showLoading = 0;
			}
		} else {
			showLoading = -1;
			tempNewState = newState;
		}
	}

	/**
	 * Negative states, such as STATE_CHAOS or a tmp_status of -1, are ignored. Opening first
	 * resets the shared per-state fields and makes every pooled item and button visible and
	 * centred, so each init_ method only sets what differs.
	 */
	private void initState(int state, boolean open) {
		if (state < 0) {
			return;
		}

		if (open) {
			actor_now = null;

			// -1 means no pending target until a tap sets one.
			tmp_status = -1;
			tmp_select_index = -1;
			sub_status = SUB_STATE_NORMAL;
			int i;
			for (i = 0; i < MAX_ITEM_NUM; i++) {
				actor_items[i].visible = true;
				actor_items[i].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			}
			for (i = 0; i < MAX_BUTTON_NUM; i++) {
				actor_buttons[i].visible = true;
				actor_buttons[i].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			}
		}

		switch (state) {
		case STATE_ENTRY:
			init_entry(open);
			break;
		case STATE_SPLOGO:
			init_sp_logo(open);
			break;
		case STATE_SOUNDSWITCH:
			init_sound_switch(open);
			break;
		case STATE_SPLASH:
			init_splash(open);
			break;
		case STATE_MENU_MAIN:
			init_main_menu(open);
			break;
		case STATE_CHOOSE_CHARACTER:
			init_choose_character(open);
			break;
		case STATE_CHOOSE_CONTINUE:
			init_choose_continue(open);
			break;
		case STATE_CHOOSE_PLACE:
			init_choose_place(open);
			break;
		case STATE_CHOOSE_TRACK:
			init_choose_track(open);
			break;

		case STATE_SHOW_PREVIEW:
			init_show_preview(open);
			break;
		case STATE_SHOW_INTRO:
			init_show_intro(open);
			break;
		case STATE_SHOW_END:
			init_show_end(open);
			break;

		case STATE_LOAD_RACE:
			init_load_race(open);
			break;
		case STATE_RACE:
			init_race(open);
			break;
		case STATE_SUBMENU:
			init_submenu(open);
			break;
		case STATE_RESULT:
			init_result(open);
			break;
		case STATE_UPGRADE:
			init_upgrade(open);
			break;
		case STATE_VICTORY:
			init_victory(open);
			break;
		case STATE_OPTIONS:
			init_option(open);
			break;
		case STATE_HELP:
			init_help(open);
			break;
		case STATE_ABOUT:
			init_about(open);
			break;
		case STATE_SENDMSG:
			init_send_msg(open);
			break;
		case STATE_BACK_TO_MAIN_MENU_CONFIRM:
			init_back_to_main_menu_confirm(open);
			break;
		case STATE_QUIT_CONFIRM:
			init_quit_confirm(open);
			break;
		case STATE_QUIT:
			init_quit(open);
			break;
		}
	}

	private void init_entry(boolean open) {

	}

	/**
	 * Applies the platform's music setting to both music and effects, then goes to the splash
	 * screen on the first frame.
	 */
	private void treat_entry() {
		boolean hasOpenSound = GameInterface.isMusicEnabled();
		main_manager.getSoundManager().setMute_sound_bg(!hasOpenSound);
		main_manager.getSoundManager().setMute_sound_eff(!hasOpenSound);
		switchState(STATE_SPLASH);
	}

	private void draw_entry(Graphics g) {
	}

	/**
	 * A new LogoManager is made each time this state opens.
	 */
	private void init_sp_logo(boolean open) {
		if (open) {
			logo_manager = new LogoManager(main_activity);
		}
	}

	private LogoManager logo_manager;

	/**
	 * Runs the logo each frame until it reports finished, then moves to the sound choice screen.
	 */
	private void treat_sp_logo() {
		if (logo_manager.isFinished()) {
			switchState(STATE_SOUNDSWITCH);
		} else {
			logo_manager.treat_logo();
		}
	}

	private void draw_sp_logo(Graphics g) {
		logo_manager.draw_logo(g);
	}

	/**
	 * actor_ui shows the question with its touch boxes, and actor_items[0] plays the chosen answer
	 * over it.
	 */
	private void init_sound_switch(boolean open) {
		if (open) {
			actor_ui.setActorID(ACTOR_SOUND);
			actor_ui.setAction(ACTION_SOUND_SOUND_IN);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			actor_items[0].setActorID(ACTOR_SOUND);

		} else {
			actor_ui.releaseActorImgs();
		}

	}

	/**
	 * Tapping box 0 turns music and effects on, and box 1 turns them off. Either choice plays the
	 * answer animation, then the screen's exit animation, and only after both end does the state
	 * move to the splash.
	 */
	private void treat_sound_switch() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getTouchInputManager().isPoint()) {
				int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						GameLogicManager.actor_ui.getLogicBox(0), true);
				if (index == 0) {
					actor_items[0].setAction(ACTION_SOUND_kaiqi);
					actor_now = actor_items[0];
					tmp_status = STATE_SPLASH;
					sub_status = SUB_STATE_CHANGING;
					main_manager.getSoundManager().setMute_sound_bg(false);
					main_manager.getSoundManager().setMute_sound_eff(false);
					play_select_sound_eff();
					break;
				}

				if (index == 1) {
					actor_items[0].setAction(ACTION_SOUND_guanbi);
					actor_now = actor_items[0];
					tmp_status = STATE_SPLASH;
					sub_status = SUB_STATE_CHANGING;

					main_manager.getSoundManager().setMute_sound_bg(true);
					main_manager.getSoundManager().setMute_sound_eff(true);
					play_select_sound_eff();
				}
			}
			break;
		// Two animations run in turn. When actor_items[0] ends, actor_ui switches to its exit
		// action and becomes actor_now; when that ends, the phase is over.
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now == GameLogicManager.actor_items[0]) {
					if (!GameLogicManager.actor_now.isEndFrame()) {
						break;
					}
					actor_ui.setAction(ACTION_SOUND_SOUND_OUT);
					GameLogicManager.actor_now = GameLogicManager.actor_ui;
					break;
				}
				if (GameLogicManager.actor_now == GameLogicManager.actor_ui) {
					if (!GameLogicManager.actor_now.isEndFrame()) {
						break;
					}
					sub_status = SUB_STATE_OVER;
					break;
				}
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
				break;
			}
			break;
		}
	}

	/**
	 * actor_now is drawn separately only while it is the answer animation, since actor_ui is
	 * already drawn.
	 */
	private void draw_sound_switch(Graphics g) {
		GameLogicManager.actor_bg.display(g);
		GameLogicManager.actor_ui.display(g);
		if (GameLogicManager.actor_now != null && GameLogicManager.actor_now != GameLogicManager.actor_ui) {
			GameLogicManager.actor_now.display(g);
		}
	}

	/**
	 * Loops the splash animation so it keeps playing until a tap.
	 */
	private void init_splash(boolean open) {
		if (open) {
			actor_ui.setActorID(ACTOR_TITLE);
			actor_ui.setAction(ACTION_TITLE_SPLASH);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			actor_ui.loop = true;
		} else {
			actor_ui.releaseActorImgs();
		}
	}

	/**
	 * Only a tap inside the splash's first logic box opens the main menu, and a tap elsewhere does
	 * nothing. Back asks whether to quit.
	 */
	private void treat_splash() {
		if (main_manager.getTouchInputManager().isPoint()) {
			if ((getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
					actor_ui.getLogicBox(0), true) == 0)) {
				switchState(STATE_MENU_MAIN);
			}
		} else if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
			switchState(STATE_QUIT_CONFIRM);
			play_select_sound_eff();
		}
	}

	private void draw_splash(Graphics g) {
		actor_ui.display(g);
	}

	/**
	 * Entering the menu releases any race scene still held and restarts the title music.
	 */
	private void init_main_menu(boolean open) {
		if (open) {
			menu_amount = 5;
			actor_ui.setActorID(ACTOR_MENU_Main);
			actor_ui.setAction(14);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			actor_items[0].setActorID(ACTOR_MENU_Main);
			actor_items[0].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			actor_items[0].loop = false;
			if (Scene.instance != null) {
				Scene.instance.release_scene();
				System.gc();
			}
			main_manager.getSoundManager().play_sound_bg("title");
		} else {
			actor_ui.releaseActorImgs();
			actor_items[0].releaseActorImgs();
		}
	}

	/**
	 * Back opens the platform exit dialog. The tapped box picks the target state: 0 start, 1
	 * options, 2 help, 3 about. Box 4 calls the exit dialog with no animation.
	 */
	private void treat_main_menu() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				quitGame();
				play_select_sound_eff();
			} else if (main_manager.getTouchInputManager().isPoint()) {
				int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_ui.getLogicBox(0), true);
				if (index >= 0) {
					tmp_select_index = index;
					switch (tmp_select_index) {
					case 0:
						// When UserFile.character is negative, character 0 is chosen and the
						// preview text plays before character selection.
						if (UserFile.character >= 0) {
							tmp_status = STATE_CHOOSE_CHARACTER;
						} else {
							UserFile.character = 0;
							tmp_status = STATE_SHOW_PREVIEW;
						}
						break;
					case 1:
						tmp_status = STATE_OPTIONS;
						break;
					case 2:
						tmp_status = STATE_HELP;
						break;
					case 3:
						tmp_status = STATE_ABOUT;
						break;
					case 4:
						// Exit returns at once, so neither the select sound nor a button animation
						// plays here.
						quitGame();
						return;
					}
					play_select_sound_eff();
					if (tmp_select_index == 5) {
						// sixth entry opens the "more games" page and stays in the menu
						actor_items[0].setAction(ACTION_MENU_Main_9cheng);
						GameInterface.viewMoreGames(main_activity);
					} else {
						// Menu item actions are consecutive from ACTION_MENU_Main_Start, so
						// options (index 1) plays ACTION_MENU_Main_Start + 1.
						actor_items[0].setAction(tmp_select_index + ACTION_MENU_Main_Start);
					}
					actor_now = actor_items[0];
					sub_status = SUB_STATE_CHANGING;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				}
			}
			break;
		// A negative tmp_status, which only the more-games entry leaves, returns to the idle menu.
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
			} else {
				sub_status = SUB_STATE_NORMAL;
				actor_now = null;
			}
			break;
		}
	}

	private void draw_main_menu(Graphics g) {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			actor_ui.display(g);
			break;
		case SUB_STATE_CHANGING:
		case SUB_STATE_OVER:
			actor_ui.display(g);
			if (actor_now != null) {
				actor_now.display(g);
			}
			break;
		}
	}

	/**
	 * Resets place, track and level to the start, because this screen begins a route through the
	 * levels. When playCnt is below 2 the screen shows action 4, otherwise action 0.
	 */
	private void init_choose_character(boolean open) {
		if (open) {
			UserFile.racePlace = 0;
			UserFile.raceTrack = 0;
			UserFile.currentLevel = 0;
            actor_ui.setActorID(ACTOR_MENU_Character);
			if (UserFile.playCnt < 2) {
				actor_ui.setAction(4);
			} else {
				actor_ui.setAction(0);
			}
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);

			actor_items[0].setActorID(ACTOR_MENU_Character);
			// Character actions are consecutive, so character n shows ACTION_MENU_Character_girl +
			// n.
			actor_items[0].setAction(UserFile.character + ACTION_MENU_Character_girl);
			actor_items[0].loop = true;

			tmp_select_index = UserFile.character;
			actor_buttons[0].setAction(ACTION_MENU_shangyibu_1);
			actor_buttons[1].setAction(ACTION_MENU_xiayibu_1);

			actor_layout.setActorID(ACTOR_MENU_Character);
			actor_layout.setAction(ACTION_MENU_Character_xuanren);

			main_manager.getSoundManager().play_sound_bg("title");
		} else {
			actor_ui.releaseActorImgs();
			actor_layout.releaseActorImgs();
			actor_items[0].releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
			actor_buttons[1].releaseActorImgs();
		}
	}

	/**
	 * Tapping a different character selects it and stores it in UserFile.character. Tapping the
	 * selected one again acts like the next button. Next goes to the continue screen when the
	 * character's first level is already open; otherwise it opens that level and goes straight to
	 * place selection.
	 */
	private void treat_choose_character() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				switchState(STATE_MENU_MAIN);
				play_select_sound_eff();
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_ui.getLogicBox(0), true);
				if (index >= 0) {
					if (index == tmp_select_index) {
						if (UserFile.level_open[UserFile.character][0]) {
							tmp_status = STATE_CHOOSE_CONTINUE;
						} else {
							UserFile.level_open[UserFile.character][0] = true;
							tmp_status = STATE_CHOOSE_PLACE;
						}
						sub_status = SUB_STATE_CHANGING;
						actor_buttons[1].setAction(ACTION_MENU_xiayibu_2);
						actor_now = actor_buttons[1];

					} else {
						tmp_select_index = index;
						UserFile.character = tmp_select_index;
						actor_items[0].setAction(UserFile.character + ACTION_MENU_Character_girl);
					}
					play_select_sound_eff();
					break;
				}
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[0].getLogicBox(0), true) >= 0) {
					actor_buttons[0].setAction(ACTION_MENU_shangyibu_2);
					actor_now = actor_buttons[0];
					tmp_status = STATE_MENU_MAIN;
					sub_status = SUB_STATE_CHANGING;
					play_select_sound_eff();
					break;
				}
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[1].getLogicBox(0), true) >= 0) {
					if (UserFile.level_open[UserFile.character][0]) {
						tmp_status = STATE_CHOOSE_CONTINUE;
					} else {
						UserFile.level_open[UserFile.character][0] = true;
						tmp_status = STATE_CHOOSE_PLACE;
					}
					sub_status = SUB_STATE_CHANGING;
					actor_buttons[1].setAction(ACTION_MENU_xiayibu_2);
					actor_now = actor_buttons[1];
					play_select_sound_eff();
					break;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
				break;
			}
			break;
		}
	}

	/**
	 * Bar lengths compare the character's current stat tier with its top tier. Speed is mapped by
	 * (value - 180) * 2 / 3, so 240 gives 40 pixels. LEVEL_SEC values have 20 subtracted, and
	 * LEVEL_ACC values are used as they are.
	 */
	private void draw_choose_character(Graphics g) {
		actor_bg.display(g);
		actor_ui.display(g);
		actor_items[0].display(g);
		actor_buttons[0].display(g);
		actor_buttons[1].display(g);
		Rect rect = getActorLogicRectByIndex(actor_layout, 3, false);
		drawBar(g, (LEVEL_SPD_MAX[UserFile.character][UserFile.level[UserFile.character][0]] - 180) * 2 / 3,
				(LEVEL_SPD_MAX[UserFile.character][LEVEL_SPD_MAX[UserFile.character].length - 1] - 180) * 2 / 3,
				rect.left, rect.top);

		rect = getActorLogicRectByIndex(actor_layout, 4, false);
		drawBar(g, LEVEL_ACC[UserFile.character][UserFile.level[UserFile.character][1]],
				LEVEL_ACC[UserFile.character][LEVEL_ACC[UserFile.character].length - 1], rect.left, rect.top);

		rect = getActorLogicRectByIndex(actor_layout, 5, false);
		drawBar(g, LEVEL_SEC[UserFile.character][UserFile.level[UserFile.character][2]] - 20,
				LEVEL_SEC[UserFile.character][LEVEL_SEC[UserFile.character].length - 1] - 20, rect.left, rect.top);
	}

	/**
	 * The reset warning STR_CLEAR is wrapped to pos_tip_width here, ready for the confirmation
	 * panel.
	 */
	private void init_choose_continue(boolean open) {
		if (open) {
			help_text = makeText(FONT_SIZE_MEDIUM, STR_CLEAR, pos_tip_width);
			menu_amount = 3;
			showTip = false;
			actor_ui.setActorID(ACTOR_MENU_Sub);
			actor_ui.setAction(ACTION_MENU_Sub_mianban);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);

			actor_items[0].setActorID(ACTOR_MENU_Sub);
			actor_items[0].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			actor_items[0].loop = false;

			actor_buttons[0].setAction(ACTION_MENU_queding_1);
			actor_buttons[1].setAction(ACTION_MENU_quxiao_1);
			actor_buttons[2].setAction(ACTION_MENU_shangyibu_1);
			main_manager.getSoundManager().play_sound_bg("title");
		} else {
			actor_ui.releaseActorImgs();
			actor_items[0].releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
			actor_buttons[1].releaseActorImgs();
			actor_buttons[2].releaseActorImgs();
		}
	}

	/**
	 * Two panels share this state: the menu, and the reset confirmation shown while showTip is
	 * true. Menu item 2 leaves tmp_status at -1, so after its animation the OVER phase reveals the
	 * confirmation instead of switching.
	 */
	private void treat_choose_continue() {
		if (showTip) {
			switch (sub_status) {
			case SUB_STATE_NORMAL:
				if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
					showTip = false;
					break;
				}
				if (main_manager.getTouchInputManager().isPoint()) {
					// Confirming clears this character's dialog flags and level unlocks, reopens
					// only level 0, saves, and returns to the main menu.
					if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
							actor_buttons[0].getLogicBox(0), true) >= 0) {
						for (int i = 0; i < PLACE_AMOUNT; i++) {
							UserFile.dialog[UserFile.character][i] = false;
						}
						for (int i = 0; i < LEVEL_AMOUNT; i++) {
							UserFile.level_open[UserFile.character][i] = false;
						}
						UserFile.level_open[UserFile.character][0] = true;
						UserFile.save_progress_info();
						sub_status = SUB_STATE_CHANGING;
						tmp_status = STATE_MENU_MAIN;
						actor_buttons[0].setAction(ACTION_MENU_queding_2);
						actor_now = actor_buttons[0];
						play_select_sound_eff();

						break;
					}
					if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
							actor_buttons[1].getLogicBox(0), true) >= 0) {
						// Cancel uses tmp_status -1, so OVER restores the button and hides the
						// confirmation.
						sub_status = SUB_STATE_CHANGING;
						tmp_status = -1;
						actor_buttons[1].setAction(ACTION_MENU_quxiao_2);
						actor_now = actor_buttons[1];
						play_select_sound_eff();
						break;
					}
				}
				break;
			case SUB_STATE_CHANGING:
				if (GameLogicManager.actor_now != null) {
					if (GameLogicManager.actor_now.isEndFrame()) {
						sub_status = SUB_STATE_OVER;
					} 
				}
				break;
			case SUB_STATE_OVER:
				if (tmp_status >= 0) {
					switchState(tmp_status);
				} else {
					actor_buttons[1].setAction(ACTION_MENU_quxiao_1);
					showTip = false;
					sub_status = SUB_STATE_NORMAL;
				}
				break;
			}
		} else {
			switch (sub_status) {
			case SUB_STATE_NORMAL:
				if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
					switchState(STATE_CHOOSE_CHARACTER);
					play_select_sound_eff();
					break;
				}
				if (main_manager.getTouchInputManager().isPoint()) {
					int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
							actor_ui.getLogicBox(0), true);
					if (index >= 0) {
						tmp_select_index = index;
						actor_items[0].setAction(tmp_select_index + ACTION_MENU_Sub_Continuation);
						actor_now = actor_items[0];
						switch (tmp_select_index) {
						case 0:
							// Continues from the highest open level. If getCharacterLevelOpenNum
							// returns 5 and TRACK_AMOUNT is 3, currentLevel is 4, racePlace 1 and
							// raceTrack 1.
							UserFile.currentLevel = UserFile.getCharacterLevelOpenNum(UserFile.character) - 1;
							UserFile.racePlace = UserFile.currentLevel / TRACK_AMOUNT;
							UserFile.raceTrack = UserFile.currentLevel % TRACK_AMOUNT;
							sub_status = SUB_STATE_CHANGING;
							tmp_status = STATE_CHOOSE_PLACE;
							break;
						case 1:
							sub_status = SUB_STATE_CHANGING;
							tmp_status = STATE_UPGRADE;
							break;
						case 2:
							sub_status = SUB_STATE_CHANGING;
							tmp_status = -1;
							break;
						}
						play_select_sound_eff();
						break;
					}
					if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
							actor_buttons[2].getLogicBox(0), true) >= 0) {
						actor_now = actor_buttons[2];
						sub_status = SUB_STATE_CHANGING;
						tmp_status = STATE_CHOOSE_CHARACTER;
						play_select_sound_eff();
						break;
					}
				}
				break;
			case SUB_STATE_CHANGING:
				if (GameLogicManager.actor_now != null) {
					if (GameLogicManager.actor_now.isEndFrame()) {
						sub_status = SUB_STATE_OVER;
					}
				}
				break;
			case SUB_STATE_OVER:
				if (tmp_status >= 0) {
					switchState(tmp_status);
					break;
				} else {
					sub_status = SUB_STATE_NORMAL;
					showTip = true;
				}
				break;
			}
		}
	}

	/**
	 * The confirmation draws the wrapped warning one line every 18 pixels from pos_tip_y, with
	 * only the confirm and cancel buttons. The menu shows the chosen item's animation only while
	 * it plays.
	 */
	private void draw_choose_continue(Graphics g) {
		actor_bg.display(g);
		if (showTip) {
			for (int i = 0; i < help_text.length; i++) {
				GameUtil.drawBorderString(g, help_text[i], pos_tip_x, i * 18 + pos_tip_y, 16776960, 140353, 17);
			}
			actor_buttons[0].display(g);
			actor_buttons[1].display(g);
		} else {
			actor_ui.display(g);
			switch (sub_status) {
			case SUB_STATE_CHANGING:
			case SUB_STATE_OVER:
				if (actor_now == actor_items[0]) {
					actor_items[0].display(g);
				}
				break;
			}
			actor_buttons[2].display(g);
		}
	}

	/**
	 * menu_amount_open counts places holding at least one open level: with TRACK_AMOUNT 3 and four
	 * open levels, (4 - 1) / 3 + 1 gives 2. Each place owns three actions from
	 * ACTION_MENU_Match_City_2: i * 3 when open, + 1 when locked, + 2 when chosen.
	 */
	private void init_choose_place(boolean open) {
		if (open) {
			actor_ui.setActorID(ACTOR_MENU_Match);
			actor_ui.setAction(ACTION_MENU_Match_biaoti);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);

			menu_amount = PLACE_AMOUNT;
			UserFile.racePlace = UserFile.currentLevel / TRACK_AMOUNT;

			// The place holding currentLevel starts selected.
			tmp_select_index = UserFile.racePlace;
			menu_amount_open = (UserFile.getCharacterLevelOpenNum(UserFile.character) - 1) / TRACK_AMOUNT + 1;

			for (int i = 0; i < menu_amount; i++) {
				actor_items[i].setActorID(ACTOR_MENU_Match);
				actor_items[i].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
				int a = i * 3;
                if(i >= menu_amount_open){
                    a++;
                }
				actor_items[i].setAction(ACTION_MENU_Match_City_2 + a);
			}

			actor_buttons[0].setAction(ACTION_MENU_shangyibu_1);
			main_manager.getSoundManager().play_sound_bg("title");
		} else {
			actor_ui.releaseActorImgs();
			actor_layout.releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
			for (int i = 0; i < menu_amount; i++) {
				actor_items[i].releaseActorImgs();
			}
		}
	}

	/**
	 * Only the first menu_amount_open places react to taps, so locked places ignore them. A hit
	 * stores racePlace, plays that place's chosen animation and returns, so the back button is not
	 * tested in the same frame.
	 */
	private void treat_choose_place() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				switchState(STATE_CHOOSE_CHARACTER);
				play_select_sound_eff();
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				for (int i = 0; i < menu_amount_open; i++) {
					if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
							actor_items[i].getLogicBox(0), true) >= 0) {
						tmp_select_index = i;
						UserFile.racePlace = tmp_select_index;
						actor_items[tmp_select_index].setAction(ACTION_MENU_Match_City_2 + i * 3 + 2);
						actor_now = actor_items[tmp_select_index];
						sub_status = SUB_STATE_CHANGING;
						tmp_status = STATE_CHOOSE_TRACK;
						play_select_sound_eff();
						return;
					}
				}
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[0].getLogicBox(0), true) >= 0) {
					actor_buttons[0].setAction(ACTION_MENU_shangyibu_2);
					actor_now = actor_buttons[0];
					sub_status = SUB_STATE_CHANGING;
					tmp_status = STATE_CHOOSE_CHARACTER;
					play_select_sound_eff();
					break;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
			}
			break;
		}
	}

	private void draw_choose_place(Graphics g) {
		actor_bg.display(g);
		actor_ui.setAction(ACTION_MENU_Match_biaoti);
		actor_ui.display(g);
		for (int i = 0; i < menu_amount; i++) {
			actor_items[i].display(g);
		}
		actor_buttons[0].display(g);
	}

	/**
	 * Any loaded race scene is freed first. The highlight stays on currentLevel's track only when
	 * this place holds currentLevel; any other place starts at its first track. currentLevel is
	 * then rebuilt as racePlace * TRACK_AMOUNT + raceTrack.
	 */
	private void init_choose_track(boolean open) {
		if (open) {
			if (Scene.instance != null) {
				Scene.instance.release_scene();
				System.gc();
			}

			menu_amount = TRACK_AMOUNT;
			if (UserFile.racePlace == UserFile.currentLevel / TRACK_AMOUNT) {
				UserFile.raceTrack = UserFile.currentLevel % TRACK_AMOUNT;
			} else {
				UserFile.raceTrack = 0;
			}

			tmp_select_index = UserFile.raceTrack;
			UserFile.currentLevel = UserFile.racePlace * TRACK_AMOUNT + UserFile.raceTrack;

			// Checks the place's third, second and first level in turn, so an open later track
			// counts every track before it as open.
			if (UserFile.level_open[UserFile.character][UserFile.racePlace * TRACK_AMOUNT + 2]) {
				menu_amount_open = 3;
			} else if (UserFile.level_open[UserFile.character][UserFile.racePlace * TRACK_AMOUNT + 1]) {
				menu_amount_open = 2;
			} else if (UserFile.level_open[UserFile.character][UserFile.racePlace * TRACK_AMOUNT]) {
				menu_amount_open = 1;
			}

			actor_ui.setActorID(ACTOR_MENU_Category);
			actor_ui.setAction(UserFile.racePlace + ACTION_MENU_Category_City);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);

			// actor_info and actor_cup are new ani_ui actors built each time this screen opens.
			actor_info = new ActorKS(ani_ui, ACTOR_MENU_Category);
			actor_info.setAction(ACTION_MENU_Category_mianban);
			actor_info.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);

			actor_cup = new ActorKS(ani_ui, ACTOR_MENU_Category);
			actor_cup.setAction(ACTION_MENU_Category_jiangbei);

			actor_layout.setActorID(ACTOR_MENU_Category);
			actor_layout.setAction(ACTION_MENU_Category_mianban);

			// Track actions come in threes from 4: i * 3 + 4 when open, + 5 when locked, + 6 when
			// selected, so track 1 uses 7, 8 and 9.
			for (int i = 0; i < menu_amount; i++) {
				actor_items[i].setActorID(ACTOR_MENU_Category);
				actor_items[i].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
				if (i == tmp_select_index) {
					actor_items[i].setAction(i * 3 + 6);
				} else {
					if (i < menu_amount_open) {
						actor_items[i].setAction(i * 3 + 4);
					} else {
						actor_items[i].setAction(i * 3 + 5);
					}
				}
			}

			actor_buttons[0].setAction(ACTION_MENU_shangyibu_1);
			main_manager.getSoundManager().play_sound_bg("title");
		} else {
			actor_ui.releaseActorImgs();
			actor_info.releaseActorImgs();
			actor_cup.releaseActorImgs();
			actor_layout.releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
			for (int i = 0; i < menu_amount; i++) {
				actor_items[i].releaseActorImgs();
			}
			System.gc();
		}
	}

	/**
	 * A tap on another open track moves the highlight and updates raceTrack and currentLevel.
	 * tmp_status is still -1 then, so the animation ends back in NORMAL. A tap on the highlighted
	 * track starts it: with playCnt exactly 1 it goes first to the message screen for the
	 * activation purchase, otherwise straight to loading.
	 */
	private void treat_choose_track() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				switchState(STATE_CHOOSE_PLACE);
				play_select_sound_eff();
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_layout.getLogicBox(0), true);
				// Tracks at or beyond menu_amount_open are locked and ignore taps.
				if (index >= 0 && index < menu_amount_open) {
					if (tmp_select_index != index) {
						actor_items[tmp_select_index].setAction(tmp_select_index * 3 + 4);
						tmp_select_index = index;
						UserFile.raceTrack = tmp_select_index;
						UserFile.currentLevel = UserFile.racePlace * TRACK_AMOUNT + UserFile.raceTrack;
						actor_items[tmp_select_index].setAction(tmp_select_index * 3 + 6);
					} else {
						if (UserFile.playCnt == 1) {
							tmp_status = STATE_SENDMSG;
							sms_flag = 0;
						} else {
							tmp_status = STATE_LOAD_RACE;
						}
					}
					actor_now = actor_items[tmp_select_index];
					sub_status = SUB_STATE_CHANGING;

					play_select_sound_eff();
					break;
				}
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[0].getLogicBox(0), true) >= 0) {
					actor_buttons[0].setAction(ACTION_MENU_shangyibu_2);
					actor_now = actor_buttons[0];
					sub_status = SUB_STATE_CHANGING;
					tmp_status = STATE_CHOOSE_PLACE;
					play_select_sound_eff();

					break;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
				break;
			} else {
				actor_now = null;
				sub_status = SUB_STATE_NORMAL;
			}
			break;
		}
	}

	/**
	 * A cup is drawn at the right edge of each track whose best rank is 1. The record panel shows
	 * currentLevel's stored finish time as padded two-digit groups, then a pass-line text that
	 * uses first-place wording when the pass line is 1 and top-N wording otherwise.
	 */
	private void draw_choose_track(Graphics g) {
		actor_bg.display(g);
		actor_ui.display(g);
		actor_info.display(g);
		Rect rect;
		for (int i = 0; i < menu_amount; i++) {
			actor_items[i].display(g);

			if (UserFile.level_best_rank[UserFile.character][UserFile.racePlace * TRACK_AMOUNT + i] == 1) {
				rect = getActorLogicRectByIndex(actor_layout, i, false);
				actor_cup.setAction(ACTION_MENU_Category_jiangbei);
				actor_cup.setPosition(rect.right, rect.centerY());
				actor_cup.display(g);
			}
		}

		actor_buttons[0].display(g);

		g.setClip(0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
		g.setColor(16776960);

		rect = getActorLogicRectByIndex(actor_layout, 3, false);

		GameUtil.drawBorderString(g, "当前纪录", rect.centerX(), rect.top + rect.height() / 4, 16776960, 140353, 17);
		drawNumberArray(g, rect.centerX(), rect.centerY(), GameUtil.getTimeToArray(UserFile.modeA_finish_time[UserFile.currentLevel],
				2), 2, 0, 1);
		if (TRACK_PASSLINE[UserFile.currentLevel] == 1) {
			GameUtil.drawBorderString(g, "获得第" + (TRACK_PASSLINE[UserFile.currentLevel]) + "名过关",
					rect.centerX(), rect.top + rect.height() * 3 / 4, 16776960, 140353, 17);
		} else {
			GameUtil.drawBorderString(g, "获得前" + (TRACK_PASSLINE[UserFile.currentLevel]) + "名过关", rect.centerX(),
					rect.top + rect.height() * 3 / 4, 16776960, 140353, 17);
		}
	}

	private void init_option(boolean open) {
		if (open) {
			actor_ui.setActorID(ACTOR_Main_Music);
			actor_ui.setAction(ACTION_Main_Music_shezhi);

			actor_items[0].setActorID(ACTOR_Main_Music);
			actor_items[0].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			if (!main_manager.getSoundManager().isMute_sound_bg()) {
				actor_items[0].setAction(ACTION_Main_Music_ON);
			} else {
				actor_items[0].setAction(ACTION_Main_Music_OFF);
			}

			actor_buttons[0].setAction(ACTION_MENU_fanhui_1);
		} else {
			actor_ui.releaseActorImgs();
			actor_items[0].releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
		}
	}

	/**
	 * Box 0 unmutes music and effects, and any other box mutes both. Unmuting restarts music: the
	 * race track chosen by currentLevel parity when options came from the race submenu, the title
	 * track otherwise. tmp_status -1 keeps the screen open after the switch animation; only the
	 * return button or Back leaves, to preGameState.
	 */
	private void treat_option() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				switchState(GameLogicManager.preGameState);
				play_select_sound_eff();
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_ui.getLogicBox(0), true);
				if (index >= 0) {
					tmp_select_index = index;
					main_manager.getSoundManager().setMute_sound_bg((tmp_select_index != 0));
					main_manager.getSoundManager().setMute_sound_eff((tmp_select_index != 0));
					if (!main_manager.getSoundManager().isMute_sound_bg()) {
						actor_items[0].setAction(ACTION_Main_Music_ON);
						if (GameLogicManager.preGameState == STATE_SUBMENU) {
							if(UserFile.currentLevel % 2 == 0){
								main_manager.getSoundManager().play_sound_bg("bgm3");
							}else {
								main_manager.getSoundManager().play_sound_bg("bgm1");
							}
						} else {
							main_manager.getSoundManager().play_sound_bg("title");
						}
					} else {
						actor_items[0].setAction(ACTION_Main_Music_OFF);
						main_manager.getSoundManager().pause_sound_bg();
					}
					actor_now = actor_items[0];
					tmp_status = -1;
					sub_status = SUB_STATE_CHANGING;
					play_select_sound_eff();
					break;
				}
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[0].getLogicBox(0), true) >= 0) {
					actor_buttons[0].setAction(ACTION_MENU_fanhui_2);
					actor_now = actor_buttons[0];
					tmp_status = GameLogicManager.preGameState;
					sub_status = SUB_STATE_CHANGING;
					play_select_sound_eff();
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
			} else {
				actor_now = null;
				sub_status = SUB_STATE_NORMAL;
			}
			break;
		}
	}

	private void draw_option(Graphics g) {
		actor_bg.display(g);
		actor_ui.display(g);
		actor_items[0].display(g);
		actor_buttons[0].display(g);
	}

	/**
	 * actor_now holds the return button for the whole state so treat_help can test its box.
	 */
	private void init_help(boolean open) {
		if (open) {
			actor_ui.loop = true;
			actor_ui.setActorID(ACTOR_Main_help);
			actor_ui.setAction(ACTION_Main_help_HELP);

			actor_buttons[0].setAction(ACTION_MENU_fanhui_1);
			actor_now = actor_buttons[0];
		} else {
			actor_ui.releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
		}
	}

	/**
	 * Return or Back switches to preGameState at once, with no button animation. A tap in
	 * actor_ui's first box flips between page actions 0 and 1. isTurnPg is cleared before leaving,
	 * so the second page's text is not drawn when help reopens.
	 */
	private void treat_help() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				switchState(GameLogicManager.preGameState);
				play_select_sound_eff();
				isTurnPg = false;
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_now.getLogicBox(0), true) >= 0) {
					switchState(GameLogicManager.preGameState);
					play_select_sound_eff();
					isTurnPg = false;
					break;
				}
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_ui.getLogicBox(0), true) == 0) {
					isTurnPg = !isTurnPg;
					actor_ui.setAction(isTurnPg ? 1 : 0);
					play_select_sound_eff();
					break;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
			}
			break;
		}
	}

	/**
	 * The second page draws five STR_HELP_KART2 entries, for i from 1 to 5: the title above logic
	 * box i and the body at its bottom. The paint's text size is saved first and restored after.
	 */
	private void draw_help(Graphics g) {
		actor_bg.display(g);
		actor_ui.display(g);
		actor_buttons[0].display(g);
		if (isTurnPg) {
			float txt_size = g.getPaint().getTextSize();

			g.setClip(0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
			for (int i = 1; i < 6; i++) {
				Rect rect = getActorLogicRectByIndex(actor_ui, i, false);

				g.setColor(9721673);
				g.getPaint().setTextSize(20);
				g.drawString(STR_HELP_KART2[i - 1][0], rect.left, rect.top - 6, 0);

				g.setColor(4788947);
				g.getPaint().setTextSize(16);
				g.drawString(STR_HELP_KART2[i - 1][1], rect.left, rect.bottom, 36);
			}
			g.getPaint().setTextSize(txt_size);
		}
	}

	/**
	 * The text block is placed and wrapped from actor_ui's first logic box (x, y, width, height).
	 * One line is allowed per 16 pixels of height, so a 160-pixel box shows 10 lines. Without that
	 * box, position and text keep their previous values.
	 */
	private void init_about(boolean open) {
		if (open) {
			actor_ui.setActorID(ACTOR_Main_About);
			actor_ui.setAction(ACTION_Main_About_ABOUT);

			int[] rect_data = actor_ui.getLogicBox(0);
			if (rect_data != null && rect_data.length > 0) {
				GameLogicManager.pos_info_x = rect_data[0];
				GameLogicManager.pos_info_y = rect_data[1];
				GameLogicManager.help_text = makeText(FONT_SIZE_MEDIUM, GameLogicManager.STR_ABOUT, rect_data[2]);
				GameLogicManager.help_screen_length = rect_data[3] / 16;
			}

			GameLogicManager.help_index = 0;
			actor_buttons[0].setAction(ACTION_MENU_fanhui_1);
			actor_now = actor_buttons[0];
		} else {
			actor_ui.releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
		}
	}

	/**
	 * Only the return button in actor_now or Back leaves. The button plays its pressed animation
	 * first; Back skips it.
	 */
	private void treat_about() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				switchState(GameLogicManager.preGameState);
				play_select_sound_eff();
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_now.getLogicBox(0), true) >= 0) {
					tmp_status = GameLogicManager.preGameState;
					actor_now.setAction(ACTION_MENU_fanhui_2);
					sub_status = SUB_STATE_CHANGING;
					play_select_sound_eff();
					break;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
			}
			break;
		}
	}

	/**
	 * Shows lines help_index through help_index + help_screen_length - 1 at 18-pixel steps. Each
	 * line is drawn twice, once shifted one pixel down and right as a shadow.
	 */
	private void draw_about(Graphics g) {
		actor_bg.display(g);
		actor_ui.display(g);
		actor_buttons[0].display(g);
		g.setClip(0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
		g.getPaint().setAntiAlias(true);
		for (int i = GameLogicManager.help_index; i < Math.min(GameLogicManager.help_text.length,
				GameLogicManager.help_index + GameLogicManager.help_screen_length); i++) {
			g.setColor(0);
			g.drawString(GameLogicManager.help_text[i], GameLogicManager.pos_info_x + 1,
					GameLogicManager.pos_info_y + (i - GameLogicManager.help_index) * 18 + 1, 20);
			g.setColor(16776960);
			g.drawString(GameLogicManager.help_text[i], GameLogicManager.pos_info_x, GameLogicManager.pos_info_y
					+ (i - GameLogicManager.help_index) * 18, 20);
		}
		g.getPaint().setAntiAlias(false);
	}

	/**
	 * Stamps the pause start only when none is recorded. Coming back from options, help or about
	 * keeps the first stamp, so the whole stay counts as paused.
	 */
	private void init_submenu(boolean open) {
		if (open) {
			menu_amount = 5;
			actor_ui.setActorID(ACTOR_MENU_Main);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			actor_ui.setAction(ACTION_MENU_Main_game_open);

			actor_items[0].setActorID(ACTOR_MENU_Main);
			actor_items[0].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			if (Scene.instance != null && Scene.instance.pause_time_start == 0) {
				Scene.instance.pause_time_start = System.currentTimeMillis();
			}
		} else {
			actor_ui.releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
		}
	}

	/**
	 * Back, or item 0 after its animation, resumes the race. Both free the UI images and add the
	 * time since the pause stamp to pause_time_passed. Items 1 to 4 lead to options, help, about
	 * and the leave-race confirmation, and the race stays paused meanwhile.
	 */
	private void treat_submenu() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				ani_ui.releaseImgs();
				actor_pause = null;
				if (Scene.instance != null) {
					Scene.instance.pause_time_passed += System.currentTimeMillis() - Scene.instance.pause_time_start;
					Scene.instance.pause_time_start = 0;
				}
				switchState(STATE_RACE);
				play_select_sound_eff();
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_ui.getLogicBox(0), true);
				if (index >= 0) {
					tmp_select_index = index;
					switch (tmp_select_index) {
					case 0:
						ani_ui.releaseImgs();
						actor_pause = null;
						if (Scene.instance != null) {
							Scene.instance.pause_time_passed += System.currentTimeMillis()
									- Scene.instance.pause_time_start;
							Scene.instance.pause_time_start = 0;
						}
						actor_items[0].setAction(ACTION_MENU_Main_game_jixubisai);
						actor_now = actor_items[0];
						sub_status = SUB_STATE_CHANGING;
						tmp_status = STATE_RACE;
						break;
					case 1:
						actor_items[0].setAction(ACTION_MENU_Main_game_music);
						actor_now = actor_items[0];
						sub_status = SUB_STATE_CHANGING;
						tmp_status = STATE_OPTIONS;
						break;
					case 2:
						actor_items[0].setAction(ACTION_MENU_Main_game_help);
						actor_now = actor_items[0];
						sub_status = SUB_STATE_CHANGING;
						tmp_status = STATE_HELP;
						break;
					case 3:
						actor_items[0].setAction(ACTION_MENU_Main_game_guanyu);
						actor_now = actor_items[0];
						sub_status = SUB_STATE_CHANGING;
						tmp_status = STATE_ABOUT;
						break;
					case 4:
						actor_items[0].setAction(ACTION_MENU_Main_game_Withdrawal);
						actor_now = actor_items[0];
						sub_status = SUB_STATE_CHANGING;
						tmp_status = STATE_BACK_TO_MAIN_MENU_CONFIRM;
						break;
					}
					play_select_sound_eff();
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
			}
			break;
		}
	}

	private void draw_submenu(Graphics g) {
		actor_ui.display(g);
		if (actor_now != null) {
			actor_now.display(g);
		}
	}

	/**
	 * Stops music, frees UI images and creates the race scene; loading then happens step by step
	 * in treat_load_race. A random tip is picked for this load.
	 */
	private void init_load_race(boolean open) {
		if (open) {
			ani_ui.releaseImgs();
			actor_ui.setActorID(ACTOR_Main_load);
			actor_ui.setAction(ACTION_Main_load_LOAD);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			loadPercent = 0;
			main_manager.getSoundManager().stop_sound_bg();
			Scene.createInstance(this);
			setTip();
		} else {
			ani_ui.releaseImgs();
			actor_ui.releaseActorImgs();
		}
	}

	/**
	 * One step per frame: loadPercent rises by 1, the loading animation shows frame loadPercent *
	 * frames / 100 (50% of 40 frames is frame 20), and Scene loads the part for that percentage.
	 * The switch to the race happens in the frame that reaches 100.
	 */
	private void treat_load_race() {
		if (loadPercent < 100) {
			loadPercent++;
			actor_ui.setDifFrame(loadPercent * actor_ui.getFramesCount() / 100);
			Scene.getInstance().load_scene(loadPercent);
		}
		if (loadPercent >= 100) {
			switchState(STATE_RACE);
		}
	}

	private void draw_load_race(Graphics g) {
		actor_bg.display(g);
		actor_ui.display(g);
		g.setTextSize(18);
		GameUtil.drawBorderString(g, strTip, 315, 190, 16776960, 140353, 17);
	}

	/**
	 * GameUtil.getRandom receives the array length as its bound, and its result indexes STR_TIPS.
	 */
	private void setTip() {
		strTip = STR_TIPS[GameUtil.getRandom(STR_TIPS.length)];
	}

	private void init_race(boolean open) {
		if (open) {
			// Only a fresh race arriving from the loading state builds the welcome and dialog
			// actors, opens with the dialog until this character has read it at this place, and
			// starts the music. A return from the submenu leaves the race as it was.
			// curGameState still holds the previous state at this point.
			if (curGameState == STATE_LOAD_RACE) {
				actor_welcome = new ActorKS(ani_effect, ACTOR_Welcome);
                actor_welcome.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
				actor_welcome.setAction(UserFile.racePlace);

				actor_dialog = new ActorKS(ani_effect, ACTOR_Dialog);
				actor_dialog.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
				switch_race_state(UserFile.dialog[UserFile.character][UserFile.racePlace] ? RACE_ST_WELCOME : RACE_ST_DIALOG);
				if(UserFile.currentLevel %2 ==0 ){
					main_manager.getSoundManager().play_sound_bg("bgm3");
				}else {
					main_manager.getSoundManager().play_sound_bg("bgm1");
				}
				race_ct = 0;
			}
		} else {
			// Closing releases the welcome and dialog images on every exit, including the trip to
			// the submenu.
			actor_welcome.releaseActorImgs();
			actor_dialog.releaseActorImgs();
		}
	}

	private void treat_race() {
		// Only while the race runs: the Back key or scene touch 5 opens the submenu, and scene touch
		// 6 pauses. Racer images are released before the submenu opens.
		if (race_state == RACE_ST_START) {
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				Scene.instance.ani_racer.releaseImgs();
				switchState(STATE_SUBMENU);
				play_select_sound_eff();
				return;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				int index = Scene.getInstance().getSceneTouchIndex();
				if (index == TOUCH_INDEX_MENU) {
					Scene.instance.ani_racer.releaseImgs();
					switchState(STATE_SUBMENU);
					play_select_sound_eff();
					return;
				} else if (index == TOUCH_INDEX_PAUSE) {
					pause_logic();
					play_select_sound_eff();
					return;
				}
			}
		}
		// Every race phase advances the scene each frame, including the welcome and dialog phases.
		switch (race_state) {
		case RACE_ST_WELCOME:
				Scene.getInstance().treat_scene();

				// Resetting the race clock on every welcome frame keeps it at zero until the race
				// starts.
				Scene.getInstance().reset_race_time();

				if (actor_welcome.isEndFrame()) {
					race_ct = 0;
					switch_race_state(RACE_ST_START);
				}
			break;
		case RACE_ST_DIALOG:
			Scene.getInstance().treat_scene();

				switch (race_sub_state) {
				// Step 0 waits for the speaker animation, step 1 reads the dialog box and wraps
				// the current text to its width, and step 2 pages through the text.
				case 0:
					if (actor_dialog.isEndFrame()) {
						race_sub_state = 1;
					}
					return;
				case 1:
					int[] rect_data = actor_dialog.getLogicBox(0);
					if (rect_data != null && rect_data.length > 0) {
						pos_dialog_x = rect_data[0];
						pos_dialog_y = rect_data[1];
						pos_dialog_width = rect_data[2];
						pos_dialog_height = rect_data[3];
					}
					dialog_text = makeText(FONT_SIZE_MEDIUM, new String[] { STR_DIALOG[UserFile.character * PLACE_AMOUNT + UserFile.racePlace][dialog_index * 2 + 1] }, pos_dialog_width);
					race_sub_state = 2;
					return;
				case 2:
					if (main_manager.getTouchInputManager().isPoint()) {
						// The last page index is (lines - 1) / pos_dialog_line, so 5 lines in
						// pages of 2 give pages 0, 1 and 2. A tap on the last page moves to the
						// next pair or ends the dialog; a tap on any other page turns the page.
						if (dialog_sub_index == (dialog_text.length - 1) / pos_dialog_line) {
							// The row holds code/text pairs, so the last pair starts at length -
							// 2. Reaching it marks this dialog read for the character and place,
							// and starts the race.
							if (dialog_index * 2 >= STR_DIALOG[UserFile.character * PLACE_AMOUNT + UserFile.racePlace].length - 2) {
								UserFile.dialog[UserFile.character][UserFile.racePlace] = true;
								race_ct = 0;
								switch_race_state(RACE_ST_START);
							} else {
								dialog_index++;
								int actionGroup;
								// A code beginning with c picks action group 0 and any other
								// letter group 1. The digits after it pick the action within the
								// group, so c2 gives action 2, and a group-1 code with digit 1
								// gives 4.
								if (STR_DIALOG[UserFile.character * PLACE_AMOUNT + UserFile.racePlace][dialog_index * 2].substring(0, 1).equals("c")) {
									actionGroup = 0;
								} else {
									actionGroup = 1;
								}
								int actionIndex = Integer.parseInt(STR_DIALOG[UserFile.character * PLACE_AMOUNT + UserFile.racePlace][dialog_index * 2].substring(1));
								final int tmp_action_id = actionGroup * 3 + actionIndex;
								// Only a new speaker action restarts step 0, which waits for the
								// animation and lays the text out again. The same speaker stays in
								// step 2 and just shows the new text.
								if (actor_dialog.actionID != tmp_action_id) {
									actor_dialog.setAction(tmp_action_id);
									race_sub_state = 0;
								}
								dialog_text = makeText(FONT_SIZE_MEDIUM, new String[] { STR_DIALOG[UserFile.character * PLACE_AMOUNT + UserFile.racePlace][dialog_index * 2 + 1] }, pos_dialog_width);
								dialog_sub_index = 0;

							}
						} else {
							dialog_sub_index++;
						}
						play_select_sound_eff();
					}
					break;
				}
				return;
		case RACE_ST_START:
			Scene.getInstance().treat_scene();

			// At COUNT_GO the race clock is reset, so race time counts from that frame; race_ct
			// keeps counting afterwards.
			if (race_ct == COUNT_GO) {
				Scene.getInstance().reset_race_time();
			}
			race_ct++;
			break;
		case RACE_ST_END:
			Scene.getInstance().treat_scene();
			// The finished race waits for a tap, then stops music and asks for the result screen
			// behind the loading message.
			if (main_manager.getTouchInputManager().isPoint()) {
				main_manager.getSoundManager().stop_sound_bg();
				GameLogicManager.showLoading = 1;
				switchState(STATE_RESULT);
				play_select_sound_eff();
			}
			break;
		}
	}

	/**
	 * The scene is always drawn first. The welcome or dialog actor goes over it, and the dialog
	 * text only once step 2 has laid it out.
	 */
	private void draw_race(Graphics g) {
		Scene.getInstance().draw_scene(g);
		switch (race_state) {
		case RACE_ST_WELCOME:
				actor_welcome.display(g);
			break;
		case RACE_ST_DIALOG:
				actor_dialog.display(g);
				switch (race_sub_state) {
				case 2:
					g.setColor(16777215);
					for (int i = dialog_sub_index * pos_dialog_line; i < Math
							.min((dialog_sub_index + 1) * pos_dialog_line, dialog_text.length); i++) {
						GameUtil.drawBorderString(g, dialog_text[i], pos_dialog_x, pos_dialog_y + (i % pos_dialog_line) * 18, 16776960,
								140353, 0);
					}
					break;
				}
			break;
		case RACE_ST_START:
			break;
		case RACE_ST_END:
			break;
		}
	}

	/**
	 * Every change resets race_sub_state to 0. Entering the dialog starts at pair 0, page 0, and
	 * sets the speaker action from the first code with the same c rule used in treat_race.
	 */
	public void switch_race_state(int new_state) {
		race_state = new_state;
		race_sub_state = 0;
		switch (race_state) {
		case RACE_ST_WELCOME:
			break;
		case RACE_ST_DIALOG:
				dialog_index = 0;
				dialog_sub_index = 0;

				int actionGroup;
				if (STR_DIALOG[UserFile.character * PLACE_AMOUNT + UserFile.racePlace][dialog_index * 2].substring(0, 1).equals("c")) {
					actionGroup = 0;
				} else {
					actionGroup = 1;
				}
				final int actionIndex = Integer.parseInt(STR_DIALOG[UserFile.character * PLACE_AMOUNT + UserFile.racePlace][dialog_index * 2].substring(1));
				actor_dialog.setAction(actionGroup * 3 + actionIndex);
				actor_dialog.loop = false;
			break;
		case RACE_ST_START:
			break;
		case RACE_ST_END:
			break;
		}
	}

	/**
	 * Runs once, as the result screen opens. A record is written when the time beats the stored
	 * one or none is stored as 0, and it pays BONUS_LEVEL_RECORD_BASE + currentLevel * 50. A
	 * passed level pays (BONUS_LEVEL_RANK_BASE - level_rank * 100) * (racePlace + 1) plus the stun
	 * bonus. It also improves the best rank and opens the next level; level 11 sets gamePassed
	 * instead. The bonus total goes to gold, and the user file is exported.
	 */
	private void cal_race_result() {
		level_stun_bonus = 0;
		gamePassed = false;
		if (raceTime_finish < UserFile.modeA_finish_time[UserFile.currentLevel]
				|| UserFile.modeA_finish_time[UserFile.currentLevel] == 0) {
			UserFile.modeA_finish_time[UserFile.currentLevel] = (int) raceTime_finish;
			level_record_bonus = BONUS_LEVEL_RECORD_BASE + UserFile.currentLevel * 50;
		} else {
			level_record_bonus = 0;
		}
		if (levelPassed) {
			level_rank_bonus = (BONUS_LEVEL_RANK_BASE - level_rank * 100) * (UserFile.racePlace + 1);
				if (level_stun > 0) {
					// With racePlace 1 and 3 stuns this pays 2 * 50 * 3 = 300.
					level_stun_bonus = (UserFile.racePlace + 1) * 50 * level_stun;
				}
				
			if (UserFile.level_best_rank[UserFile.character][UserFile.currentLevel] > level_rank) {
				UserFile.level_best_rank[UserFile.character][UserFile.currentLevel] = level_rank;
			}

			if (UserFile.currentLevel < 11) {
				UserFile.currentLevel++;
			} else {
				gamePassed = true;
			}
			// racePlace and raceTrack describe the level just won: currentLevel - 1 after advancing,
			// or level 11 itself. For example, winning level 5 makes currentLevel 6 with place 1,
			// track 2.
			int level_won = gamePassed ? UserFile.currentLevel : UserFile.currentLevel - 1;
			UserFile.racePlace = level_won / TRACK_AMOUNT;
			UserFile.raceTrack = level_won % TRACK_AMOUNT;
			// After the last level currentLevel stays 11, so this reopens level 11.
			UserFile.level_open[UserFile.character][UserFile.currentLevel] = true;
		} else {
			level_rank_bonus = 0;
		}

		level_result_all_bonus = level_rank_bonus + level_record_bonus + level_gold + level_stun_bonus;
		UserFile.gold += level_result_all_bonus;
		UserFile.exportUserFile();
	}

	/**
	 * Frees the race scene first, then computes and saves the result through cal_race_result, so
	 * draw_result only reads the bonus fields. The first finished race raises playCnt from 0 to 1,
	 * which sends the next race start through the message screen.
	 */
	private void init_result(boolean open) {
		if (open) {
			if (Scene.instance != null) {
				Scene.instance.release_scene();
				System.gc();
			}
			actor_ui.setActorID(ACTOR_fenshu);
			actor_ui.setAction(ACTION_fenshu_fenshu);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);

			actor_cup = new ActorKS(ani_ui, ACTOR_MENU_Category);
			actor_cup.setAction(ACTION_MENU_Category_jiangbei);
			actor_cup.setPosition(300, 30);

			actor_layout.setActorID(ACTOR_fenshu);
			actor_layout.setAction(ACTION_fenshu_fenshu);
			if (levelPassed) {
				// Winning and losing each pick their own banner and music.
				actor_result = new ActorKS(ani_effect, ACTOR_guoguan);
				actor_result.setAction(ACTION_guoguan_guoguan);
				main_manager.getSoundManager().play_sound_bg("win");
			} else {
				actor_result = new ActorKS(ani_effect, ACTOR_shibai);
				actor_result.setAction(ACTION_shibai_shibai);
				main_manager.getSoundManager().play_sound_bg("lose");

			}
			actor_result.loop = true;
			actor_result.setPosition(300, 40);

			actor_newrecord = new ActorKS(ani_ui, ACTOR_fenshu);
			actor_newrecord.setAction(ACTION_fenshu_xinjilu);

			actor_buttons[0].setAction(ACTION_MENU_jixu_1);
			cal_race_result();
			if (UserFile.playCnt == 0) {
				UserFile.playCnt = 1;
			}
		} else {
			actor_ui.releaseActorImgs();
			actor_cup.releaseActorImgs();
			actor_layout.releaseActorImgs();
			actor_result.releaseActorImgs();
			actor_newrecord.releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
		}
	}

	/**
	 * The continue button leads to the victory screen only when the last level was won, and
	 * gamePassed is cleared then. Any other result, won or lost, goes to upgrades.
	 */
	private void treat_result() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getTouchInputManager().isPoint()) {
				int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[0].getLogicBox(0), true);
				if (index >= 0) {
					if (levelPassed) {
						if (gamePassed) {
							gamePassed = false;
							tmp_status = STATE_VICTORY;
						} else {
							tmp_status = STATE_UPGRADE;
						}
					} else {
						tmp_status = STATE_UPGRADE;
					}
					actor_buttons[0].setAction(ACTION_MENU_jixu_2);
					actor_now = actor_buttons[0];
					sub_status = SUB_STATE_CHANGING;
					play_select_sound_eff();
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
			}
			break;
		}
	}

	/**
	 * Values are placed by actor_layout's logic boxes: 0 rank, 2 time, 3 rank bonus, 4 record
	 * bonus, 5 gold, 6 stun line, 7 total.
	 */
	private void draw_result(Graphics g) {
		actor_ui.display(g);
		actor_result.display(g);

		if (actor_now != null) {
			actor_now.display(g);
		}

		actor_buttons[0].display(g);

		Rect rect = getActorLogicRectByIndex(actor_layout, 0, false);

		GameUtil.drawFonts_Number(g, rect.centerX(), rect.top, imgNumber_A.getBitmap(), NUMBER_WIDTH_A, level_rank, 1, 1, 17);
		if (level_rank == 1) {
			actor_cup.setPosition(rect.right + 80, rect.centerY());
			actor_cup.display(g);
		}

		rect = getActorLogicRectByIndex(actor_layout, 2, false);
		drawNumberArray(g, rect.left, rect.top, GameUtil.getTimeToArray(raceTime_finish, 2), 2, 0, 0);
		// The new-record mark blinks on app_ct, visible for 4 of every 8 frames.
		if (level_record_bonus != 0 && app_ct % 8 < 4) {
			actor_newrecord.setPosition(rect.right, rect.centerY());
			actor_newrecord.display(g);
		}

		rect = getActorLogicRectByIndex(actor_layout, 3, false);
		GameUtil.drawFonts_Number(g, rect.left, rect.top, imgNumber_A.getBitmap(), NUMBER_WIDTH_A, level_rank_bonus, 1, 1, 20);

		rect = getActorLogicRectByIndex(actor_layout, 4, false);
		GameUtil.drawFonts_Number(g, rect.left, rect.top, imgNumber_A.getBitmap(), NUMBER_WIDTH_A, level_record_bonus, 1, 1, 20);

		rect = getActorLogicRectByIndex(actor_layout, 5, false);
		GameUtil.drawFonts_Number(g, rect.left, rect.top, imgNumber_A.getBitmap(), NUMBER_WIDTH_A, level_gold, 1, 1, 20);

		rect = getActorLogicRectByIndex(actor_layout, 6, false);

		if (levelPassed && level_stun > 0) {
			// drawn as "coin x stun total"
			int stunCoin = (UserFile.racePlace + 1) * 50;
			// Glyphs step 12 pixels. With stunCoin 100 and 2 stuns, 100 starts at left, glyph 14
			// at +36, 2 at +48, glyph 15 at +60 and 200 at +72.
			GameUtil.drawFonts_Number(g, rect.left, rect.top, imgNumber_A.getBitmap(), NUMBER_WIDTH_A, stunCoin, 1, 1, 20);
			GameUtil.drawFonts(g, rect.left + Integer.toString(stunCoin).length() * 12, rect.top,
					imgNumber_A.getBitmap(), NUMBER_WIDTH_A, new int[] { 14 }, 0, 20);
			GameUtil.drawFonts_Number(g, rect.left + (Integer.toString(stunCoin).length() + 1) * 12, rect.top,
					imgNumber_A.getBitmap(), NUMBER_WIDTH_A, level_stun, 1, 1, 20);
			GameUtil.drawFonts(g, rect.left + (Integer.toString(stunCoin).length() + Integer.toString(level_stun).length()
					+ 1) * 12, rect.top, imgNumber_A.getBitmap(), NUMBER_WIDTH_A, new int[] { 15 }, 0, 20);
			GameUtil.drawFonts_Number(g, rect.left + (Integer.toString(stunCoin).length()
					+ Integer.toString(level_stun).length() + 2) * 12, rect.top, imgNumber_A.getBitmap(), NUMBER_WIDTH_A,
					level_stun * stunCoin, 1, 1, 20);
		} else {
			GameUtil.drawFonts_Number(g, rect.left, rect.top, imgNumber_A.getBitmap(), NUMBER_WIDTH_A, 0, 1, 1, 20);
		}

		rect = getActorLogicRectByIndex(actor_layout, 7, false);
		GameUtil.drawFonts_Number(g, rect.left, rect.top, imgNumber_A.getBitmap(), NUMBER_WIDTH_A, level_result_all_bonus, 1, 1, 20);
	}

	/**
	 * Each item overlay is hidden when gold covers that stat's next UPGRADE_COST and shown when it
	 * does not. An exception during the lookup hides the overlay.
	 */
	private void init_upgrade(boolean open) {
		if (open) {
			menu_amount = 3;
			actor_ui.setActorID(ACTOR_MENU_Promotion);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			actor_ui.setAction(ACTION_MENU_Promotion_shenji);
			int i;
			for (i = 0; i < menu_amount; i++) {
				actor_items[i].setActorID(ACTOR_MENU_Promotion);
				actor_items[i].setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
				actor_items[i].setAction(i + ACTION_MENU_Promotion_Speed_1);
				try {
					if (UserFile.gold >= UPGRADE_COST[UserFile.level[UserFile.character][i]]) {
						actor_items[i].visible = false;
					} else {
						actor_items[i].visible = true;
					}
				} catch (Exception e) {
					actor_items[i].visible = false;
				}
			}
			actor_layout.setActorID(ACTOR_MENU_Promotion);
			actor_layout.setAction(ACTION_MENU_Promotion_shenji);

			tmp_select_index = 0;

			// Descriptions are wrapped once to the width of layout box 6, where draw_upgrade
			// prints them.
			Rect rect = getActorLogicRectByIndex(actor_layout, 6, false);

			for (i = 0; i < menu_amount; i++) {
				promotion_text[i] = makeText(FONT_SIZE_MEDIUM, new String[] { STR_PROMOTION[i * 2], STR_PROMOTION[i * 2 + 1] }, rect.width());
			}

			actor_buttons[0].setAction(ACTION_MENU_zhucaidan_1);
			// The second button continues after a pass and retries after a loss.
			if (levelPassed) {
				actor_buttons[1].setAction(ACTION_MENU_jixu_1);
			} else {
				actor_buttons[1].setAction(ACTION_MENU_chongwan_1);
			}
		} else {
			actor_ui.releaseActorImgs();
			actor_layout.releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
			actor_buttons[1].releaseActorImgs();
			for (int i = 0; i < menu_amount; i++) {
				actor_items[i].releaseActorImgs();
			}
		}
	}

	/**
	 * Boxes 0 to 2 upgrade the stats whose tables are LEVEL_SPD_MAX, LEVEL_ACC and LEVEL_SEC. Each
	 * checks that the level is below its table's top and that gold covers UPGRADE_COST at the
	 * current level, then pays, raises the level and plays the upgrade animation. tmp_status stays
	 * -1, so OVER refreshes the overlays and returns to NORMAL.
	 */
	private void treat_upgrade() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			// The Back key saves progress before leaving.
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				UserFile.save_racer_info();
				UserFile.save_progress_info();
				if (levelPassed) {
					switchState(STATE_CHOOSE_CONTINUE);
				} else {
					switchState(STATE_MENU_MAIN);
				}
				play_select_sound_eff();
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_layout.getLogicBox(0), true);
				if (index >= 0 && index < 3) {
					switch (index) {
					case 0:
						if (UserFile.level[UserFile.character][index] < LEVEL_SPD_MAX[UserFile.character]
								.length - 1) {
							if (UserFile.gold >= UPGRADE_COST[UserFile.level[UserFile.character][index]]) {
								UserFile.gold -= UPGRADE_COST[UserFile.level[UserFile.character][index]];
								UserFile.level[UserFile.character][index]++;
								actor_items[index].setAction(index + ACTION_MENU_Promotion_Speed);
								actor_now = actor_items[index];
								actor_now.visible = true;
								sub_status = SUB_STATE_CHANGING;
								play_select_sound_eff();
							}
						}
						// A tap on an item returns whether or not anything was bought.
						return;
					case 1:
						if (UserFile.level[UserFile.character][index] < LEVEL_ACC[UserFile.character].length - 1) {
							if (UserFile.gold >= UPGRADE_COST[UserFile.level[UserFile.character][index]]) {
								UserFile.gold -= UPGRADE_COST[UserFile.level[UserFile.character][index]];
								UserFile.level[UserFile.character][index]++;
								actor_items[index].setAction(index + ACTION_MENU_Promotion_Speed);
								actor_now = actor_items[index];
								actor_now.visible = true;
								sub_status = SUB_STATE_CHANGING;
								play_select_sound_eff();
							}
						}
						return;
					case 2:
						if (UserFile.level[UserFile.character][index] < LEVEL_SEC[UserFile.character].length - 1) {
							if (UserFile.gold >= UPGRADE_COST[UserFile.level[UserFile.character][index]]) {
								UserFile.gold -= UPGRADE_COST[UserFile.level[UserFile.character][index]];
								UserFile.level[UserFile.character][index]++;
								actor_items[index].setAction(index + ACTION_MENU_Promotion_Speed);
								actor_now = actor_items[index];
								actor_now.visible = true;
								sub_status = SUB_STATE_CHANGING;
								play_select_sound_eff();
							}
						}
						return;
					default:
						return;
					}
				}
				if (index != 8) {
					// widen the touch areas of the three items to the left to select their description
					int[] rect = new int[actor_layout.getLogicBox(0).length];
					// Each box keeps its y and height, but its x moves 240 to the left and its
					// width becomes 240. The hit area is therefore the strip just left of the box:
					// x 400 becomes 160 to 400. A hit here only changes which description is
					// shown.
					for (int i = 0, width = 240; i < rect.length; i++) {
						switch (i % 4) {
						case 0:
							rect[i] = actor_layout.getLogicBox(0)[i] - width;
							break;
						case 1:
							rect[i] = actor_layout.getLogicBox(0)[i];
							break;
						case 2:
							rect[i] = width;
							break;
						case 3:
							rect[i] = actor_layout.getLogicBox(0)[i];
							break;
						}
					}
					index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
							rect, true);
					if (index >= 0 && index < 3) {
						if (tmp_select_index != index) {
							tmp_select_index = index;
						}
					} else {
						if (getRectIndexByPoint(
								main_manager.getTouchInputManager().getTouchPoint(),
								actor_buttons[0].getLogicBox(0), true) >= 0) {
							// Stats and progress are saved before returning to the main menu.
							UserFile.save_racer_info();
							UserFile.save_progress_info();
							tmp_status = STATE_MENU_MAIN;
							actor_buttons[0].setAction(ACTION_MENU_zhucaidan_2);
							actor_now = actor_buttons[0];
							sub_status = SUB_STATE_CHANGING;
							play_select_sound_eff();
							break;
						}
						if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
								actor_buttons[1].getLogicBox(0), true) >= 0) {
							// Retrying after a loss follows the same playCnt rule as starting from
							// track selection.
							UserFile.save_racer_info();
							UserFile.save_progress_info();
							if (levelPassed) {
								tmp_status = STATE_CHOOSE_CONTINUE;
								actor_buttons[1].setAction(ACTION_MENU_jixu_2);
							} else {
								if (UserFile.playCnt == 1) {
									tmp_status = STATE_SENDMSG;
									sms_flag = 0;
								} else {
									tmp_status = STATE_LOAD_RACE;
								}
								actor_buttons[1].setAction(ACTION_MENU_chongwan_2);
							}
							actor_now = actor_buttons[1];
							sub_status = SUB_STATE_CHANGING;
							play_select_sound_eff();
						}
					}
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
			} else {
				// After a purchase the overlays are recomputed for the new gold and levels.
				for (int i = 0; i < menu_amount; i++) {
					actor_items[i].setAction(i + ACTION_MENU_Promotion_Speed_1);
					try {
						if (UserFile.gold >= UPGRADE_COST[UserFile.level[UserFile.character][i]]) {
							actor_items[i].visible = false;
						} else {
							actor_items[i].visible = true;
						}
					} catch (Exception e) {
						actor_items[i].visible = false;
					}
				}
				actor_now = null;
				sub_status = SUB_STATE_NORMAL;
			}
			break;
		}
	}

	/**
	 * Gold is centred on box 7. The three bars use the same scaling as character selection, 4
	 * pixels lower. Box 6 shows the selected stat's description and next cost, or a top-level note
	 * when no upgrade remains.
	 */
	private void draw_upgrade(Graphics g) {
		actor_bg.display(g);
		actor_ui.display(g);
		actor_buttons[0].display(g);
		actor_buttons[1].display(g);
		int i;
		for (i = 0; i < menu_amount; i++) {
			actor_items[i].display(g);
		}

		Rect rect = getActorLogicRectByIndex(actor_layout, 7, false);
		GameUtil.drawFonts_Number(g, rect.centerX(), rect.top, imgNumber_A.getBitmap(), NUMBER_WIDTH_A, UserFile.gold, 1, 1, 17);

		rect = getActorLogicRectByIndex(actor_layout, 3, false);
		drawBar(g, (LEVEL_SPD_MAX[UserFile.character][UserFile.level[UserFile.character][0]] - 180) * 2 / 3,
				(LEVEL_SPD_MAX[UserFile.character][LEVEL_SPD_MAX[UserFile.character].length - 1] - 180) * 2 / 3,
				rect.left, rect.top + 4);

		rect = getActorLogicRectByIndex(actor_layout, 4, false);
		drawBar(g, LEVEL_ACC[UserFile.character][UserFile.level[UserFile.character][1]],
				LEVEL_ACC[UserFile.character][LEVEL_ACC[UserFile.character].length - 1], rect.left, rect.top + 4);

		rect = getActorLogicRectByIndex(actor_layout, 5, false);
		drawBar(g, LEVEL_SEC[UserFile.character][UserFile.level[UserFile.character][2]] - 20,
				LEVEL_SEC[UserFile.character][LEVEL_SEC[UserFile.character].length - 1] - 20, rect.left, rect.top + 4);

		rect = getActorLogicRectByIndex(actor_layout, 6, false);
		int c = 16776960;
		int costColor = 16776960;
		g.setTextSize(15);

		switch (tmp_select_index) {
		case 0:
			if (UserFile.level[UserFile.character][0] < LEVEL_SPD_MAX[UserFile.character].length - 1) {
				for (i = 0; i < promotion_text[tmp_select_index].length; i++) {
					GameUtil.drawBorderString(g, promotion_text[tmp_select_index][i], rect.centerX(), i * 17 + rect.top,
							c, 140353, 17);
				}
				GameUtil.drawBorderString(g,
						"升级需要"
								+ UPGRADE_COST[UserFile.level[UserFile.character][0]]
								+ "金币", rect.centerX(), rect.bottom - 20, costColor,
						140353, 17);
			} else {
				GameUtil.drawBorderString(g,
						"速度已经达到顶级", rect.centerX(), rect.top + 10, c,
						140353, 17);
			}
			break;
		case 1:
			if (UserFile.level[UserFile.character][1] < LEVEL_ACC[UserFile.character].length - 1) {
				for (i = 0; i < promotion_text[tmp_select_index].length; i++) {
					GameUtil.drawBorderString(g, promotion_text[tmp_select_index][i], rect.centerX(), i * 16 + rect.top,
							c, 140353, 17);
				}
				GameUtil.drawBorderString(g,
						"升级需要"
								+ UPGRADE_COST[UserFile.level[UserFile.character][1]]
								+ "金币", rect.centerX(), rect.bottom - 20, costColor,
						140353, 17);
			} else {
				GameUtil.drawBorderString(g,
						"加速力已经达到顶级", rect.centerX(), rect.top + 10, c,
						140353, 17);				
			}
			break;
		case 2:
			if (UserFile.level[UserFile.character][2] < LEVEL_SEC[UserFile.character].length - 1) {
				for (i = 0; i < promotion_text[tmp_select_index].length; i++) {
					GameUtil.drawBorderString(g, promotion_text[tmp_select_index][i], rect.centerX(), i * 16 + rect.top,
							c, 140353, 17);
				}
				GameUtil.drawBorderString(g,
						"升级需要"
								+ UPGRADE_COST[UserFile.level[UserFile.character][2]]
								+ "金币", rect.centerX(), rect.bottom - 20, costColor,
						140353, 17);					
				
			} else {
				GameUtil.drawBorderString(g,
						"安全性已经达到顶级", rect.centerX(), rect.top + 10, c,
						140353, 17);		
			}
			break;
		}
	}

	/**
	 * The champion picture is chosen by character index.
	 */
	private void init_victory(boolean open) {
		if (open) {
			actor_ui.setActorID(ACTOR_guanjun);
			actor_ui.setAction(UserFile.character);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);
			main_manager.getSoundManager().play_sound_bg("win");
		} else {
			actor_ui.releaseActorImgs();
		}
	}

	/**
	 * Any tap restarts the title music and returns to the main menu.
	 */
	private void treat_victory() {
		if (main_manager.getTouchInputManager().isPoint()) {
			main_manager.getSoundManager().play_sound_bg("title");
			play_select_sound_eff();

			switchState(STATE_MENU_MAIN);
		}
	}

	private void draw_victory(Graphics g) {
		actor_ui.display(g);
	}

	/**
	 * Text starts at y 290 and scrolls up to end_y, which centres the block in 290 pixels at 16
	 * pixels a line: 6 lines give (290 - 96) / 2 = 97. When that is under 30, end_y becomes 290
	 * minus the block height instead, so 20 lines give -30 and long text scrolls further.
	 */
	private void init_show_preview(boolean open) {
		if (open) {
			help_text = makeText(FONT_SIZE_MEDIUM, STR_PRE, 570);

			show_y = 290;
			end_y = (290 - help_text.length * 16) / 2;
			if (end_y < 30) {
				end_y = 290 - help_text.length * 16;
			}
			actor_buttons[0].setActorID(ACTOR_MENU);
			actor_buttons[0].setAction(ACTION_MENU_tiaoguo_1);
		} else {
			actor_buttons[0].releaseActorImgs();
		}
	}

	/**
	 * Without a tap the text rises 1 pixel per frame; a frame with a tap outside the skip button
	 * moves it 7. Reaching end_y goes straight to character selection, while skip plays its button
	 * animation first.
	 */
	private void treat_show_preview() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getTouchInputManager().isPoint()) {
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[0].getLogicBox(0), true) >= 0) {
					actor_buttons[0].setAction(ACTION_MENU_tiaoguo_2);
					actor_now = actor_buttons[0];
					tmp_status = STATE_CHOOSE_CHARACTER;
					sub_status = SUB_STATE_CHANGING;
					play_select_sound_eff();
					break;
				} else {
					show_y -= 7;
				}
			} else {
				show_y--;
				if (show_y < end_y) {
					show_y = end_y;
					tmp_status = STATE_CHOOSE_CHARACTER;
					sub_status = SUB_STATE_OVER;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status > 0) {
				switchState(tmp_status);
			}
			break;
		}
	}

	/**
	 * Text is clipped to the band from y 30 to 275, so lines appear and vanish at its edges; lines
	 * are 19 pixels apart. The clip is reset before the skip button is drawn.
	 */
	private void draw_show(Graphics g) {
		actor_bg.display(g);
		g.setClip(0, 30, 600, 245);
		g.setColor(16777215);

		for (int i = 0; i < help_text.length; i++) {
			g.drawString(help_text[i], 15, show_y + i * 19, 0);
		}
		g.setClip(0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
		actor_buttons[0].display(g);
	}

	/**
	 * Wraps this character's STR_INTRO entry; end_y follows the same rule as in the preview.
	 */
	private void init_show_intro(boolean open) {
		if (open) {
			help_text = makeText(FONT_SIZE_MEDIUM, new String[] { STR_INTRO[UserFile.character] }, 570);

			show_y = 290;
			end_y = (290 - help_text.length * 16) / 2;
			if (end_y < 30) {
				end_y = 290 - help_text.length * 16;
			}
			actor_buttons[0].setActorID(ACTOR_MENU);
			actor_buttons[0].setAction(ACTION_MENU_tiaoguo_1);
		} else {
			actor_buttons[0].releaseActorImgs();
		}
	}

	/**
	 * Scrolls like the preview but leads to place selection, and leaving opens the character's
	 * first level.
	 */
	private void treat_show_intro() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getTouchInputManager().isPoint()) {
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[0].getLogicBox(0), true) >= 0) {
					actor_buttons[0].setAction(ACTION_MENU_tiaoguo_2);
					sub_status = SUB_STATE_CHANGING;
					tmp_status = STATE_CHOOSE_PLACE;
					actor_now = actor_buttons[0];
					play_select_sound_eff();
					break;
				} else {
					show_y -= 7;
				}
			} else {
				show_y--;
				if (show_y < end_y) {
					show_y = end_y;
				}
				if (show_y == end_y) {
					tmp_status = STATE_CHOOSE_PLACE;
					sub_status = SUB_STATE_OVER;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status > 0) {
				UserFile.level_open[UserFile.character][0] = true;
				switchState(tmp_status);
			}
			break;
		}
	}

	/**
	 * Wraps this character's STR_END entry, scrolled like the preview before the victory screen.
	 */
	private void init_show_end(boolean open) {
		if (open) {
			help_text = makeText(FONT_SIZE_MEDIUM, new String[] { STR_END[UserFile.character] }, 570);

			show_y = 290;
			end_y = (290 - help_text.length * 16) / 2;
			if (end_y < 30) {
				end_y = 290 - help_text.length * 16;
			}
			actor_buttons[0].setActorID(ACTOR_MENU);
			actor_buttons[0].setAction(ACTION_MENU_tiaoguo_1);
		} else {
			actor_buttons[0].releaseActorImgs();
		}
	}

	/**
	 * Same scrolling as the preview; both the end of the scroll and skip lead to the victory
	 * screen.
	 */
	private void treat_show_end() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getTouchInputManager().isPoint()) {
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[0].getLogicBox(0), true) >= 0) {
					actor_buttons[0].setAction(ACTION_MENU_tiaoguo_2);
					actor_now = actor_buttons[0];
					sub_status = SUB_STATE_CHANGING;
					tmp_status = STATE_VICTORY;
					play_select_sound_eff();
					break;
				} else {
					show_y -= 7;
				}
			} else {
				show_y--;
				if (show_y < end_y) {
					show_y = end_y;
					tmp_status = STATE_VICTORY;
					sub_status = SUB_STATE_OVER;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status > 0) {
				switchState(tmp_status);
			}
			break;
		}
	}

	private void init_back_to_main_menu_confirm(boolean open) {
		if (open) {
			actor_ui.setActorID(ACTOR_SOUND);
			actor_ui.setAction(ACTION_SOUND_fanhuicaidan);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);

			actor_items[0].setActorID(ACTOR_SOUND);
		} else {
			actor_ui.releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
		}
	}

	/**
	 * Yes sets showLoading before its animation, so the final switch to the main menu waits a
	 * frame behind the loading message. Back returns to the submenu with the same deferral. No
	 * returns to the submenu without deferral.
	 */
	private void treat_back_to_main_menu_confirm() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				play_select_sound_eff();
				showLoading = 1;

				switchState(STATE_SUBMENU);
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_ui.getLogicBox(0), true);
				if (index == 0) {
					play_select_sound_eff();
					showLoading = 1;
					actor_items[0].setAction(ACTION_SOUND_shi);
					actor_now = actor_items[0];
					tmp_status = STATE_MENU_MAIN;
					sub_status = SUB_STATE_CHANGING;
					break;
				} else if (index == 1) {
					play_select_sound_eff();
					actor_items[0].setAction(ACTION_SOUND_fou);
					actor_now = actor_items[0];
					tmp_status = STATE_SUBMENU;
					sub_status = SUB_STATE_CHANGING;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
			}
			break;
		}
	}

	private void draw_back_to_main_menu_confirm(Graphics g) {
		actor_bg.display(g);
		actor_ui.display(g);
		if (actor_now != null) {
			actor_now.display(g);
		}
	}

	private void init_quit_confirm(boolean open) {
		if (open) {
			actor_ui.setActorID(ACTOR_SOUND);
			actor_ui.setAction(ACTION_SOUND_tuichuyouxi);
			actor_ui.setPosition(VIEWPORT_CENTER_X, VIEWPORT_CENTER_Y);

			actor_items[0].setActorID(ACTOR_SOUND);
		} else {
			actor_ui.releaseActorImgs();
			actor_buttons[0].releaseActorImgs();
		}
	}

	/**
	 * Yes leads to STATE_QUIT, which ends the activity on its next frame. No and Back return to
	 * the main menu.
	 */
	private void treat_quit_confirm() {
		switch (sub_status) {
		case SUB_STATE_NORMAL:
			if (main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
				play_select_sound_eff();
				switchState(STATE_MENU_MAIN);
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				int index = getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_ui.getLogicBox(0), true);
				if (index == 0) {
					play_select_sound_eff();
					actor_items[0].setAction(ACTION_SOUND_shi);
					actor_now = actor_items[0];
					tmp_status = STATE_QUIT;
					sub_status = SUB_STATE_CHANGING;
					break;
				} else if (index == 1) {
					play_select_sound_eff();
					actor_items[0].setAction(ACTION_SOUND_fou);
					actor_now = actor_items[0];
					tmp_status = STATE_MENU_MAIN;
					sub_status = SUB_STATE_CHANGING;
				}
			}
			break;
		case SUB_STATE_CHANGING:
			if (GameLogicManager.actor_now != null) {
				if (GameLogicManager.actor_now.isEndFrame()) {
					sub_status = SUB_STATE_OVER;
				} 
			}
			break;
		case SUB_STATE_OVER:
			if (tmp_status >= 0) {
				switchState(tmp_status);
			}
			break;
		}
	}

	private void draw_quit_confirm(Graphics g) {
		actor_bg.display(g);
		actor_ui.display(g);
		if (actor_now != null) {
			actor_now.display(g);
		}
	}

	/**
	 * Music is paused as quitting begins; from this state on pause_logic does nothing.
	 */
	private void init_quit(boolean open) {
		if (open) {
			main_manager.getSoundManager().pause_sound_bg();
		}
	}

	private void treat_quit() {
		main_manager.destroy_activity();
	}

	private void draw_quit(Graphics g) {
	}

	/**
	 * Hands the decision to the platform exit dialog. Confirming pauses music, finishes the
	 * activity and destroys it. Cancelling plays the select sound and asks for the main menu,
	 * which only clears showLoading when the menu is already open.
	 */
	private void quitGame() {
		GameInterface.exit(new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				main_manager.getSoundManager().pause_sound_bg();
				main_activity.finish();
				main_manager.destroy_activity();
			}

			@Override
			public void onCancelExit() {
				play_select_sound_eff();
				switchState(STATE_MENU_MAIN);
			}
		});
	}

	/**
	 * Uses actor ID 15 and wraps the activation or gold text for sms_flag to 320 pixels, shown up
	 * to 15 lines from x 300, y 80.
	 */
	private void init_send_msg(boolean open) {
		if (open) {
			actor_ui.setActorID(15);
			actor_ui.setAction(0);
			pos_info_x = 300;
			pos_info_y = 80;
			int txt_width = 320;
			help_text = makeText(15, sms_flag == 0 ? STR_SMS_ACTV_CM : STR_SMS_BUYCOIN, txt_width);
			help_screen_length = 15;

			help_index = 0;
			resetMsgSendButtons();
		}
	}

	/**
	 * Puts all five message buttons back to their resting actions; treat_send_msg calls it on
	 * every frame before reading taps.
	 */
	private void resetMsgSendButtons() {
		actor_buttons[0].setAction(14);
		actor_buttons[1].setAction(16);
		actor_buttons[2].setAction(14);
		actor_buttons[3].setAction(16);
		actor_buttons[4].setAction(4);
	}

	/**
	 * Each frame starts from resting buttons and no actor_now. Every exit shown here sets or
	 * leaves send_state at 0, so the screen reopens at the explanation.
	 */
	private void treat_send_msg() {
		actor_now = null;
		resetMsgSendButtons();
		switch (send_state) {
		case 0:
			if (main_manager.getKeyInputManager().isPressed(524288)) {
				actor_buttons[1].setAction(17);
				actor_now = actor_buttons[1];
				switchState(GameLogicManager.preGameState);
				play_select_sound_eff();
				break;
			}
			if (main_manager.getTouchInputManager().isPoint()) {
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[0].getLogicBox(0), true) >= 0) {
					play_select_sound_eff();
					actor_buttons[0].setAction(15);
					actor_now = actor_buttons[0];
					send_state++;
				}
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[1].getLogicBox(0), true) >= 0) {
					play_select_sound_eff();
					actor_buttons[1].setAction(17);
					actor_now = actor_buttons[1];
					switchState(GameLogicManager.preGameState);
				}
			}
			break;
		case 1:
			if (main_manager.getTouchInputManager().isPoint()) {
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[2].getLogicBox(0), true) >= 0) {
					play_select_sound_eff();
					actor_buttons[2].setAction(15);
					actor_now = actor_buttons[2];
					send_state++;
				}
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[3].getLogicBox(0), true) >= 0) {
					play_select_sound_eff();
					actor_buttons[3].setAction(17);
					actor_now = actor_buttons[3];
					send_state = 0;
					switchState(GameLogicManager.preGameState);
				}
			}
			break;
		// Starts billing only once. The activation purchase (sms_flag 0) calls doBilling only when
		// the platform reports id 000 as not activated, and every callback outcome goes to
		// receiveSms. The gold purchase counts as sent at once.
		case 2:
			if (!is_sent_once) {
				this.is_sent_once = true;
				switch (sms_flag) {
				case 0:
					if (!GameInterface.getActivateFlag("000")) {
						GameInterface.doBilling(true, false, "000", new GameInterface.BillingCallback() {

							@Override
							public void onUserOperCancel() {
								receiveSms(false);
							}

							@Override
							public void onBillingSuccess() {
								receiveSms(true);
							}

							@Override
							public void onBillingFail() {
								receiveSms(false);
							}
						});
					}
					break;
				case 1:
					receiveSms(true);
					break;
				}
			}
			break;
		case 3:
			if (main_manager.getTouchInputManager().isPoint()) {
				if (getRectIndexByPoint(main_manager.getTouchInputManager().getTouchPoint(),
						actor_buttons[4].getLogicBox(0), true) >= 0) {
					play_select_sound_eff();
					actor_buttons[4].setAction(5);
					actor_now = actor_buttons[4];
					send_state = 0;
					// A successful activation sets playCnt 2, so later race starts skip this
					// screen, and then loads the race. A successful gold purchase adds 20000 and
					// returns. Both save. A failure just returns to preGameState.
					if (is_send_ok) {
						switch (sms_flag) {
						case 0:
							UserFile.playCnt = 2;
							switchState(STATE_LOAD_RACE);
							break;
						case 1:
							UserFile.gold += 20000;
							switchState(GameLogicManager.preGameState);
							break;
						}
						UserFile.save_racer_info();
						UserFile.save_progress_info();
					} else {
						switchState(GameLogicManager.preGameState);
					}
				}
			}
			break;
		}
	}

	/**
	 * Records the outcome and clears is_sent_once so a later purchase can start billing again. It
	 * picks the message for the purchase kind and result, and moves send_state from 2 to 3.
	 */
	public void receiveSms(boolean isOk) {
		is_send_ok = isOk;
		this.is_sent_once = false;
		str_show_msg = is_send_ok ? (sms_flag == 0 ? "购买成功！所有赛道已开启！" : "金币购买成功！") : "短信发送失败，请稍后再试……";
		send_state++;
	}

	/**
	 * Each step draws its own buttons and text. Every text is drawn twice, with a one-pixel
	 * shadow, clipped to 600 by 320.
	 */
	private void draw_send_msg(Graphics g) {
		actor_bg.display(g);
		actor_ui.display(g);
		switch (send_state) {
		case 0:
			actor_buttons[0].display(g);
			actor_buttons[1].display(g);
			if (actor_now != null) {
				actor_now.display(g);
			}
			g.setClip(0, 0, 600, 320);
			g.getPaint().setAntiAlias(true);
			
			for (int i = help_index; i < Math.min(help_text.length, help_index + help_screen_length); i++) {
				g.setColor(0);
				g.drawString(help_text[i], pos_info_x + 1, pos_info_y + (i - help_index) * 18 + 1, 33);
				g.setColor(16776960);
				g.drawString(help_text[i], pos_info_x, pos_info_y + (i - help_index) * 18, 33);
			}
			
			g.getPaint().setAntiAlias(false);
			break;
		case 1:
			actor_buttons[2].display(g);
			actor_buttons[3].display(g);
			if (actor_now != null) {
				actor_now.display(g);
			}
			g.setClip(0, 0, 600, 320);
			g.getPaint().setAntiAlias(true);
			g.setColor(0);
			g.drawString("是否确认购买？", 301, 161, 33);
			g.setColor(16776960);
			g.drawString("是否确认购买？", 300, 160, 33);
			g.getPaint().setAntiAlias(false);
			break;
		case 2:
			g.setClip(0, 0, 600, 320);
			g.getPaint().setAntiAlias(true);
			g.setColor(0);
			g.drawString("发送中，请稍候……", 301, 161, 33);
			g.setColor(16776960);
			g.drawString("发送中，请稍候……", 300, 160, 33);
			g.getPaint().setAntiAlias(false);
			break;
		case 3:
			actor_buttons[4].display(g);
			if (actor_now != null) {
				actor_now.display(g);
			}
			g.setClip(0, 0, 600, 320);
			g.getPaint().setAntiAlias(true);
			
			g.setColor(0);
			g.drawString(str_show_msg, 301, 161, 33);
			g.setColor(16776960);
			g.drawString(str_show_msg, 300, 160, 33);
			
			g.getPaint().setAntiAlias(false);
			break;
		}
	}

	private void init_pause(boolean open) {
		pause_ct = 0;
	}

	public void treat_pause() {
		// Any tap or the Back key resumes.
		if (main_manager.getTouchInputManager().isPoint()
				|| main_manager.getKeyInputManager().isPressed(KEY_BACK)) {
			play_select_sound_eff();
			resume_logic();
		}
	}

	/**
	 * The text size is saved before and restored after, so the pause texts do not change later
	 * drawing.
	 */
	private void draw_pause(Graphics g) {
		actor_bg.display(g);

		float txt_size = g.getPaint().getTextSize();
		g.getPaint().setAntiAlias(true);

		g.getPaint().setTextSize(30);
		GameUtil.drawBorderString(g, "游戏暂停", 300, 130, 16776960, 140353, 17);

		pause_ct++;
		// The hint blinks 8 frames off and 8 on. pause_ct resets on pause, so it starts hidden.
		if ((pause_ct / flash_rate & 1) > 0) {
			g.getPaint().setTextSize(20);
			GameUtil.drawBorderString(g, "点击屏幕继续", 300, 200, 16776960, 140353, 17);
		}

		g.getPaint().setAntiAlias(false);
		g.getPaint().setTextSize(txt_size);
	}

	/**
	 * Draws a bar max pixels long with its first value pixels filled, from one image whose upper
	 * part holds the fill and lower part the border. Each part is cut into a 2-pixel left cap, a
	 * repeatable middle and a 2-pixel right cap. Example: imgW 20 and imgH 10 give fillH 4,
	 * borderH 6, borderW 16, fillW 14; max 40 draws two 16-pixel slices, an 8-pixel remainder, and
	 * the right cap at x + 42.
	 */
	public static void drawBar(Graphics g, int value, int max, int x, int y) {
		Bitmap img = imgBar.getBitmap();
		int imgW = img.getWidth();
		int imgH = img.getHeight();
		int termW = 2;
		int bodyX = termW + 1;
		int tailX = imgW - termW;
		int borderW = imgW - 4;
		int fillW = borderW - 2;
		int fillH = imgH / 2 - 1;
		int borderH = imgH - fillH;
		// border: lower part of the image
		GameUtil.drawClip(g, imgBar.getBitmap(), x, y, 0, fillH, termW, borderH, 0);
		for (int i = 0; i < max / borderW; i++) {
			GameUtil.drawClip(g, imgBar.getBitmap(), x + termW + borderW * i, y, termW, fillH, borderW, borderH, 0);
		}
		GameUtil.drawClip(g, imgBar.getBitmap(), x + termW + (max / borderW) * borderW, y, termW, fillH, max
				- (max / borderW) * borderW, borderH, 0);
		GameUtil.drawClip(g, imgBar.getBitmap(), x + termW + max, y, tailX, fillH, termW, borderH, 0);
		// fill: upper part of the image
		GameUtil.drawClip(g, imgBar.getBitmap(), x, y + 1, 0, 0, termW, fillH, 0);
		// The fill is tiled the same way one pixel lower, from source x 3. value 30 with fillW 14
		// gives two slices, a 2-pixel remainder and the cap at x + 32.
		for (int i = 0; i < value / fillW; i++) {
			GameUtil.drawClip(g, imgBar.getBitmap(), x + termW + fillW * i, y + 1, bodyX, 0, fillW, fillH, 0);
		}
		GameUtil.drawClip(g, imgBar.getBitmap(), x + termW + (value / fillW) * fillW, y + 1, bodyX, 0, value
				- (value / fillW) * fillW, fillH, 0);
		GameUtil.drawClip(g, imgBar.getBitmap(), x + termW + value, y + 1, tailX, 0, termW, fillH, 0);
	}

	/**
	 * Draws number groups, each padded to leastNum digits, with separator glyph sep + 10 between
	 * groups. mode 0 starts at x, mode 1 centres on x, and mode 2 ends at x.
	 */
	public static void drawNumberArray(Graphics g, int x, int y, int[] numberArray, int leastNum, int sep, int mode) {
		// unit is one group plus its separator cell; all is the total width without the final
		// separator. Three groups of 2 digits give unit 33 and all 88, and mode 1 at x 300 puts
		// groups at 256, 289 and 322, with separators at 278 and 311.
		int unit = (leastNum + 1) * NUMBER_WIDTH_A;
		int all = numberArray.length * unit - NUMBER_WIDTH_A;
		switch (mode) {
		case 0: {
			for (int i = 0; i < numberArray.length; i++) {
				GameUtil.drawFonts_Number(g, x + i * unit, y, imgNumber_A.getBitmap(), NUMBER_WIDTH_A, numberArray[i],
						leastNum, 0, 0);
			}
			for (int i = 0; i < numberArray.length - 1; i++) {
				GameUtil.drawFonts(g, x - NUMBER_WIDTH_A + (i + 1) * unit, y, imgNumber_A.getBitmap(), NUMBER_WIDTH_A,
						new int[] { sep + 10 }, 0, 0);
			}
		}
			break;
		case 1: {
			for (int i = 0; i < numberArray.length; i++) {
				GameUtil.drawFonts_Number(g, i * unit + (x - all / 2), y, imgNumber_A.getBitmap(), NUMBER_WIDTH_A,
						numberArray[i], leastNum, 0, 0);
			}
			for (int i = 0; i < numberArray.length - 1; i++) {
				GameUtil.drawFonts(g, x - all / 2 - NUMBER_WIDTH_A + (i + 1) * unit, y, imgNumber_A.getBitmap(),
						NUMBER_WIDTH_A, new int[] { sep + 10 }, 0, 0);
			}
		}
			break;
		case 2: {
			for (int i = 0; i < numberArray.length; i++) {
				GameUtil.drawFonts_Number(g, i * unit + (x - all), y, imgNumber_A.getBitmap(), NUMBER_WIDTH_A,
						numberArray[i], leastNum, 0, 0);
			}
			for (int i = 0; i < numberArray.length - 1; i++) {
				GameUtil.drawFonts(g, x - all - NUMBER_WIDTH_A + (i + 1) * unit, y, imgNumber_A.getBitmap(),
						NUMBER_WIDTH_A, new int[] { sep + 10 }, 0, 0);
			}
		}
			break;
		}

	}

	/**
	 * Wraps each string to lines no wider than width pixels as measured by the render view's
	 * paint. A line starts from a guessed character count, grows while still narrower than width,
	 * and shrinks while wider. A following , . ! ? or : joins the line even if it then overflows.
	 * The first pass counts lines to size the array and the second repeats the same steps to fill
	 * it, so the two passes must stay identical.
	 */
	public final String[] makeText(int font_size, String[] str, int width) {
		Paint paint = GameUI.getInstance().getBuffered_render_view().getGraphics().getPaint();
		int index = 0;
		// Width of one full-width character sets the first guess per line: a 20-pixel glyph and
		// width 570 give 28 characters.
		int font_width = (int) paint.measureText("啊");
		int startIndex, endIndex;
		String tempStr;
		// first pass counts the lines, second pass fills them
		for (int i = 0; i < str.length; i++) {
			startIndex = 0;
			while (true) {
				endIndex = Math.min(str[i].length(), startIndex + width / font_width);
				tempStr = str[i].substring(startIndex, endIndex);
				if (paint.measureText(tempStr) < width) {
					if (endIndex < str[i].length()) {
						do {
							endIndex++;
							if (endIndex <= str[i].length()) {
								tempStr = str[i].substring(startIndex, endIndex);
							} else {
								break;
							}
						} while (paint.measureText(tempStr) < width);
						endIndex--;
					}
				} else if (paint.measureText(tempStr) > width) {
					do {
						endIndex--;
						tempStr = str[i].substring(startIndex, endIndex);
					} while (paint.measureText(tempStr) > width);
				}
				if (endIndex + 1 <= str[i].length()) {
					if (str[i].substring(endIndex, endIndex + 1).equals(",")
							|| str[i].substring(endIndex, endIndex + 1).equals(".")
							|| str[i].substring(endIndex, endIndex + 1).equals("!")
							|| str[i].substring(endIndex, endIndex + 1).equals("?")
							|| str[i].substring(endIndex, endIndex + 1).equals(":")) {
						endIndex++;
					}
				}
				index++;
				// An empty string still yields one empty line, since endIndex starts equal to its
				// length.
				if (endIndex == str[i].length()) {
					break;
				} else {
					startIndex = endIndex;
				}
			}
		}
		String[] result_txt_array = new String[index];
		index = 0;
		for (int i = 0; i < str.length; i++) {
			startIndex = 0;
			while (true) {
				endIndex = Math.min(str[i].length(), startIndex + width / font_width);
				tempStr = str[i].substring(startIndex, endIndex);
				if (paint.measureText(tempStr) < width) {
					if (endIndex < str[i].length()) {
						do {
							endIndex++;
							if (endIndex <= str[i].length()) {
								tempStr = str[i].substring(startIndex, endIndex);
							} else {
								break;
							}
						} while (paint.measureText(tempStr) < width);
						endIndex--;
					}
				} else if (paint.measureText(tempStr) > width) {
					do {
						endIndex--;
						tempStr = str[i].substring(startIndex, endIndex);
					} while (paint.measureText(tempStr) > width);
				}
				if (endIndex + 1 <= str[i].length()) {
					if (str[i].substring(endIndex, endIndex + 1).equals(",")
							|| str[i].substring(endIndex, endIndex + 1).equals(".")
							|| str[i].substring(endIndex, endIndex + 1).equals("!")
							|| str[i].substring(endIndex, endIndex + 1).equals("?")
							|| str[i].substring(endIndex, endIndex + 1).equals(":")) {
						endIndex++;
					}
				}
				result_txt_array[index] = str[i].substring(startIndex, endIndex);
				index++;
				if (endIndex == str[i].length()) {
					break;
				} else {
					startIndex = endIndex;
				}
			}
		}
		return result_txt_array;
	}

	/**
	 * rect_data is a flat list of x, y, width, height quadruples. Returns the index of the first
	 * box containing the point, or -1 when nothing is hit or the point or data is null or empty.
	 * With global true each box is first mapped to screen coordinates by toGlobalRect.
	 */
	public int getRectIndexByPoint(Point pt, int[] rect_data, boolean global) {
		int i, j, x, y, w, h;
		int index = -1;
		if (pt != null && rect_data != null && rect_data.length != 0) {
			for (i = 0, j = rect_data.length / 4; i < j; i++) {
				x = rect_data[i * 4 + 0];
				y = rect_data[i * 4 + 1];
				w = rect_data[i * 4 + 2];
				h = rect_data[i * 4 + 3];

				Rect rect;
				if (global) {
					rect = toGlobalRect(x, y, w, h);
				} else {
					rect = new Rect(x, y, x + w, y + h);
				}

				// As with android.graphics.Rect, the right and bottom edges are outside the box.
				if (rect.contains(pt.x, pt.y)) {
					index = i;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * Returns null for a null layout or a negative index; otherwise it returns the index-th box of
	 * the layout's first logic box list.
	 */
	public Rect getActorLogicRectByIndex(ActorKS layout, int index, boolean global) {
		if (layout != null && index >= 0) {
			return getRectByIndex(layout.getLogicBox(0), index, global);
		} else {
			return null;
		}
	}

	/**
	 * Returns null unless rect_data holds at least index + 1 quadruples; index 3 needs 16 values.
	 */
	public Rect getRectByIndex(int[] rect_data, int index, boolean global) {
		int x;
		int y;
		Rect rect = null;
		if (rect_data != null && index >= 0 && rect_data.length >= (index + 1) * 4) {
			x = rect_data[index * 4 + 0];
			y = rect_data[index * 4 + 1];
			int w = rect_data[index * 4 + 2];
			int h = rect_data[index * 4 + 3];
			if (global) {
				rect = toGlobalRect(x, y, w, h);
			} else {
				rect = new Rect(x, y, x + w, y + h);
			}

		}
		return rect;
	}

	/**
	 * Scales by the render view's global ratio and adds its offsets, truncating each product:
	 * ratio 1.5 with offsets 0 and 40 turns (100, 50, 40, 20) into left 150, top 115, 60 by 30.
	 */
	public Rect toGlobalRect(int x, int y, int w, int h) {
		int globalLeft = (int) (x * GameUI.getInstance().getBuffered_render_view().getGlobal_ratio()) + GameUI.getInstance().getBuffered_render_view().getGlobal_offset_x();
		int globalTop = (int) (y * GameUI.getInstance().getBuffered_render_view().getGlobal_ratio()) + GameUI.getInstance().getBuffered_render_view().getGlobal_offset_y();
		int globalWidth = (int) (w * GameUI.getInstance().getBuffered_render_view().getGlobal_ratio());
		int globalHeight = (int) (h * GameUI.getInstance().getBuffered_render_view().getGlobal_ratio());
		return new Rect(globalLeft, globalTop, globalLeft + globalWidth, globalTop + globalHeight);
	}

	/**
	 * Same mapping, taking an existing Rect.
	 */
	public Rect toGlobalRect(Rect rect) {
		int left = rect.left;
		int top = rect.top;
		int width = rect.width();
		int height = rect.height();

		int globalLeft = (int) (left * GameUI.getInstance().getBuffered_render_view().getGlobal_ratio()) + GameUI.getInstance().getBuffered_render_view().getGlobal_offset_x();
		int globalTop = (int) (top * GameUI.getInstance().getBuffered_render_view().getGlobal_ratio()) + GameUI.getInstance().getBuffered_render_view().getGlobal_offset_y();
		int globalWidth = (int) (width * GameUI.getInstance().getBuffered_render_view().getGlobal_ratio());
		int globalHeight = (int) (height * GameUI.getInstance().getBuffered_render_view().getGlobal_ratio());
		return new Rect(globalLeft, globalTop, globalLeft + globalWidth, globalTop + globalHeight);
	}

	/**
	 * 13 matches the number of effects registered below. Win and lose are set with 1 where the
	 * three other tracks use -1. Title, win and lose get half the default volume, and the two race
	 * tracks a quarter.
	 */
	private void init_sound() {
		main_manager.getSoundManager().init_sound_res(13);
		main_manager.getSoundManager().set_sound_bg("title", -1, (SoundStorage.SOUND_DEFAULT_VOLUME >> 1));
		main_manager.getSoundManager().set_sound_bg("bgm1", -1, (SoundStorage.SOUND_DEFAULT_VOLUME >> 2));
		main_manager.getSoundManager().set_sound_bg("bgm3", -1, (SoundStorage.SOUND_DEFAULT_VOLUME >> 2));
		main_manager.getSoundManager().set_sound_bg("win", 1, (SoundStorage.SOUND_DEFAULT_VOLUME >> 1));
		main_manager.getSoundManager().set_sound_bg("lose", 1, (SoundStorage.SOUND_DEFAULT_VOLUME >> 1));
		

		main_manager.getSoundManager().set_sound_eff("eff_1");
		main_manager.getSoundManager().set_sound_eff("eff_2_1");
		main_manager.getSoundManager().set_sound_eff("eff_2_2");
		main_manager.getSoundManager().set_sound_eff("eff_3");
		main_manager.getSoundManager().set_sound_eff("eff_4");
		main_manager.getSoundManager().set_sound_eff("eff_5");
		main_manager.getSoundManager().set_sound_eff("eff_6");
		main_manager.getSoundManager().set_sound_eff("eff_7");
		main_manager.getSoundManager().set_sound_eff("eff_8");
		main_manager.getSoundManager().set_sound_eff("eff_9");
		main_manager.getSoundManager().set_sound_eff("eff_10_1");
		main_manager.getSoundManager().set_sound_eff("eff_10_2");
		main_manager.getSoundManager().set_sound_eff("eff_11");
	}

	/**
	 * The select sound played on most taps and Back presses, at the default volume.
	 */
	public void play_select_sound_eff() {
		main_manager.getSoundManager().play_sound_eff("eff_1", SoundStorage.SOUND_DEFAULT_VOLUME, 0);
	}

}
