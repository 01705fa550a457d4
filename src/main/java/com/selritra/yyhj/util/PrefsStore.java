/*
 * Wraps the "mall" SharedPreferences file in a lazily created singleton that shares one Editor.
 * Every write commits synchronously, and getters fall back to 0, 0.0, false or "" for missing
 * keys. Lists are stored as Gson JSON strings. They are read back either untyped through getList
 * or element by element against a given Class through getTypedList. clear wipes everything except
 * two server entries.
 */
package com.selritra.yyhj.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PrefsStore {
    /**
     * Created by the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static PrefsStore instance;
    private SharedPreferences prefs = null;
    private Context context;
    private SharedPreferences.Editor editor = null;

    private PrefsStore(Context context) {
        this.context = context;
        // Mode 0 is MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("mall", 0);
        // One editor is reused, so each commit writes every edit still pending on it.
        this.editor = this.prefs.edit();
    }

    public static PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }

        return instance;
    }

    public void putInt(String key, int val) {
        this.editor.putInt(key, val);
        // commit writes synchronously on the calling thread; its boolean result is discarded.
        this.editor.commit();
    }

    public void putFloat(String key, float val) {
        this.editor.putFloat(key, val);
        this.editor.commit();
    }

    public void putLong(String key, long val) {
        this.editor.putLong(key, val);
        this.editor.commit();
    }

    public void putBoolean(String key, boolean val) {
        this.editor.putBoolean(key, val);
        this.editor.commit();
    }

    public void putString(String key, String val) {
        this.editor.putString(key, val);
        this.editor.commit();
    }

    public <T> void putList(String key, List<T> list) {
        // Null or empty lists are not written, so any previous value under the key stays.
        if (list != null && list.size() > 0) {
            Gson gson = new Gson();
            String strJson = gson.toJson(list);
            this.editor.putString(key, strJson);
            this.editor.commit();
        }

    }

    public void remove(String key) {
        this.editor.remove(key);
        this.editor.commit();
    }

    /**
     * Wipes the session; the server settings SERVER_URL and MQTT_SERVER_URI stay.
     */
    public void clear() {
        // Both values are read before the wipe; missing keys come back as "" and are written back
        // as "".
        String serverUrl = getString("SERVER_URL");
        String mqttServerUri = getString("MQTT_SERVER_URI");
        this.editor.clear();
        this.editor.putString("SERVER_URL", serverUrl).putString("MQTT_SERVER_URI", mqttServerUri);
        this.editor.commit();
    }

    public float getFloat(String key) {
        return this.prefs.getFloat(key, 0.0F);
    }

    public long getLong(String key) {
        return this.prefs.getLong(key, 0L);
    }

    public int getInt(String key) {
        return this.prefs.getInt(key, 0);
    }

    public String getString(String key) {
        return this.prefs.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return this.prefs.getBoolean(key, false);
    }

    public boolean getBooleanWithDefault(String key, boolean dapfult) {
        return this.prefs.getBoolean(key, dapfult);
    }

    public <T> List<T> getList(String key) {
        List datalist = new ArrayList();
        // The null default separates a missing key from a stored string.
        String strJson = this.prefs.getString(key, (String) null);
        if (strJson == null) {
            return datalist;
        } else {
            Gson gson = new Gson();
            // T is erased here, so Gson falls back to its default mapping and JSON objects come
            // back as maps rather than instances of T.
            datalist = (List) gson.fromJson(strJson, new TypeToken<List<T>>() {
            }.getType());
            return datalist;
        }
    }

    public <T> List<T> getTypedList(String key, Class<T> clazz) {
        Object datalist;
        datalist = new ArrayList();

        String strJson = this.prefs.getString(key, null);
        // A missing or empty string yields an empty list; JSON that is not an array makes
        // getAsJsonArray throw.
        if (!TextUtils.isEmpty(strJson)) {
            final JsonElement elem = new JsonParser().parse(strJson);
            JsonArray array = elem.getAsJsonArray();
            Gson gson = new Gson();
            // Each element is converted against clazz, so a stored array of objects comes back as
            // a list of clazz instances.
            for (final JsonElement e : array) {
                ((ArrayList<T>) datalist).add(gson.fromJson(e, clazz));
            }
        }
        return (List<T>) datalist;
    }
}
