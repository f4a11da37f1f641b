// Stand-in for FastBle's BleException (com.clj.fastble.exception.BleException): a failure's description.
package com.clj.fastble.exception;

import java.io.Serializable;

/**
 * Unlike FastBle's abstract BleException, this one is concrete and holds no error code.
 */
public class BleException implements Serializable {
    public String description;

    public BleException(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException { description='" + description + "' }";
    }
}
