/*
 * Robolectric tests that run MainActivity with Hilt and the navigation graph. openAt swaps the
 * graph's start destination before the activity starts, so a test can begin at any screen instead
 * of the splash. Work that finishes on other threads is awaited with idleUntil, which advances the
 * main looper and sleeps in turn. savedLink reads the stored link through the application's data
 * store entry point. The tests cover start-up, the loading page's injection and link handling, the
 * file chooser, back navigation and one game spin.
 */
package ph.ixrabex.shakeysap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.databinding.FragmentGameBinding;
import app.datastore.SavedLinkKt;

import core.AppModule;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import ph.ixrabex.shakeysap.ui.GameFragment;
import ph.ixrabex.shakeysap.ui.LoadingFragment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static NavController navController(MainActivity activity) {
        // The NavController of the nav host fragment in the activity's layout.
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.navHost));
    }

    /** Starts MainActivity with the graph starting at the given screen instead of the splash. */
    static MainActivity openAt(int destination) {
        // Only created: the graph is swapped before start, so the splash never runs.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // The splash is added, still without a view; the new graph replaces it before it gets one.
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = navController(controller.get());
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.nav_graph);
        graph.setStartDestination(destination);
        // setGraph replaces the inflated graph, so navigation starts at the given destination.
        nav.setGraph(graph);
        // Commits the fragment transaction for the new start destination before the activity
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        controller.start().resume().visible();
        // Lets the started fragment create its view and run the work it posted.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static Fragment currentFragment(MainActivity activity) {
        // The primary navigation fragment of the nav host's child manager is the fragment of the
        // current destination.
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until the condition holds; some work finishes on other threads. */
    static void idleUntil(BooleanSupplier condition) {
        // At most 500 rounds: each advances the looper clock by 10 ms and sleeps 10 ms of real
        // time, so background threads can progress too, giving about 5 s in total.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails with an AssertionError if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startsHiltAppWithGraphAtSplash() {
        // The application is Hilt's generated one, so injection is available to the activity.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GeneratedComponentManager);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The splash navigates with a hidden id that no destination has.
        assertThrows(IllegalArgumentException.class, controller::setup);
        // The failed navigation leaves the splash as the current destination.
        assertEquals(R.id.splashFragment, navController(controller.get()).getCurrentDestination().getId());
    }

    @Test
    public void loadingScreenIsInjectedAndLoadsTheStartLink() {
        MainActivity activity = openAt(R.id.loadingFragment);
        LoadingFragment fragment = (LoadingFragment) currentFragment(activity);
        // The same data store instance comes from the application's entry point and from the
        // fragment's injection.
        assertSame(EntryPointAccessors.fromApplication(activity, AppModule.Stores.class).dataStore(), fragment.dataStore);
        // Hilt supplies the fragment's default view model factory.
        assertTrue(fragment.getDefaultViewModelProviderFactory().getClass().getName().contains("HiltViewModelFactory"));
        assertNotNull(fragment.getViewModel().stateManager);
        // The page is loaded off the test thread, so this waits for a web view with a loaded URL.
        idleUntil(() -> fragment.webView != null && shadowOf(fragment.webView).getLastLoadedUrl() != null);
        // With nothing saved yet, the start link is loaded.
        assertEquals(activity.getString(R.string.start_link), shadowOf(fragment.webView).getLastLoadedUrl());
    }

    static String savedLink(Activity activity) {
        try {
            // A Java lambda stands in for the suspend block: it passes runBlocking's continuation
            // to readSavedLink.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    SavedLinkKt.readSavedLink(EntryPointAccessors.fromApplication(activity, AppModule.Stores.class).dataStore(), continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pageEventsShowThePageSaveTheFirstLinkAndReachTheMenu() {
        MainActivity activity = openAt(R.id.loadingFragment);
        LoadingFragment fragment = (LoadingFragment) currentFragment(activity);
        idleUntil(() -> fragment.webView != null);
        WebViewClient client = shadowOf(fragment.webView).getWebViewClient();
        client.onPageFinished(fragment.webView, "https://first.example/");
        // Once the first page finishes, the web view is put under the fragment's root, which shows
        // the page.
        idleUntil(() -> fragment.webView.getParent() == fragment.binding.getRoot());
        // Waits until the first finished page's URL has been saved.
        idleUntil(() -> !savedLink(activity).isEmpty());
        client.onPageFinished(fragment.webView, "https://second.example/");
        client.onPageFinished(fragment.webView, "https://landing.example/");
        // The init-game layout id is hidden (left unevaluated), so building that screen's view fails.
        assertThrows(RuntimeException.class, () -> idleUntil(() -> false));
        // Navigation itself already happened after the later page loads.
        assertEquals(R.id.initGameFragment, navController(activity).getCurrentDestination().getId());
        // The later pages did not replace the first saved link.
        assertEquals("https://first.example/", savedLink(activity));
    }

    @Test
    public void loadingScreenLoadsTheSavedLink() {
        MainActivity activity = openAt(R.id.loadingFragment);
        LoadingFragment fragment = (LoadingFragment) currentFragment(activity);
        idleUntil(() -> fragment.webView != null);
        shadowOf(fragment.webView).getWebViewClient().onPageFinished(fragment.webView, "https://saved.example/");
        idleUntil(() -> !savedLink(activity).isEmpty());
        // The new activity shares the application's data store, so its loading page finds the
        // saved link.
        MainActivity reopened = openAt(R.id.loadingFragment);
        LoadingFragment second = (LoadingFragment) currentFragment(reopened);
        idleUntil(() -> second.webView != null && shadowOf(second.webView).getLastLoadedUrl() != null);
        // The saved link is loaded instead of the start link.
        assertEquals("https://saved.example/", shadowOf(second.webView).getLastLoadedUrl());
    }

    @Test
    public void fileChooserHandsThePickedImageToThePage() {
        MainActivity activity = openAt(R.id.loadingFragment);
        LoadingFragment fragment = (LoadingFragment) currentFragment(activity);
        idleUntil(() -> fragment.webView != null);
        Uri[][] received = new Uri[1][];
        // Returning true means the page's chooser request was taken and its callback will be
        // answered.
        assertTrue(shadowOf(fragment.webView).getWebChromeClient()
                .onShowFileChooser(fragment.webView, uris -> received[0] = uris, new ChooserParams()));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // Matches MainActivity's GetContent launcher asking for any image.
        assertEquals("image/*", request.getType());
        Uri picked = Uri.parse("content://images/1");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        // The page's callback gets a one-element array, as onImagePicked wraps a non-null URI.
        assertArrayEquals(new Uri[] {picked}, received[0]);
    }

    @Test
    public void backOnTheNextScreenIsNotKeptByTheLoadingPage() {
        MainActivity activity = openAt(R.id.loadingFragment);
        LoadingFragment fragment = (LoadingFragment) currentFragment(activity);
        idleUntil(() -> fragment.webView != null);
        navController(activity).navigate(R.id.gameFragment);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the game screen pops to the loading destination.
        assertEquals(R.id.loadingFragment, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void spinTagsSixSlotsAndAddsTheBetTimesTheEqualSlotsTable() throws ReflectiveOperationException {
        MainActivity activity = openAt(R.id.gameFragment);
        GameFragment game = (GameFragment) currentFragment(activity);
        FragmentGameBinding binding = game.getBinding();
        // The shuffle always moves the first drawable, the bell, to the end: all six slots end on it.
        Field shuffleRandom = Collections.class.getDeclaredField("r");
        shuffleRandom.setAccessible(true);
        shuffleRandom.set(null, new Random() {
            @Override public int nextInt(int bound) { return 0; }
        });
        try {
            binding.btnSpin.performClick();
            // The click listener disables the button at once, before any scoring.
            assertFalse(binding.btnSpin.isEnabled());
            // Inside launchWhenStarted, delays run on the default executor's real clock.
            idleUntil(binding.btnSpin::isEnabled);
        } finally {
            // With null, Collections creates a fresh Random on its next shuffle, so later tests
            // shuffle normally.
            shuffleRandom.set(null, null);
        }
        for (Object tag : new Object[] {binding.ivSlotFirst.getTag(), binding.ivSlotSecond.getTag(), binding.ivSlotThird.getTag(),
                binding.ivSlotFourth.getTag(), binding.ivSlotFifth.getTag(), binding.ivSlotSixth.getTag()}) {
            // Every slot is tagged with the bell, the last drawable of its shuffled order.
            assertEquals(R.drawable.slot_bell, tag);
        }
        // The image shown was created from the bell resource, not only tagged with it.
        assertEquals(R.drawable.slot_bell, shadowOf(binding.ivSlotFirst.getDrawable()).getCreatedFromResId());
        // The score after one spin from 0 is the bet times 50, so 10 × 50 = 500 with the starting
        // bet.
        int score = game.getViewModel().getScore().getValue().getBet() * 50;
        assertEquals(score, game.getViewModel().getScore().getValue().getScore());
        // The score text is the score string formatted with the new score.
        assertEquals(activity.getString(R.string.score, score), binding.tvScore.getText().toString());
    }

    /**
     * A minimal open-one-file request for images. createIntent returns null, so the GET_CONTENT
     * intent the test checks does not come from it.
     */
    static final class ChooserParams extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }
}
