package garvidor.companyapp.training.Network;

import dagger.Component;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class.Act_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class.Act_Teachers_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher.Act_Teacher_Details;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class.Act_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class.Act_Reserve_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve.Act_List_Reserves;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve.Act_Show_Reserve;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;

@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject_splash(Splash splash);

    void inject_main(Act_Main act_main);

    // issue 11: teachers and the teacher panel
    void inject_MoreTeacher(Act_MoreTeacher act_MoreTeacher);
    void inject_act_category(Act_Category_Class act_Category_Class);
    void inject_act_teacher_category(Act_Teachers_Category_Class act_Teachers_Category_Class);
    void inject_act_teacher_details(Act_Teacher_Details act_Teacher_Details);
    void inject_act_private_class(Act_Private_Class act_Private_Class);
    void inject_act_reserve_class(Act_Reserve_Class act_Reserve_Class);
    void inject_act_list_reserve(Act_List_Reserves act_List_Reserves);
    void inject_act_single_reserve(Act_Show_Reserve act_Show_Reserve);

    // issue 13: search and favourites
    void inject_user_favorite(Act_User_Favorite act_user_favorite);
    void inject_search_product(Frg_Product frg_product);
    void inject_search_file(Frg_File frg_file);
    void inject_search_fasl(Frg_Fasl frg_fasl);
    void inject_search_train(Frg_Train frg_train);

    // issue 15: shop product, blog post, channel
    void inject_shop_product_single(Act_ShopProductSingle act_shopProductSingle);
    void inject_blog_single(Act_BlogSingle act_blogSingle);
    void inject_single_channel(Act_Single_Channel act_single_channel);
}
