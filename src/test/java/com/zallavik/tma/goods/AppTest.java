package com.zallavik.tma.goods;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.api.OilApi;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in, started fresh for each test on a
 * free port. The app is pointed at it as a user does: the login page's IP field (HOST_TYPE 4); the
 * OIL host, a fixed address for that environment, is reached through the JVM's proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.ShownToasts.class)
public abstract class AppTest {
    public static final String DRIVER = "13800000001";
    public static final String BROKER = "13800000002";
    public static final String COMPANY = "13800000003";
    public static final String UNSIGNED_DRIVER = "13800000004";
    public static final String PASSWORD = "abc123";

    protected BackendServer backend;
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /** How many toasts were shown before the last action, and which shown since were waited for. */
    private int toastsBefore;
    private final Set<Integer> toastsTaken = new HashSet<>();
    /** Work the app has handed to its io threads (its requests) that has not ended yet. */
    private static final AtomicInteger ioWork = new AtomicInteger();

    static {
        // The app makes its requests on Schedulers.io(); a request's work posts its answer to the
        // main looper before it ends, or ends when the request is dropped.
        RxJavaHooks.setOnIOScheduler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                Set<Runnable> unended = Collections.newSetFromMap(new ConcurrentHashMap<>());
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        if (worker.isUnsubscribed()) {
                            return Subscriptions.unsubscribed();
                        }
                        AtomicBoolean ended = new AtomicBoolean();
                        Runnable end = () -> {
                            if (ended.compareAndSet(false, true)) {
                                ioWork.decrementAndGet();
                            }
                        };
                        ioWork.incrementAndGet();
                        unended.add(end);
                        Subscription s = worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                end.run();
                                unended.remove(end);
                            }
                        });
                        return Subscriptions.create(() -> {
                            end.run();
                            s.unsubscribe();
                        });
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        return worker.schedule(action, delay, unit);
                    }

                    @Override
                    public void unsubscribe() {
                        for (Runnable end : unended) {
                            end.run();
                        }
                        worker.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        });
    }

    /**
     * Keeps the text of every toast as it was shown: the app shows one Toast again with new text,
     * so Robolectric's list of shown toasts holds the same toast, with only the latest text.
     */
    @Implements(Toast.class)
    public static class ShownToasts extends ShadowToast {
        static final List<String> texts = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        @Override
        protected void show() {
            super.show();
            texts.add(getTextOfLatestToast());
        }
    }

    @Before
    public void startBackend() throws Exception {
        ShownToasts.texts.clear();
        backend = BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
    }

    @After
    public void stopBackend() {
        try {
            // butterknife re-enables taps with a runnable it posts; a test that ends right after a
            // tap leaves it pending, and every later tap in this JVM would be ignored
            idle();
        } catch (RuntimeException ignored) {
            // what the test left half done
        }
        for (ActivityController<?> c : screens) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen the test left half-closed
            }
        }
        ApiRef.clearRetrofitManager();
        OilApi.clearRetrofitManager();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        backend.stop();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the screen the intent names, through its whole start-up. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(type, intent);
            screens.add(c);
            acted();
            c.setup();
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(new Intent(app(), type));
    }

    /** The system re-creates the screen, as after a rotation: it saves its state and a new one restores it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T screen) {
        for (ActivityController<?> c : screens) {
            if (c.get() == screen) {
                acted();
                c.recreate();
                idle();
                return (T) c.get();
            }
        }
        throw new AssertionError("not opened here: " + screen);
    }

    /** Waits for the app to start a screen (after a network answer, say) and opens it. */
    protected <T extends Activity> T next(Class<T> expected) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertTrue("started " + intent.getComponent().getClassName(),
                intent.getComponent().getClassName().equals(expected.getName()));
        return open(intent);
    }

    /** Waits for the app to start a screen and hands back its intent, without opening it. */
    protected Intent started() {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The app's start: its launcher. */
    protected Activity launch() {
        open(SplashActivity.class);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return open(shadowOf(app()).getNextStartedActivity());
    }

    /** Points the app at the stand-in through the login page's IP field, as a user does. */
    protected void pointAtBackend(Activity login) {
        type(login, R.id.edit_ip, "127.0.0.1:" + backend.port());
        click(login, R.id.tv_edit_ip);
    }

    /** From the start: the password page, then the home screen of the given user. */
    protected <T extends Activity> T login(String phone, Class<T> home) {
        Activity login = launch();
        pointAtBackend(login);
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_verify_code, PASSWORD);
        check(login, R.id.cb_rule, true);
        click(login, R.id.tv_login);
        return next(home);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast()
                        + "; toasts shown: " + ShownToasts.texts);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app's requests so far are answered, and shows their answers. */
    protected void waitForAnswers() {
        waitFor(() -> ioWork.get() == 0);
        idle();
    }

    protected <V extends View> V view(Activity screen, int id) {
        V v = screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), v);
        return v;
    }

    protected void click(Activity screen, int id) {
        acted();
        view(screen, id).performClick();
        idle();
    }

    protected void type(Activity screen, int id, String text) {
        acted();
        ((TextView) view(screen, id)).setText(text);
    }

    protected void check(Activity screen, int id, boolean checked) {
        acted();
        ((CompoundButton) view(screen, id)).setChecked(checked);
    }

    protected String text(Activity screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    /** Waits until the given text shows somewhere under root (a screen's decor view, a dialog's window). */
    protected View waitForText(View root, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    protected View waitForText(Activity screen, String text) {
        return waitForText(screen.getWindow().getDecorView(), text);
    }

    /** The shown view under root whose text is exactly text, or null. */
    protected static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view with that text under root (waiting for it to show). */
    protected void clickText(View root, String text) {
        View v = waitForText(root, text);
        acted();
        v.performClick();
        idle();
    }

    protected void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    /** The dialog shown last, waiting for one. */
    protected Dialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the list to hold at least n rows, laid out, and hands back row i's view. */
    protected View row(RecyclerView list, int i) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i + " not laid out", holder);
        return holder.itemView;
    }

    /**
     * Waits for a toast with that text shown since the last action (a tap, typing, a screen's
     * start), also when another came after it; each shown toast answers one wait only.
     */
    protected void waitForToast(String text) {
        waitFor(() -> {
            for (int i = toastsBefore; i < ShownToasts.texts.size(); i++) {
                if (text.equals(ShownToasts.texts.get(i)) && toastsTaken.add(i)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Toasts shown until now are not what a later waitForToast waits for. */
    private void acted() {
        toastsBefore = ShownToasts.texts.size();
    }

    protected String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits for the app to start a screen of the given type and hands back its intent, passing over
     * the other screens it starts on the way (e.g. the driver home's transport screen).
     */
    protected Intent skipTo(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The shown dialog holding a text that contains part, waiting for one. */
    protected Dialog dialogHolding(String part) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && findContaining(d.getWindow().getDecorView(), part) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The shown view under root whose text contains part, or null. */
    protected static View findContaining(View root, String part) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findContaining(g.getChildAt(i), part);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown text under root as a finger does: the nearest view that takes clicks, the
     * text itself or a list row holding it. Lists under root are laid out first, so their rows exist.
     */
    protected void tap(View root, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            layOutLists(root);
            return (found[0] = find(root, text)) != null;
        });
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        acted();
        v.performClick();
        idle();
    }

    protected void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /**
     * Taps the text under root again until the app starts a screen of that type, and opens it
     * (passing over other screens it starts): for a tap the app ignores until an answer came that
     * shows nothing (e.g. the driver's blacklist check).
     */
    protected <T extends Activity> T tapUntil(View root, String text, Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            tap(root, text);
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return open(found[0]);
    }

    private static void layOutLists(View root) {
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                layOutLists(g.getChildAt(i));
            }
        }
    }

    /** The adapter of the list under the screen that has an adapter of the given type, waiting for it. */
    @SuppressWarnings("unchecked")
    protected <A extends RecyclerView.Adapter<?>> A listOf(Activity screen, Class<A> adapter) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = listWith(screen.getWindow().getDecorView(), adapter)) != null);
        return (A) list[0].getAdapter();
    }

    private static RecyclerView listWith(View root, Class<?> adapter) {
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = listWith(g.getChildAt(i), adapter);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Opens a filter pane by its row, again until its list has rows: the pane copies a list that
     * the screen asked the stand-in for when it started, and shows nothing when opened before the answer.
     */
    protected void openPane(Activity screen, int row, int list) {
        waitFor(() -> {
            click(screen, row);
            return ((RecyclerView) view(screen, list)).getAdapter().getItemCount() > 0;
        });
    }

    /** Runs a drawer's slide to its end: Robolectric draws no frames, which would drive it. */
    protected void slide(android.support.v4.widget.DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
