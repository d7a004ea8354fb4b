/*
 * Shows a list of users fetched over the network in a RecyclerView, or an empty list when demo
 * mode is on. onViewCreated sets up the views and click listeners. onResume runs each time the
 * fragment comes back, so the list is fetched again after the add-user screen closes. The fragment
 * passes itself to GetMyUsersListRequest as its OnSuccessfullyGetUsersList listener.
 * onSuccessfullyGetUsers parses the JSON reply with Gson and switches between the list and the
 * no-data text.
 */
package com.daldalio.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.OpenFragmentInFullScreenActivity;
import com.daldalio.adapter.MyUsersRVAdapter;
import com.daldalio.databinding.FragmentMyUsersBinding;
import com.daldalio.models.MyUsersResModel;
import com.daldalio.myInterface.OnSuccessfullyGetUsersList;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.GetMyUsersListRequest;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public class MyUsersFragment extends Fragment implements OnSuccessfullyGetUsersList {
    private FragmentMyUsersBinding binding;
    private GetMyUsersListRequest getMyUsersListRequest;
    private SharedPrefDemoMode sharedPrefDemoMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_users, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must be set here, before onResume reads it and passes it into each adapter.
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        binding.btnAddUserMU.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        binding.rvMyUsers.setLayoutManager(new LinearLayoutManager(getActivity()));
        // In demo mode the demo banner replaces the no-data text, and onResume shows an empty list
        // instead of sending a request.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
            binding.txtNoDataFound.setVisibility(View.GONE);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }

        getMyUsersListRequest = new GetMyUsersListRequest(this);
        // The home container gets a new HomeFragment without a back-stack entry, so Back does not
        // return to this screen.
        binding.imgCloseMyUsers.setOnClickListener(view1 -> {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.mainContairHomePage, new HomeFragment());
            fragmentTransaction.commit();
        });

        // The activity is started with openFragment set to addUser; when it finishes, onResume
        // fetches the list again.
        binding.btnAddUserMU.setOnClickListener(view12 -> {
            startActivity(new Intent(getActivity(), OpenFragmentInFullScreenActivity.class).putExtra("openFragment", "addUser"));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.llSettings.setVisibility(View.GONE);
        HomeActivity.imgHamburgerHA.setVisibility(View.VISIBLE);
        // An empty adapter means no rows are shown and no request is sent.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.rvMyUsers.setAdapter(new MyUsersRVAdapter(getActivity(), new ArrayList<>(), binding, sharedPrefDemoMode));
        } else {
            // Hiding the no-data text first keeps a message from an earlier result from showing
            // while the new request runs.
            binding.txtNoDataFound.setVisibility(View.GONE);
            getUsers();
        }
    }

    private void getUsers() {
        // requireNonNull throws if the fragment is detached. With no network only a toast is shown
        // and the current list stays as it is.
        if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
            getMyUsersListRequest.getUsersList(getActivity());
        } else {
            Utility.noNetworkToast(getActivity());
        }
    }

    @Override
    public void onSuccessfullyGetUsers(JSONObject response) {
        // A null response, or a null model from Gson, leaves every view unchanged.
        if (response != null) {
            Gson gson = new Gson();
            MyUsersResModel model = gson.fromJson(response.toString(), MyUsersResModel.class);
            if (model != null) {
                // For example, status 200 with three items shows three rows. Status 200 with zero
                // items, or any other status such as 500, shows the no-data text and hides the
                // list.
                if (model.getStatusCode() == 200) {
                    if (model.getData().size() > 0) {
                        binding.txtNoDataFound.setVisibility(View.GONE);
                        // Setting the list visible here undoes the hide left by an earlier empty
                        // or failed response.
                        binding.rvMyUsers.setVisibility(View.VISIBLE);
                        binding.rvMyUsers.setAdapter(new MyUsersRVAdapter(getActivity(), model.getData(), binding, sharedPrefDemoMode));
                    } else {
                        binding.txtNoDataFound.setVisibility(View.VISIBLE);
                        binding.rvMyUsers.setVisibility(View.GONE);
                    }
                } else {
                    binding.txtNoDataFound.setVisibility(View.VISIBLE);
                    binding.rvMyUsers.setVisibility(View.GONE);
                }
            }
        }
    }
}
