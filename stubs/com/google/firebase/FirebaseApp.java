// Stand-in for com.google.firebase.FirebaseApp (Firebase core, not served on Maven Central):
// the default app, created by FirebaseInitProvider at process start, holding the application
// context. Only the members the app calls.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            // As the library does: a context without an application context yet is used as is.
            Context applicationContext = context.getApplicationContext();
            instance = new FirebaseApp(applicationContext == null ? context : applicationContext);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
