/*
 * Cordova plugin that answers the JavaScript action getDefaultStoragePath with a storage path
 * string: execute dispatches on the action name, and the handler computes the path and sends it
 * back as a single OK result.
 */
package gr.elvolin.storage;

import android.os.Environment;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public final class MediaDefaultStoragePath extends CordovaPlugin {

    @Override
    public boolean execute(final String action, final JSONArray args,
            final CallbackContext callbackContext) throws JSONException {

        boolean result = false;

        if ("getDefaultStoragePath".equals(action)) {
            this.handleGetDefaultStorageLocation(callbackContext);
            result = true;
        }

        // Returning false for any other action lets Cordova report it to the JavaScript caller as
        // an invalid action.
        return result;
    }

    private void handleGetDefaultStorageLocation(
            final CallbackContext callbackContext) {
        final String path = this.getDefaultStoragePath();
        final PluginResult result = new PluginResult(PluginResult.Status.OK, path);
        callbackContext.sendPluginResult(result);
    }

    private String getDefaultStoragePath() {

        final String mediaStoragePath;

        // Only the MEDIA_MOUNTED (read-write) state selects external storage; read-only, removed
        // or unmounted states take the fallback branch.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            mediaStoragePath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath();
        } else {

            // No external storage available: fall back to the app's private data directory
            mediaStoragePath = "/data/data/"
                    + this.cordova.getActivity().getPackageName();
        }

        return mediaStoragePath;
    }
}
