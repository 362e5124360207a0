/*
 * Base for Robolectric tests. Before every test it grants the app its declared permissions, marks
 * external storage as mounted, and uses reflection to null the static reference fields of
 * MyDBHelper and each listed database helper, so no test gets a helper bound to an earlier
 * application.
 */
package com.bradelor;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.bradelor.db.MyDBHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Each test gets a new application and database, installed as the phone would, with its storage mounted; the app's database
 * singletons live in static fields, so they are cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Simple class names under com.bradelor.db; a name that no longer resolves makes Class.forName
     * throw, and every test fails in setup.
     */
    private static final String[] HELPERS = {"BradgeDBHelper", "GalleryDBHelper", "IndustryDBHelper",
            "MemberDBHelper", "OrderFlowDBHelper", "OrderFormDBHelper", "RecordDBHelper", "SystemMsgDBHelper",
            "UserDBHelper"};

    @Before
    public void resetDatabaseSingletons() throws Exception {
        // The app targets API 22: the permissions its manifest asks for are granted at install.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        Shadows.shadowOf(app).grantPermissions(info.requestedPermissions);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        clearStatics(MyDBHelper.class);
        for (String helper : HELPERS) {
            clearStatics(Class.forName("com.bradelor.db." + helper));
        }
    }

    /**
     * Only static, non-final, non-primitive fields are nulled, because final fields can't be set
     * this way and primitives can't hold null. getDeclaredFields skips inherited fields, and
     * setAccessible reaches private ones.
     */
    private static void clearStatics(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }
}
