package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

/**
 * The search screen: SearchPresenterTab hands it the tabs it built.
 */
public interface SearchTabView {
    void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels);
}
