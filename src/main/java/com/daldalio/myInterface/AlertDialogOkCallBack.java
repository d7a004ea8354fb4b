/*
 * Callback with no arguments; the implementer supplies the action to run when it fires.
 */
package com.daldalio.myInterface;

public interface AlertDialogOkCallBack {
    void onCallBack();
}
