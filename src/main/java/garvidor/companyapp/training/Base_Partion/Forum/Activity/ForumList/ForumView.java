package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

/**
 * ForumPresenter hands the built tab pages to Act_Forum on the main thread.
 */
public interface ForumView {
    void OnCreateFrags(List<ForumViewPagerModel> list);
}
