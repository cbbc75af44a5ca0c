/*
 * Keeps the activity's root view and the content FrameLayout that holds it, adds further views
 * above the root, and forwards per-frame drawing to a pluggable render strategy. The query_*
 * methods change no views themselves. They package the request into a message sent through the
 * hub's message manager, using -1 for a root change and -2 for an added view, while setRoot_view
 * and add_view act on the activity at once.
 */
package com.sf.manager.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sf.manager.IAbstractManager;
import com.sf.manager.msg.sys.MessageData_SysAddView;
import com.sf.manager.msg.sys.MessageData_SysSetRootView;
import com.sf.utils.ui.render.IRenderStrategy;

/**
 * 一般视图容器结构如下
 * Activity
 * 	Window
 * 		FrameLayout
 * 			参数1的根视图
 * 			参数2视图
 * 			参数3视图
 *
 *	我们需要根视图来设置容器，请求添加的视图则放置在FrameLayout中，确保他能够盖住根视图	
 *	
 */
public class UIManager implements IUIManager {

	protected IAbstractManager main_manager;
	protected IRenderStrategy render_strategy;
	protected View root_view;
	protected FrameLayout global_frame_layout;
	
	
	/**
	 * 构造UIManager
	 * 默认情况下根View为null
	 * @param main_manager
	 */
	public UIManager(IAbstractManager main_manager)
	{
		this.main_manager = main_manager;
		root_view = null;
	
	}
	@Override
	public void query_set_root_layout(int res_id)
	{
		MessageData_SysSetRootView md = new MessageData_SysSetRootView();
		md.view = res_id;
		main_manager.getMessageManager().send_message(-1, md);
	}
	@Override
	public void query_set_root_layout(View v)
	{
		// Unlike the resource-id overload, a null view is dropped without sending a message.
		if (v==null) return;
		MessageData_SysSetRootView md = new MessageData_SysSetRootView();
		md.view = v;
		main_manager.getMessageManager().send_message(-1, md);
	}
	@Override
	public void query_add_layout(View view, ViewGroup.LayoutParams params) 
	{
		if (view==null) return;
		MessageData_SysAddView md = new MessageData_SysAddView();
		md.view = view;
		md.layoutParams = params;
		main_manager.getMessageManager().send_message(-2, md);
	}
	

	@Override
	public void query_add_layout(int res_id, ViewGroup.LayoutParams params) {

		MessageData_SysAddView md = new MessageData_SysAddView();
		md.view = res_id;
		md.layoutParams = params;
		main_manager.getMessageManager().send_message(-2, md);
	}

	@Override
	public FrameLayout getGlobal_frame_layout()
	{
		return this.global_frame_layout;
	}
	
	public View getRoot_view() {
		return root_view;
	}
	
	
	/**
	 * 设置根视图
	 * 该操作会创建显示容器，往activity中设置视图
	 * 如果有旧根视图，该操作会将旧根视图移除，以其作为Window内容的根视图
	 * 
	 */
	@Override
	public void setRoot_view(View view) 
	{
		// The old root is detached first; after setContentView the view's parent is the activity's
		// content container, which is kept as global_frame_layout through a cast to FrameLayout.
		if (view!=null)
		{
			remove_root_view();
			main_manager.getMain_activity().setContentView(view);
			global_frame_layout  = (FrameLayout)view.getParent();
			root_view = view;
		}
	}

	@Override
	public void setRoot_view(int layout_id) 
	{
		setRoot_view(main_manager.getMain_activity().getLayoutInflater().inflate(layout_id, null));
	}

	/**
	 * 主要针对根View有效
	 */
	@Override
	public void show_root_view() 
	{
		if (root_view!=null)
		{
			root_view.setVisibility(View.VISIBLE);
			// Only a detached root is set as content again, so showing after remove_root_view
			// reattaches it, while an attached root is left in place.
			if (root_view.getParent()==null)
			main_manager.getMain_activity().setContentView(root_view);
		}
	}

	@Override
	public void remove_root_view() 
	{
		if (root_view!=null)
			remove_view(root_view);
	}
	
	
	@Override
	public void remove_view(View view) 
	{
		if (view!=null)
		{
			ViewGroup vg = (ViewGroup)view.getParent();
			// a view that was already removed has no parent
			if (vg!=null)
				vg.removeView(view);
		}
	}

	@Override
	public View getLayout(int layout_id) {
		// Inflates without a parent, so the returned view is unattached and the caller must add
		// it.
		return main_manager.getMain_activity().getLayoutInflater().inflate(layout_id, null);
	}

	@Override
	public void add_view(View view, ViewGroup.LayoutParams layout_params) {
		// addContentView places the view after the content area's existing children, so it draws
		// above the root view.
		main_manager.getMain_activity().addContentView(view, layout_params);
	}

	@Override
	public void destroy() {
		
	}
	@Override
	public IRenderStrategy getRender_strategy() {
		return render_strategy;
	}
	@Override
	public void setRender_strategy(IRenderStrategy render_strategy) {
		this.render_strategy = render_strategy;
	}
	@Override
	public void draw_ui() {
		// With no strategy set, a frame draws nothing.
		if (render_strategy!=null)
		{
			render_strategy.render();
		}
	}
	

	
	
}
