package com.sf.manager.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sf.manager.IManager;
import com.sf.utils.ui.render.IRenderStrategy;

/**
 * The set and add methods change views immediately. The query_* methods only send a message
 * through the message manager, so the change happens wherever that message is handled.
 */
public interface IUIManager extends IManager {

	
	/**
	 * 获取根View
	 * @return
	 */
	public View getRoot_view();
	
	
	/**
	 * 设置根View
	 * @param view 根View
	 */
	public void setRoot_view(View view);
	
	
	/**
	 * 设置根View
	 * @param layout_id 根View的layout id
	 */
	public void setRoot_view(int layout_id);
	
	
	/**
	 * 显示根View
	 */
	public void show_root_view();
	
	
	/**
	 * 移除根View
	 */
	public void remove_root_view();
	
	
	/**
	 * 移除指定的View
	 * @param view 需要移除的view
	 */
	public void remove_view(View view);
	
	
	/**
	 * 获取指定的布局，并创建它的实例
	 * @param layout_id 布局资源全局ID,不能为空
	 * @return View对象
	 */
	public View getLayout(int layout_id);
	
	
	/**
	 * 添加View
	 * @param view View
	 * @param params Layout参数
	 */
	public void add_view(View view,ViewGroup.LayoutParams params);
	
	
	/**
	 * 获取全局的视图容器
	 * @return 所有视图的容器
	 */
	public FrameLayout getGlobal_frame_layout();
	
	/**
	 * 查询当前配置的渲染
	 * @return 查询结果
	 */
	public IRenderStrategy getRender_strategy();
	
	/**
	 * 设置渲染
	 * @param render 渲染配置
	 */
	public void setRender_strategy(IRenderStrategy render);
	
	
	/**
	 * 绘图循环，绘制画面
	 */
	public void draw_ui();
	
	
	/**
	 * 请求设置根View
	 * @param view
	 */
	public void query_set_root_layout(View view);
	
	
	/**
	 * 请求设置根View
	 * @param res_id
	 */
	public void query_set_root_layout(int res_id);
	
	
	/**
	 * 请求添加View
	 * @param view 需要添加的view对象
	 * @param params 添加参数
	 */
	public void query_add_layout(View view,ViewGroup.LayoutParams params);
	
	
	/**
	 * 请求添加View
	 * @param	res_id 需要添加的view的资源id
	 * @param	params 添加参数
	 */
	public void query_add_layout(int res_id,ViewGroup.LayoutParams params);
	
	
}
