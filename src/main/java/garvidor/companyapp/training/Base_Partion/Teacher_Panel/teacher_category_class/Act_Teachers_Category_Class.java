/*
 * Shows the teachers of one category as a paged list. The category id and title arrive as intent
 * extras. The presenter fetches pages and reports back through the view callbacks, and each
 * callback switches which of the loading, retry, no-network and main panels is visible. Pages are
 * appended to one shared list, and scrolling near the end asks for the next page only while the
 * last page came back full. Tapping a teacher opens the details screen, and an unauthorized result
 * sends a logout request and returns to the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class;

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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher.Act_Teacher_Details;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Obj_Image_Teacher;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Image_Teacher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Acts as both the list view and the unauthorized view for one presenter, so every fetch and
 * logout callback lands here.
 */
public class    Act_Teachers_Category_Class extends AppCompatActivity implements UnauthorizedView, TeacherCategoryClassView {
    @Inject
    public RetrofitApiInterface  retrofitApi ;
    /**
     * Page number of the last requested page, starting at 1; onLoadMore raises it before fetching,
     * and showWait reads it to choose between the full-screen loader and the footer loader.
     */
    public int current_paging = 1;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    public LinearLayoutManager mLayoutManager;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * True only when the last page held exactly perPage items; it decides both whether scrolling
     * fetches more and whether Response builds a fresh adapter or refreshes the existing one.
     */
    public boolean mHaveMoreDataToLoad = false;
    public AdapterTeacherCategory adapter;
    public boolean first_loading = true;
    public Teacher_Category_Presenter teacher_category_presenter;
    /**
     * The list the adapter is built on; pages are appended to it in place, so replacing it also
     * needs a new adapter, which initi_list arranges by clearing mHaveMoreDataToLoad.
     */
    public List<Obj_Image_Teacher> obj_image_teachers;
    public String category_id = "";
    public String titleCategory = "";

    /**
     * Both the no-network button and the retry panel button restart loading from the first page.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_category_class);
        ButterKnife.bind(this);
        contInst = this;
        // The extras must be read before create_adapter, which shows titleCategory.
        getCategoryId();
        sharedPreference = new ClsSharedPreference(contInst);

        (((Global) getApplication()).getGitHubComponent()).inject_act_teacher_category(this);

        // The injection above must run first, or the presenter would receive a null retrofitApi.
        teacher_category_presenter = new Teacher_Category_Presenter(retrofitApi, this, this);
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        tv_category.setText(titleCategory);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        obj_image_teachers = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(Act_Teachers_Category_Class.this, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    private void getCategoryId() {
        category_id = getIntent().getStringExtra("category_id");
        titleCategory = getIntent().getStringExtra("title");
    }

    private void initi_list() {
        try {
            // Without a connection only the no-network panel is shown, and no request or scroll
            // listener is set up.
            if (Global.NetworkConnection()) {
                // Reset the paging state so a retry starts again from page 1 with an empty list
                // and a new adapter.
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                obj_image_teachers = new ArrayList<>();
                teacher_category_presenter.Get_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_id, 1, 0);
                // Clear the old listener first so repeated retries do not stack several listeners
                // that would each fetch.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int currentPage) {
                        // The counter rises on every load-more event, but a request goes out only
                        // after a full page. For example, with perPage 10, a first page of 10
                        // items lets page 2 load, and a page of 4 then stops further fetches.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            teacher_category_presenter.Get_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_id, current_paging, 0);
                        }
                    }
                });

            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void SetLogOut() {
        // Sends the logout request with uuid before token, the reverse of Get_list, then leaves
        // for the splash screen with a cleared task without waiting for the reply.
        teacher_category_presenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(),Global.getMacAddr(),0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show the small footer progress instead.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Both failure callbacks hide the list and every loader and show the retry panel; they
        // differ only in the toast text.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Image_Teacher model) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Image_Teacher model) {
        // Append the new page to the shared list the adapter reads from.
        obj_image_teachers.addAll(model.getData());

        // On the first page after a reset no further page was expected, so a new adapter is built
        // over the shared list; its click opens the details screen for the tapped teacher, passing
        // the category id along.
        if (!mHaveMoreDataToLoad) adapter = new AdapterTeacherCategory(contInst, obj_image_teachers, new AdapterTeacherCategory.OnClickCategoryTeacherListener() {
            @Override
            public void onClick(List<Obj_Image_Teacher> list, int position) {
                Intent intent = new Intent(Act_Teachers_Category_Class.this, Act_Teacher_Details.class);
                intent.putExtra("category_id", category_id);
                intent.putExtra("teacher_uuid", list.get(position).getUuid());
                intent.putExtra("title", list.get(position).getFullName());
                startActivity(intent);
            }
        });

        // The empty message depends on the total gathered so far, not only on this page.
        if (obj_image_teachers.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // Later pages reuse the existing adapter and only refresh it.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
         else
            adapter.notifyDataSetChanged();

        // A page exactly as large as perPage means another may follow; for example, 10 items with
        // perPage 10 sets the flag true, and 7 sets it false.
        if (model.getData().size() == model.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void Responce_logout(Ser_Status_Change m_status) {
        // Every logout outcome, success or either failure, clears the stored session and restarts
        // at the splash screen in a fresh task.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The logout request shows no loading state.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change m_status) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forward the destroy event to the presenter after the activity's own teardown.
        teacher_category_presenter.onDestroy();
    }


}
