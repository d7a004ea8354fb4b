package com.daldalio.myPickerView.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
