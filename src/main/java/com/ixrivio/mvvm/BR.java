/*
 * Constants 0, 1 and 2, whose names convertBrIdToString in com.ixrivio.snoring returns.
 */
package com.ixrivio.mvvm;

// 数据绑定变量的ID
public class BR {
    public static final int _all = 0;
    public static final int click = 1;
    public static final int viewmodel = 2;
}
