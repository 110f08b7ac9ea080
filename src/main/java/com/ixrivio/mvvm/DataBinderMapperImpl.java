/*
 * A data binding mapper for this module that resolves no layouts of its own: both layout tables
 * are empty, so both getDataBinder forms return null for every layout id and getLayoutId returns 0
 * for every tag. Its only binding id, 0, maps to "_all", and it names the base adapters mapper as
 * its single dependency.
 */
package com.ixrivio.mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0, the only key stored.
        return InnerBrLookup.sKeys.get(id);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys;

        static {
            sKeys = new SparseArray<>(1);
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {}
    }

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The table is empty, so get yields 0 for any id and the tag check is never entered.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ){
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ){
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags give 0 rather than unboxing a null Integer.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {}
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, sized for its one entry.
        ArrayList<DataBinderMapper> deps = new ArrayList<>(1);
        deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return deps;
    }
}
