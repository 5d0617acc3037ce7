/*
 * Shows class categories as cards and opens the teachers-of-category screen when a card is tapped.
 * Each card has a title, a main image sized from Global.getSizeScreen, a teacher count and a
 * nested horizontal list of teacher images. The activity passes its accumulated list through
 * setData and then attaches or notifies the adapter itself, because setData only stores the
 * reference. Until setData runs, categories is null, so attaching the adapter earlier would make
 * getItemCount fail.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Obj_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class.Act_Teachers_Category_Class;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Category_Class extends RecyclerView.Adapter<Adapter_Category_Class.CategoryClassViewHolder> {
    public Context context;
    public List<Obj_Category_Class> categories;
    public ClsSharedPreference sharedPreference;

    public Adapter_Category_Class(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Category_Class> getData() {
        return categories;
    }

    /**
     * Keeps the caller's list reference and triggers no refresh; later changes to that list appear
     * after the caller notifies the adapter.
     */
    public void setData(List<Obj_Category_Class> models) {
        categories = models;
    }

    @NonNull
    @Override
    public CategoryClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_class, parent, false);
        CategoryClassViewHolder myViewHolder = new CategoryClassViewHolder(itemView);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryClassViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A new image adapter and layout manager are built on every bind, so a recycled card never
        // keeps the previous category's teachers.
        AdapterImages adapterImages = new AdapterImages(context, categories.get(position).getTeachers());
        holder.rvImages.setAdapter(adapterImages);
        // The third argument reverses the order, laying the teacher images out from the end of the
        // row.
        holder.rvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
        // recycled holders already carry the decoration
        if (holder.rvImages.getItemDecorationCount() == 0)
            holder.rvImages.addItemDecoration(new ItemDecorator((int) context.getResources().getDimension(R.dimen.mines4mdp)));
        holder.txtTitle.setText(categories.get(position).getTitle());
        ViewGroup.LayoutParams params = holder.imageMain.getLayoutParams();
        // Example: if getSizeScreen returns 1080, the image becomes 360 wide and 240 high (1080 /
        // 4.5).
        params.width = Global.getSizeScreen(context) / 3;
        params.height = (int) (Global.getSizeScreen(context) / 4.5);
        holder.imageMain.setLayoutParams(params);
        Glide.with(context)
                .load(sharedPreference.get_file_url() + categories.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.imageMain);

        // The count is the size of the category's teacher list, followed by a fixed label.
        holder.txtNumTeachers.setText(categories.get(position).getTeachers().size()+" استاد");
        // The listener uses the position captured at bind time. It passes that category's uuid as
        // "category_id" and its title as "title" to the next screen.
        holder.cv_category_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(context, Act_Teachers_Category_Class.class);
                i.putExtra("category_id",categories.get(position).getUuid());
                i.putExtra("title",categories.get(position).getTitle());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.txt_num_teachers)
        public TextView txtNumTeachers;
        @BindView(R.id.rv_images)
        public RecyclerView rvImages;
        @BindView(R.id.cv_category_item)
        public CardView cv_category_item;
        @BindView(R.id.img)
        public ImageView imageMain;

        /**
         * A binding failure is printed and swallowed, leaving this holder's view fields null.
         */
        public CategoryClassViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView); // binds the itemView
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds mSpace pixels on the right of every item except adapter position 0, so n items get n −
     * 1 gaps. Example: three teachers with a space of 8 get right offsets of 0, 8 and 8.
     */
    public class ItemDecorator extends RecyclerView.ItemDecoration {

        public final int mSpace;

        public ItemDecorator(int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) != 0)
                outRect.right = mSpace;
        }
    }
}
