/*
 * Stand-in for the Baidu speech SDK's event listener (the SDK is not served on Maven Central): receives the
 * recognizer's events by name, with their parameters as a JSON string.
 */
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
