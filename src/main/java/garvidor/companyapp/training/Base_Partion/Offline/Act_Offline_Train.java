/*
 * Reads training rows from the local database and opens Act_Offline_Course for a tapped row.
 * onCreate binds the views and installs an adapter over the still-empty list_Info. onResume
 * reloads list_Info from DbAdapter for the uuid kept in ClsSharedPreference and refreshes the
 * list, so each return to the screen shows the current rows. The inner adapter reads the list_Info
 * field on every call, so replacing the list needs only a notify.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * Lists the trainings whose files were downloaded, for use without a connection.
 */
public class Act_Offline_Train extends AppCompatActivity {
    public Context contInst;
    public DbAdapter dbInst;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Data> list_Info = new ArrayList<>();
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump sends this screen's view inflation through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding must follow setContentView, because Butter Knife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        tv_title.setText("دوره های دانلود شده");
        tvNoitem.setText("دوره ای یافت نشد");
        rvList.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        // The adapter starts over an empty list, and rows appear only once onResume has loaded
        // them.
        rvList.setAdapter(new TrainAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The database is open only for this one query and is closed right after it.
        dbInst.open();
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        // tvNoitem shows only for an empty result, for example when no training is stored for this
        // uuid.
        tvNoitem.setVisibility(list_Info.size() == 0 ? View.VISIBLE : View.GONE);
        rvList.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back})
    public void onClickBack(View view) {
        finish();
    }

    public void openTrain(Obj_Data train) {
        Intent intent = new Intent(contInst, Act_Offline_Course.class);
        // Passes the training's uuid and title as extras under the keys uuid_training and
        // train_name.
        intent.putExtra("uuid_training", train.getUuid());
        intent.putExtra("train_name", train.getTitle());
        startActivity(intent);
    }

    class TrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(contInst).inflate(R.layout.item_offline_train, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Obj_Data train = list_Info.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(train.getTitle());
            // The listener captures this row's train, so a recycled row gets a new listener for
            // its new item on each bind.
            holder.itemView.setOnClickListener(v -> openTrain(train));
        }

        @Override
        public int getItemCount() {
            return list_Info.size();
        }
    }
}
