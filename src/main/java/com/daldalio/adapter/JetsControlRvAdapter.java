/*
 * Builds a RecyclerView list of jet pump speed controls from spa data and sends speed changes to a
 * server. The constructor parses the settings JSON's "JET PUMPS" object into up to three slots by
 * the digit in each key, drops unused pumps, and reads each pump's current speed from the live
 * settings. onBindViewHolder colours three level icons from each pump's level count and current
 * speed, and wires click listeners that build a one-key JSON request and pass it to
 * SetJetPumpSpeedRequest. On a 200 response, onSuccefullySetPumpSpeed stores the requested speed
 * and redraws the list. When spaDataBean is null, clicks only repaint icons locally, and
 * getItemCount reports three rows in demo mode.
 */
package com.daldalio.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.activities.JetPumpsSettingsActivity;
import com.daldalio.databinding.JetsControlCardviewBinding;
import com.daldalio.models.JetPumpsSpeedFinalModel;
import com.daldalio.models.JetPumpsSpeedsModel;
import com.daldalio.models.SetJetsSpeedResModel;
import com.daldalio.models.SpaDataBean;
import com.daldalio.myInterface.OnSuccessfullySetJetPumpSpeed;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.SetJetPumpSpeedRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own response listener: the request helper is built with this adapter, so server
 * replies come back through onSuccefullySetPumpSpeed with the same position, holder and request
 * object that were sent.
 */
public class JetsControlRvAdapter extends RecyclerView.Adapter<JetsControlRvAdapter.MyViewHolder> implements OnSuccessfullySetJetPumpSpeed {

    /**
     * Used to inflate rows, load drawables, check the network, show the no-network dialog and read
     * the demo-mode preference.
     */
    private JetPumpsSettingsActivity context;
    private SetJetPumpSpeedRequest setJetPumpSpeedRequest;
    /**
     * May be null. In that case binding shows fixed demo icons and clicks only change icons
     * locally, with no request sent.
     */
    private SpaDataBean spaDataBean;
    /**
     * One entry per displayed pump, ordered by pump slot 1, 2, 3. A pump's index here equals its
     * adapter position, which the click listeners and the success callback both rely on.
     */
    private List<JetPumpsSpeedFinalModel> jetPumpsFinalSpeed;

    public JetsControlRvAdapter(JetPumpsSettingsActivity context, SpaDataBean spaDataBean) {
        this.context = context;
        this.spaDataBean = spaDataBean;
        // Passing this makes the adapter the target of the request's success callback.
        setJetPumpSpeedRequest = new SetJetPumpSpeedRequest(this);

        jetPumpsFinalSpeed = new ArrayList<>();
        // Three slots indexed by the pump digit found in each key. Slots stay null for pumps that
        // are absent from the JSON.
        JetPumpsSpeedsModel[] jetPumpsSpeedsModels = new JetPumpsSpeedsModel[3];
        if (spaDataBean != null) {
            if (spaDataBean.getSpaSettings() != null) {
                Log.e("ThingWorxData", "" + spaDataBean.getSpaSettings().getThingWorxData());
                if (spaDataBean.getSpaSettings().getThingWorxData() != null) {
                    try {
                        JSONObject thingWorxObject = new JSONObject(spaDataBean.getSpaSettings().getThingWorxData());
                        // getJSONObject throws when "JET PUMPS" is missing. The outer catch then
                        // takes over, so the list stays empty.
                        JSONObject jetPumpObject = thingWorxObject.getJSONObject("JET PUMPS");

                        Iterator<String> keys = jetPumpObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            try {
                                Object value = jetPumpObject.get(key);
                                JetPumpsSpeedsModel jetPumpsSpeedsModel = new JetPumpsSpeedsModel();
                                jetPumpsSpeedsModel.setJetPumpName(key);
                                // The level is kept as text, so a numeric 2 becomes "2". A JSON
                                // null becomes "null", which the filter below rejects.
                                jetPumpsSpeedsModel.setSpeedsLavel(value.toString());

                                Log.e(key, value.toString());
                                // Digits are tested in the order 1, 2, 3, so a key containing both
                                // "1" and "2" lands in slot 0. A later key for the same digit
                                // overwrites an earlier one, and keys with none of these digits
                                // are dropped.
                                if (key.contains("1")) {
                                    jetPumpsSpeedsModels[0] = jetPumpsSpeedsModel;
                                } else if (key.contains("2")) {
                                    jetPumpsSpeedsModels[1] = jetPumpsSpeedsModel;
                                } else if (key.contains("3")) {
                                    jetPumpsSpeedsModels[2] = jetPumpsSpeedsModel;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        // Walking the slots rather than the JSON keys gives a fixed pump 1, 2, 3
                        // order, whatever order the keys were iterated in.
                        for (int i = 0; i < 3; i++) {
                            JetPumpsSpeedsModel jetPumpsSpeedsModel = jetPumpsSpeedsModels[i];
                            // Pumps missing from the settings or marked "N" are not shown
                            if (jetPumpsSpeedsModel != null && !String.valueOf(jetPumpsSpeedsModel.getJetPumpName()).equalsIgnoreCase("null")) {
                                // A null level is rejected here the same way, before the "N"
                                // check.
                                if (!String.valueOf(jetPumpsSpeedsModel.getSpeedsLavel()).equalsIgnoreCase("null")) {
                                    if (!String.valueOf(jetPumpsSpeedsModel.getSpeedsLavel()).equalsIgnoreCase("N")) {
                                        JetPumpsSpeedFinalModel jetPumpsSpeedFinalModel = new JetPumpsSpeedFinalModel();
                                        jetPumpsSpeedFinalModel.setJetPumpName(jetPumpsSpeedsModel.getJetPumpName());
                                        jetPumpsSpeedFinalModel.setSpeedsLavel(jetPumpsSpeedsModel.getSpeedsLavel());

                                        // Live settings are parsed again for each kept pump. If
                                        // they are absent or not valid JSON, the exception jumps
                                        // to the outer catch and stops the loop. Pumps already
                                        // added are kept, and later ones are lost.
                                        JSONObject liveSettingsObject = new JSONObject(spaDataBean.getIsConnectedData().getLiveSettings());

                                        // The current speed comes from the first element of
                                        // "rows", under the usr_set_pumpN_speed field that matches
                                        // the pump digit. getString throws if that field is
                                        // missing.
                                        if (String.valueOf(jetPumpsSpeedsModel.getJetPumpName()).contains("1")) {
                                            jetPumpsSpeedFinalModel.setJetCurrentSpeed(liveSettingsObject.getJSONArray("rows").getJSONObject(0).getString("usr_set_pump1_speed"));
                                        } else if (String.valueOf(jetPumpsSpeedsModel.getJetPumpName()).contains("2")) {
                                            jetPumpsSpeedFinalModel.setJetCurrentSpeed(liveSettingsObject.getJSONArray("rows").getJSONObject(0).getString("usr_set_pump2_speed"));
                                        } else if (String.valueOf(jetPumpsSpeedsModel.getJetPumpName()).contains("3")) {
                                            jetPumpsSpeedFinalModel.setJetCurrentSpeed(liveSettingsObject.getJSONArray("rows").getJSONObject(0).getString("usr_set_pump3_speed"));
                                        }
                                        Log.e("KKKK", "" + new Gson().toJson(jetPumpsSpeedFinalModel));

                                        jetPumpsFinalSpeed.add(jetPumpsSpeedFinalModel);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("ThingWorxData", "NULL" + spaDataBean.getSpaSettings().getThingWorxData());
                }
            } else {
                Log.e("ThingWorxData", "" + spaDataBean.getSpaSettings());
            }
            // Logs the resulting list whenever spaDataBean is non-null, even when parsing failed
            // and the list is empty.
            Log.e("FinalSpaData", new Gson().toJson(jetPumpsFinalSpeed));
        } else {
            Log.e("ThingWorxData", "" + spaDataBean);
        }
    }

    @NonNull
    @Override
    public JetsControlRvAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        JetsControlCardviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.jets_control_cardview, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull JetsControlRvAdapter.MyViewHolder holder, final int position) {

        try {

            // The label comes from the position, not the pump name. If pump 2 was filtered out,
            // pump 3 is shown as "Jet 2".
            holder.binding.txtJetsJCC.setText("Jet " + (position + 1));

            // All three icons are reset to grey first because holders are recycled and may still
            // show another row's state.
            holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_grey));
            holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_2_grey));
            holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));

            if (spaDataBean != null) {
                // A level of "1" hides the third icon and a level of "2" shows it. Any other level
                // leaves whatever visibility the recycled holder last had.
                if (jetPumpsFinalSpeed.get(position).getSpeedsLavel().equals("1")){
                    holder.binding.imgJetControlLevel3.setVisibility(View.GONE);
                }else if (jetPumpsFinalSpeed.get(position).getSpeedsLavel().equals("2")){
                    holder.binding.imgJetControlLevel3.setVisibility(View.VISIBLE);
                }


                // The current speed picks which icon is blue. Any other value, such as "0" or a
                // null speed (which String.valueOf makes "null"), falls to the else branch and
                // highlights the first icon.
                if (String.valueOf(jetPumpsFinalSpeed.get(position).getJetCurrentSpeed()).equals("1")){
                    holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_blue));
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_2_grey));
                    holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                }else if (String.valueOf(jetPumpsFinalSpeed.get(position).getJetCurrentSpeed()).equals("2")){
                    holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_grey));
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_2_blue));
                    holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                }else if (String.valueOf(jetPumpsFinalSpeed.get(position).getJetCurrentSpeed()).equals("3")){
                    holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_grey));
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_2_grey));
                    holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_blue));
                }else {
                    holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_blue));
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_2_grey));
                    holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                }

                // For single-level pumps (level "1") the middle icon uses the jet-3 drawable and
                // stands for top speed. This chain repaints over the one above. For example, level
                // "1" with current "3" or "2" gives a grey first icon and blue second and third
                // icons (the third is hidden). Current "0" or "1" highlights only the first icon,
                // and any other current value leaves all three grey.
                if (String.valueOf(jetPumpsFinalSpeed.get(position).getJetCurrentSpeed()).equals("3") && String.valueOf(jetPumpsFinalSpeed.get(position).getSpeedsLavel()).equals("1")){
                    holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_grey));
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_blue));
                    holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_blue));
                }else if (String.valueOf(jetPumpsFinalSpeed.get(position).getJetCurrentSpeed()).equals("2") && String.valueOf(jetPumpsFinalSpeed.get(position).getSpeedsLavel()).equals("1")){
                    holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_grey));
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_blue));
                    holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_blue));
                }else if (String.valueOf(jetPumpsFinalSpeed.get(position).getJetCurrentSpeed()).equals("0") && String.valueOf(jetPumpsFinalSpeed.get(position).getSpeedsLavel()).equals("1")){
                    holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_blue));
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                    holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                }else if (String.valueOf(jetPumpsFinalSpeed.get(position).getJetCurrentSpeed()).equals("1") && String.valueOf(jetPumpsFinalSpeed.get(position).getSpeedsLavel()).equals("1")){
                    holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_blue));
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                    holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                }else if (String.valueOf(jetPumpsFinalSpeed.get(position).getSpeedsLavel()).equals("1")){
                    holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_grey));
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                    holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                }

            } else {
                // With no data, demo icons are shown with the first level highlighted. The third
                // row (position 2) hides its third icon and draws its middle icon as jet-3,
                // mimicking a single-level pump.
                holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_blue));
                holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_2_grey));
                holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));

                if ((position + 1) == 3){
                    holder.binding.imgJetControlLevel3.setVisibility(View.GONE);
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                }else{
                    holder.binding.imgJetControlLevel3.setVisibility(View.VISIBLE);
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_2_grey));
                }
            }

            // Outside demo mode, a row's container is hidden when there are no pumps. In demo mode
            // the container keeps its existing visibility.
            if (!new SharedPrefDemoMode(context).isDemomode()) {
                if (jetPumpsFinalSpeed.size() == 0) {
                    holder.binding.llJetsContainer.setVisibility(View.GONE);
                } else {
                    holder.binding.llJetsContainer.setVisibility(View.VISIBLE);
                }
            }

            // First-level click. Without data it only repaints icons, using the jet-3 middle
            // drawable on the third demo row to match the demo layout above. With data it requests
            // speed "1" for this row's pump.
            holder.binding.imgJetControlLevel1.setOnClickListener(v -> {
                if (spaDataBean == null) {
                    if ((position + 1) == 3){
                        holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_blue));
                        holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                        holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                    }else {
                        holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_blue));
                        holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_2_grey));
                        holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                    }
                    return;
                }


                JSONObject jsonObject = new JSONObject();
                try {

                    // The request field is chosen by the digit in the pump name, with the same
                    // 1-then-2-then-3 precedence as the constructor. A name with none of these
                    // digits sends an empty JSON object.
                    if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("1")) {
                        jsonObject.put("usr_set_pump1_speed", "1");
                    } else if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("2")) {
                        jsonObject.put("usr_set_pump2_speed", "1");
                    } else if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("3")) {
                        jsonObject.put("usr_set_pump3_speed", "1");
                    }


                    // When there is no network, only a dialog is shown: no request is sent and the
                    // icons are left unchanged.
                    if (Utility.isNetworkConnected(context)) {
                        // Position and holder travel with the request and come back in the
                        // callback, which uses position to update the matching list entry.
                        setJetPumpSpeedRequest.setJetPumpSpeedOnServer(context, position, holder, spaDataBean.getHnaNumber(), jsonObject);
                    } else {
                        Utility.noNetworkDialog(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Second-level click. In demo mode the middle icon turns blue, drawn as jet-3 on the
            // third demo row.
            holder.binding.imgJetControlLevel2.setOnClickListener(v -> {

                if (spaDataBean == null) {
                    if ((position + 1) == 3){
                        holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_grey));
                        holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_blue));
                        holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                    }else {
                        holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_grey));
                        holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_2_blue));
                        holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_grey));
                    }
                    return;
                }


                JSONObject jsonObject = new JSONObject();
                try {
                    // The middle icon's meaning depends on the pump's level count. A single-level
                    // pump ("1") requests speed "3", matching the jet-3 icon drawn for it in
                    // binding. A two-level pump requests "2". Any other level leaves the JSON
                    // empty, and the empty request is still sent.
                    if (jetPumpsFinalSpeed.get(position).getSpeedsLavel().equals("1")){
                        if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("1")) {
                            jsonObject.put("usr_set_pump1_speed", "3");
                        } else if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("2")) {
                            jsonObject.put("usr_set_pump2_speed", "3");
                        } else if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("3")) {
                            jsonObject.put("usr_set_pump3_speed", "3");
                        }
                    }else if (jetPumpsFinalSpeed.get(position).getSpeedsLavel().equals("2")){
                        if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("1")) {
                            jsonObject.put("usr_set_pump1_speed", "2");
                        } else if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("2")) {
                            jsonObject.put("usr_set_pump2_speed", "2");
                        } else if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("3")) {
                            jsonObject.put("usr_set_pump3_speed", "2");
                        }
                    }


                    if (Utility.isNetworkConnected(context)) {
                        setJetPumpSpeedRequest.setJetPumpSpeedOnServer(context, position, holder, spaDataBean.getHnaNumber(), jsonObject);
                    } else {
                        Utility.noNetworkDialog(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Third-level click always requests speed "3" for this row's pump. In demo mode it
            // highlights the third icon regardless of row.
            holder.binding.imgJetControlLevel3.setOnClickListener(v -> {
                if (spaDataBean == null) {
                    holder.binding.imgJetControlLevel1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_1_grey));
                    holder.binding.imgJetControlLevel2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_2_grey));
                    holder.binding.imgJetControlLevel3.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jet_3_blue));
                    return;
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    // This uses the same pump-digit precedence as the other listeners, so the
                    // field name always matches the pump shown in this row.
                    if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("1")) {
                        jsonObject.put("usr_set_pump1_speed", "3");
                    } else if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("2")) {
                        jsonObject.put("usr_set_pump2_speed", "3");
                    } else if (jetPumpsFinalSpeed.get(position).getJetPumpName().contains("3")) {
                        jsonObject.put("usr_set_pump3_speed", "3");
                    }


                    if (Utility.isNetworkConnected(context)) {
                        setJetPumpSpeedRequest.setJetPumpSpeedOnServer(context, position, holder, spaDataBean.getHnaNumber(), jsonObject);
                    } else {
                        Utility.noNetworkDialog(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Real pumps take priority. Demo mode supplies three placeholder rows only when no pumps were
     * parsed, and otherwise the list is empty.
     */
    @Override
    public int getItemCount() {
        if (jetPumpsFinalSpeed.size() > 0) {
            return jetPumpsFinalSpeed.size();
        } else if (new SharedPrefDemoMode(context).isDemomode()) {
            return 3;
        } else {
            return 0;
        }
    }

    @Override
    public void onSuccefullySetPumpSpeed(JSONObject jsonObject, int position, MyViewHolder holder, JSONObject requestObject) {
        // Any reply that is null, fails to map, or has a status other than 200 changes nothing, so
        // the icons keep their pre-click state.
        if (jsonObject != null) {
            SetJetsSpeedResModel setJetsSpeedResModel = new Gson().fromJson(jsonObject.toString(), SetJetsSpeedResModel.class);
            if (setJetsSpeedResModel != null) {
                if (setJetsSpeedResModel.getStatusCode() == 200) {
                    if (jetPumpsFinalSpeed.size() > 0) {

                        // The new speed is read back from the request that was sent, not from the
                        // response. It defaults to "0" when the request was empty. If there were
                        // several keys the last one iterated would win, but the listeners put at
                        // most one.
                        String newSpeed = "0";
                        try {
                            Iterator<String> keys = requestObject.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                try {
                                    Object value = requestObject.get(key);
                                    newSpeed = value.toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.e("setSpeed", newSpeed);
                        // The stored current speed is updated first, so that notifyDataSetChanged
                        // rebinds every row and onBindViewHolder repaints this row's icons from
                        // the new value.
                        jetPumpsFinalSpeed.get(position).setJetCurrentSpeed(newSpeed);
                        notifyDataSetChanged();


                    }
                }
            }
        }
    }

    /**
     * Holds the data-binding object so onBindViewHolder and the click listeners can reach the
     * row's icons, label and container directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        JetsControlCardviewBinding binding;

        MyViewHolder(@NonNull JetsControlCardviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
