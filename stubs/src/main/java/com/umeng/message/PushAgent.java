// Stand-in for Umeng push (com.umeng.message), not served by any registry: push is a service, so
// this keeps the device's aliases (one per alias type, as the SDK's setAlias does) and answers the
// callbacks on the main looper; no message ever arrives.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> aliases = new HashMap<>();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Empty here; Umeng's onAppStart records the app start for push statistics.
     */
    public void onAppStart() {
    }

    /** Binds the alias for its type, replacing the type's earlier alias. */
    public synchronized void setAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        aliases.put(aliasType, alias);
        answer(callBack, true, "alias set: " + aliasType + "=" + alias);
    }

    /** Unbinds the alias if it is the one bound for its type. */
    public synchronized void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        if (alias != null && alias.equals(aliases.get(aliasType))) {
            aliases.remove(aliasType);
            answer(callBack, true, "alias deleted: " + aliasType + "=" + alias);
        } else {
            answer(callBack, false, "alias not bound: " + aliasType + "=" + alias);
        }
    }

    /** The bound aliases, by alias type. */
    public synchronized Map<String, String> getAliases() {
        return new HashMap<>(aliases);
    }

    private void answer(final UTrack.ICallBack callBack, final boolean success, final String message) {
        if (callBack == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(success, message);
            }
        });
    }
}
