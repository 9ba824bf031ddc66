/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
 * Only the members the app calls. The values come from a JSON file named by the system property
 * "remote.config": one object whose keys are the config keys; a string value is returned as it is,
 * any other JSON value as its JSON text. Without the property or the file there are no values and
 * every key reads as "", as on a fresh install. Each fetchAndActivate() reads the file again.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String SETTING = "remote.config";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads the file named by the setting; the task is complete at once, true when values changed. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        String name = System.getProperty(SETTING);
        if (name != null && !name.isEmpty() && new File(name).isFile()) {
            try {
                String text = new String(Files.readAllBytes(new File(name).toPath()), StandardCharsets.UTF_8);
                JSONObject values = new JSONObject(text);
                Iterator<String> keys = values.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    fetched.put(key, values.get(key).toString());
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        synchronized (active) {
            boolean changed = !fetched.equals(active);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public String getString(String key) {
        synchronized (active) {
            String value = active.get(key);
            return value == null ? "" : value;
        }
    }
}
