// Stand-in for MMKV (com.tencent:mmkv, native-only): working replacement written from the app's
// calls; each store is the SharedPreferences file named after its mmkv id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) throw new IllegalStateException("MMKV.initialize(Context) was not called");
        return new MMKV(appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Set<String> value = prefs.getStringSet(key, null);
        // a copy: callers edit the returned set, which SharedPreferences forbids
        return value == null ? defaultValue : new HashSet<>(value);
    }

    /**
     * Each encode always returns true here because apply() writes in the background. MMKV's encode
     * returns whether its write succeeded.
     */
    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value == null ? null : new HashSet<>(value)).apply();
        return true;
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }
}
