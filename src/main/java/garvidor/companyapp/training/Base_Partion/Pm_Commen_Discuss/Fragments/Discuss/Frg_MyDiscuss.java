package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The user's own discussions, the profile's "my discussions" page. Placeholder with the members
 * the profile calls; the discussions issue fills the list.
 */
public class Frg_MyDiscuss extends Fragment {
    public View cl_add_conversation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        cl_add_conversation = new View(inflater.getContext());
        root.addView(cl_add_conversation);
        return root;
    }

    public void initi_list() {
    }
}
