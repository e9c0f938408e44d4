package com.zallavik.tma.goods;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;

import org.junit.Test;

/**
 * Not a test: the README's start command. Starts the backend stand-in and the app from its
 * launcher under Robolectric and prints the screen it reaches. With -Dphone and -Dpassword it logs
 * in through the password page as a user does and prints the home screen.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        Activity screen = launch();
        // With no phone given, the launch screen is printed as reached.
        String phone = System.getProperty("phone", "");
        if (!phone.isEmpty() && screen instanceof LoginActivity) {
            pointAtBackend(screen);
            // Reset so that toast() reads "null" until a new toast shows.
            org.robolectric.shadows.ShadowToast.reset();
            type(screen, R.id.et_phone_number, phone);
            type(screen, R.id.et_verify_code, System.getProperty("password", ""));
            check(screen, R.id.cb_rule, true);
            click(screen, R.id.tv_login);
            waitFor(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null
                    || !toast().equals("null"));
            if (org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null) {
                screen = open(org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());
                // Runs the main looper once more after the screen opens.
                waitFor(() -> true);
                idleFor(2000);
            } else {
                System.out.println("[app] login refused: " + toast());
            }
        }
        System.out.println("[app] screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    /** Lets the screen's own requests to the stand-in come back. */
    private void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Hidden subtrees are skipped, and empty texts are not printed.
     */
    private static void print(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("[app]   " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
