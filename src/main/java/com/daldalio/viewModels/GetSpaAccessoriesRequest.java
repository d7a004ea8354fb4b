/*
 * Loads the accessory settings of one spa in two chained GET requests and shows them in the
 * fragment's accessories RecyclerView. The first request parses the ThingWorx JSON text in its
 * response, stores it and the setting id on the fragment, and builds a name/status list from its
 * "OPTIONAL FEATURES" object. The second request then replaces that list with the server's
 * tool-settings entries, reorders it and sets the adapter. Both stages work on the same
 * caller-owned list and on the progressBarDialog field, so the second depends on state left by the
 * first.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldalio.adapter.SpaAccessoriesRVAdapter;
import com.daldalio.databinding.FragmentAccessoriesSettingBinding;
import com.daldalio.fragments.AccessoriesSettingFragment;
import com.daldalio.models.GetSpaAccessoriesResModel;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.SpaAccessoriesFinalModel;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSpaAccessoriesRequest {
    /**
     * Kept as a field rather than a local so the second request's callbacks can dismiss the dialog
     * created in getAccessories; each call to getAccessories replaces it.
     */
    ProgressBarDialog progressBarDialog;

    /**
     * Does nothing in demo mode. spaaccessoriesModelList is changed in place and never replaced,
     * so the caller sees the final entries in its own list; this first stage appends to it without
     * clearing it first.
     */
    public void getAccessories(Context context, FragmentAccessoriesSettingBinding binding, SharedPrefDemoMode demomode, String spaId, final boolean isGuestUser, List<SpaAccessoriesFinalModel> spaaccessoriesModelList, AccessoriesSettingFragment accessoriesSettingFragment) {
        if (demomode.isDemomode()) {
            return;
        }
        progressBarDialog = new ProgressBarDialog(context, false);
        // Logs the full URL with the same query string that addQueryParameter adds below.
        Log.e("getspaaccessories", BuildConfig.BASE_URL + "setting/my-spa-accessories-settings" + "?spaId=" + spaId);
        AndroidNetworking.get(BuildConfig.BASE_URL + "setting/my-spa-accessories-settings")
                .addQueryParameter("spaId", spaId + "")
                .addHeaders("Authorization", "Bearer " + new SessionManagement(context).getApiToken() + "")
                .setTag("getSpaAccessories")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("getSpaAccessories_RES", response.toString() + "");
                        GetSpaAccessoriesResModel getSpaAccessoriesResModel = new Gson().fromJson(response.toString(), GetSpaAccessoriesResModel.class);
                        String freshWaterEnable = "";
                        if (getSpaAccessoriesResModel != null) {
                            if (getSpaAccessoriesResModel.getStatusCode() == 200) {
                                // The ThingWorx data arrives as a JSON string inside the JSON
                                // response; when it or data is null nothing further happens and
                                // the second request is not started.
                                if (getSpaAccessoriesResModel.getData() != null && getSpaAccessoriesResModel.getData().getThingWorxData() != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(getSpaAccessoriesResModel.getData().getThingWorxData());
                                        // Stored on the fragment before its contents are read, so
                                        // the fragment keeps it even if a later step throws.
                                        accessoriesSettingFragment.thingWorxData = jsonObject;
                                        Log.e("getSpaAccessories_Data", jsonObject.toString() + "");
                                        JSONObject optionalFeatures;
                                        if (jsonObject.has("OPTIONAL FEATURES")) {
                                            optionalFeatures = jsonObject.getJSONObject("OPTIONAL FEATURES");
                                            // Each key of "OPTIONAL FEATURES" becomes one model
                                            // with the key as its name and the value's toString as
                                            // its status, so a boolean true becomes "true".
                                            Iterator keys = optionalFeatures.keys();       // get String keys
                                            while (keys.hasNext()) {
                                                final SpaAccessoriesFinalModel spaAccessoriesFinalModel = new SpaAccessoriesFinalModel();
                                                String key = (String) keys.next();
                                                try {
                                                    spaAccessoriesFinalModel.setAccerrorieName(key);
                                                    Object value = optionalFeatures.get(key);
                                                    spaAccessoriesFinalModel.setStatus(value.toString());
                                                    spaaccessoriesModelList.add(spaAccessoriesFinalModel);
                                                    Log.e(key, value.toString());
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        // Turns off ACE Salt System when FreshWater Salt SystemTM
                                        // is on. freshWaterEnable is set only when the loop
                                        // reaches the FreshWater entry, so only an ACE entry after
                                        // it in the list, with status "true", is switched to
                                        // "false". For example, Audio=true, FreshWater Salt
                                        // SystemTM=true and ACE Salt System=true, in that order,
                                        // end with ACE at "false".
                                        for (int i = 0; i < spaaccessoriesModelList.size(); i++) {
                                            Log.e("AN", spaaccessoriesModelList.get(i).getAccerrorieName() + "  " + spaaccessoriesModelList.get(i).getAccerrorieName().length());
                                            if (spaaccessoriesModelList.get(i).getAccerrorieName().trim().contains("FreshWater Salt SystemTM")) {
                                                freshWaterEnable = spaaccessoriesModelList.get(i).getStatus();
                                            }
                                            Log.e("ANn", "," + freshWaterEnable);
                                            if (spaaccessoriesModelList.get(i).getAccerrorieName().trim().contains("ACE Salt System") && freshWaterEnable.equalsIgnoreCase("true") && spaaccessoriesModelList.get(i).getStatus().equalsIgnoreCase("true")) {
                                                spaaccessoriesModelList.get(i).setStatus("false");
                                            }
                                        }

                                        // Keeps only four accessories, in the order Audio,
                                        // CoolZone, ACE, FreshWater; every other name is dropped,
                                        // and when several entries match one slot the last one
                                        // wins. Audio must equal "Audio" ignoring case, while the
                                        // others only need to contain the given text,
                                        // case-sensitive. Continuing the example, the list becomes
                                        // Audio, ACE Salt System, FreshWater Salt SystemTM.
                                        SpaAccessoriesFinalModel audiom = null, coolZoneTm = null, ace = null, freshWaterSaltSystemTm = null;
                                        List<SpaAccessoriesFinalModel> sort = new ArrayList<>();
                                        for (int i = 0; i < spaaccessoriesModelList.size(); i++) {

                                            if (spaaccessoriesModelList.get(i).getAccerrorieName().trim().equalsIgnoreCase("Audio")) {
                                                audiom = spaaccessoriesModelList.get(i);
                                            }
                                            if (spaaccessoriesModelList.get(i).getAccerrorieName().trim().contains("CoolZone")) {
                                                coolZoneTm = spaaccessoriesModelList.get(i);
                                            }

                                            if (spaaccessoriesModelList.get(i).getAccerrorieName().trim().contains("FreshWater Salt SystemTM")) {
                                                freshWaterSaltSystemTm = spaaccessoriesModelList.get(i);
                                            }
                                            if (spaaccessoriesModelList.get(i).getAccerrorieName().trim().contains("ACE Salt System")) {
                                                ace = spaaccessoriesModelList.get(i);
                                            }
                                        }
                                        if (audiom != null) {
                                            sort.add(audiom);
                                        }
                                        if (coolZoneTm != null) {
                                            sort.add(coolZoneTm);
                                        }
                                        if (ace != null) {
                                            sort.add(ace);
                                        }
                                        if (freshWaterSaltSystemTm != null) {
                                            sort.add(freshWaterSaltSystemTm);
                                        }
                                        spaaccessoriesModelList.clear();
                                        spaaccessoriesModelList.addAll(sort);
                                        // getAccessoriesList only queues the second request and
                                        // returns, so the setting id is stored on the fragment
                                        // within this same callback.
                                        getAccessoriesList(context, binding, demomode, spaId, isGuestUser, spaaccessoriesModelList, accessoriesSettingFragment);
                                        accessoriesSettingFragment.settingIdd = (getSpaAccessoriesResModel.getData().getSettingIdd());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                            } else {
                                // Shows the server message; the second request is not sent.
                                Utility.showAlertDialogWithOKButtonDialog(context, getSpaAccessoriesResModel.getMessage());

                            }
                        }

                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(ANError error) {
                        // Dismisses the dialog and shows the error body's message as a toast when
                        // it has one; the list and fragment fields stay as they were.
                        progressBarDialog.dismissDialog();
                        error.printStackTrace();
                        Log.e("getSpaAccessories_Err", error.getErrorBody() + "");
                        Login_SignupUserResBean signupUserResBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if (signupUserResBean != null && signupUserResBean.getMessage() != null) {
                            Utility.showToast(context, signupUserResBean.getMessage(), "error");
                        }
                    }
                });
    }


    /**
     * Second stage: fetches the tool settings for the same spa, rebuilds spaaccessoriesModelList
     * from them and attaches a new adapter built on that list to binding.rvAccessories. It is
     * called from the first stage's success path and relies on progressBarDialog having been set
     * there.
     */
    void getAccessoriesList(Context context, FragmentAccessoriesSettingBinding binding, SharedPrefDemoMode demomode, String spaId,
                            final boolean isGuestUser, List<SpaAccessoriesFinalModel> spaaccessoriesModelList, AccessoriesSettingFragment accessoriesSettingFragment) {

        AndroidNetworking.get(BuildConfig.BASE_URL + "setting/my-spa-accessories-tools-settings")
                .addQueryParameter("spaId", spaId + "")
                .addHeaders("Authorization", "Bearer " + new SessionManagement(context).getApiToken() + "")
                .setTag("getSpaAccessories")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.e("getSpaAccessories_RES", response.toString() + "");
                        try {
                            if (response.getInt("statusCode") == 200) {
                                // The anonymous TypeToken subclass keeps the generic type
                                // ArrayList<Map<String, String>>, which erasure would lose, so
                                // Gson can build a list of string maps from the "data" array text.
                                Type mapType = new TypeToken<ArrayList<Map<String, String>>>() {
                                }.getType();
                                List<Map<String, String>> accessoryOptions = new Gson().fromJson(response.getString("data"), mapType);
                                // Clearing here discards everything the first stage put in the
                                // list, including its ACE/FreshWater adjustment; the statuses
                                // shown come only from each entry's is_checked.
                                spaaccessoriesModelList.clear();
                                for (Map<String, String> accessoryOption : accessoryOptions) {
                                    final SpaAccessoriesFinalModel spaAccessoriesFinalModel = new SpaAccessoriesFinalModel();
                                    spaAccessoriesFinalModel.setAccerrorieName(accessoryOption.get("feature_name"));
                                    spaAccessoriesFinalModel.setStatus(accessoryOption.get("is_checked"));
                                    spaaccessoriesModelList.add(spaAccessoriesFinalModel);
                                }

                                // Reordered before the adapter is built, so the RecyclerView gets
                                // the final order.
                                setAccessoriesInSeq();
                                SpaAccessoriesRVAdapter spaAccessoriesRVAdapter = new SpaAccessoriesRVAdapter(context, spaaccessoriesModelList, false, isGuestUser, binding);
                                binding.rvAccessories.setAdapter(spaAccessoriesRVAdapter);
                                // The dialog opened by the first stage is closed here once the
                                // list is shown, or in the catch and onError paths.
                                progressBarDialog.dismissDialog();
                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(context, response.getString("message"));
                            }
                        } catch (Exception ex) {
                            // Any exception while parsing or building the list closes the dialog
                            // and logs its message; the RecyclerView keeps its previous adapter.
                            progressBarDialog.dismissDialog();
                            Log.e("", ex.getMessage());
                        }
                    }

                    // Orders the list as Audio, CoolZoneTM, ACE Salt System, FreshWater Salt
                    // SystemTM, matching trimmed names while ignoring case. Each pass appends
                    // every match, so duplicates are kept together, and any other name is dropped.
                    // Example: [ACE Salt System, Lights, audio] becomes [audio, ACE Salt System].
                    private void setAccessoriesInSeq() {
                        List<SpaAccessoriesFinalModel> sort = new ArrayList<>();
                        for (int i = 0; i < spaaccessoriesModelList.size(); i++) {
                            if (spaaccessoriesModelList.get(i).getAccerrorieName().trim().equalsIgnoreCase("Audio")) {
                                sort.add(spaaccessoriesModelList.get(i));
                            }
                        }
                        for (int i = 0; i < spaaccessoriesModelList.size(); i++) {
                            if (spaaccessoriesModelList.get(i).getAccerrorieName().trim().equalsIgnoreCase("CoolZoneTM")) {
                                sort.add(spaaccessoriesModelList.get(i));
                            }
                        }
                        for (int i = 0; i < spaaccessoriesModelList.size(); i++) {
                            if (spaaccessoriesModelList.get(i).getAccerrorieName().trim().equalsIgnoreCase("ACE Salt System")) {
                                sort.add(spaaccessoriesModelList.get(i));
                            }
                        }
                        for (int i = 0; i < spaaccessoriesModelList.size(); i++) {
                            if (spaaccessoriesModelList.get(i).getAccerrorieName().trim().equalsIgnoreCase("FreshWater Salt SystemTM")) {
                                sort.add(spaaccessoriesModelList.get(i));
                            }
                        }
                        // The guard keeps the unsorted server list instead of emptying it when no
                        // known name is present.
                        if (!sort.isEmpty()) {
                            spaaccessoriesModelList.clear();
                            spaaccessoriesModelList.addAll(sort);
                        }
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(ANError error) {
                        // Same handling as the first stage's error path.
                        progressBarDialog.dismissDialog();
                        error.printStackTrace();
                        Log.e("getSpaAccessories_Err", error.getErrorBody() + "");
                        Login_SignupUserResBean signupUserResBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if (signupUserResBean != null && signupUserResBean.getMessage() != null) {
                            Utility.showToast(context, signupUserResBean.getMessage(), "error");
                        }
                    }
                });
    }
}
