package com.zallavik.tma.goods.ui.dirverui.mycentre;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dalvavex.sdk.live.widget.LiveActivity;
import com.google.gson.JsonObject;
import com.zallavik.tma.goods.AppTest;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment.MyCentreragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the jobs of the driver's tab 我的 share: reaching the tab, its tiles, dialogs, returning to a screen. */
public abstract class CentreJobsBase extends AppTest {

    /**
     * Set by myCentre so subclasses can reach the home screen.
     */
    protected MainActivity home;

    /** Logs the driver in, opens the tab 我的 and hands back its view once the header is loaded. */
    protected View myCentre(String phone) {
        return myCentre(login(phone, MainActivity.class), phone);
    }

    /** The tab 我的 of the home screen of the driver with that phone. */
    protected View myCentre(MainActivity home, String phone) {
        this.home = home;
        click(home, R.id.rb_my);
        View tab = fragment(home, MyCentreragment.class).getView();
        // The header shows the phone only once the user info has loaded.
        waitFor(() -> phone.equals(text(tab, R.id.tv_user_phone)));
        // screens the home opens at its start (e.g. an order in transport) are left aside
        while (shadowOf(app()).getNextStartedActivity() != null) {
            idle();
        }
        return tab;
    }

    /** The live fragment of that class in the screen (also inside other fragments). */
    protected <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        // Depth-first through child fragment managers; the first match wins.
        Fragment f = search(screen.getSupportFragmentManager().getFragments(), type);
        if (f == null) throw new AssertionError("no " + type.getSimpleName());
        return type.cast(f);
    }

    private static Fragment search(List<Fragment> list, Class<?> type) {
        for (Fragment f : list) {
            if (type.isInstance(f)) return f;
            Fragment inner = search(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a tile of the tab's function grid by its name. */
    protected void tile(View tab, String name) {
        tap(tab.findViewById(R.id.rv), name);
    }

    /** Answers the dialog holding that text with the button of that text. */
    protected void answer(String dialogText, String button) {
        tap(dialogHolding(dialogText).getWindow().getDecorView(), button);
    }

    /** The screen comes to the front again (the one above it closed): it pauses, restarts and resumes. */
    protected void backTo(Activity screen) {
        // The order follows the lifecycle of a screen coming back to the front.
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(screen);
        i.callActivityOnRestart(screen);
        i.callActivityOnResume(screen);
        idle();
    }

    /** No screen of that class was started (other screens started meanwhile are passed over). */
    protected void assertNotStarted(Class<? extends Activity> type) {
        // Consumes the queue of started screens, so later checks see only screens started after
        // this.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) throw new AssertionError("started " + type.getSimpleName());
        }
    }

    /** The screens go away as after the back key (or their own finish): finished and destroyed. */
    protected void close(Activity... screens) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        for (Activity a : screens) {
            // The guards keep a screen that is already finished or destroyed from going through it
            // again.
            if (!a.isFinishing()) a.finish();
            if (!a.isDestroyed()) {
                i.callActivityOnPause(a);
                i.callActivityOnStop(a);
                i.callActivityOnDestroy(a);
            }
        }
        // Runs the work the lifecycle calls posted.
        idle();
    }

    /** The SMS code last sent to phone for kind, waiting for it. */
    protected String code(String kind, String phone) {
        waitFor(() -> backend.state.lastCode(kind, phone) != null);
        // Read again after the wait; the code is the last one sent.
        return backend.state.lastCode(kind, phone);
    }

    /** The page a web view was last given. */
    protected static String page(WebView web) {
        ShadowWebView.LoadDataWithBaseURL d = shadowOf(web).getLastLoadDataWithBaseURL();
        // Empty when nothing was loaded through loadDataWithBaseURL.
        return d == null ? "" : d.data;
    }

    /**
     * Follows the liveness SDK's screen that a check screen has just started (camera granted, the
     * tips page's start) to the engine's start, which its licence refuses: hands back the refusal.
     */
    protected String livenessRefusal() {
        // Granted before the SDK's screen opens so its camera check passes.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = started();
        assertEquals(LiveActivity.class.getName(), intent.getComponent().getClassName());
        Activity live = open(intent);
        try {
            click(live, R.id.btn_start);
        } catch (IllegalStateException refused) {
            return refused.getMessage();
        }
        // Reached only when no refusal was thrown.
        throw new AssertionError("the liveness engine started");
    }

    /** The shown dialog holding a view of that id, waiting for it. */
    protected Dialog dialogWithView(int id) {
        // An array because the lambda can only capture an effectively final variable.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The shown dialogs include ones since closed, so only dialogs still showing
                // count.
                View v = d.isShowing() ? d.findViewById(id) : null;
                // A view that is present but hidden does not count.
                if (v != null && v.isShown()) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected JsonObject record(String collection, String id) {
        return backend.state.byId(collection, id);
    }

    protected String field(String collection, String id, String key) {
        JsonObject o = record(collection, id);
        // Null when the record is missing, the key is absent or the value is JSON null.
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }
}
