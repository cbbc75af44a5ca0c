package com.tencent.webnet;

/**
 * Stand-in for the callback interface of an outside SMS and micro-blog SDK, which cannot be had
 * here. Nothing in this build calls it; GameLogicManager implements it.
 */
public interface WebNetEvent {
	boolean SendSMSCB(int event, String mark);

	boolean SyncMicBlogCB(int event, String msg);
}
