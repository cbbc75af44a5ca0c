package norlerix.framework.game.message;

import android.os.Handler;
import android.os.Message;

/**
 * The message manager's user callback: it gets every message whose id is not one of the
 * manager's own (-1 set root view, -2 add view). The game sends none of its own, so nothing is
 * handled here and false lets the message fall through.
 */
public class UserMessageHandler implements Handler.Callback {
	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}
}
