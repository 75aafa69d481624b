/*
 * Stand-in for the Umeng community SDK's ResFinder: looks up the app's resources by name.
 */
package com.umeng.comm.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResFinder {
    public enum ResType {
        DRAWABLE("drawable"), ID("id");

        final String type;

        ResType(String type) {
            this.type = type;
        }
    }

    private static Context sContext;

    /** Sets the context to look resources up in (CommunityFactory does it). */
    public static void initContext(Context context) {
        sContext = context.getApplicationContext();
    }

    private static Context context() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    sContext = (Context) app;
                }
            } catch (Exception e) {
                throw new IllegalStateException("ResFinder has no context", e);
            }
        }
        return sContext;
    }

    /** The resource's id, or 0 if there is none by that name. */
    public static int getResourceId(ResType type, String name) {
        Context context = context();
        return context.getResources().getIdentifier(name, type.type, context.getPackageName());
    }

    public static int getId(String name) {
        return getResourceId(ResType.ID, name);
    }

    /** The drawable, or null if there is none by that name. */
    public static Drawable getDrawable(String name) {
        int id = getResourceId(ResType.DRAWABLE, name);
        return id == 0 ? null : context().getResources().getDrawable(id);
    }
}
