/*
 * Starts the Cordova web app: after CordovaActivity's own setup, it loads the configured launch
 * URL.
 */
package com.cyvetix.prodapp;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class CyveTix extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}
