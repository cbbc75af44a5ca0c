package com.sf.utils.ui.render;

/**
 * 渲染操作接口对象
 * 
 */
public interface IRenderStrategy
{
    /**
     * 渲染操作
     */
    public void render();
}
