package core;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Hilt root of the app: Hilt generates Hilt_CoroutineApplication, which builds the singleton
 * component when the application is created.
 */
@HiltAndroidApp(Application.class)
public abstract class CoroutineApplication extends Hilt_CoroutineApplication {
}
