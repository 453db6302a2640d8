package core;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.io.File;

import javax.inject.Singleton;

/**
 * The app's bindings: one preferences DataStore in the app's files folder, and the loading
 * screen's state manager.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {

    /** Reaches the app's DataStore from code that has only the activity. */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface Stores {
        /**
         * The same singleton instance that provideDataStore builds.
         */
        DataStore<Preferences> dataStore();
    }

    @Provides
    @Singleton
    static DataStore<Preferences> provideDataStore(@ApplicationContext Context context) {
        // A singleton, because the library forbids two active DataStores over one file in a
        // process.
        return PreferenceDataStoreFactory.INSTANCE.create(
                () -> new File(context.getFilesDir(), "settings.preferences_pb"));
    }

    @Provides
    static StateManager provideStateManager() {
        return new StateManager();
    }
}
