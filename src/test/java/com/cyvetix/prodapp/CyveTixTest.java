/*
 * Runs the CyveTix activity under Robolectric and checks two things: that its web view loads the
 * bundled launch page, and that the MediaDefaultStoragePath plugin reports a storage path. The
 * execute helper captures the plugin's latest result in sent.
 */
package com.cyvetix.prodapp;

import static org.junit.Assert.*;

import android.os.Environment;
import android.webkit.WebView;

import java.lang.reflect.Field;

import org.apache.cordova.*;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CyveTixTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    private final CyveTix app = Robolectric.buildActivity(CyveTix.class).setup().get();
    private PluginResult sent;

    @Test
    public void loadsLaunchPage() throws Exception {
        WebView web = app.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", Shadows.shadowOf(web).getLastLoadedUrl());
        // open throws if the asset is missing, so this also checks that it is packaged.
        app.getAssets().open("www/index.html").close();
    }

    private boolean execute(String action) throws Exception {
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        CordovaPlugin plugin = ((CordovaWebView) appView.get(app)).getPluginManager().getPlugin("MediaDefaultStoragePath");
        // The override records each result in sent for the assertions that follow, and the context
        // is given a null web view.
        return plugin.execute(action, new JSONArray(), new CallbackContext("1", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                sent = result;
            }
        });
    }

    @Test
    public void pluginReportsStoragePath() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(execute("getDefaultStoragePath"));
        assertEquals(PluginResult.Status.OK.ordinal(), sent.getStatus());
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), sent.getStrMessage());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        execute("getDefaultStoragePath");
        // With read-only external storage, the expected answer switches to the app data directory.
        assertEquals("/data/data/com.cyvetix.prodapp", sent.getStrMessage());
        // An unrecognised action returns false.
        assertFalse(execute("unknown"));
    }
}
