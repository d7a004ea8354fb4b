/*
 * Binds each guest of a spa into a users_list_spa_details_cv card: a "Last, First" display name,
 * the e-mail, an avatar drawn from the name, and a status label. The label is hidden when the
 * guest has no status.
 */
package com.daldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.R;
import com.daldalio.databinding.ActivitySpaDetailsBinding;
import com.daldalio.databinding.UsersListSpaDetailsCvBinding;
import com.daldalio.models.GetSpaDetailsResModel;
import com.daldalio.my_utils.Utility;

import java.util.List;

/*
    the guests invited to a spa, on its details page*/
public class UsersListSpaDetailPageRVAdapter extends RecyclerView.Adapter<UsersListSpaDetailPageRVAdapter.MyViewHolder> {

    private Context context;
    private List<GetSpaDetailsResModel.DataBean> usersList;

    public UsersListSpaDetailPageRVAdapter(Context context, List<GetSpaDetailsResModel.DataBean> usersList, ActivitySpaDetailsBinding binding) {
        this.context = context;
        this.usersList = usersList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UsersListSpaDetailsCvBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.users_list_spa_details_cv, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GetSpaDetailsResModel.DataBean user = usersList.get(position);

        // For example, last "doe" and first "jane" become " Doe", then " Doe, Jane", trimmed to
        // "Doe, Jane" (casing from Utility.capitalizeString). With only a first name, " " plus
        // "Jane" trims to "Jane". With neither, the name is "".
        String userName = "";
        if (!String.valueOf(user.getGuestLastName()).equals("null")) {
            userName = userName + " " + Utility.capitalizeString(user.getGuestLastName());
        }
        if (!String.valueOf(user.getGuestFirstName()).equals("null")) {
            userName = userName + (userName.trim().isEmpty() ? " " : ", ") + Utility.capitalizeString(user.getGuestFirstName());
        }
        userName = userName.trim();

        holder.binding.txtUserNameSDCV.setText(userName);
        holder.binding.txtUserEmailSDCV.setText(user.getGuestEmail());
        // When the name is empty, a single space is passed so the avatar helper never gets an
        // empty string.
        holder.binding.imgUserSDCV.setImageDrawable(Utility.getDrawableWithUserName(context, userName.isEmpty() ? " " : userName));

        // A missing status becomes "null" through String.valueOf and hides the label. The explicit
        // GONE also resets a recycled holder that showed a status before.
        if (!String.valueOf(user.getStatus()).equalsIgnoreCase("null")) {
            holder.binding.txtUserStatusSDCV.setVisibility(View.VISIBLE);
            holder.binding.txtUserStatusSDCV.setText(Utility.capitalizeString(user.getStatus()));
        } else {
            holder.binding.txtUserStatusSDCV.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly
        // here.
        return usersList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        UsersListSpaDetailsCvBinding binding;

        MyViewHolder(@NonNull UsersListSpaDetailsCvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
