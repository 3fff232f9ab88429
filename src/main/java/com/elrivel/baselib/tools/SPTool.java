/*
 * Reads and writes one private SharedPreferences file named "internet". get and put choose the
 * typed accessor from the value's runtime type. Every change is flushed through a new
 * EditorApplier, which calls apply() when reflection finds it and commit() otherwise. The
 * board-version helpers take their Context from CommonUtil, so CommonUtil.init must have run
 * first.
 */
package com.elrivel.baselib.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPTool {
    public final String FILE_NAME = "internet";

    public void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        new EditorApplier().apply(editor);
    }

    public boolean contains(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).contains(key);
    }

    /**
     * Keys stored with a different type than the default's make SharedPreferences throw
     * ClassCastException. A default of an unsupported type, or null, yields null.
     */
    public Object get(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (object instanceof String) {
            return sp.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return sp.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return sp.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return sp.getLong(key, (Long) object);
        } else {
            return null;
        }
    }

    /**
     * Returns the map that SharedPreferences gives back, with values of mixed types.
     */
    public Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }


    /**
     * Returns "" when no board version has been stored.
     */
    public String getBordVersionName(){
        return (String) get(CommonUtil.getInstance().getApp(),"BordVersion","");

    }

    /**
     * Types without their own putter are stored as toString text, so reading them back needs a
     * String default. A null value throws NullPointerException at toString.
     */
    public void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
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
        } else {
            editor.putString(key, object.toString());
        }
        new EditorApplier().apply(editor);
    }

    public void putBordVersionName(String version){
        put(CommonUtil.getInstance().getApp(),"BordVersion",version);
    }

    public void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        new EditorApplier().apply(editor);
    }

    // Uses Editor.apply() when available, otherwise falls back to commit()
    public class EditorApplier {

        /**
         * Looked up by reflection once per EditorApplier, and a new one is made for every put,
         * remove and clear.
         */
        public final Method applyMethod = findApplyMethod();

        public final Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
                return null;
            }
        }

        /**
         * If the reflective call fails, control falls through to commit(), which writes
         * synchronously and blocks the caller.
         */
        public void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {

            } catch (IllegalAccessException ignored) {

            } catch (InvocationTargetException ignored) {
            }
            editor.commit();
        }
    }
}
