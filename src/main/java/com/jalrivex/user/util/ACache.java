/*
 * Stores each value as a whole file named after its key, holding either UTF-8 text or
 * Java-serialized bytes. get hands out one shared instance per cache folder. Text and object reads
 * and writes go through the synchronized read and write methods, so they do not overlap on one
 * instance. The folder sits inside the app's cache directory, so clearing that directory also
 * drops these entries.
 */
package com.jalrivex.user.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small key-value cache on disk (the app's cache folder "ACache"): text and serializable
 * objects, one file per key, kept until removed.
 */
public class ACache {
    private static ACache sInstance;
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "ACache");
        // The instance is replaced only when the folder path differs; the application context is
        // used to find the folder and is not kept.
        if (sInstance == null || !sInstance.cacheDir.equals(dir)) {
            sInstance = new ACache(dir);
        }
        return sInstance;
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, so the key must not be null.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        // A null value is stored as an empty file and reads back as an empty string, not null.
        write(key, value == null ? new byte[0] : value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void put(String key, Serializable value) {
        // The object is serialized into memory first. If that fails, for example on a field that
        // is not serializable, nothing is written and any earlier entry under the key stays.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            write(key, bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The text kept under the key, or null.
     */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * The object kept under the key, or null.
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        // Any failure while deserializing gives null, for example a class that no longer matches
        // or bytes stored by the text put.
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            Object o = in.readObject();
            in.close();
            return o;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        // False when no entry exists for the key.
        return file(key).delete();
    }

    private synchronized void write(String key, byte[] data) {
        if (!cacheDir.exists()) {
            // the system may clear the cache folder while the app runs
            cacheDir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            // FileOutputStream replaces any earlier content of the key's file.
            out = new FileOutputStream(file(key));
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private synchronized byte[] read(String key) {
        File f = file(key);
        // A missing file means no entry, which is told apart from a stored empty value; that one
        // returns an empty array.
        if (!f.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(f);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
