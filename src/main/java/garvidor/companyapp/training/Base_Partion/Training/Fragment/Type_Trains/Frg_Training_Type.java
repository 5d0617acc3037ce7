/*
 * Shows the trainings of one type in a vertical list, loaded from the home-data endpoint with that
 * type as a filter. newInstance puts the type in the arguments. onCreateView binds the views,
 * injects the API, builds the adapter and calls initi_list; the retry action calls initi_list
 * again. initi_list switches between the no-network, loading, retry and empty-list states
 * according to how the request ends. The request's subscription is held in disposable and cleared
 * when the view is destroyed.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rey.material.widget.ProgressView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The trainings of one type (argument "type", the server's type_training), with the loading,
 * no-network and retry states that Frg_Training_Type_ViewBinding binds. Rows open the training
 * page like the main page's (Adapter_All_Train).
 */
public class Frg_Training_Type extends Fragment {
    public RelativeLayout rlNoWifi;
    public RelativeLayout rlLoading;
    public TextView tvNotItem;
    public ProgressView pv_loadingbt;
    public RelativeLayout rlRetry;
    public RecyclerView rv_list_course;
    public RelativeLayout rlMain;

    @Inject
    public RetrofitApiInterface retrofitApi;
    public CompositeDisposable disposable = new CompositeDisposable();
    public Adapter_All_Train adapter;
    public String type;

    /**
     * The type goes into the arguments bundle so that it survives the system recreating the
     * fragment. onCreateView reads it back and falls back to an empty string if it is missing.
     */
    public static Frg_Training_Type newInstance(String type) {
        Frg_Training_Type fragment = new Frg_Training_Type();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_training_type, container, false);
        ButterKnife.bind(this, v);
        type = getArguments() == null ? "" : getArguments().getString("type", "");
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_training_type(this);
        adapter = new Adapter_All_Train(requireActivity(), "online", true);
        rv_list_course.setLayoutManager(new LinearLayoutManager(requireActivity()));
        initi_list();
        return v;
    }

    public void clicktvAll_tryconnection() {
        initi_list();
    }

    public void initi_list() {
        // Both error overlays are hidden first so that a retry starts from a clean state. At most
        // one of them is shown again, depending on the outcome.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Without a connection no request is sent and the loading overlay stays hidden.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlLoading.setVisibility(View.VISIBLE);
        retrofitApi.getDataHome("", "0", "0", "", 0, type, "", "", 0, "", "1.3.22")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_First_Page>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_First_Page> response) {
                        rlLoading.setVisibility(View.GONE);
                        // All three checks must pass before the list is filled. A 200 with no body
                        // or no data object counts as a failure and shows the retry overlay.
                        if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                            adapter.setData(response.body().getData().getTrainings());
                            // The adapter is attached only after the first successful load, so
                            // until then the list has no adapter.
                            rv_list_course.setAdapter(adapter);
                            // A type with zero trainings shows tvNotItem over an empty list.
                            tvNotItem.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error ends the same way as a bad response: loading
                        // is hidden and retry is shown.
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // clear() cancels a pending request so its callbacks cannot reach views that no longer
        // exist. The composite stays usable if the view is created again.
        disposable.clear();
        super.onDestroyView();
    }
}
