package com.zallavik.tma.goods;

import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.ui.agentui.AgentMainActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.ui.dirverui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void withoutSessionTheStartShowsThePasswordPage() {
        assertTrue(launch() instanceof LoginActivity);
    }

    @Test
    public void driverLogsInWithPasswordAndReachesHome() {
        MainActivity home = login(DRIVER, MainActivity.class);
        assertEquals("GR", SPUtils.get("USER_TYPE", ""));
        assertEquals(1, backend.state.sessions.size());
    }

    @Test
    public void brokerLogsInAndReachesAgentHome() {
        login(BROKER, AgentMainActivity.class);
        assertEquals("JJR", SPUtils.get("USER_TYPE", ""));
    }
}
