/*
 * Resolves this app module's layouts to their generated binding classes, and binding variable ids
 * to names, for the data binding runtime. A layout resource id is first narrowed through
 * LAYOUT_IDS to a small positive constant. The single-view getDataBinder switches on that
 * constant, checks that the root view's tag is the exact string the layout expects, and builds
 * that layout's binding; an id absent from LAYOUT_IDS yields null. getLayoutId runs the other way,
 * from a tag string back to a layout id through LayoutIdLookup. All tables are static and filled
 * once when the class loads.
 */
package com.ixrivio.snoring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.snoring.databinding.ActivityAboutBindingImpl;
import com.ixrivio.snoring.databinding.ActivityAccountSafeBindingImpl;
import com.ixrivio.snoring.databinding.ActivityBindPhoneBindingImpl;
import com.ixrivio.snoring.databinding.ActivityConfirmModifyBindingImpl;
import com.ixrivio.snoring.databinding.ActivityEditPersonalBindingImpl;
import com.ixrivio.snoring.databinding.ActivityFeedbackBindingImpl;
import com.ixrivio.snoring.databinding.ActivityForgetBindingImpl;
import com.ixrivio.snoring.databinding.ActivityDeviceSetBindingImpl;
import com.ixrivio.snoring.databinding.ActivityLogoutBindingImpl;
import com.ixrivio.snoring.databinding.ActivityMainBindingImpl;
import com.ixrivio.snoring.databinding.ActivityModifyPhoneBindingImpl;
import com.ixrivio.snoring.databinding.ActivityDeviceBindingImpl;
import com.ixrivio.snoring.databinding.ActivityAddDeviceBindingImpl;
import com.ixrivio.snoring.databinding.FragmentAidBindingImpl;
import com.ixrivio.snoring.databinding.FragmentMeBindingImpl;
import com.ixrivio.snoring.databinding.FragmentDeviceBindingImpl;
import com.ixrivio.snoring.databinding.ActivityLoginBindingImpl;
import com.ixrivio.snoring.databinding.ActivityModifyPasswordBindingImpl;
import com.ixrivio.snoring.databinding.FragmentSleepBindingImpl;
import com.ixrivio.snoring.databinding.FragmentInfoBindingImpl;
import com.ixrivio.snoring.databinding.FragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All fields are static, so every instance of this mapper answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These are positive switch keys for getDataBinder. They start at 1 because SparseIntArray.get
     * returns 0 for a missing key, so 0 must keep meaning that a layout id is not in LAYOUT_IDS.
     */
    private static final int ACTIVITY_ABOUT = 1;
    private static final int ACTIVITY_ACCOUNT_SAFE = 2;
    private static final int ACTIVITY_ADD_DEVICE = 3;
    private static final int ACTIVITY_BIND_PHONE = 4;
    private static final int ACTIVITY_CONFIRM_MODIFY = 5;
    private static final int ACTIVITY_DEVICE = 6;
    private static final int ACTIVITY_DEVICE_SET = 7;
    private static final int ACTIVITY_EDIT_PERSONAL = 8;
    private static final int ACTIVITY_FEEDBACK = 9;
    private static final int ACTIVITY_FORGET = 10;
    private static final int ACTIVITY_LOGIN = 11;
    private static final int ACTIVITY_LOGOUT = 12;
    private static final int ACTIVITY_MAIN = 13;
    private static final int ACTIVITY_MODIFY_PASSWORD = 14;
    private static final int ACTIVITY_MODIFY_PHONE = 15;
    private static final int ACTIVITY_TREND = 16;
    private static final int FRAGMENT_AID = 17;
    private static final int FRAGMENT_DEVICE = 18;
    private static final int FRAGMENT_HOME = 19;
    private static final int FRAGMENT_INFO = 20;
    private static final int FRAGMENT_ME = 21;
    private static final int FRAGMENT_SLEEP = 22;
    /**
     * Maps R.layout resource ids to the constants above. It is filled once in the static block and
     * only read afterwards, by both forms of getDataBinder.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(22);

    static {
        // Each layout must be stored under its own constant. A layout stored under the wrong
        // number reaches the wrong case, fails that case's tag check and throws
        // IllegalArgumentException.
        LAYOUT_IDS.put(R.layout.activity_about, ACTIVITY_ABOUT);
        LAYOUT_IDS.put(R.layout.activity_account_safe, ACTIVITY_ACCOUNT_SAFE);
        LAYOUT_IDS.put(R.layout.activity_add_device, ACTIVITY_ADD_DEVICE);
        LAYOUT_IDS.put(R.layout.activity_bind_phone, ACTIVITY_BIND_PHONE);
        LAYOUT_IDS.put(R.layout.activity_confirm_modify, ACTIVITY_CONFIRM_MODIFY);
        LAYOUT_IDS.put(R.layout.activity_device, ACTIVITY_DEVICE);
        LAYOUT_IDS.put(R.layout.activity_device_set, ACTIVITY_DEVICE_SET);
        LAYOUT_IDS.put(R.layout.activity_edit_personal, ACTIVITY_EDIT_PERSONAL);
        LAYOUT_IDS.put(R.layout.activity_feedback, ACTIVITY_FEEDBACK);
        LAYOUT_IDS.put(R.layout.activity_forget, ACTIVITY_FORGET);
        LAYOUT_IDS.put(R.layout.activity_login, ACTIVITY_LOGIN);
        LAYOUT_IDS.put(R.layout.activity_logout, ACTIVITY_LOGOUT);
        LAYOUT_IDS.put(R.layout.activity_main, ACTIVITY_MAIN);
        LAYOUT_IDS.put(R.layout.activity_modify_password, ACTIVITY_MODIFY_PASSWORD);
        LAYOUT_IDS.put(R.layout.activity_modify_phone, ACTIVITY_MODIFY_PHONE);
        // Fragment layouts share the table, and their constants continue above the activity ones,
        // so no two layouts get the same key.
        LAYOUT_IDS.put(R.layout.fragment_aid, FRAGMENT_AID);
        LAYOUT_IDS.put(R.layout.fragment_device, FRAGMENT_DEVICE);
        LAYOUT_IDS.put(R.layout.fragment_home, FRAGMENT_HOME);
        LAYOUT_IDS.put(R.layout.fragment_info, FRAGMENT_INFO);
        LAYOUT_IDS.put(R.layout.fragment_me, FRAGMENT_ME);
        LAYOUT_IDS.put(R.layout.fragment_sleep, FRAGMENT_SLEEP);
    }

    /**
     * Returns a new list on each call, holding one mapper each from the base adapters library,
     * com.chad.library and com.ixrivio.mvvm. The mvvm mapper returns null from both getDataBinder
     * forms, and its own collectDependencies names the base adapters mapper again.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.ixrivio.mvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a binding variable id into its name: 0 gives "_all", 1 gives "click" and 2 gives
     * "viewmodel", the same values as BindingIds.ALL, CLICK and VIEWMODEL. Any other id leaves ret
     * null, and null is returned. InnerBrLookup.KEYS holds the same pairs but is not read here, so
     * a change to one does not reach the other.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String ret = null;
        switch (localId) {
            // Arrow cases do not fall through, so each matching id sets ret exactly once.
            case 0 -> ret = "_all";
            case 1 -> ret = "click";
            case 2 -> ret = "viewmodel";
        }
        return ret;
    }

    /**
     * Builds the binding for one inflated root view. For example, R.layout.fragment_home maps to
     * FRAGMENT_HOME (19), whose case accepts only the tag "layout/fragment_home_0" and returns a
     * FragmentHomeBindingImpl. A layout id not in LAYOUT_IDS skips every check and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                     View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // A result of 0 means the id was never put in LAYOUT_IDS. The view is then never touched,
        // while for a known id it must be non-null, since getTag is called on it.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is reported with RuntimeException, unlike the IllegalArgumentException
            // each case throws for a wrong tag, so the two failures can be told apart.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls String.equals on the literal, not on the tag. A tag that is not a
            // String, or a String differing in any character, such as a suffix other than _0,
            // falls through to that case's throw.
            switch (localizedLayoutId) {
                case ACTIVITY_ABOUT: {
                    // For example, a view tagged "layout/activity_about_0" under
                    // R.layout.activity_about passes, and its binding is built from the same
                    // bindingComponent and view.
                    if ("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(bindingComponent, view);
                    }
                    // This is reached only when the layout is known but the tag differs; the
                    // message carries the received tag so the mismatch can be traced.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case ACTIVITY_ACCOUNT_SAFE: {
                    if ("layout/activity_account_safe_0".equals(tag)) {
                        return new ActivityAccountSafeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
                }
                case ACTIVITY_ADD_DEVICE: {
                    if ("layout/activity_add_device_0".equals(tag)) {
                        return new ActivityAddDeviceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
                }
                case ACTIVITY_BIND_PHONE: {
                    if ("layout/activity_bind_phone_0".equals(tag)) {
                        return new ActivityBindPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
                }
                case ACTIVITY_CONFIRM_MODIFY: {
                    if ("layout/activity_confirm_modify_0".equals(tag)) {
                        return new ActivityConfirmModifyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_confirm_modify is invalid. Received: " + tag);
                }
                case ACTIVITY_DEVICE: {
                    // Because the comparison is exact, "layout/activity_device_0" and
                    // "layout/activity_device_set_0" cannot be confused, even though one name
                    // starts with the other.
                    if ("layout/activity_device_0".equals(tag)) {
                        return new ActivityDeviceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
                }
                case ACTIVITY_DEVICE_SET: {
                    if ("layout/activity_device_set_0".equals(tag)) {
                        return new ActivityDeviceSetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_set is invalid. Received: " + tag);
                }
                case ACTIVITY_EDIT_PERSONAL: {
                    if ("layout/activity_edit_personal_0".equals(tag)) {
                        return new ActivityEditPersonalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_personal is invalid. Received: " + tag);
                }
                case ACTIVITY_FEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case ACTIVITY_FORGET: {
                    if ("layout/activity_forget_0".equals(tag)) {
                        return new ActivityForgetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
                }
                case ACTIVITY_LOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case ACTIVITY_LOGOUT: {
                    if ("layout/activity_logout_0".equals(tag)) {
                        return new ActivityLogoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
                }
                case ACTIVITY_MAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case ACTIVITY_MODIFY_PASSWORD: {
                    if ("layout/activity_modify_password_0".equals(tag)) {
                        return new ActivityModifyPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
                }
                case ACTIVITY_MODIFY_PHONE: {
                    if ("layout/activity_modify_phone_0".equals(tag)) {
                        return new ActivityModifyPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
                }
                case FRAGMENT_AID: {
                    if ("layout/fragment_aid_0".equals(tag)) {
                        return new FragmentAidBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_aid is invalid. Received: " + tag);
                }
                case FRAGMENT_DEVICE: {
                    // FragmentDeviceBindingImpl is separate from the ActivityDeviceBindingImpl
                    // built under ACTIVITY_DEVICE; the layout id picks which case runs, and the
                    // tag only confirms it.
                    if ("layout/fragment_device_0".equals(tag)) {
                        return new FragmentDeviceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
                }
                case FRAGMENT_HOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case FRAGMENT_INFO: {
                    if ("layout/fragment_info_0".equals(tag)) {
                        return new FragmentInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
                }
                case FRAGMENT_ME: {
                    if ("layout/fragment_me_0".equals(tag)) {
                        return new FragmentMeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
                }
                case FRAGMENT_SLEEP: {
                    if ("layout/fragment_sleep_0".equals(tag)) {
                        return new FragmentSleepBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sleep is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the layout id is unknown, and also when a known constant has no case, since
        // the switch has no default. A new entry in LAYOUT_IDS therefore needs a matching case, or
        // its views get null after passing the null-tag check.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its layout resource id: "layout/fragment_me_0"
     * gives R.layout.fragment_me, while null or any string not in LayoutIdLookup.KEYS gives 0. The
     * keys are the same strings the switch in getDataBinder accepts, so an id found here passes
     * that layout's tag check.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also give null and so 0; this only skips the lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.KEYS.get(tag);
        // Only a non-null value is unboxed; unboxing a missing key's null would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The multi-view form: a null or empty array returns null, and for a layout in LAYOUT_IDS the
     * first view's tag must be non-null, or RuntimeException is thrown. No binding is built on any
     * path, so every call that does not throw returns null, whatever the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                     View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is checked; the other views are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Table from root tag strings to R.layout ids, read by getLayoutId. Each key must match,
     * character for character, the string the matching case in getDataBinder compares against; a
     * key that differs would resolve to a layout whose binder then rejects that same tag.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> KEYS = new HashMap<>(22);
        static {
            KEYS.put("layout/activity_about_0", R.layout.activity_about);
            KEYS.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
            KEYS.put("layout/activity_add_device_0", R.layout.activity_add_device);
            KEYS.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
            KEYS.put("layout/activity_confirm_modify_0", R.layout.activity_confirm_modify);
            KEYS.put("layout/activity_device_0", R.layout.activity_device);
            KEYS.put("layout/activity_device_set_0", R.layout.activity_device_set);
            KEYS.put("layout/activity_edit_personal_0", R.layout.activity_edit_personal);
            KEYS.put("layout/activity_feedback_0", R.layout.activity_feedback);
            KEYS.put("layout/activity_forget_0", R.layout.activity_forget);
            KEYS.put("layout/activity_login_0", R.layout.activity_login);
            KEYS.put("layout/activity_logout_0", R.layout.activity_logout);
            KEYS.put("layout/activity_main_0", R.layout.activity_main);
            KEYS.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
            KEYS.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
            // Fragment tags follow the same layout/<name>_0 form as the activity ones.
            KEYS.put("layout/fragment_aid_0", R.layout.fragment_aid);
            KEYS.put("layout/fragment_device_0", R.layout.fragment_device);
            KEYS.put("layout/fragment_home_0", R.layout.fragment_home);
            KEYS.put("layout/fragment_info_0", R.layout.fragment_info);
            KEYS.put("layout/fragment_me_0", R.layout.fragment_me);
            KEYS.put("layout/fragment_sleep_0", R.layout.fragment_sleep);
        }

        private LayoutIdLookup() {}
    }

    /**
     * Id-to-name table for binding variables, holding the same three pairs as convertBrIdToString.
     * SparseArray.get on an id outside 0 to 2 returns null.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> KEYS = new SparseArray<>(3);
        static {
            KEYS.put(0, "_all");
            KEYS.put(1, "click");
            KEYS.put(2, "viewmodel");
        }

        private InnerBrLookup() {}
    }
}
