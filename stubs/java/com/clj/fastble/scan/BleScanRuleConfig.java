/*
 * Stand-in for FastBle 2.3.x (com.clj.fastble), which no registry serves: which devices a scan reports and
 * how long it runs.
 */
package com.clj.fastble.scan;

public class BleScanRuleConfig {

    private String[] deviceNames = {};
    private boolean fuzzy;
    private long scanTimeOut = 10000;

    /**
     * With no names every device passes; otherwise a name must equal one of them, or contain one when
     * the rule is fuzzy.
     */
    public boolean accepts(String name) {
        if (deviceNames.length == 0) {
            return true;
        }
        for (String wanted : deviceNames) {
            if (name != null && (fuzzy ? name.contains(wanted) : name.equals(wanted))) {
                return true;
            }
        }
        return false;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {

        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.fuzzy = fuzzy;
            config.deviceNames = names;
            return this;
        }

        /**
         * No effect: a simulated connection is made the same way either way.
         */
        public Builder setAutoConnect(boolean autoConnect) {
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
