package com.sf.utils.resource;

/**
 * 资源相关常量
 * 
 */
public interface ConstResource
{
    /**
     * 图片资源的类型前缀, 与名字合起来用于Resources.getIdentifier
     */
    public static final String RES_DRAWABLE = "drawable/";

    /**
     * raw资源的类型前缀
     */
    public static final String RES_RAW = "raw/";
}
