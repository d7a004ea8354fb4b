/*
 * Shows one row per old-user spa record, as a serial-number label inside a dialog hosted by the
 * connect activity. Tapping a label opens the onboarding activity with that record attached as an
 * extra, then closes both dialogs passed to the constructor.
 */
package com.daldalio.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.R;
import com.daldalio.activities.SpaONBoardActivity;
import com.daldalio.activities.TimeToConnectSpaActivity;
import com.daldalio.databinding.ListOfOldSpasCvBinding;
import com.daldalio.models.OldUsersDataModel;

import java.util.List;

public class OldSpasListRVAdapter extends RecyclerView.Adapter<OldSpasListRVAdapter.MyViewHolder> {
    private TimeToConnectSpaActivity timeToConnectSpaActivity;
    private List<OldUsersDataModel> oldUserData;
    private Dialog powerDownDialog;
    private Dialog oldSpasListDialog;

    /**
     * Both dialogs are held by reference so a row tap can close them after starting the next
     * screen.
     */
    public OldSpasListRVAdapter(TimeToConnectSpaActivity timeToConnectActivity, List<OldUsersDataModel> oldUserData, Dialog powerDownDialog, Dialog oldSpasListDialog) {
        this.timeToConnectSpaActivity = timeToConnectActivity;
        this.oldUserData = oldUserData;
        this.powerDownDialog = powerDownDialog;
        this.oldSpasListDialog = oldSpasListDialog;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListOfOldSpasCvBinding listOfOldSpasCvBinding = DataBindingUtil.inflate(
                LayoutInflater.from(timeToConnectSpaActivity),
                R.layout.list_of_old_spas_cv, parent, false);
        return new MyViewHolder(listOfOldSpasCvBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // The label is a fixed "Serial no - " prefix followed by the value from getSpaSna.
        myViewHolder.listofOldSpasBinding.txtSpaSerialNo.setText("Serial no - " + oldUserData.get(position).getSpaSna());

        //click
        myViewHolder.listofOldSpasBinding.txtSpaSerialNo.setOnClickListener(v ->{
            // The activity is started before the dialogs are dismissed, and the record goes under
            // the key "oldUserSpaData".
            timeToConnectSpaActivity.startActivity(new Intent(timeToConnectSpaActivity, SpaONBoardActivity.class).putExtra("oldUserSpaData", oldUserData.get(position)));
            powerDownDialog.dismiss();
            oldSpasListDialog.dismiss();
        });

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ListOfOldSpasCvBinding listofOldSpasBinding;

        public MyViewHolder(ListOfOldSpasCvBinding listOfOldSpasCvBinding) {
            super(listOfOldSpasCvBinding.getRoot());
            this.listofOldSpasBinding = listOfOldSpasCvBinding;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list directly, so an empty list shows no rows.
        return oldUserData.size();
    }
}
