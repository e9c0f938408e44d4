// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib), not served by any registry; see DownloadBuilder.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {
    private static final AllenVersionChecker instance = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return instance;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }
}
