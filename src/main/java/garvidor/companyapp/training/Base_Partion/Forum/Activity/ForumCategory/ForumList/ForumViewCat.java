/*
 * Callbacks the presenter uses: the loading state is shown and then cleared, followed by success
 * with the parsed categories or failure with its cause.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

public interface ForumViewCat {
    void showLoading();
    void removeLoading();
    void onSuccess(Ser_Category serCategory);
    void onFailure(Throwable t);
}
