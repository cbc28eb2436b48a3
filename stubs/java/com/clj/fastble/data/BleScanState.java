/*
 * Stand-in for FastBle 2.3.x (com.clj.fastble), which no registry serves: whether a scan is running.
 */
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
