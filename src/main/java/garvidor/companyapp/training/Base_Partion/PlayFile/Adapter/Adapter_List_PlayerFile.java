/*
 * Shows a list of Obj_File records as player rows in a RecyclerView. Each row gets a square cover
 * image loaded from the stored file URL plus the item's image path, a name and a duration label. A
 * play or pause icon follows getStatusPlay, and the background shade follows getStatus and whether
 * the row is first. setData must supply the list before the adapter is used, because the item
 * count and binding read listinfo directly. Tapping a row sends an Intent to PlayerService. Its
 * action depends on whether that service is running, on the item's play status and on posfile, the
 * last bound playing row.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_List_PlayerFile extends RecyclerView.Adapter<Adapter_List_PlayerFile.ItemViewHolder> {


    public Context continst;
    public List<Obj_File> listinfo;
    /**
     * Holds the position of the most recently bound row, so it follows RecyclerView's binding
     * order rather than the visible or selected item.
     */
    public int current_position;
    public ClsSharedPreference sharedPreference;
    public boolean change = true;
    /**
     * Starts at -1 so no row matches until a row with getStatusPlay 1 is bound; it is only
     * assigned in onBindViewHolder, for playing rows.
     */
    public int posfile = -1;

    /**
     * This is Adapter class Constructor
     *
     * @param cntx context used for inflating views, loading images and starting the player service
     */
    public Adapter_List_PlayerFile(Context cntx) {
        this.continst = cntx;
        sharedPreference = new ClsSharedPreference(cntx);
    }
    /**
     * Walks ActivityManager.getRunningServices looking for a component whose class name equals
     * serviceClass's fully qualified name, and returns false when none matches, including on an
     * empty list.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Request for all Services now running
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for(ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)){

            // if the service we are looking for is found return true
            if(serviceClass.getName().equals(service.service.getClassName())) {
                return true;

            }
        }

        //Return false, the service is not running
        return false;
    }
    /**
     * Lets the click listener's anonymous class run the running-service check through a given
     * adapter instance.
     */
    public static boolean isServiceRunningFor(Adapter_List_PlayerFile pc, Class<?> serviceClass) {
        return pc.isMyServiceRunning(serviceClass);
    }

    /**
     * Empties the same list object passed to setData, so the caller's list is cleared too; throws
     * NullPointerException if setData was never called.
     */
    public void clear() {
        listinfo.clear();
    }

    public int getCurrent_position() {
        return current_position;
    }

    public List<Obj_File> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException until setData has supplied a list.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder viewHolder, final int position) {

        ViewGroup.MarginLayoutParams layoutParams;


        // Makes the thumbnail square: both sides are Global.getSizeScreen divided by 5, so a value
        // of 1080 gives 216 by 216.
        layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.iv_img.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst) / 5;
        layoutParams.width = Global.getSizeScreen(continst) / 5;
        viewHolder.iv_img.setLayoutParams(layoutParams);

        this.setCurrent_position(position);


        final LinearLayout viewItem = viewHolder.ll_Item;

        final Resources resources = continst.getResources();

        // The first row gets the rounded-top shape drawable; every other row gets a flat colour.
        if (position == 0)
            viewItem.setBackground(resources.getDrawable(R.drawable.shape_top_radius));
        else
            viewItem.setBackgroundColor(resources.getColor(R.color.gray_F1F1F1));


        // The base URL and image path are joined with no separator inserted. A placeholder shows
        // while loading, corners are rounded with radius 30, the fade is disabled, and both
        // original and transformed images are disk-cached.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.iv_img);


        // The last row gets a bottom margin of a third of the screen height, so 1920 gives 640,
        // leaving room below the list. Other rows are reset to 0 because recycled views keep their
        // previous margin.
        if (listinfo.size() - 1 == position) {
            ((ViewGroup.MarginLayoutParams) viewHolder.ll_Item.getLayoutParams()).bottomMargin = ((Global.getSizeScreenHeight(continst) / 3));

        } else {
            ((ViewGroup.MarginLayoutParams) viewHolder.ll_Item.getLayoutParams()).bottomMargin = (0);

        }
        // Setting the same params object again requests a new layout, so the changed margin takes
        // effect.
        viewHolder.ll_Item.setLayoutParams(viewHolder.ll_Item.getLayoutParams());


        // A status of 1 marks the playing item: it shows the pause icon and records its position
        // in posfile for the click logic.
        if (listinfo.get(position).getStatusPlay() == 1) {
            viewHolder.ivPlay.setImageResource(R.drawable.ic_pause_item2);
            viewHolder.tvTime.setCompoundDrawablePadding((int) continst.getResources().getDimension(R.dimen.padding_bit));
            posfile = position;
        } else {
            viewHolder.ivPlay.setImageResource(R.drawable.ic_play_item);
            viewHolder.tvTime.setCompoundDrawablePadding((int) continst.getResources().getDimension(R.dimen.padding_bit));

        }

        //************************************ check exist *************************************
        if (listinfo.get(position).getStatus() == -2) {

            if (position == 0)
                viewItem.setBackground(resources.getDrawable(R.drawable.shape_top_radius_dark));
            else
                viewItem.setBackgroundColor(resources.getColor(R.color.gray_E1E1E1));

        } else {

            if (position == 0)
                viewItem.setBackground(resources.getDrawable(R.drawable.shape_top_radius));
            else
                viewItem.setBackgroundColor(resources.getColor(R.color.gray_F1F1F1));

        }
        viewHolder.tvName.setText(listinfo.get(position).getName());
        // The label is a fixed prefix, the getTime value and a fixed suffix.
        viewHolder.tvTime.setText(new StringBuilder().append("\u0645\u062f\u062a: ").append(listinfo.get(position).getTime()).append(" \u062f\u0642\u06cc\u0642\u0647 ").toString());
        // The listener keeps the bind-time position but reads the item's play status at tap time.
        viewHolder.ll_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent i;
                // If the service is running, a playing item is sent the pause action and its icon
                // switches to play. Otherwise, if the position equals posfile, the pause action is
                // sent again and the icon shows pause. Any other item is sent init. Every Intent
                // carries idfile and course_id.
                if (isServiceRunningFor(Adapter_List_PlayerFile.this, PlayerService.class)) {
                    if (listinfo.get(position).getStatusPlay() == 1) {
                        i = new Intent(continst, PlayerService.class);
                        i.setAction("garvidor.company.training.component.action.pause");
                        i.putExtra("idfile", listinfo.get(position).getId());
                        i.putExtra("course_id", listinfo.get(position).getId_course());
                        continst.startService(i);
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_play_item);

                    } else {
                        // This is the paused current file, so the same pause action is sent and
                        // the icon flips back to pause.
                        if (posfile == position) {
                            i = new Intent(continst, PlayerService.class);
                            i.setAction("garvidor.company.training.component.action.pause");
                            i.putExtra("idfile", listinfo.get(position).getId());
                            i.putExtra("course_id", listinfo.get(position).getId_course());
                            continst.startService(i);
                            viewHolder.ivPlay.setImageResource(R.drawable.ic_pause_item2);
                        } else {
                            // A different file from the remembered one is asked to start with the
                            // init action.
                            i = new Intent(continst, PlayerService.class);
                            i.setAction("garvidor.company.training.component.action.init");
                            i.putExtra("idfile", listinfo.get(position).getId());
                            i.putExtra("course_id", listinfo.get(position).getId_course());
                            continst.startService(i);
                        }
                    }


                } else {
                    // The service is not running yet, so it is started with the startservicep
                    // action for this file.
                    i = new Intent(continst, PlayerService.class);
                    i.setAction("garvidor.company.training.component.action.startservicep");
                    i.putExtra("idfile", listinfo.get(position).getId());
                    i.putExtra("course_id", listinfo.get(position).getId_course());
                    continst.startService(i);
                }

            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_player, parent, false);

        ItemViewHolder viewHolder = new ItemViewHolder(v);
        return viewHolder;
    }


    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public void setData(List<Obj_File> arraylist) {
        this.listinfo = arraylist;
    }


    //this class for this Recycle
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_img)
        public ImageView iv_img;

        @BindView(R.id.tvName)
        public TextView tvName;

        @BindView(R.id.tvTime)
        public TextView tvTime;

        @BindView(R.id.ll_Item)
        public LinearLayout ll_Item;

        @BindView(R.id.ivPlay)
        public ImageView ivPlay;


        /**
         * A binding failure is only printed; views left unbound then fail at their first use in
         * onBindViewHolder.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }


}
