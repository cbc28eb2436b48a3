/*
 * Stand-in for FastBle 2.3.x (com.clj.fastble), which no registry serves: why a Bluetooth operation failed.
 */
package com.clj.fastble.exception;

public class BleException {

    private final String description;

    public BleException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException{" + description + "}";
    }
}
