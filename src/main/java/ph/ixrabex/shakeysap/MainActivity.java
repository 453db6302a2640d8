package ph.ixrabex.shakeysap;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The one activity: shows the navigation graph, picks images for web pages, and gives Hilt's
 * activity component to its fragments.
 */
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /** The page's file chooser callback, waiting for the picked image. */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Registered while the activity is being built, since a launcher must be registered before the
     * activity is started. GetContent opens the system picker for the MIME type passed to launch.
     */
    public final ActivityResultLauncher<String> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

    /**
     * Volatile, so the double-checked read in generatedComponent never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    // A cancelled pick answers null, so the page's chooser is never left pending.
    private void onImagePicked(Uri uri) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[] {uri});
            // Cleared once answered, so a later result cannot answer the same page request again.
            filePathCallback = null;
        }
    }

    @Override
    public Object generatedComponent() {
        // Made on first use: the application must be attached before the component is built.
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
