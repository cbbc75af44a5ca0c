package com.sf.utils;

/**
 * 可销毁的对象
 * 
 */
public interface IDestroyable
{
    /**
     * 释放对象持有的资源
     */
    public void destroy();
}
