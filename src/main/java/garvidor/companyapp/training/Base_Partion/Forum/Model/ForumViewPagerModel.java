package garvidor.companyapp.training.Base_Partion.Forum.Model;

/**
 * PLACEHOLDER (issue 4) for the forum pager model of issue 9, with the one member the training
 * page calls. The forum group's version replaces this file.
 */
public class ForumViewPagerModel {
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
