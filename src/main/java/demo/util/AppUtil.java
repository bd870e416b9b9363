/*
 * Publishes the Application through the static _myapplication, which is assigned only in onCreate,
 * so anything that reads it earlier sees null.
 */
package demo.util;

import android.app.Application;

/**
 * The application class named in the manifest; keeps the application for the SDKs that need it.
 */
public class AppUtil extends Application {

    public static Application _myapplication;

    @Override
    public void onCreate() {
        super.onCreate();
        _myapplication = this;
    }
}
