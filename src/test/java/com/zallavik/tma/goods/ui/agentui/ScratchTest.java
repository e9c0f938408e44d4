package com.zallavik.tma.goods.ui.agentui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallavik.tma.goods.AppTest;

import org.junit.Test;

public class ScratchTest extends AppTest {
    static void dump(View v, String indent, StringBuilder out) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        out.append(indent).append(v.getClass().getSimpleName()).append(" ").append(id)
                .append(v.isShown() ? "" : " (hidden)");
        if (v instanceof TextView) out.append(" '").append(((TextView) v).getText()).append("'");
        out.append('\n');
        if (v instanceof ViewGroup && v.isShown()) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", out);
        }
    }

    static String dump(Activity a) {
        StringBuilder sb = new StringBuilder();
        dump(a.getWindow().getDecorView(), "", sb);
        return sb.toString();
    }

    @Test
    public void explore() {
        AgentMainActivity home = login(BROKER, AgentMainActivity.class);
        for (int i = 0; i < 30; i++) idle();
        System.out.println("DUMP\n" + dump(home));
        System.out.println("TOAST " + toast());
    }
}
