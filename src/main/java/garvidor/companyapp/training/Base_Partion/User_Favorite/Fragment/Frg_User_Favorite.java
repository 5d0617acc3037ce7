/*
 * Shows one page of favourites for its tab's type and uses Frg_User_FavoritePresenter to load
 * them. The tab list is shared by every page through a static field, and each page finds its own
 * index by identity when its view is made. initi_list picks the layout from the type and starts
 * the request. The presenter's callbacks then toggle the progress bar and install an adapter that
 * depends on the type. The host must be Act_User_Favorite, which supplies the API and serves as
 * both the failure handler and the context.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * One favourites tab: the user's favourites of the tab's type (training, course or file). Trainings open their training page as the main page's list does; courses and files open
 * the course page. A page loads when its view is made and again whenever Act_User_Favorite calls
 * initi_list on selecting it.
 */
public class Frg_User_Favorite extends Fragment implements Frg_User_FavoriteView {
    public static final String TYPE_TRAINING = "training";

    /**
     * The tabs. UserFavoritePresenter hands them only to the last page it made, so they are kept for
     * every page here.
     */
    public static List<UserFavoriteViewPagerModel> pagerModelList;

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public Frg_User_FavoritePresenter presenter;
    public List<Obj_Data> listinfo = new ArrayList<>();
    public String type;

    /**
     * Replaces the shared list for every page, not just this one.
     */
    public void getList(List<UserFavoriteViewPagerModel> list) {
        pagerModelList = list;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_user_favorite, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        Act_User_Favorite activity = (Act_User_Favorite) getActivity();
        // The cast requires the host to be Act_User_Favorite. It is passed twice: once as the
        // failure handler and once as the Activity.
        presenter = new Frg_User_FavoritePresenter(activity.retrofitApiInterface, this, activity, activity);
        // The page loads itself only if it finds itself in the shared list, comparing by reference
        // (==). A page that is missing from the list stays empty until initi_list is called for
        // it.
        if (pagerModelList != null)
            for (int k = 0; k < pagerModelList.size(); k++)
                if (pagerModelList.get(k).getFragment() == this) initi_list(k);
        return view;
    }

    /** Loads the favourites of tab position (this page's own tab). */
    public void initi_list(int position) {
        // Returns quietly if the view has not been made yet (no presenter), if no tabs are known,
        // or if position is past the last tab.
        if (presenter == null || pagerModelList == null || position >= pagerModelList.size()) return;
        type = pagerModelList.get(position).getType();
        // Training favourites appear as a 3-column grid and every other type as a vertical list.
        // For example, tabs [training, course] give page 0 a grid and page 1 a list.
        rvList.setLayoutManager(TYPE_TRAINING.equals(type) ? new GridLayoutManager(contInst, 3)
                : new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), type);
    }

    @Override
    public void showWait() {
        pb_loading.setVisibility(View.VISIBLE);
        tvNoitem.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        pb_loading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Products response) {
        // A null body or null data becomes an empty list, so the empty message shows instead of a
        // crash.
        listinfo = response == null || response.getData() == null ? new ArrayList<>() : response.getData();
        // The adapter follows the type saved by the last initi_list, so Response must come after
        // that call.
        if (TYPE_TRAINING.equals(type)) {
            Adapter_All_Train adapter = new Adapter_All_Train(contInst, "favorite", true);
            adapter.setData(listinfo);
            rvList.setAdapter(adapter);
        } else {
            Adapter_Search adapter = new Adapter_Search(contInst, type);
            adapter.setData(listinfo);
            rvList.setAdapter(adapter);
        }
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Disposing the presenter cancels a request still in flight, so no callback reaches this
        // page after it is destroyed.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }
}
