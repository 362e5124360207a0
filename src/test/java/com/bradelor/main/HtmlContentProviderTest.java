/*
 * Checks the HTML content provider through the application's ContentResolver. A page written into
 * the html directory from StorageUtils is read back over a content URI whose query gives the MIME
 * type that getType reports. Opening the same kind of URI for writing must throw.
 */
package com.bradelor.main;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.net.Uri;

import com.bradelor.AppTestBase;
import com.bradelor.util.StorageUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The HTML content provider serves the stored page through the app's ContentResolver.
 */
public class HtmlContentProviderTest extends AppTestBase {

    @Test
    public void storedPageIsReadBackWithTheAskedType() throws Exception {
        File dir = StorageUtils.getExternalOrCacheDir(RuntimeEnvironment.getApplication(), "html");
        String page = "<html><body>登录注册说明</body></html>";
        // The page is written and read back as UTF-8, so the Chinese text compares equal.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "login_register.html"))) {
            out.write(page.getBytes(StandardCharsets.UTF_8));
        }
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://com.bradelor.main.provider.htmlcontentprovider/html/login_register.html?text/html");
        assertEquals("text/html", resolver.getType(uri));
        try (InputStream in = resolver.openInputStream(uri)) {
            assertEquals(page, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * expected = Exception.class accepts whatever exception type the refusal raises.
     */
    @Test(expected = Exception.class)
    public void writingIsRefused() throws Exception {
        Uri uri = Uri.parse("content://com.bradelor.main.provider.htmlcontentprovider/html/login_register.html");
        RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri, "w");
    }
}
