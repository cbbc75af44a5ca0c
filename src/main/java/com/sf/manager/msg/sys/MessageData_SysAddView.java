package com.sf.manager.msg.sys;

import android.view.ViewGroup;

/**
 * 添加View的消息数据 (消息id -2)
 */
public class MessageData_SysAddView {
	// a View, or an Integer layout resource id
	public Object view;
	public ViewGroup.LayoutParams layoutParams;
}
