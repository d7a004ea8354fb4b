// Stand-in for Fast Android Networking's com.androidnetworking.common.Priority (not served by any registry).
// Only the constant the Daldalio app uses; the stand-in does not reorder requests by priority.
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
