/*
 * The same three id values as BR, under upper-case names.
 */
package com.ixrivio.snoring;

// 数据绑定变量的ID
public class BindingIds {
    public static final int ALL = 0;
    public static final int CLICK = 1;
    public static final int VIEWMODEL = 2;
}
