/*
 * Wraps SharedPreferences in a singleton with typed save and get overloads, and stores string
 * lists as Gson JSON. getInstance must run before the scalar methods, because it binds the shared
 * static prefs to the landerex_legend file. In the scalar methods the context argument serves only
 * as a null check. The list methods instead read the default preferences file of the context they
 * are given. Writes go through apply(), which writes asynchronously.
 */
package com.garmedor.library.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Utilities {

    private static Utilities sIntstance;
    /**
     * This is null until the first getInstance call, so scalar reads or writes made before that
     * call have no file to use.
     */
    private static SharedPreferences prefs;

    public static Utilities getInstance(Context context) {
        if (sIntstance == null) {
            sIntstance = new Utilities();
        }
        // This runs on every call, not only on first creation, so prefs always comes from the most
        // recent caller's context.
        prefs = context.getSharedPreferences("landerex_legend", Context.MODE_PRIVATE);
        return sIntstance;
    }

    public void saveValue(String key, String value, Context context) {
        if (context != null) {
            SharedPreferences.Editor saveValue = prefs.edit();
            saveValue.putString(key, value);
            saveValue.apply();
        }
    }

    /**
     * A null context returns "" instead of defaultValue; the long, int and boolean getters
     * likewise return 0 or false.
     */
    public String getValue(String key, String defaultValue, Context context) {
        String Value = null;
        if (context != null) {
            Value = prefs.getString(key, defaultValue);
            return Value;
        } else return "";
    }

    public void saveValue(String key, long value, Context context) {
        if (context != null) {
            SharedPreferences.Editor saveValue = prefs.edit();
            saveValue.putLong(key, value);
            saveValue.apply();
        }
    }

    public long getValue(String key, long defaultValue, Context context) {
        long Value = 0;
        if (context != null) {
            Value = prefs.getLong(key, defaultValue);
            return Value;
        } else return 0;
    }


    /**
     * Lists go to the default preferences file, not landerex_legend, so clearPrefrences leaves them
     * in place.
     */
    public void saveArrayList( ArrayList<String> list,String key,Context context){

        SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // Gson turns the list into a JSON array string, so ["a","b"] is stored as the text
        // ["a","b"].
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    public ArrayList<String> getArrayList(String key,Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // For a key that was never saved, json is null, and Gson then returns null instead of an
        // empty list.
        String json = prefs.getString(key, null);
        // The TypeToken keeps the ArrayList<String> generic type, so the elements come back as
        // strings.
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        return gson.fromJson(json, type);
    }

    public void saveValue(String key, int value, Context context) {
        if (context != null) {
            SharedPreferences.Editor saveValue = prefs.edit();
            saveValue.putInt(key, value);
            saveValue.apply();
        }
    }


    /**
     * The int read is boxed into an Integer on return.
     */
    public Integer getValue(String key, int defaultValue, Context context) {
        int Value = 0;
        if (context != null) {
            Value = prefs.getInt(key, defaultValue);
            return Value;
        } else return 0;

    }

    public void saveValue(String key, boolean value, Context context) {
        if (context != null) {
            SharedPreferences.Editor saveValue = prefs.edit();
            saveValue.putBoolean(key, value);
            saveValue.apply();
        }
    }

    public boolean getValue(String key, boolean defaultValue, Context context) {
        if (context != null) {
            return prefs.getBoolean(key, defaultValue);
        } else return false;
    }


    /**
     * Clears only the landerex_legend file.
     */
    public void clearPrefrences(Context context) {
        if (context != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            editor.apply();
        }
    }

    public void clearValueOfKey(Context context, String key) {
        if (context != null) {
            SharedPreferences.Editor saveValue = prefs.edit();
            // This removes only the given key from landerex_legend and leaves the other keys in
            // place.
            saveValue.remove(key).apply();
        }
    }

}
