/*
 * Lists Obj_blog posts as cards with a square image, a title and a summary line. The type string
 * picks the card content. "main" fills the texts and loads the image from the shared-preference
 * file URL plus the item's image path. "offline" hides the texts and shows a placeholder. In both
 * modes a tap opens Act_BlogSingle with the post's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Blog_Main extends RecyclerView.Adapter<Adapter_Blog_Main.ViewHolder> {
    public List<Obj_blog> listinfo;
    public Context continst;
    /**
     * Only "main" and "offline" change the card, and it is compared with equals, so it must not be
     * null.
     */
    public String type;
    public ClsSharedPreference sharedPreference;
    public Adapter_Blog_Main(Context cont, String type) {
        continst = cont;
        this.type = type;
        sharedPreference=new ClsSharedPreference(continst);
    }

    public void setData(List<Obj_blog> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_blog> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must supply a non-null list before RecyclerView asks for the count.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ViewGroup.LayoutParams param=holder.iv_image.getLayoutParams();
        // Makes the image square at a quarter of Global.getSizeScreen. A value of 1080 gives 270
        // by 270.
        param.width= Global.getSizeScreen(continst)/4;
        param.height= Global.getSizeScreen(continst)/4;
        holder.iv_image.setLayoutParams(param);

        if (type.equals("main")) {
            holder.tv_title.setText(listinfo.get(position).getTitle());
            // The post summary is shown in the view named tv_category.
            holder.tv_category.setText(listinfo.get(position).getSummery());

            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);

        } else if (type.equals("offline")) {
            // INVISIBLE keeps the space of both texts, so the card layout does not collapse.
            holder.tv_title.setVisibility(View.INVISIBLE);
            holder.tv_category.setVisibility(View.INVISIBLE);
            Glide.with(continst)
                    .load(R.drawable.ic_placholder)
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
        }

        // Set in every mode, including offline. A tap therefore always reads the uuid from
        // listinfo at the captured position and passes it under the "product_uuid" key.
        holder.cl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_BlogSingle.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_blog_main, parent, false);
        return new ViewHolder(v);
    }

    /**
     * ButterKnife.bind resolves Adapter_Blog_Main$ViewHolder_ViewBinding. That class fills these
     * four fields and also requires cv_image and cl_Item in the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
