/*
 * Shows a paged list of teachers: the Retrofit interface is injected by Dagger, a
 * MoreTeacherPresenter is built around it, page 1 is requested, and an endless-scroll listener
 * asks for later pages. The presenter calls back into the MoreTeacherView methods, which switch
 * between the loading, retry, no-network and main layouts and fill the adapter. current_paging and
 * mHaveMoreDataToLoad are shared by the scroll listener, showWait and Responce, and decide whether
 * a response replaces the list or extends it. A 401 arrives through SetLogOut; every logout
 * outcome clears the stored session and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Adapters.Adapter_Teachers_list;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_MoreTeacher extends AppCompatActivity implements MoreTeacherView, UnauthorizedView {

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public LinearLayoutManager mLayoutManager;
    public ClsSharedPreference sharedPreference;
    public MoreTeacherPresenter moreTeacherPresenter;
    public Adapter_Teachers_list adapter_teachers_list;
    public List<Obj_Teacher> listinfo;
    /**
     * Page number of the request in progress. The value 1 tells showWait to use the full-screen
     * loader and tells Responce to clear the list first.
     */
    public int current_paging = 1;
    /**
     * Set by Responce to true only when the last page was full. It gates scroll loading and
     * chooses between attaching the adapter and notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading= true;
    public Number_Formater_Aln number_aln = new Number_Formater_Aln();
    public Context contInst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        // The activity itself, used as the context for the adapter, layout manager, toasts and
        // intents.
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        ((Global)getApplication()).getGitHubComponent().inject_MoreTeacher(this);
        moreTeacherPresenter = new MoreTeacherPresenter(retrofitApiInterface,this,this);
        // Runs before initi_view, because the scroll listener needs mLayoutManager and Responce
        // needs listinfo and the adapter. The adapter is not attached here; Responce attaches it.
        create_adapter();
        initi_view();
        tv_title.setText(R.string.modaress);
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter_teachers_list = new Adapter_Teachers_list(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst,LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * Also used by both retry buttons. The paging state is reset, so a retry starts again from
     * page 1 and replaces the list.
     */
    public void initi_view() {
        try {
            if (Global.NetworkConnection()) {
                current_paging =1;
                mHaveMoreDataToLoad=false;
                first_loading = true;
                moreTeacherPresenter.Get_Teacher(current_paging,0);

                // Clearing first stops a retry from stacking a second listener that would fire
                // duplicate page requests.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The counter advances before the check. For example, after a full page 1,
                        // scrolling to the end sets current_paging to 2 and requests page 2.
                        int next_paging= ++current_paging;
                        if (mHaveMoreDataToLoad)
                            moreTeacherPresenter.Get_Teacher(next_paging,0);
                    }
                });
            } else
                rlNoWifi.setVisibility(View.VISIBLE);
        } catch (Exception p) {
            p.printStackTrace();
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_view();
    }

    @Override
    public void Responce(Ser_Teacher body) {
        try {
            // For page 1, old items are cleared so that a reload replaces the list instead of
            // appending to it.
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_teachers_list.notifyDataSetChanged();
                }
            }

            // If getData() returns null here, the exception is caught below and only printed, and
            // the screen keeps its previous state.
            listinfo.addAll(body.getData());
            adapter_teachers_list.setData(listinfo);

            if (listinfo.size() == 0)
                tvNoitem.setVisibility(View.VISIBLE);
            else
                tvNoitem.setVisibility(View.GONE);

            // mHaveMoreDataToLoad still reflects the previous response at this point. It is false
            // on the first load, because initi_view resets it, so the adapter is attached then; on
            // later pages only a refresh is needed.
            if (!mHaveMoreDataToLoad)
                rvList.setAdapter(adapter_teachers_list);
            else
                adapter_teachers_list.notifyDataSetChanged();

            // With perPage 10, a page of 10 items sets true and the next scroll loads another
            // page. A page of 7 sets false, and scrolling stops requesting.
            if (body.getData().size() == body.getMeta().getPerPage())
                mHaveMoreDataToLoad=true;
            else
                mHaveMoreDataToLoad=false;

        } catch (Exception p) {
            p.printStackTrace();
        }
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Teacher body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the content is hidden behind the full-screen loader. On later pages the list
        // stays visible and only the bottom progress view is shown.
        if (current_paging==1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }
        else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }


    /**
     * This callback and the next two do the same thing: clear the stored session, start Splash
     * with a cleared task so back cannot return here, and show a short toast.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst,Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst,"\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f" , Toast.LENGTH_SHORT).show();
        }catch (Exception p){p.printStackTrace();}
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst,Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst,"\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f" , Toast.LENGTH_SHORT).show();
        }catch (Exception p){p.printStackTrace();}
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst,Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst,"\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f" , Toast.LENGTH_SHORT).show();
        }catch (Exception p){p.printStackTrace();}
    }

    /**
     * This screen shows no progress for logout, so both logout wait hooks do nothing.
     */
    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void SetLogOut() {
        try {
            moreTeacherPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(),0);
            Intent intmain = new Intent(Act_MoreTeacher.this, Splash.class);
            intmain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intmain);
            finish();
        }catch (Exception w){w.printStackTrace();}
    }

}
