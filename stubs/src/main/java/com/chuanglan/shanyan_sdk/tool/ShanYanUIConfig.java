// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), not served by any
// registry: the look of the authorisation page (kept, never shown).
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    private final boolean dialogTheme;
    private final String logBtnText;

    private ShanYanUIConfig(Builder builder) {
        dialogTheme = builder.dialogTheme;
        logBtnText = builder.logBtnText;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public static class Builder {
        private boolean dialogTheme;
        private String logBtnText;

        /** Shows the page as a dialog over the current screen. */
        public Builder setDialogTheme(boolean dialogTheme) {
            this.dialogTheme = dialogTheme;
            return this;
        }

        /** The text of the confirm button. */
        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
