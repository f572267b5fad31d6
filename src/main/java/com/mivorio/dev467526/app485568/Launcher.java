/*
 * Starts screens either from a ready Intent or from a class name resolved inside the app's
 * package. Activity classes are launched with an Intent routed through LaunchGate. Any other class
 * is instantiated, and each declared method named runIntent is invoked with the Activity. Failures
 * to find or create the class are logged instead of thrown.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Launcher {
    public static void launchIntent(Activity context, Intent intent) {
        LaunchGate.prepare();
        LaunchGate.launch(context, new LaunchRequest(context, intent));
    }

    public static void launchByName(Activity context, String className, String title) {
        // The name is relative to the package: for package p.q and className Main, the class
        // loaded is p.q.Main.
        final String prefix = context.getPackageName() + ".";
        String fullClassName = prefix + className;
        try {
            Class<?> clz = Class.forName(fullClassName);
            if (Activity.class.isAssignableFrom(clz)) {
                Intent newIntent = new Intent(context, clz);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LaunchGate.prepare();
                LaunchGate.launch(context, new LaunchRequest(context, newIntent));
                return;
            }
            // Non-Activity classes need an accessible no-argument constructor. Without one,
            // IllegalAccessException or InstantiationException is caught and logged.
            Object object = clz.newInstance();
            Method[] methods = clz.getDeclaredMethods();
            for(Method method : methods) {
                if(!method.getName().equals("runIntent")) {
                    continue;
                }
                try {
                    // Every declared method with this name is invoked with the Activity as its
                    // only argument. An exception thrown inside it is logged with its cause, and
                    // the loop moves on.
                    method.invoke(object, context);
                }
                catch(InvocationTargetException ex) {
                    Log.e("Launcher", "runIntent of '" + fullClassName + "' failed.", ex.getCause());
                }
            }
        } catch (ClassNotFoundException ex) {
            String msg = "Unknown class '" + fullClassName + "' for '" + title + "' activity.";
            Log.e("Launcher", msg);
        } catch (IllegalAccessException ex) {
            Log.e("Launcher", "Cannot create '" + fullClassName + "'.", ex);
        } catch (InstantiationException ex) {
            Log.e("Launcher", "Cannot create '" + fullClassName + "'.", ex);
        }
    }
}
