package com.zallavik.tma.goods.ui.dirverui.mycentre;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zallavik.tma.goods.AppTest;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment.MyCentreragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of the driver's "my centre" tab share: the tab, its grid and tiles, pictures, the pay password pad, the device position. */
abstract class CentreJobsSupport extends AppTest {
    /** The driver's position (Zhengzhou, bd09ll) the location stand-in reports. */
    static final double LAT = 34.7466, LNG = 113.6254;

    /**
     * The service started by runLocationService. It stays null in tests that never run it, and
     * stopLocation destroys it after each test that does.
     */
    private ServiceController<LocationService> location;

    /**
     * System properties are shared by the whole JVM. The position is cleared after every test so
     * that a later test does not start with this driver's position already reported.
     */
    @After
    public void stopLocation() {
        if (location != null) {
            location.destroy();
        }
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
    }

    /** The driver's home with the 我的 tab selected and its header loaded. */
    MainActivity myCentre() {
        MainActivity home = login(DRIVER, MainActivity.class);
        click(home, R.id.rb_my);
        // The car number arrives with the header's server answer. Returning before it shows would
        // hand tests a tab that is still loading.
        waitFor(() -> "豫A12345".equals(text(home, R.id.tv_car_number)));
        return home;
    }

    View tab(MainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCentreragment) {
                return f.getView();
            }
        }
        // Fails the test instead of returning null when no MyCentreragment is attached to the home
        // screen.
        throw new AssertionError("no my-centre tab");
    }

    /** The text of a view in a list row or dialog. */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps one of the tab's shortcut tiles (ll_0 .. ll_11) or icons. */
    void tile(MainActivity home, int id) {
        tab(home).findViewById(id).performClick();
        idle();
    }

    /** Taps the grid item with that name. */
    void gridItem(MainActivity home, String name) {
        RecyclerView grid = tab(home).findViewById(R.id.rv);
        // The grid must hold the item: rows are searched from the first, and the search stops at
        // the first row holding the name.
        for (int i = 0; ; i++) {
            View item = row(grid, i);
            if (find(item, name) != null) {
                item.findViewById(R.id.rl_root).performClick();
                idle();
                return;
            }
        }
    }

    /** A small JPEG in the app's files dir, as a camera or the album would leave one. */
    String picture(String name) throws IOException {
        File file = new File(app().getFilesDir(), name);
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 4, 0x3B7BF0);
        ImageIO.write(image, "jpg", file);
        return file.getAbsolutePath();
    }

    /** Waits for the app to start a screen of that type (passing over others) and opens it. */
    <T extends Activity> T opened(Class<T> type) {
        return open(skipTo(type));
    }

    /** Waits for the app to start an activity with that action (passing over others) and hands back its intent. */
    Intent startedFor(String action) {
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each call takes the intent off the queue. Intents started before the match are
            // consumed, and later lookups will not see them.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The showing dialog holding a view with that text (waiting for it). */
    Dialog dialogWith(String text) {
        return shownDialog(d -> find(d.getWindow().getDecorView(), text) != null);
    }

    Dialog shownDialog(Predicate<Dialog> holds) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The shadow's list also keeps dialogs shown earlier and since dismissed, so only
                // those still showing may match.
                if (d.isShowing() && holds.test(d)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Types the pay password on the pad (waiting for it to show) and confirms it. */
    void payPassword(String digits) {
        // The pad is told apart from other dialogs by its confirm key.
        Dialog pad = shownDialog(d -> d.findViewById(R.id.pay_sure) != null);
        // Index i holds the key for digit i, so this order must follow the digits. A character
        // other than 0-9 falls outside the array.
        int[] keys = {R.id.pay_keyboard_zero, R.id.pay_keyboard_one, R.id.pay_keyboard_two, R.id.pay_keyboard_three,
                R.id.pay_keyboard_four, R.id.pay_keyboard_five, R.id.pay_keyboard_sex, R.id.pay_keyboard_seven,
                R.id.pay_keyboard_eight, R.id.pay_keyboard_nine};
        for (char c : digits.toCharArray()) {
            pad.findViewById(keys[c - '0']).performClick();
            idle();
        }
        pad.findViewById(R.id.pay_sure).performClick();
        idle();
    }

    /**
     * Runs the location service the home screen starts, as the device would, with the location
     * stand-in reporting the driver's position; waits for its first fix.
     */
    void runLocationService() {
        // Set before the service is created, so its first fix already reports LAT and LNG.
        System.setProperty("baidu.location.latitude", String.valueOf(LAT));
        System.setProperty("baidu.location.longitude", String.valueOf(LNG));
        Intent started;
        // Services started before the location service are passed over and consumed from the
        // queue.
        do {
            started = shadowOf(app()).getNextStartedService();
        } while (started != null && !LocationService.class.getName().equals(started.getComponent().getClassName()));
        location = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        waitFor(() -> LocationService.getLastLocation().getLatitude() == LAT);
    }
}
