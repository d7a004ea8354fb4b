/*
 * Shows the user's spas as cards in a RecyclerView and handles deleting them. onBindViewHolder
 * fills each card from spasDataList. It uses one layout in demo mode, and otherwise a live layout
 * driven by each spa's owner status; tapping a card swaps in a HomeFragment. A delete tap opens a
 * confirm dialog, and deleteSpa then sends an owner or a guest delete request depending on the
 * spa's owner status. On a 200 status the matching callback removes the spa from both the
 * fragment's list and this adapter's list, then installs a fresh adapter on the fragment's
 * RecyclerView.
 */
package com.daldalio.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.activities.RenameSpaActivity;
import com.daldalio.activities.SpaDetailsActivity;
import com.daldalio.databinding.DialogSendSpaInvitationsBinding;
import com.daldalio.databinding.MySpasCardviewBinding;
import com.daldalio.fragments.HomeFragment;
import com.daldalio.fragments.MySpasFragment;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.SpaDataBean;
import com.daldalio.myInterface.OnSuccessfullyDeleteInvitedSpa;
import com.daldalio.myInterface.OnSuccessfullyDeleteSpaByOwner;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.DeleteInvitedSpaRequest;
import com.daldalio.viewModels.DeleteSpaByOwerRequest;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Serves as the listener for both delete requests, so replies come back here along with the
 * adapter position that was given when the request was sent.
 */
public class MySpasRvAdapter extends RecyclerView.Adapter<MySpasRvAdapter.MyViewHolder> implements OnSuccessfullyDeleteSpaByOwner, OnSuccessfullyDeleteInvitedSpa {

    private Context context;
    /**
     * Held by reference, so removals in the delete callbacks also change the list the caller
     * passed in; positions handed to requests index into this list.
     */
    private List<SpaDataBean> spasDataList;
    /**
     * Gives the callbacks the fragment's own spa list to prune and its binding, whose rvMySpas
     * gets the rebuilt adapter after a delete.
     */
    private MySpasFragment mySpasFragment;
    /**
     * Chooses the demo-mode card layout and sets the rename button's first visibility; in live
     * mode each spa's own owner status then overrides that visibility.
     */
    private boolean isSpaOwner;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private DeleteSpaByOwerRequest deleteSpaByOwerRequest;
    private DeleteInvitedSpaRequest deleteInvitedSpaRequest;
    public MySpasRvAdapter(Context context, List<SpaDataBean> spasDataList, MySpasFragment mySpasFragment, boolean isSpaOwner) {
        this.context = context;
        this.spasDataList = spasDataList;
        this.mySpasFragment = mySpasFragment;
        this.isSpaOwner = isSpaOwner;

        sharedPrefDemoMode = new SharedPrefDemoMode(context);
        // Both requests are built with this adapter as their callback target, which is why the
        // class implements both listener interfaces.
        deleteSpaByOwerRequest=new DeleteSpaByOwerRequest(this);
        deleteInvitedSpaRequest=new DeleteInvitedSpaRequest(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MySpasCardviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_spas_cardview, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        // Demo mode joins last and first name with a bare comma and opens a HomeFragment with no
        // spa id; this branch sets no delete button handler.
        if (sharedPrefDemoMode.isDemomode()) {
            if (isSpaOwner) {
                holder.mySpasCVBinding.llSpaStatus.setVisibility(View.GONE);
                holder.mySpasCVBinding.txtViewSpaDetails.setVisibility(View.VISIBLE);
                // The whole SpaDataBean goes in as an extra, so its type must match one of
                // Intent.putExtra's overloads, such as Serializable or Parcelable.
                holder.mySpasCVBinding.txtViewSpaDetails.setOnClickListener(view -> context.startActivity(new Intent(context, SpaDetailsActivity.class).
                        putExtra("spaData", spasDataList.get(i)).
                        putExtra("isGuestUser", false)));



            } else {
                holder.mySpasCVBinding.llSpaStatus.setVisibility(View.VISIBLE);
                holder.mySpasCVBinding.txtViewSpaDetails.setVisibility(View.GONE);
                holder.mySpasCVBinding.llSpaStatus.setVisibility(View.GONE);

            }

            holder.mySpasCVBinding.txtSpaNameMSA.setText(spasDataList.get(i).getSpaName());
            holder.mySpasCVBinding.txtSpaOwnerNameOrEmailMSA.setText(spasDataList.get(i).getLastName() +","+spasDataList.get(i).getFirstName());
            holder.mySpasCVBinding.llSpaCvContainer.setOnClickListener(view -> {
                FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.mainContairHomePage, new HomeFragment());
                transaction.commit();
            });


        } else {

            holder.mySpasCVBinding.txtSpaNameMSA.setText(spasDataList.get(i).getSpaName());
            // String.valueOf turns a null name into the text "null", so each check skips a missing
            // field as well as one holding that literal word. With both names present the text is
            // a space, the last name, a space and the first name before capitalizeString runs.
            String spaOwnerName = "";
            if(!String.valueOf(spasDataList.get(i).getLastName()).equals("null")){
                spaOwnerName = spaOwnerName + " " + spasDataList.get(i).getLastName();
            }
            if(!String.valueOf(spasDataList.get(i).getFirstName()).equals("null")){
                spaOwnerName = spaOwnerName + " " + spasDataList.get(i).getFirstName();
            }
            holder.mySpasCVBinding.txtSpaOwnerNameOrEmailMSA.setText(""+ Utility.capitalizeString(spaOwnerName));

            // Only guests get a status row, and only while the invitation status is Pending or
            // Rejected, ignoring case. getSpaOwnerStatus must not be null, because equals is
            // called on it directly.
            if(spasDataList.get(i).getSpaOwnerStatus().equals("SPA_GUEST")){
                if(String.valueOf(spasDataList.get(i).getInvitationMailStatus()).equalsIgnoreCase("Pending") || String.valueOf(spasDataList.get(i).getInvitationMailStatus()).equalsIgnoreCase("Rejected")){
                    holder.mySpasCVBinding.llSpaStatus.setVisibility(View.VISIBLE);
                    holder.mySpasCVBinding.txtSpaStatus.setText(""+Utility.capitalizeString(""+spasDataList.get(i).getInvitationMailStatus()));
                }else{
                    holder.mySpasCVBinding.llSpaStatus.setVisibility(View.GONE);
                }

            }else{
                holder.mySpasCVBinding.llSpaStatus.setVisibility(View.GONE);

            }


            // The lambda captures the bind-time position i, which deleteSpa and the delete
            // callbacks later use to index spasDataList.
            holder.mySpasCVBinding.deleteSpabutton.setOnClickListener(view -> showAlertDialogtoConfirm(context,"Are you sure you want to delete this spa?", i));


            holder.mySpasCVBinding.btnRenameSpa.setVisibility(isSpaOwner ? View.VISIBLE : View.GONE);
            holder.mySpasCVBinding.btnRenameSpa.setOnClickListener(view -> context.startActivity(new Intent(context, RenameSpaActivity.class).putExtra("spaData", spasDataList.get(i))));

            holder.mySpasCVBinding.llSpaCvContainer.setOnClickListener(view -> {
                // The cast requires the context to be a FragmentActivity. Unlike demo mode, the
                // new HomeFragment receives this spa's id.
                FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.mainContairHomePage, new HomeFragment(spasDataList.get(i).getSpaId()));
                transaction.commit();
            });

            // Overrides the isSpaOwner-based rename visibility set above, so in live mode each
            // row's status decides both the details and rename buttons.
            if (spasDataList.get(i).getSpaOwnerStatus().equals("SPA_OWNER")) {
                holder.mySpasCVBinding.txtViewSpaDetails.setVisibility(View.VISIBLE);
                holder.mySpasCVBinding.txtViewSpaDetails.setOnClickListener(view -> context.startActivity(new Intent(context, SpaDetailsActivity.class).putExtra("spaData", spasDataList.get(i))));
                holder.mySpasCVBinding.btnRenameSpa.setVisibility(View.VISIBLE);
            } else {
                holder.mySpasCVBinding.txtViewSpaDetails.setVisibility(View.GONE);
                holder.mySpasCVBinding.btnRenameSpa.setVisibility(View.GONE);

            }
        }

    }

    @Override
    public int getItemCount() {
        return spasDataList.size();
    }



    /**
     * Builds a full-screen, non-cancelable dialog from the invitations layout, filled with confirm
     * text. Yes closes the dialog and, when online, calls deleteSpa for the given position; Cancel
     * only closes it.
     */
    public void  showAlertDialogtoConfirm(Context context,String message,int position){
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
        // bar.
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
            // The network is checked here and again inside deleteSpa, and the two offline paths
            // show different toasts.
            if(Utility.isNetworkConnected(context)){


                deleteSpa(position);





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


    class MyViewHolder extends RecyclerView.ViewHolder {

        MySpasCardviewBinding mySpasCVBinding;

        MyViewHolder(@NonNull MySpasCardviewBinding mySpasCVBinding) {
            super(mySpasCVBinding.getRoot());

            this.mySpasCVBinding = mySpasCVBinding;
        }
    }

    /**
     * Parses the reply with Gson into ForgetPasswordAndVerifyOtpResBean. A null reply changes
     * nothing; a non-200 status shows the server message as an error toast and leaves both lists
     * as they are.
     */
    @Override
    public void onSuccessfulleyDeleteSpaByOwner(JSONObject jsonObject,int position) {
        if (jsonObject != null) {
            ForgetPasswordAndVerifyOtpResBean deleteSpaResponse = new Gson().fromJson(jsonObject.toString(), ForgetPasswordAndVerifyOtpResBean.class);
            if (deleteSpaResponse != null) {
                if (deleteSpaResponse.getStatusCode() == 200) {
                    Utility.showToast(context, deleteSpaResponse.getMessage(), "success");

                    // Removes entries in the fragment's list whose spa id matches the deleted spa.
                    // This must run before spasDataList.remove(position), because the id is read
                    // from spasDataList.get(position).
                    for(int i=0;i<mySpasFragment.spasDataList.size();i++){
                        if(spasDataList.get(position).getSpaId() == mySpasFragment.spasDataList.get(i).getSpaId()){
                            mySpasFragment.spasDataList.remove(i);
                        }


                    }
                    spasDataList.remove(position);

                    // A new adapter over the trimmed list replaces this one, so the positions
                    // captured by earlier binds are not reused.
                    mySpasFragment.mySpasBinding.rvMySpas.setAdapter(new MySpasRvAdapter(context, spasDataList, mySpasFragment, isSpaOwner));
                    notifyDataSetChanged();

                } else {
                    Utility.showToast(context, deleteSpaResponse.getMessage(), "error");
                }
            }
        }

    }

    @Override
    public void onSuccessfulleyDeleteInvitedSpa(JSONObject jsonObject, int position) {

        if (jsonObject != null) {
            ForgetPasswordAndVerifyOtpResBean deleteInvitedSpaResponse = new Gson().fromJson(jsonObject.toString(), ForgetPasswordAndVerifyOtpResBean.class);
            if (deleteInvitedSpaResponse != null) {
                if (deleteInvitedSpaResponse.getStatusCode() == 200) {
                    Utility.showToast(context, deleteInvitedSpaResponse.getMessage(), "success");

                    // Reads the id from spasDataList at position, so it has to run before that
                    // entry is removed below.
                    for(int i=0;i<mySpasFragment.spasDataList.size();i++){
                        if(spasDataList.get(position).getSpaId() == mySpasFragment.spasDataList.get(i).getSpaId()){
                            mySpasFragment.spasDataList.remove(i);
                        }


                    }
                    spasDataList.remove(position);

                    mySpasFragment.mySpasBinding.rvMySpas.setAdapter(new MySpasRvAdapter(context, spasDataList, mySpasFragment, isSpaOwner));
                    notifyDataSetChanged();

                } else {
                    Utility.showToast(context, deleteInvitedSpaResponse.getMessage(), "error");
                }
            }
        }
    }

    /**
     * Routes on owner status: SPA_OWNER sends an owner delete and SPA_GUEST sends an invited-spa
     * delete, each with the spa id and the position. Any other status sends nothing. When offline,
     * both branches show the no_internet string as an error toast.
     */
    private void deleteSpa(int position) {

       if(spasDataList.get(position).getSpaOwnerStatus().equals("SPA_OWNER")){
           if(Utility.isNetworkConnected(context)){
               deleteSpaByOwerRequest.deletespaByOwner(context,position,spasDataList.get(position).getSpaId());
           }else{
               Utility.showToast(context,context.getResources().getString(R.string.no_internet),"error");
           }


       }else if(spasDataList.get(position).getSpaOwnerStatus().equals("SPA_GUEST")){

           if(Utility.isNetworkConnected(context)){
               deleteInvitedSpaRequest.deleteInvitedSpa(context,position,spasDataList.get(position).getSpaId());
           }else{
               Utility.showToast(context,context.getResources().getString(R.string.no_internet),"error");
           }



       }
    }
}
