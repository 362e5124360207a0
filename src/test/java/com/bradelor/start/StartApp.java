package com.bradelor.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradelor.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the backend stand-in, then the manifest's launcher activity with its Application under
 * Robolectric; prints which screen shows and its texts. Run with the README's start command; it
 * asserts nothing.
 */
public class StartApp extends ServerTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Backend stand-in: " + server.baseUrl());
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView(), "  ");
    }

    static void printTexts(View view, String indent) {
        // An invisible or gone view returns before its children are visited, so hidden subtrees
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint. An empty field that has a hint prints with "(hint)", and a
            // field with neither prints nothing.
            if (text != null && text.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + " (hint): " + hint);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The same indent is passed down at every level, so the output is flat and in
                // depth-first order, not nested.
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
