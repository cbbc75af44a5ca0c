package com.sf.manager.msg;

import android.os.Handler;

import com.sf.manager.IManager;

/**
 * Carries messages from any thread to the UI thread. Ids -1 (set root view,
 * MessageData_SysSetRootView) and -2 (add view, MessageData_SysAddView) are handled here through
 * the UI manager; every other id goes to the user callback.
 */
public interface IMessageManager extends IManager {

	/**
	 * 发送消息, 在UI线程中处理
	 * @param id 消息id
	 * @param data 消息数据
	 */
	public void send_message(int id, Object data);

	/**
	 * 设置用户消息的处理
	 */
	public void setUser_callback(Handler.Callback user_callback);
}
