// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served by any registry: the scan frame's
// settings (kept; nothing is drawn).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    private String tipText;

    public ScanBoxView(Context context) {
        super(context);
    }

    /**
     * Ignored here; in the library it limits decoding to the scan box.
     */
    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }
}
