package com.belrira.ppb.activity.message.easeim;

/**
 * 消息类型
 */
public enum MsgType {
    /**
     * This is the only constant, so MsgType.valueOf throws for any other name.
     */
    job_need //通告消息
}
