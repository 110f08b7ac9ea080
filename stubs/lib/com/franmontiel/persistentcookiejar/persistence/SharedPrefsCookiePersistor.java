// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (no registry serves the library): one SharedPreferences entry per cookie.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /** Each entry holds "domain\n" + the cookie in Set-Cookie form, re-parsed against a URL on that domain. */
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = null;
            if (entry.getValue() instanceof String) {
                String value = (String) entry.getValue();
                int split = value.indexOf('\n');
                HttpUrl url = split < 0 ? null : HttpUrl.parse("https://" + value.substring(0, split) + "/");
                if (url != null) {
                    cookie = Cookie.parse(url, value.substring(split + 1));
                }
            }
            if (cookie != null) {
                cookies.add(cookie);
            } else {
                prefs.edit().remove(entry.getKey()).apply();
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(SetCookieCache.key(cookie), cookie.domain() + "\n" + cookie);
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.key(cookie));
        }
        editor.apply();
    }
}
