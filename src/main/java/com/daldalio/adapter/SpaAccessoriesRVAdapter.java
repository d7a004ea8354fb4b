/*
 * Binds accessory entries to rows that each have a checkbox and a radio button, both mirroring the
 * entry's string status "true" or "false". Each name is split across three text views so trademark
 * and registered marks can be shown apart from the name. Checking either control writes the status
 * back into the shared list and keeps the ACE and FreshWater salt systems mutually exclusive.
 * Unchecking clears the fragment's select-all box. After either change, the listener replaces the
 * whole adapter on the fragment's RecyclerView so every row redraws from the list.
 */
package com.daldalio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.R;
import com.daldalio.databinding.FragmentAccessoriesSettingBinding;
import com.daldalio.databinding.SpaAccessoriesCardviewBinding;
import com.daldalio.models.SpaAccessoriesFinalModel;

import java.util.List;

public class SpaAccessoriesRVAdapter extends RecyclerView.Adapter<SpaAccessoriesRVAdapter.MyViewHolder> {
    private Context context;
    private List<SpaAccessoriesFinalModel> accessoriesList;
    /**
     * When true, each row forces its entry to "true" as it binds. An uncheck sets it false before
     * the replacement adapter is built from it.
     */
    private boolean isSelectAll;
    private boolean isGuestUser;
    /**
     * Binding of the hosting fragment, used to reach its select-all checkbox and the RecyclerView
     * that holds this adapter.
     */
    private FragmentAccessoriesSettingBinding asbinding;

    public SpaAccessoriesRVAdapter(Context context, List<SpaAccessoriesFinalModel> accessoriesList, boolean isSelectAll, boolean isGuestUser, FragmentAccessoriesSettingBinding asbinding) {
        this.context = context;
        this.accessoriesList = accessoriesList;
        this.isSelectAll = isSelectAll;
        this.isGuestUser = isGuestUser;
        this.asbinding = asbinding;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SpaAccessoriesCardviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.spa_accessories_cardview, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String accessoryName = accessoriesList.get(position).getAccerrorieName();
        holder.binding.txtAccessorieName.setText(accessoryName);
        // A name ending in "TM" after trimming loses every "TM" in it, and the mark goes into
        // txtTM instead; for example, "CoolZoneTM" shows "CoolZone" plus "TM". Only the other
        // branch clears txtRemainAcceName.
        if (accessoryName.trim().endsWith("TM")) {
            holder.binding.txtAccessorieName.setText(accessoryName.replace("TM", ""));
            holder.binding.txtTM.setText("TM");
        } else {
            holder.binding.txtAccessorieName.setText(accessoryName);
            holder.binding.txtTM.setText("");
            holder.binding.txtRemainAcceName.setText("");
        }

        // These checks read the text just set. A raw "FreshWater Salt SystemTM" is first stripped
        // to "FreshWater Salt System", then matches the second check and ends as "FreshWater", the
        // registered mark and " Salt System".
        if (holder.binding.txtAccessorieName.getText().toString().trim().equalsIgnoreCase("ACE Salt System")) {
            holder.binding.txtAccessorieName.setText("ACE");
            holder.binding.txtTM.setText(R.string.registered_r);
            holder.binding.txtRemainAcceName.setText(" Salt System");
        }

        if (holder.binding.txtAccessorieName.getText().toString().trim().equalsIgnoreCase("FreshWater Salt System")) {
            holder.binding.txtAccessorieName.setText("FreshWater");
            holder.binding.txtTM.setText(R.string.registered_r);
            holder.binding.txtRemainAcceName.setText(" Salt System");
        }

        // Sets the mark for CoolZone whether or not its raw name carried "TM".
        if (holder.binding.txtAccessorieName.getText().toString().trim().equalsIgnoreCase("CoolZone")) {
            holder.binding.txtTM.setText("TM");
            holder.binding.txtRemainAcceName.setText("");
        }

        // Detaching the old listeners first stops the setChecked calls below from firing listeners
        // that a recycled holder still carries for a previous position.
        holder.binding.chkAccessorieName.setOnCheckedChangeListener(null);
        holder.binding.rbAccessorieName.setOnCheckedChangeListener(null);
        // Select-all writes "true" into each entry as its row is bound, not into the whole list at
        // once.
        if (isSelectAll) {
            holder.binding.chkAccessorieName.setChecked(true);
            accessoriesList.get(position).setStatus("true");
        }

        // Guests can't toggle the checkbox; the radio button is not disabled here.
        if (isGuestUser) {
            holder.binding.chkAccessorieName.setEnabled(false);
            holder.binding.chkAccessorieName.setClickable(false);
        } else {
            holder.binding.chkAccessorieName.setEnabled(true);
            holder.binding.chkAccessorieName.setClickable(true);
        }

        // Only the exact string "true" counts as checked; any other status unchecks both controls.
        if (accessoriesList.get(position).getStatus().equals("true")) {
            holder.binding.chkAccessorieName.setChecked(true);
            holder.binding.rbAccessorieName.setChecked(true);
        } else {
            holder.binding.chkAccessorieName.setChecked(false);
            holder.binding.rbAccessorieName.setChecked(false);
        }
        holder.binding.chkAccessorieName.setOnCheckedChangeListener((buttonView, isChecked) -> {

            //For ace and fresh
            if (isChecked) {
                // The FreshWater name is compared with its "TM" suffix, while the ACE name has
                // none. Selecting one salt system sets every entry named as the other to "false",
                // so the two don't stay selected together after the rebuild.
                if (accessoriesList.get(position).getAccerrorieName().trim().equalsIgnoreCase("FreshWater Salt SystemTM")) {
                    accessoriesList.get(position).setStatus("true");
                    for (int i = 0; i < accessoriesList.size(); i++) {
                        if (accessoriesList.get(i).getAccerrorieName().trim().equalsIgnoreCase("ACE Salt System")) {
                            accessoriesList.get(i).setStatus("false");
                        }
                    }
                } else if (accessoriesList.get(position).getAccerrorieName().trim().equalsIgnoreCase("ACE Salt System")) {
                    accessoriesList.get(position).setStatus("true");
                    for (int i = 0; i < accessoriesList.size(); i++) {
                        if (accessoriesList.get(i).getAccerrorieName().trim().equalsIgnoreCase("FreshWater Salt SystemTM")) {
                            accessoriesList.get(i).setStatus("false");
                        }
                    }
                } else {
                    accessoriesList.get(position).setStatus("true");
                }
            } else {
                // Unchecking any row also drops select-all and unticks the fragment's select-all
                // checkbox, so the rebuilt adapter doesn't check every row again.
                accessoriesList.get(position).setStatus("false");
                isSelectAll = false;
                asbinding.chkSelectAllName.setChecked(false);
            }
            // A fresh adapter over the same list replaces this one, so every row rebinds from the
            // updated statuses, including a salt system that was just set to "false".
            asbinding.rvAccessories.setAdapter(new SpaAccessoriesRVAdapter(context, accessoriesList, isSelectAll, isGuestUser, asbinding));
        });

        // Repeats the checkbox rules for the radio button, so both controls update the list the
        // same way.
        holder.binding.rbAccessorieName.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (accessoriesList.get(position).getAccerrorieName().trim().equalsIgnoreCase("FreshWater Salt SystemTM")) {
                    accessoriesList.get(position).setStatus("true");
                    for (int i = 0; i < accessoriesList.size(); i++) {
                        if (accessoriesList.get(i).getAccerrorieName().trim().equalsIgnoreCase("ACE Salt System")) {
                            accessoriesList.get(i).setStatus("false");
                        }
                    }
                } else if (accessoriesList.get(position).getAccerrorieName().trim().equalsIgnoreCase("ACE Salt System")) {
                    accessoriesList.get(position).setStatus("true");
                    for (int i = 0; i < accessoriesList.size(); i++) {
                        if (accessoriesList.get(i).getAccerrorieName().trim().equalsIgnoreCase("FreshWater Salt SystemTM")) {
                            accessoriesList.get(i).setStatus("false");
                        }
                    }
                } else {
                    accessoriesList.get(position).setStatus("true");
                }

            } else {
                accessoriesList.get(position).setStatus("false");
                isSelectAll = false;
                asbinding.chkSelectAllName.setChecked(false);
            }
            asbinding.rvAccessories.setAdapter(new SpaAccessoriesRVAdapter(context, accessoriesList, isSelectAll, isGuestUser, asbinding));
        });
    }

    @Override
    public int getItemCount() {
        return accessoriesList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        SpaAccessoriesCardviewBinding binding;

        MyViewHolder(@NonNull SpaAccessoriesCardviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
