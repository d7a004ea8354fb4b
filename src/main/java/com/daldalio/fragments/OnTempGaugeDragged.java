/*
 * Declares two callbacks, one for when a drag starts and one for when it stops.
 */
package com.daldalio.fragments;

public interface OnTempGaugeDragged {
    void onDragStarted();
    void onDragStopped();
}
