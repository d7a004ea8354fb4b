/*
 * Binds notification rows into a RecyclerView. When the shared demo-mode preference is on, it
 * shows a fixed set of four sample rows; otherwise it shows the entries of notificatiuonsData.
 * getItemCount and onBindViewHolder both read the demo flag, so they agree on row count and
 * content as long as the flag doesn't change between calls. A real row shows the creator, the
 * message, a relative time computed from the row's timestamp, and an accept/decline bar when the
 * row needs action. Accept and decline taps go to one of four request objects that the constructor
 * creates once, chosen by the row's API type.
 */
package com.daldalio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.R;
import com.daldalio.databinding.NotificationItemCvBinding;
import com.daldalio.models.NotificationListResModel;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.AcceptSpaInvitationRequest;
import com.daldalio.viewModels.AcceptSpaTransferInvitationRequest;
import com.daldalio.viewModels.DeclineSpaInvitationRequest;
import com.daldalio.viewModels.DeclineSpaTransferInvitationRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class NotificationsListRVAdapter extends RecyclerView.Adapter<NotificationsListRVAdapter.MyNotificationViewHolder> {

    private Context context;
    /**
     * Public and held by reference, so changes other code makes through this list show up on the
     * next bind.
     */
    public List<NotificationListResModel.DataBean> notificatiuonsData;
    private SharedPrefDemoMode sharedPrefDemoMode;

    //AcceptSpaInvitationRequest
    private AcceptSpaInvitationRequest acceptSpaInvitationRequest;
    private SessionManagement sessionManagement;

    //Accept Spa Transfer
    private AcceptSpaTransferInvitationRequest acceptSpaTransferInvitationRequest;

    //Decline Spa Invite and Spa Transfer
    private DeclineSpaInvitationRequest declineSpaInvitationRequest;
    private DeclineSpaTransferInvitationRequest declineSpaTransferInvitationRequest;

    //Constructor
    public NotificationsListRVAdapter(Context context, List<NotificationListResModel.DataBean> notificatiuonsData, SharedPrefDemoMode sharedPrefDemoMode) {
        this.context = context;
        this.notificatiuonsData = notificatiuonsData;
        this.sharedPrefDemoMode = sharedPrefDemoMode;

        //Accept Spa Invite
        acceptSpaInvitationRequest = new AcceptSpaInvitationRequest();
        sessionManagement = new SessionManagement(context);

        //Accept Spa Transfer
        acceptSpaTransferInvitationRequest = new AcceptSpaTransferInvitationRequest();

        //Decline Spa Invite and Spa Transfer
        declineSpaInvitationRequest = new DeclineSpaInvitationRequest();
        declineSpaTransferInvitationRequest = new DeclineSpaTransferInvitationRequest();

    }

    @NonNull
    @Override
    public MyNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotificationItemCvBinding notificationItemCvBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notification_item_cv, parent, false);
        return new MyNotificationViewHolder(notificationItemCvBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyNotificationViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Demo rows ignore notificatiuonsData entirely. Positions 0 to 2 each get their own sample
        // text, and every later position shares the last sample; with a count of four, that is
        // only position 3.
        if (sharedPrefDemoMode.isDemomode()) {
            if (position == 0) {
                holder.notificationItemCvBinding.imgNotiImage.setImageDrawable(Utility.getDrawableWithUserName(context, "John"));
                holder.notificationItemCvBinding.txtNotiUserName.setText("John Smith");
                holder.notificationItemCvBinding.txtNotiContent.setText("Nancy Waters has accepted your spa ownership transfer invitation for Spa: Spa 1");
                holder.notificationItemCvBinding.txtNotiTimeAgo.setText("13 minutes ago");

            } else if (position == 1) {
                holder.notificationItemCvBinding.imgNotiImage.setImageDrawable(Utility.getDrawableWithUserName(context, "John"));
                holder.notificationItemCvBinding.txtNotiUserName.setText("John Smith");
                holder.notificationItemCvBinding.txtNotiContent.setText("Nancy Waters has revoked their guest access from your spa: Spa");
                holder.notificationItemCvBinding.txtNotiTimeAgo.setText("13 minutes ago");

            } else if (position == 2) {
                holder.notificationItemCvBinding.imgNotiImage.setImageDrawable(Utility.getDrawableWithUserName(context, "John"));
                holder.notificationItemCvBinding.txtNotiUserName.setText("Default Spa 1");
                holder.notificationItemCvBinding.txtNotiContent.setText("Temperature Lock state has been changed.");
                holder.notificationItemCvBinding.txtNotiTimeAgo.setText("13 seconds ago");

            } else {
                holder.notificationItemCvBinding.imgNotiImage.setImageDrawable(Utility.getDrawableWithUserName(context, "John"));
                holder.notificationItemCvBinding.txtNotiUserName.setText("Default Spa 1");
                holder.notificationItemCvBinding.txtNotiContent.setText("Spa lock state has been changed.");
                holder.notificationItemCvBinding.txtNotiTimeAgo.setText("13 seconds ago");
            }

            // Demo rows never show the accept/decline bar, and this branch attaches no click
            // listeners.
            holder.notificationItemCvBinding.llBtnAcceptDecline.setVisibility(View.GONE);

        } else {
            //User
            if (notificatiuonsData.get(position).getCreatedBy() != null) {
                holder.notificationItemCvBinding.imgNotiImage.setImageDrawable(Utility.getDrawableWithUserName(context, notificatiuonsData.get(position).getCreatedBy()));
                holder.notificationItemCvBinding.txtNotiUserName.setText(notificatiuonsData.get(position).getCreatedBy());
            } else {
                holder.notificationItemCvBinding.imgNotiImage.setImageDrawable(Utility.getDrawableWithUserName(context, "  "));
                holder.notificationItemCvBinding.txtNotiUserName.setText("");
            }

            //Msg
            holder.notificationItemCvBinding.txtNotiContent.setText(notificatiuonsData.get(position).getNotificationMsg());

            //Accept and decline
            if ((String.valueOf(notificatiuonsData.get(position).getNotificationStatus()).equalsIgnoreCase("ACTIONREQUIRED"))) {
                holder.notificationItemCvBinding.llBtnAcceptDecline.setVisibility(View.VISIBLE);
            } else {
                holder.notificationItemCvBinding.llBtnAcceptDecline.setVisibility(View.GONE);
            }

            //Time Ago
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            sdf.setLenient(false);
            long present = new Date().getTime();
            String presentTime = sdf.format(new Date());
            String notificationTime = notificatiuonsData.get(position).getCreatedAt();
            // Falls back to the update time when the creation time is null (String.valueOf gives
            // "null") or is literally the text "null".
            if (String.valueOf(notificationTime).equalsIgnoreCase("null")) {
                notificationTime = notificatiuonsData.get(position).getUpdatedAt();
            }
            Log.e("NOTI TIME ", " " + notificationTime);
            try {
                Date notificationDate = sdf.parse(notificationTime);
                // Stays 0 if parsing returns null, so the difference below becomes the current
                // epoch milliseconds.
                long notificationMillis = 0;
                if (notificationDate != null) {
                    notificationMillis = notificationDate.getTime();
                }
                Log.e("SERVERTIME " + position, " " + notificationMillis);

                Log.e("CurrentTIME-  " + presentTime + "  - " + position, " " + present);
                // Elapsed milliseconds from the notification to now. A timestamp in the future
                // gives a negative value, which passes the first check and prints as negative
                // seconds.
                long diffTime = present - notificationMillis;
                Log.e("TimeDiff", " " + diffTime);

                String timeAgo = "";

                long seconds = TimeUnit.MILLISECONDS.toSeconds(diffTime);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(diffTime);
                long hours = TimeUnit.MILLISECONDS.toHours(diffTime);
                long days = TimeUnit.MILLISECONDS.toDays(diffTime);

                // Picks the first unit that stays under its threshold. For a difference of 150000
                // ms, seconds is 150 and minutes is 2, so the text is "2 minutes ago". For
                // 90000000 ms, hours is 25, so it falls through to days and shows "1 days ago".
                // Each unit is truncated, not rounded.
                if (seconds < 60) {
                    timeAgo = seconds + " seconds ago";
                    System.out.println(seconds + " seconds ago");
                } else if (minutes < 60) {
                    timeAgo = minutes + " minutes ago";
                    System.out.println(minutes + " minutes ago");
                } else if (hours < 24) {
                    timeAgo = hours + " hours ago";
                    System.out.println(hours + " hours ago");
                } else {
                    timeAgo = days + " days ago";
                    System.out.println(days + " days ago");
                }
                holder.notificationItemCvBinding.txtNotiTimeAgo.setText("" + timeAgo);


            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The lambdas capture the bind-time position and read the list again on click, so they
            // act on whatever entry sits at that index when tapped.
            holder.notificationItemCvBinding.btnAccept.setOnClickListener(v -> {
                if (Utility.isNetworkConnected(context)) {
                    // Only the two API types checked here start a request; any other type makes
                    // the tap do nothing.
                    if (notificatiuonsData.get(position).getApiType().equalsIgnoreCase("SpaInvitationAccepted")) {
                        //Accept Spa invitation
                        acceptSpaInvitationRequest.acceptSpaInvitation(context, sessionManagement, notificatiuonsData.get(position).getApiData(), notificatiuonsData.get(position).getApiSpaId() + "", notificatiuonsData.get(position).getId() + "");

                    } else if (notificatiuonsData.get(position).getApiType().equalsIgnoreCase("SpaTransferAccepted")) {
                        //Accept Spa Transfer
                        acceptSpaTransferInvitationRequest.acceptTransferSpaInvitation(context, sessionManagement, notificatiuonsData.get(position).getApiData(), notificatiuonsData.get(position).getId() + "");
                    }
                } else {
                    // An offline tap makes no request and only shows the shared no-network toast.
                    Utility.noNetworkToast(context);
                }

            });

            holder.notificationItemCvBinding.btnDecline.setOnClickListener(v -> {
                if (Utility.isNetworkConnected(context)) {
                    if (notificatiuonsData.get(position).getApiType().equalsIgnoreCase("SpaInvitationAccepted")) {
                        // The decline calls also receive this adapter and the row position, while
                        // the accept calls receive the session object instead.
                        declineSpaInvitationRequest.declineSpaInvitation(context, notificatiuonsData.get(position).getApiData(), notificatiuonsData.get(position).getApiSpaId() + "", notificatiuonsData.get(position).getId() + "", this, position);

                    } else if (notificatiuonsData.get(position).getApiType().equalsIgnoreCase("SpaTransferAccepted")) {

                        declineSpaTransferInvitationRequest.declineTransferInvitation(context, notificatiuonsData.get(position).getApiData(), notificatiuonsData.get(position).getId() + "", this, position);
                    }
                } else {
                    Utility.noNetworkToast(context);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Demo mode always reports four rows, matching the four cases in onBindViewHolder,
        // whatever the list's size.
        if (sharedPrefDemoMode.isDemomode()) {
            return 4;
        } else {
            return notificatiuonsData.size();
        }
    }

    /**
     * Keeps the inflated binding so each bind reaches the row's views without looking them up.
     */
    class MyNotificationViewHolder extends RecyclerView.ViewHolder {
        NotificationItemCvBinding notificationItemCvBinding;

        MyNotificationViewHolder(@NonNull NotificationItemCvBinding notificationItemCvBinding) {
            super(notificationItemCvBinding.getRoot());
            this.notificationItemCvBinding = notificationItemCvBinding;
        }
    }
}
