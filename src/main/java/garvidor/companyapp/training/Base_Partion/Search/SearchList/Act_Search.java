/*
 * Hosts a tabbed search screen made of a view pager of search fragments, a tab strip and a search
 * box. On create it asks SearchPresenterTab for the tab list, which comes back through
 * OnCreateFrags. There the product tab is dropped when config turns the shop off, the adapter is
 * set up and the four per-tab preference flags are reset. After that, each edit of the search box
 * and each page change passes the current text to the visible fragment's InitList, but only while
 * that tab's preference flag reads false. Both listeners read the shared state in pageViewPager,
 * shopActive, value and adapter.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Search extends AppCompatActivity implements SearchTabView {
    /**
     * Filled from Splash.CONFIGS in OnCreateFrags, and only entry 10 is read, to decide whether
     * the shop tab shows.
     */
    public List<Obj_Configs> configs;
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    /**
     * Index of the visible tab. It starts at 3, the train tab when all four tabs exist. With the
     * shop off it is set to 2, which is again the train tab once the product tab has been removed.
     */
    public int pageViewPager = 3;
    public static final int CATEGORY = 1;
    public String p_uuid = "";
    /**
     * Chooses the index-to-fragment mapping in both listeners. True means 0 product, 1 file, 2
     * fasl, 3 train; false means 0 file, 1 fasl, 2 train.
     */
    public boolean shopActive = true;
    public SearchPresenterTab searchPresenterTab;
    /**
     * Stays null until OnCreateFrags assigns it, and also if that method throws before the
     * assignment.
     */
    public ViewPager_Forum adapter;
    public Context contInst;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    public ClsSharedPreference sharedPreference;
    public Frg_Train frg_train;
    /**
     * Last search text. It is null until the first edit, and that null is what a page change
     * passes to InitList if nothing has been typed yet.
     */
    public String value;

    /**
     * Wrapping the base context with ViewPump lets its inflation interceptors act on every view
     * this activity inflates.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        contInst = this;
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(contInst);
        searchPresenterTab = new SearchPresenterTab(Act_Search.this, contInst);
        // The tab list arrives later on the main thread through OnCreateFrags, so adapter is still
        // null when the text watcher below is added.
        searchPresenterTab.OnCreateOrders();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                value = s.toString();
                // Text typed before the tabs exist is kept in value but sent to no fragment.
                if (adapter == null) {
                    return;
                }

                // Example: with the shop on, page 1 shows Frg_File, so the text goes to its
                // InitList unless getFrgfile() is true. The casts rely on the tab order built in
                // SearchPresenterTab.
                if (shopActive) {
                    if (pageViewPager == 0) {
                        if (!sharedPreference.getFrgproduct()) {
                            ((Frg_Product) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    } else if (pageViewPager == 1) {
                        if (!sharedPreference.getFrgfile()) {
                            ((Frg_File) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    } else if (pageViewPager == 2) {
                        if (!sharedPreference.getFrgFasl()) {
                            ((Frg_Fasl) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    } else if (pageViewPager == 3) {
                        if (!sharedPreference.getFrgTrain()) {
                            ((Frg_Train) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }
                } else {

                    // With the shop off the product tab was removed, so each fragment sits one
                    // index lower: page 2 is Frg_Train here, not Frg_Fasl.
                    if (pageViewPager == 0) {
                        if (!sharedPreference.getFrgfile()) {
                            ((Frg_File) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    } else if (pageViewPager == 1) {
                        if (!sharedPreference.getFrgFasl()) {
                            ((Frg_Fasl) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    } else if (pageViewPager == 2) {
                        if (!sharedPreference.getFrgTrain()) {
                            ((Frg_Train) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }
                }
                // Runs after every branch, including when no InitList was called.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels) {
        try {
            // Appends rather than replaces, so a second call would add Splash.CONFIGS again.
            configs.addAll(Splash.CONFIGS);
            // Reads entry 10 of Splash.CONFIGS when present; with fewer entries the shop stays on.
            // Type 11 with status 0 turns the shop off.
            if (configs.size() > 10 && configs.get(10).getType() == 11 && configs.get(10).getStatus() == 0) {
                // Removing index 0 shifts the file, fasl and train tabs to 0, 1 and 2, which is
                // why shopActive switches the mappings in the listeners.
                forumViewPagerModels.remove(0);
                shopActive = false;
                pageViewPager = 2;
            }
            adapter = new ViewPager_Forum(getSupportFragmentManager(), forumViewPagerModels);
            viewPager.setAdapter(adapter);
            /*init when first access page*/
            sharedPreference.setFrgproduct(false);
            sharedPreference.setFrgfile(false);
            sharedPreference.setFrgFasl(false);
            sharedPreference.setFrgTrain(false);

            // Opens the train tab in either case. The page listener is added only after this, so
            // this first selection gets no onPageSelected call from it and no InitList.
            viewPager.setCurrentItem(pageViewPager);
            recyclerTabLayout.setUpWithAdapter(new Adapter_SearchTab(Act_Search.this, viewPager));
            // Only onPageSelected does work; the PageIndicator methods are left empty so the
            // object can serve as a page-change listener.
            viewPager.addOnPageChangeListener(new PageIndicator() {
                @Override
                public void setViewPager(ViewPager view) {

                }

                @Override
                public void setViewPager(ViewPager view, int initialPosition) {

                }

                @Override
                public void setCurrentItem(int item) {

                }

                @Override
                public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

                }

                @Override
                public void notifyDataSetChanged() {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Stored first so that later edits of the search box go to this tab.
                    pageViewPager = position;
                    if (shopActive) {
                        if (position == 0) {
                            if (!sharedPreference.getFrgproduct()) {
                                ((Frg_Product) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        } else if (position == 1) {
                            if (!sharedPreference.getFrgfile()) {
                                ((Frg_File) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        } else if (position == 2) {
                            if (!sharedPreference.getFrgFasl()) {
                                ((Frg_Fasl) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        } else if (position == 3) {
                            if (!sharedPreference.getFrgTrain()) {
                                ((Frg_Train) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        }
                    } else {

                        if (position == 0) {
                            if (!sharedPreference.getFrgfile()) {
                                ((Frg_File) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        } else if (position == 1) {
                            if (!sharedPreference.getFrgFasl()) {
                                ((Frg_Fasl) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        } else if (position == 2) {
                            if (!sharedPreference.getFrgTrain()) {
                                ((Frg_Train) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } catch (Exception e) {
            // Any exception here is only printed. If it happens before adapter is set, the search
            // box sends text to no fragment.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    /**
     * Keeps the given train fragment in frg_train.
     */
    public void passVal(Frg_Train frg_train) {
        this.frg_train = frg_train;
    }
}
