/*
 * Callback for a finished pump speed change: the response, the row position, that row's view
 * holder and the request sent.
 */
package com.daldalio.myInterface;

import com.daldalio.adapter.JetsControlRvAdapter;

import org.json.JSONObject;

public interface OnSuccessfullySetJetPumpSpeed {
    void onSuccefullySetPumpSpeed(JSONObject jsonObject, int position, JetsControlRvAdapter.MyViewHolder holder, JSONObject requestObject);
}
