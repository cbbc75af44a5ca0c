/*
 * Posts messages to a Handler on the main looper, so send_message may be called from any thread
 * while handleMessage always runs on the UI thread. The two system ids are applied through the UI
 * manager, which is looked up from the main manager when each message is handled. Any other id
 * goes to the user callback, if one is set.
 */
package com.sf.manager.msg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.sf.manager.IAbstractManager;
import com.sf.manager.msg.sys.MessageData_SysAddView;
import com.sf.manager.msg.sys.MessageData_SysSetRootView;
import com.sf.manager.ui.IUIManager;

public class MessageManager implements IMessageManager, Handler.Callback {

	protected IAbstractManager main_manager;
	protected Handler.Callback user_callback;
	private Handler handler;

	public MessageManager(IAbstractManager main_manager) {
		this.main_manager = main_manager;
		// The handler is bound to the main looper, whichever thread builds this manager.
		handler = new Handler(Looper.getMainLooper(), this);
	}

	@Override
	public void send_message(int id, Object data) {
		// The id becomes the message's what and the data its obj.
		handler.sendMessage(handler.obtainMessage(id, data));
	}

	@Override
	public void setUser_callback(Handler.Callback user_callback) {
		this.user_callback = user_callback;
	}

	/**
	 * Runs on the UI thread. A view given as an Integer is a layout resource id.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		IUIManager ui_manager = main_manager.getUIManager();
		switch (msg.what) {
		case -1: {
			// The payload must match the id; any other type throws a ClassCastException.
			Object view = ((MessageData_SysSetRootView) msg.obj).view;
			if (view instanceof View) {
				ui_manager.setRoot_view((View) view);
			} else {
				// Anything that is not a View is cast to Integer and taken as a layout resource
				// id.
				ui_manager.setRoot_view((Integer) view);
			}
			return true;
		}
		case -2: {
			MessageData_SysAddView md = (MessageData_SysAddView) msg.obj;
			// A layout id is inflated through getLayout before it is added, with the given layout
			// params.
			View view = md.view instanceof View ? (View) md.view : ui_manager.getLayout((Integer) md.view);
			ui_manager.add_view(view, md.layoutParams);
			return true;
		}
		}
		// With no callback, or when the callback declines, false lets the Handler fall back to its
		// own handleMessage.
		return user_callback != null && user_callback.handleMessage(msg);
	}

	/**
	 * Messages not yet handled are dropped.
	 */
	@Override
	public void destroy() {
		// A null token matches everything, so every queued message is removed.
		handler.removeCallbacksAndMessages(null);
	}
}
