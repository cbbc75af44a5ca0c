package com.sf.utils.sync;

/**
 * 生产者消费者同步对象
 * <p>
 * Takes turns between one producer and one consumer: a product is made, then consumed, then the
 * next can be made. The caller holds the lock on this object around each step.
 */
public class ProducerConsumerSyncObject
{
    private static final int ST_READY_FOR_PRODUCT = 0;

    private static final int ST_PRODUCING = 1;

    private static final int ST_READY_FOR_CONSUME = 2;

    private static final int ST_CONSUMING = 3;

    /**
     * 当前状态
     */
    private int status = ST_READY_FOR_PRODUCT;

    /**
     * 是否可以生产
     * 
     * @return True 可以
     */
    public boolean isReadyForProduct()
    {
        return status == ST_READY_FOR_PRODUCT;
    }

    /**
     * 开始生产
     */
    public void startProduct()
    {
        status = ST_PRODUCING;
    }

    /**
     * 生产完毕, 等待消费
     */
    public void endProduct()
    {
        status = ST_READY_FOR_CONSUME;
    }

    /**
     * 把轮次交回生产者
     */
    public void setForProduct()
    {
        status = ST_READY_FOR_PRODUCT;
    }

    /**
     * 是否可以消费
     * 
     * @return True 可以
     */
    public boolean isReadyForConsume()
    {
        return status == ST_READY_FOR_CONSUME;
    }

    /**
     * 开始消费
     */
    public void startConsume()
    {
        status = ST_CONSUMING;
    }

    /**
     * 消费完毕, 可以再生产
     */
    public void endConsume()
    {
        status = ST_READY_FOR_PRODUCT;
    }
}
