/*
 * An empty interface with no methods; SpeechHelper implements it.
 */
package com.melbemex.platform.widget;

public interface SpeechCallback {
}
