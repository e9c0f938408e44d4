package com.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.commonlib.baseapp.BaseApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's one preferences file. put stores a value by its type; get returns the stored value of
 * the default's type (or the default when the key is missing), which the caller casts.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp() {
        return BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static void put(String key, Object object) {
        // Each put opens its own editor, and apply writes to disk in the background.
        SharedPreferences.Editor editor = getSp().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            // The elements must be Strings, and the unchecked cast does not check them.
            editor.putStringSet(key, (Set<String>) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            // Any other type is stored as its toString text, so get needs a String default to read
            // it back.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * The default must have the stored type, because SharedPreferences throws ClassCastException
     * on a mismatch.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Set) {
            @SuppressWarnings("unchecked")
            Set<String> set = sp.getStringSet(key, (Set<String>) defaultObject);
            // a copy: the set the preferences hand out must not be changed, and callers cast to HashSet
            return set == null ? null : new HashSet<>(set);
        }
        // A null default or an unsupported type returns null without reading the file.
        return null;
    }

    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }
}
