/*
 * setVariable ids: click is 1 and viewmodel is 2; _all, which is 0, stands for every property.
 */
package com.ixrivio.snoring;

/**
 * The app's binding variable ids, as the data-binding compiler would generate them (see
 * BindingIds and DataBinderMapperImpl.convertBrIdToString).
 */
public class BR {
    public static final int _all = 0;
    public static final int click = 1;
    public static final int viewmodel = 2;
}
