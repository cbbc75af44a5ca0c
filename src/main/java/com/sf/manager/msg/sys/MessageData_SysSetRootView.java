package com.sf.manager.msg.sys;

/**
 * 设置根View的消息数据 (消息id -1)
 */
public class MessageData_SysSetRootView {
	// a View, or an Integer layout resource id
	public Object view;
}
