package com.zallavik.tma.goods.ui.agentui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallavik.tma.goods.AppTest;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the agent-side job tests share: dialogs found by their text, fragments of the tabs, started screens by class. */
public abstract class AgentJobs extends AppTest {

    /** Waits for a shown dialog with a view whose text contains text. */
    protected Dialog dialogWith(String text) {
        // A one-slot array because the lambda can only capture effectively final locals; the
        // condition stores the dialog as it tests it.
        Dialog[] found = new Dialog[1];
        waitFor(() -> (found[0] = shownDialogWith(text)) != null);
        return found[0];
    }

    protected static Dialog shownDialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searched newest first, so when dialogs stack the latest matching one wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            // A dismissed dialog can still be in the shown list, hence the isShowing check; the
            // window may also be null.
            if (d.isShowing() && d.getWindow() != null && containing(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    /** The shown view under root whose text contains text, or null. */
    protected static TextView containing(View root, String text) {
        // A hidden view and its whole subtree are skipped, so text in a gone view never matches.
        if (!root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView v = containing(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the button with that text in the dialog showing it. */
    protected void clickInDialog(String dialogText, String button) {
        clickText(dialogWith(dialogText).getWindow().getDecorView(), button);
    }

    /** Waits for the app to start a screen of the given class (skipping others started before it) and hands back its intent. */
    protected Intent startedOf(Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Started intents are popped off the queue; those of other classes are dropped, so a
            // later startedOf cannot see them.
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                // Implicit intents, such as the dialer's, have no component and never match here.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the app to open the dialer and hands back its intent. */
    protected Intent dialed() {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // As in startedOf, intents started before the dial one are consumed and lost.
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_DIAL.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens the screen of the given class the app starts next. */
    protected <T extends Activity> T openStarted(Class<T> type) {
        return open(startedOf(type));
    }

    /** The fragment of that class anywhere in the screen (tabs and their pages). */
    protected static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        F f = find(screen.getSupportFragmentManager(), type);
        assertNotNull("no fragment " + type.getSimpleName(), f);
        return f;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        // Depth-first: a fragment's children are searched before its later siblings, so the first
        // instance in that order is returned; null entries are skipped.
        for (Fragment f : fm.getFragments()) {
            if (f == null) continue;
            if (type.isInstance(f)) return (F) f;
            F child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Waits for the list to show a row whose view id shows value, and hands back that row. */
    protected View rowWith(RecyclerView list, int id, String value) {
        View[] found = new View[1];
        waitFor(() -> {
            if (list.getAdapter() == null) return false;
            // Only laid-out positions have view holders; laying out 1080 wide and up to 20000 tall
            // lets rows be found by position. Positions outside that height give null and never
            // match.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                View v = h == null ? null : h.itemView.findViewById(id);
                if (v instanceof TextView && value.equals(((TextView) v).getText().toString())) {
                    found[0] = h.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The rows the list shows now, after laying it out (an adapter's empty view counts as none). */
    protected int rows(RecyclerView list, int id) {
        // Counts only children holding the id, so an empty view without it counts as zero; rows
        // beyond 20000 px are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) n++;
        }
        return n;
    }

    protected <V extends View> V view(Fragment f, int id) {
        V v = f.getView().findViewById(id);
        assertNotNull("no view " + f.getResources().getResourceEntryName(id), v);
        return v;
    }

    protected void click(Fragment f, int id) {
        view(f, id).performClick();
        // Idling after the click lets posted work run before the test checks the result.
        idle();
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected void clickIn(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }
}
