/*
 * Lists the users invited to the owner's spas in a RecyclerView and lets the owner remove one. In
 * demo mode the adapter reports a single row filled with fixed demo text. Otherwise each row shows
 * the guest's name, the spa name and a status when one is present. A delete tap checks the network
 * and opens a confirm dialog; Yes sends a delete request with the user's id.
 * onSuccessfullyDeleteUser then removes that row from userList on a 200 status and installs a
 * fresh adapter on the fragment's rvMyUsers.
 */
package com.daldalio.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.databinding.DialogSendSpaInvitationsBinding;
import com.daldalio.databinding.FragmentMyUsersBinding;
import com.daldalio.databinding.MyUserCardviewBinding;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.MyUsersResModel;
import com.daldalio.myInterface.OnSuccessfullyDeleteUser;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.DeleteUserRequest;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Serves as its own OnSuccessfullyDeleteUser listener; the constructor hands this to
 * DeleteUserRequest.
 */
public class MyUsersRVAdapter extends RecyclerView.Adapter<MyUsersRVAdapter.MyViewHolder> implements OnSuccessfullyDeleteUser {

    private Context context;
    /**
     * Held by reference, so a removal after a successful delete also changes the caller's list.
     */
    private List<MyUsersResModel.DataBean> userList;
    /**
     * Used only to reach rvMyUsers, so the delete callback can install a rebuilt adapter.
     */
    private FragmentMyUsersBinding fragmentMyUsersBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private DeleteUserRequest deleteUserRequest;
    private AlertDialog.Builder aBuilder;
    public MyUsersRVAdapter(Context context, List<MyUsersResModel.DataBean> userList, FragmentMyUsersBinding fragmentMyUsersBinding, SharedPrefDemoMode sharedPrefDemoMode) {
        this.context = context;
        this.userList = userList;
        this.fragmentMyUsersBinding = fragmentMyUsersBinding;
        this.sharedPrefDemoMode = sharedPrefDemoMode;
        this.deleteUserRequest=new DeleteUserRequest(this);
        aBuilder=new AlertDialog.Builder(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MyUserCardviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_user_cardview, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        // getItemCount returns 1 in demo mode, so only position 0 is bound and userList is never
        // read.
        if (sharedPrefDemoMode.isDemomode()) {
            holder.myUserBinding.txtUserNameUCV.setText(Utility.capitalizeString(context.getResources().getString(R.string.demo_user_nancy_waters)));
            holder.myUserBinding.txtSpaNameUCV.setText("Default Spa 1");
            // demo entries get no delete action
            return;
        } else {

            String userName = "";
            // Each "null" check also catches real nulls through String.valueOf. With both names
            // present the text is last name, comma, first name; trim drops the leading space. With
            // only a first name present, the result starts with a comma.
            if(!String.valueOf(userList.get(i).getGuestLastName()).equals("null")){
               userName = userName + " "+ Utility.capitalizeString(userList.get(i).getGuestLastName());
            }
            if(!String.valueOf(userList.get(i).getGuestFirstName()).equals("null")){
                userName = userName + ", "+Utility.capitalizeString(userList.get(i).getGuestFirstName());
            }

            holder.myUserBinding.txtUserNameUCV.setText(Utility.capitalizeString(Utility.capitalizeString(userName.trim())));
            holder.myUserBinding.txtSpaNameUCV.setText( userList.get(i).getSpaName());

            // A null status, or the text "null" in any case, hides the status row; otherwise the
            // row is shown with the status capitalized.
            if(!String.valueOf(userList.get(i).getStatus()).equalsIgnoreCase("null")){
                holder.myUserBinding.llSpaStatus.setVisibility(View.VISIBLE);
                holder.myUserBinding.txtSpaStatus.setText(" "+Utility.capitalizeString(userList.get(i).getStatus()));

            }else{
                holder.myUserBinding.llSpaStatus.setVisibility(View.GONE);
            }
        }


        // Reached only outside demo mode because of the early return above. The network is checked
        // here and again when Yes is tapped.
        holder.myUserBinding.deletebuttonUCV.setOnClickListener(view -> {

            if(Utility.isNetworkConnected(context)){
                showAlertDialogtoConfirm(context,"Are you sure you want to remove this user?",i);

            }else{
                Utility.noNetworkToast(context);
            }

        });
    }

    @Override
    public int getItemCount() {
        if(sharedPrefDemoMode.isDemomode()){
            return 1;
        }else {
            return userList.size();
        }
    }

    /**
     * A null reply changes nothing, and a non-200 status shows the server message as an error
     * toast. On a 200 status the row at the position sent with the request is removed from
     * userList.
     */
    @Override
    public void onSuccessfullyDeleteUser(JSONObject jsonObject, int position) {
        if (jsonObject != null) {
            ForgetPasswordAndVerifyOtpResBean deleteUserResponse = new Gson().fromJson(jsonObject.toString(), ForgetPasswordAndVerifyOtpResBean.class);
            if (deleteUserResponse != null) {
                if (deleteUserResponse.getStatusCode() == 200) {
                    Utility.showToast(context, deleteUserResponse.getMessage(), "success");
                    userList.remove(position);
                    // A fresh adapter over the shortened list replaces this one, so positions
                    // captured by earlier binds are not reused.
                    fragmentMyUsersBinding.rvMyUsers.setAdapter(new MyUsersRVAdapter(context, userList, fragmentMyUsersBinding, sharedPrefDemoMode));
                    notifyDataSetChanged();

                } else {
                    Utility.showToast(context, deleteUserResponse.getMessage(), "error");
                }
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        MyUserCardviewBinding myUserBinding;

        MyViewHolder(@NonNull MyUserCardviewBinding myUserBinding) {
            super(myUserBinding.getRoot());

            this.myUserBinding = myUserBinding;
        }
    }

    /**
     * Builds a full-screen, non-cancelable dialog from the invitations layout, filled with confirm
     * text. Yes closes it and, when online, sends deleteUser with the id of userList at position;
     * Cancel only closes it.
     */
    public void  showAlertDialogtoConfirm(Context context,String message,int position){
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        // setStatusBarColor exists only from Lollipop on, so this styling is skipped on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(context.getResources().getColor(R.color.colorButtonText));
        }

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        DialogSendSpaInvitationsBinding dialogBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.dialog_send_spa_invitations, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.txtDialogTitle.setText(context.getString(R.string.app_name));
        dialogBinding.txtDialogMessage.setText(message);
        dialogBinding.txtYes.setText("Yes");
        dialogBinding.txtNo.setText("Cancel");
        dialogBinding.txtYes.setOnClickListener(view -> {
            dialog.dismiss();
            if(Utility.isNetworkConnected(context)){
                deleteUserRequest.deleteUser(context,position,userList.get(position).getId());


            }else{
                Utility.noNetworkToast(context);
            }
        });

        dialogBinding.txtNo.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.dismiss();
        dialog.show();
    }
}
