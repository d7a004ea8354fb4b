/*
 * Shows the user's notifications as a paged list built on two public pieces of shared state,
 * pageNo and notificatiuonsData, which are handed to the request helpers. Pull-to-refresh resets
 * to page zero and scrolling past the bottom asks for the next page; both go through
 * getNotificationData, which passes the binding, the list and the page number to
 * GetNotificationListRequest. In demo mode nothing is fetched: the empty list goes straight to an
 * adapter, refresh only hides its spinner, and clear-all is ignored.
 */
package com.daldalio.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldalio.R;
import com.daldalio.adapter.NotificationsListRVAdapter;
import com.daldalio.databinding.ActivityNotificationsBinding;
import com.daldalio.models.NotificationListResModel;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.ClearAllNotificationsRequest;
import com.daldalio.viewModels.GetNotificationListRequest;

import java.util.ArrayList;
import java.util.List;

public class NotificationsActivity extends AppCompatActivity {
    /**
     * Zero-based page index, reset to 0 on refresh and increased by one each time the list is
     * scrolled to its end.
     */
    public int pageNo = 0;
    /**
     * Created once in onCreate and passed by reference to the request helpers and to the demo
     * adapter.
     */
    public List<NotificationListResModel.DataBean> notificatiuonsData;
    private ActivityNotificationsBinding notiBinding;
    private GetNotificationListRequest notificationListRequest;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private ClearAllNotificationsRequest clearAllNotificationsRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notiBinding = DataBindingUtil.setContentView(NotificationsActivity.this, R.layout.activity_notifications);
        notiBinding.rvNotificationsList.setLayoutManager(new LinearLayoutManager(NotificationsActivity.this));
        pageNo = 0;
        notiBinding.txtNoNotifications.setVisibility(View.GONE);
        sharedPrefDemoMode = new SharedPrefDemoMode(this);
        notificatiuonsData = new ArrayList<>();

        if (sharedPrefDemoMode.isDemomode()) {
            // In demo mode there is nothing to fetch, so a refresh only hides the spinner.
            notiBinding.swipeRefreshNotifiactions.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    notiBinding.swipeRefreshNotifiactions.setRefreshing(false);
                }
            });
        } else {
            notiBinding.swipeRefreshNotifiactions.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is hidden at once rather than after the load, and the page goes
                    // back to 0 so loading starts over from the first page.
                    notiBinding.swipeRefreshNotifiactions.setRefreshing(false);
                    pageNo = 0;
                    getNotificationData();
                }
            });
        }

        notiBinding.rvNotificationsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down. dy != 0
                // skips callbacks with no vertical movement, such as the one RecyclerView sends
                // after a layout, so only a real scroll to the end loads more; each such event
                // moves pageNo on, e.g. from 0 to 1, before fetching.
                if (!recyclerView.canScrollVertically(1)) {
                    if (dy != 0) {
                        // reached the end
                        if (Utility.isNetworkConnected(NotificationsActivity.this)) {
                            pageNo = pageNo + 1;
                            getNotificationData();
                        } else {
                            Utility.noNetworkToast(NotificationsActivity.this);
                        }
                    }
                }
            }
        });

        notiBinding.imgeCloseNotification.setOnClickListener(v -> finish());
        // Kept hidden here; in this method only the demo branch below makes it visible.
        notiBinding.txtClearAllNotification.setVisibility(View.GONE);
        clearAllNotificationsRequest = new ClearAllNotificationsRequest();

        notiBinding.txtClearAllNotification.setOnClickListener(v -> {
            // Clearing does nothing in demo mode or while the list is empty.
            if (sharedPrefDemoMode.isDemomode()) return;

            if (notificatiuonsData.size() > 0) {
                if (Utility.isNetworkConnected(this)) {
                    clearAllNotificationsRequest.clearNotifications(this, notificatiuonsData, notiBinding, new SessionManagement(this));
                } else
                    Utility.noNetworkToast(this);
            }
        });
        notificationListRequest = new GetNotificationListRequest();

        // Demo mode shows clear-all and attaches the adapter to the still-empty list without any
        // network request.
        if (sharedPrefDemoMode.isDemomode()) {
            notiBinding.txtClearAllNotification.setVisibility(View.VISIBLE);
            notiBinding.rvNotificationsList.setAdapter(new NotificationsListRVAdapter(this, notificatiuonsData, sharedPrefDemoMode));
        } else
            getNotificationData();

    }

    /**
     * Refresh and paging both load through here, so the network check applies to both; each call
     * builds a new SessionManagement and passes the current pageNo.
     */
    private void getNotificationData() {
        if (Utility.isNetworkConnected(NotificationsActivity.this)) {
            SessionManagement sessionManagement = new SessionManagement(NotificationsActivity.this);
            notificationListRequest.getNotifications(this, sessionManagement, notiBinding,
                    notificatiuonsData,
                    pageNo, sharedPrefDemoMode);
        } else {
            Utility.noNetworkToast(NotificationsActivity.this);
        }
    }
}
