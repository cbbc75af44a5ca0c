/*
 * Walks the menus and story screens by feeding taps and Back keys through FrameDriver and checking
 * the GameLogicManager state reached after each. Most tests first write a changed UserFile profile
 * with startWith, restart the app on it and tap on from the splash. The helpers tap a box of an
 * actor and then wait a bounded number of frames for an expected state. Game state sits in static
 * fields of GameLogicManager and UserFile, so tearDown resets the start state and the billing flag
 * for the next test. Private logic fields are read by reflection from the running manager.
 */
package norlerix.framework.game.manager;

import static norlerix.framework.game.manager.GameLogicManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Rect;

import cn.emagsoftware.gamebilling.api.Billing;

import com.sf.manager.FrameDriver;

import java.lang.reflect.Field;

import norlerix.framework.game.common.UserConsts;
import norlerix.framework.game.common.UserFile;
import norlerix.framework.game.ui.GameUI;
import norlerix.framework.ks.ActorKS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Every screen outside the race, driven from the app's start by taps on the boxes and the Back key.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Replaced by every startWith or direct FrameDriver.start, so it always drives the latest app.
	 */
	private FrameDriver d;

	@After
	public void tearDown() {
		// Both are static; without this a test that starts at the logo or pays would change how
		// the next test starts.
		GameLogicManager.game_start_status = STATE_ENTRY;
		Billing.setPaid(false);
	}

	/**
	 * Saves a changed profile, then starts the app again on it and waits for the splash.
	 */
	private void startWith(Runnable change) {
		// The first start sets the app up so change can edit the profile; exporting saves it, and
		// the second start begins the app on what was saved.
		FrameDriver.start();
		change.run();
		UserFile.exportUserFile();
		d = FrameDriver.start();
		assertTrue(d.untilState(STATE_SPLASH, 5));
	}

	private void toMenu() {
		d.tapBox(actor_ui, 0);
		// Checked at once, without frames in between: the tap on the splash switches state
		// immediately.
		assertEquals(STATE_MENU_MAIN, d.state());
	}

	/** a tap on box index of actor, then the state reached within 10 frames */
	private void tap(ActorKS actor, int index, int state) {
		d.tapBox(actor, index);
		// Fails with the expected state in the message when it is not reached within 10 frames.
		assertTrue("state " + state, d.untilState(state, 10));
	}

	/** main menu -> character select -> confirm, reaching state */
	private void toCharacterConfirm(int state) {
		toMenu();
		tap(actor_ui, 0, STATE_CHOOSE_CHARACTER);
		tap(actor_buttons[1], 0, state);
	}

	/**
	 * Throws NoSuchFieldException when GameLogicManager declares no field of that name.
	 */
	private Object field(String name) throws Exception {
		Field f = GameLogicManager.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(d.manager.getGame_logic_manager());
	}

	@Test
	public void splashStartsTheMainMenu() {
		startWith(() -> {});
		// A tap away from box 0 of actor_ui leaves the splash in place.
		d.tap(300, 20);
		assertEquals(STATE_SPLASH, d.state());
		toMenu();
	}

	@Test
	public void quitConfirmation() {
		startWith(() -> {});
		// Back on the splash asks to quit; box 1 cancels to the main menu, a second Back does the
		// same, and box 0 quits.
		d.back();
		assertEquals(STATE_QUIT_CONFIRM, d.state());
		tap(actor_ui, 1, STATE_MENU_MAIN);
		startWith(() -> {});
		d.back();
		d.back();
		assertEquals(STATE_MENU_MAIN, d.state());
		startWith(() -> {});
		d.back();
		tap(actor_ui, 0, STATE_QUIT);
	}

	@Test
	public void mainMenuEntries() {
		startWith(() -> {});
		toMenu();
		tap(actor_ui, 1, STATE_OPTIONS);
		d.back();
		tap(actor_ui, 2, STATE_HELP);
		d.back();
		tap(actor_ui, 3, STATE_ABOUT);
		d.back();
		tap(actor_ui, 0, STATE_CHOOSE_CHARACTER);
		d.back();
		assertEquals(STATE_MENU_MAIN, d.state());

		// Box 4 opens an exit dialog; its negative button keeps the menu, while Back opens a new
		// dialog whose positive button finishes the activity.
		d.tapBox(actor_ui, 4);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		d.frames(2);
		assertEquals(STATE_MENU_MAIN, d.state());
		d.back();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue("a new exit dialog", again != exit);
		again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets queued main-thread work run so the finishing is visible.
		d.idle();
		assertTrue(d.activity.isFinishing());
	}

	@Test
	public void optionsTurnMusicOffAndOn() {
		startWith(() -> {});
		toMenu();
		tap(actor_ui, 1, STATE_OPTIONS);
		// Box 1 mutes and box 0 unmutes; actor_items[0].actionID follows as 2 and 1, and the
		// frames between taps let the screen settle.
		d.tapBox(actor_ui, 1);
		assertTrue(d.manager.getSoundManager().isMute_sound_bg());
		assertEquals(2, actor_items[0].actionID);
		d.frames(4);
		d.tapBox(actor_ui, 0);
		assertFalse(d.manager.getSoundManager().isMute_sound_bg());
		assertEquals(1, actor_items[0].actionID);
		d.frames(4);
		tap(actor_buttons[0], 0, STATE_MENU_MAIN);
	}

	@Test
	public void helpTurnsBothPages() {
		startWith(() -> {});
		toMenu();
		tap(actor_ui, 2, STATE_HELP);
		d.tapBox(actor_ui, 0);
		assertEquals(1, actor_ui.actionID);
		// A logic box holds four ints per rectangle, so 24 means six rectangles on the second
		// page.
		assertEquals("toggle and five item places", 6 * 4, actor_ui.getLogicBox(0).length);
		d.frame();
		d.tapBox(actor_ui, 0);
		assertEquals(0, actor_ui.actionID);
		tap(actor_buttons[0], 0, STATE_MENU_MAIN);
	}

	@Test
	public void aboutWrapsItsTextIntoTheBox() {
		startWith(() -> {});
		toMenu();
		tap(actor_ui, 3, STATE_ABOUT);
		Rect box = d.manager.getGame_logic_manager().getActorLogicRectByIndex(actor_ui, 0, false);
		Paint paint = GameUI.getInstance().getBuffered_render_view().getGraphics().getPaint();
		StringBuilder all = new StringBuilder();
		// Every wrapped line must fit the box width in the screen's paint, and the lines together
		// must rebuild STR_ABOUT with nothing lost or added.
		for (String line : help_text) {
			assertTrue(line, paint.measureText(line) <= box.width());
			all.append(line);
		}
		assertEquals(String.join("", UserConsts.STR_ABOUT), all.toString());
		assertTrue("all lines fit", help_text.length <= help_screen_length);
		tap(actor_buttons[0], 0, STATE_MENU_MAIN);
	}

	@Test
	public void characterSelect() {
		startWith(() -> {});
		toMenu();
		tap(actor_ui, 0, STATE_CHOOSE_CHARACTER);
		// the bar places are zero-sized: a tap there picks no character
		Rect bar = d.manager.getGame_logic_manager().getActorLogicRectByIndex(actor_layout, 3, false);
		assertEquals(0, bar.width());
		// The tap lands on a zero-sized rectangle, so the character stays 0.
		d.tap(bar.left, bar.top);
		assertEquals(0, UserFile.character);
		d.tapBox(actor_ui, 1);
		assertEquals(1, UserFile.character);
		assertEquals(2, actor_items[0].actionID);
		// no level open yet: place select, which opens level 0
		tap(actor_buttons[1], 0, STATE_CHOOSE_PLACE);
		assertTrue(UserFile.level_open[1][0]);
		d.back();
		// Back returns to character select; now that level 0 is open, confirm leads to the
		// continue menu.
		tap(actor_buttons[1], 0, STATE_CHOOSE_CONTINUE);
		tap(actor_buttons[2], 0, STATE_CHOOSE_CHARACTER);
		tap(actor_buttons[0], 0, STATE_MENU_MAIN);
	}

	@Test
	public void clearRecordAsksThenResetsAndSaves() {
		startWith(() -> {
			for (int i = 0; i < 5; i++) {
				UserFile.level_open[0][i] = true;
			}
			UserFile.dialog[0][1] = true;
		});
		toCharacterConfirm(STATE_CHOOSE_CONTINUE);
		// Box 2 shows a confirmation tip; buttons[1] cancels it and keeps all five levels, while
		// buttons[0] on the second tip resets the profile.
		d.tapBox(actor_ui, 2);
		d.frames(4);
		assertTrue(showTip);
		d.tapBox(actor_buttons[1], 0);
		d.frames(4);
		assertFalse("cancel", showTip);
		assertEquals(5, UserFile.getCharacterLevelOpenNum(0));
		d.tapBox(actor_ui, 2);
		d.frames(4);
		tap(actor_buttons[0], 0, STATE_MENU_MAIN);
		// Reading the saved profile back shows the reset was written out, not only held in memory.
		UserFile.importUserFile();
		assertEquals(1, UserFile.getCharacterLevelOpenNum(0));
		assertFalse(UserFile.dialog[0][1]);
	}

	@Test
	public void placeAndTrackSelect() {
		startWith(() -> {
			for (int i = 0; i < 5; i++) {
				UserFile.level_open[0][i] = true;
			}
			UserFile.level_best_rank[0][3] = 1;
			UserFile.playCnt = 2;
		});
		toCharacterConfirm(STATE_CHOOSE_CONTINUE);
		// continue: the highest open level, 4, is place 1 track 1
		tap(actor_ui, 0, STATE_CHOOSE_PLACE);
		assertEquals(1, UserFile.racePlace);
		// Place 2 holds levels 6 to 8, none open, so the tap stays on place select.
		d.tapBox(actor_items[2], 0);
		d.frames(3);
		assertEquals("locked place", STATE_CHOOSE_PLACE, d.state());
		tap(actor_items[1], 0, STATE_CHOOSE_TRACK);
		assertEquals(4, UserFile.currentLevel);
		// Track 2 of place 1 is level 5, still locked; track 0 is level 3, which is open.
		d.tapBox(actor_layout, 2);
		d.frames(3);
		assertEquals("locked track", 4, UserFile.currentLevel);
		d.tapBox(actor_layout, 0);
		d.frames(3);
		assertEquals(3, UserFile.currentLevel);
		assertEquals(6, actor_items[0].actionID);
		assertEquals(7, actor_items[1].actionID);
		tap(actor_buttons[0], 0, STATE_CHOOSE_PLACE);
		tap(actor_items[1], 0, STATE_CHOOSE_TRACK);
		d.tapBox(actor_layout, 0);
		// Loading is allowed up to 105 frames before the race state.
		assertTrue(d.untilState(STATE_LOAD_RACE, 5));
		assertTrue(d.untilState(STATE_RACE, 105));
	}

	@Test
	public void smsScreenFailsUnpaidAndLoadsTheRaceWhenPaid() throws Exception {
		startWith(() -> {
			UserFile.level_open[0][0] = true;
			UserFile.playCnt = 1;
		});
		toCharacterConfirm(STATE_CHOOSE_CONTINUE);
		tap(actor_ui, 0, STATE_CHOOSE_PLACE);
		tap(actor_items[0], 0, STATE_CHOOSE_TRACK);
		// With playCnt 1 a track leads to the SMS screen, where the profiles with playCnt 2 go
		// straight to loading.
		tap(actor_layout, 0, STATE_SENDMSG);
		d.back();
		assertEquals(STATE_CHOOSE_TRACK, d.state());
		tap(actor_layout, 0, STATE_SENDMSG);
		// These two taps send the request; Billing's paid flag decides whether it succeeds.
		d.tapBox(actor_buttons[0], 0);
		d.tapBox(actor_buttons[2], 0);
		d.frames(2);
		assertEquals(UserConsts.STR_SMS_FAIL, field("str_show_msg"));
		tap(actor_buttons[4], 0, STATE_CHOOSE_TRACK);
		// A failed payment leaves playCnt unchanged, so the same track asks again.
		assertEquals(1, UserFile.playCnt);

		Billing.setPaid(true);
		tap(actor_layout, 0, STATE_SENDMSG);
		d.tapBox(actor_buttons[0], 0);
		d.tapBox(actor_buttons[2], 0);
		d.frames(2);
		d.tapBox(actor_buttons[4], 0);
		assertEquals(2, UserFile.playCnt);
		assertEquals(STATE_LOAD_RACE, d.state());
	}

	@Test
	public void upgradeSpendsGoldOnlyWhenAffordable() {
		startWith(() -> {
			UserFile.level_open[0][0] = true;
			UserFile.gold = 1500;
		});
		toCharacterConfirm(STATE_CHOOSE_CONTINUE);
		tap(actor_ui, 1, STATE_UPGRADE);
		// With 1500 gold the first upgrade, costing 1000, is affordable; buying it leaves 500, too
		// little for box 1, which then changes nothing.
		assertFalse("1000 affordable", actor_items[0].visible);
		d.tapBox(actor_layout, 0);
		assertEquals(500, UserFile.gold);
		assertEquals(1, UserFile.level[0][0]);
		d.frames(5);
		assertEquals(SUB_STATE_NORMAL, sub_status);
		assertTrue("not enough gold shown", actor_items[1].visible);
		d.tapBox(actor_layout, 1);
		assertEquals(500, UserFile.gold);
		assertEquals(0, UserFile.level[0][1]);
		// left of an upgrade box selects its description
		Rect r = d.manager.getGame_logic_manager().getActorLogicRectByIndex(actor_layout, 2, false);
		// 100 px left of upgrade box 2 selects that entry's description rather than buying it.
		d.tap(r.left - 100, r.centerY());
		assertEquals(2, tmp_select_index);
		tap(actor_buttons[0], 0, STATE_MENU_MAIN);
	}

	@Test
	public void storyScreens() {
		// Character -1 means none chosen yet, so the first menu entry shows the preview instead of
		// character select.
		startWith(() -> UserFile.character = -1);
		toMenu();
		tap(actor_ui, 0, STATE_SHOW_PREVIEW);
		d.tap(300, 150);
		tap(actor_buttons[0], 0, STATE_CHOOSE_CHARACTER);
		assertEquals(0, UserFile.character);

		// switchState jumps straight to the intro and end screens, skipping the races that lead
		// there.
		d.manager.getGame_logic_manager().switchState(STATE_SHOW_INTRO);
		assertTrue("scrolls to its end", d.untilState(STATE_CHOOSE_PLACE, 400));
		assertTrue(UserFile.level_open[0][0]);

		d.manager.getGame_logic_manager().switchState(STATE_SHOW_END);
		tap(actor_buttons[0], 0, STATE_VICTORY);
		d.tap(300, 160);
		assertEquals(STATE_MENU_MAIN, d.state());
	}

	@Test
	public void logoThenSoundSwitch() throws Exception {
		// Set before the start so the app begins at the logo; tearDown restores it.
		GameLogicManager.game_start_status = STATE_SPLOGO;
		d = FrameDriver.start();
		assertEquals(STATE_SPLOGO, d.state());
		// Sleeping between frames lets real time pass as well; the loop gives up after 100 frames.
		for (int i = 0; i < 100 && d.state() == STATE_SPLOGO; i++) {
			d.frame();
			Thread.sleep(50);
		}
		assertEquals(STATE_SOUNDSWITCH, d.state());
		tap(actor_ui, 1, STATE_SPLASH);
		assertTrue(d.manager.getSoundManager().isMute_sound_bg());
	}

	@Test
	public void profileChangeOutlivesARestart() {
		startWith(() -> {});
		toMenu();
		tap(actor_ui, 0, STATE_CHOOSE_CHARACTER);
		d.tapBox(actor_ui, 2);
		tap(actor_buttons[1], 0, STATE_CHOOSE_PLACE);
		d.back();
		tap(actor_buttons[1], 0, STATE_CHOOSE_CONTINUE);
		tap(actor_ui, 1, STATE_UPGRADE);
		d.tapBox(actor_layout, 2);
		d.frames(5);
		// leaving the upgrade screen saves
		tap(actor_buttons[0], 0, STATE_MENU_MAIN);
		// A plain restart: what is asserted next comes only from what leaving the upgrade screen
		// saved.
		d = FrameDriver.start();
		assertEquals(2, UserFile.character);
		assertTrue(UserFile.level_open[2][0]);
		assertEquals(1, UserFile.level[2][2]);
		// The profile's 20000 gold less the 1000 the first upgrade cost.
		assertEquals(20000 - 1000, UserFile.gold);
	}

	@Test
	public void raceMenuAndBackToMainConfirmation() {
		startWith(() -> {
			UserFile.level_open[0][0] = true;
			UserFile.dialog[0][0] = true;
			UserFile.playCnt = 2;
		});
		toCharacterConfirm(STATE_CHOOSE_CONTINUE);
		tap(actor_ui, 0, STATE_CHOOSE_PLACE);
		tap(actor_items[0], 0, STATE_CHOOSE_TRACK);
		tap(actor_layout, 0, STATE_LOAD_RACE);
		assertTrue(d.untilState(STATE_RACE, 105));
		d.frames(30);
		assertEquals(RACE_ST_START, race_state);
		// Back in the race opens the submenu; Options returns there, box 4 asks about leaving, box
		// 1 declines to the submenu, and box 0 resumes the race.
		d.back();
		assertEquals(STATE_SUBMENU, d.state());
		tap(actor_ui, 1, STATE_OPTIONS);
		d.back();
		assertEquals(STATE_SUBMENU, d.state());
		tap(actor_ui, 4, STATE_BACK_TO_MAIN_MENU_CONFIRM);
		tap(actor_ui, 1, STATE_SUBMENU);
		tap(actor_ui, 0, STATE_RACE);
		d.back();
		tap(actor_ui, 4, STATE_BACK_TO_MAIN_MENU_CONFIRM);
		tap(actor_ui, 0, STATE_MENU_MAIN);
	}
}
