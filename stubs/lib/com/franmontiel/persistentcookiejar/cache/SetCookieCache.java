// Stand-in for PersistentCookieJar's SetCookieCache (no registry serves the library): cookies in memory, one per name+domain+path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /** Same key as the persistor: a newer cookie replaces the one with the same name, domain and path. */
    public static String key(Cookie cookie) {
        return cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    /** Drops the expired cookies and returns them. */
    public synchronized List<Cookie> removeExpired(long now) {
        List<Cookie> expired = new ArrayList<>();
        for (Cookie cookie : new ArrayList<>(cookies.values())) {
            if (cookie.expiresAt() < now) {
                cookies.remove(key(cookie));
                expired.add(cookie);
            }
        }
        return expired;
    }

    public synchronized List<Cookie> all() {
        return new ArrayList<>(cookies.values());
    }
}
