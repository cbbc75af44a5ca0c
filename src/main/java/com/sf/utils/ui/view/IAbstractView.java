package com.sf.utils.ui.view;

/**
 * The shown views report window attachment here, not View visibility.
 */
public interface IAbstractView
{
    /**
     * 是否View可见
     * 
     * @return
     *         True 是
     */
    public boolean isVisible();
}
