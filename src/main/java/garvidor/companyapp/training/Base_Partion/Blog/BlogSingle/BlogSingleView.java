package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_BlogSingle;

/**
 * The blog post page: BlogSinglePresenter reports the post request here.
 */
public interface BlogSingleView {
    void showWait();

    void removeWait();

    void Response(Ser_BlogSingle response);

    void onServerFailure(Ser_BlogSingle response);

    void onFailure(String message);
}
