/*
 * Wraps one SharedPreferences file, by default fd_shared in private mode, with save and read
 * overloads for each value type. One Editor is created in the constructor and reused by every
 * save. Each save commits synchronously and returns whether the write reached storage.
 */
package com.jalrivex.user.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private static final String DEFAULT_SP = "fd_shared";
    private static final int MODE = Context.MODE_PRIVATE;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    public SharedPreferencesUtils(Context context) {
        sp = context.getSharedPreferences(DEFAULT_SP, MODE);
        editor = sp.edit();
    }

    public SharedPreferencesUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, MODE);
        editor = sp.edit();
    }

    /**
     * inModel is passed straight to getSharedPreferences as the file mode.
     */
    public SharedPreferencesUtils(Context context, String name, int inModel) {
        sp = context.getSharedPreferences(name, inModel);
        editor = sp.edit();
    }

    /**
     * 保存值
     *
     * @param key
     * @param value
     * @return
     */
    public boolean saveSharedPreferences(String key, String value) {
        editor.putString(key, value);
        return editor.commit();
    }

    public boolean saveSharedPreferences(String key, int value) {
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * The Boolean, Float and Long overloads unbox value, so a null value throws
     * NullPointerException; it does not store or remove the key.
     */
    public boolean saveSharedPreferences(String key, Boolean value) {
        editor.putBoolean(key, value);
        return editor.commit();
    }
    public boolean saveSharedPreferences(String key, Float value) {
        editor.putFloat(key, value);
        return editor.commit();
    }

    public boolean saveSharedPreferences(String key, Long value) {
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * 获取值
     *
     * @param key
     * @param defValue
     * @return
     */
    public String getSharedPreference(String key, String defValue) {
        // Reading a key that was saved under another type throws ClassCastException from
        // SharedPreferences.
        return sp.getString(key, defValue);
    }

    public int getSharedPreference(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public boolean getSharedPreference(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
    /**
     * defValue is unboxed here too, so a null default throws NullPointerException even when the
     * key exists.
     */
    public float getSharedPreference(String key, Float defValue) {
        return sp.getFloat(key, defValue);
    }
    public long getSharedPreference(String key, Long defValue) {
        return sp.getLong(key, defValue);
    }

}
