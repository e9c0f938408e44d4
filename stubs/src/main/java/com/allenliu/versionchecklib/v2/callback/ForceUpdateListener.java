// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib), not served by any registry.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    /** The user turned down a forced update. */
    void onShouldForceUpdate();
}
