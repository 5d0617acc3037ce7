package garvidor.companyapp.training.Network;

import dagger.internal.Preconditions;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.Splash_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class.Act_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class.Act_Category_Class_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class.Act_Teachers_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class.Act_Teachers_Category_Class_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher.Act_Teacher_Details;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher.Act_Teacher_Details_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class.Act_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class.Act_Private_Class_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class.Act_Reserve_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class.Act_Reserve_Class_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve.Act_List_Reserves;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve.Act_List_Reserves_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve.Act_Show_Reserve;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve.Act_Show_Reserve_MembersInjector;
import javax.inject.Provider;
import retrofit2.Retrofit;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_Single_Channel_MembersInjector;

/**
 * Wires the screens to the network graph: each inject_ method hands the screen a
 * RetrofitApiInterface made from NetComponent's Retrofit.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<Retrofit> retrofitProvider;

  public Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  public DaggerApplicationComponent(ApplicationModule applicationModule, NetComponent netComponent) {
    initialize(applicationModule, netComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(ApplicationModule applicationModule, final NetComponent netComponent) {
    this.retrofitProvider = new Provider<Retrofit>() {
      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providesGitHubInterfaceProvider =
        ApplicationModule_ProvidesGitHubInterfaceFactory.create(applicationModule, retrofitProvider);
  }

  @Override
  public void inject_splash(Splash splash) {
    Splash_MembersInjector.injectRetrofitInterface(splash, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_main(Act_Main act_main) {
    Act_Main_MembersInjector.injectRetrofitInterface(act_main, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_MoreTeacher(Act_MoreTeacher instance) {
    Act_MoreTeacher_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_category(Act_Category_Class instance) {
    Act_Category_Class_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_teacher_category(Act_Teachers_Category_Class instance) {
    Act_Teachers_Category_Class_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_teacher_details(Act_Teacher_Details instance) {
    Act_Teacher_Details_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_private_class(Act_Private_Class instance) {
    Act_Private_Class_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_reserve_class(Act_Reserve_Class instance) {
    Act_Reserve_Class_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_list_reserve(Act_List_Reserves instance) {
    Act_List_Reserves_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_act_single_reserve(Act_Show_Reserve instance) {
    Act_Show_Reserve_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_user_favorite(Act_User_Favorite instance) {
    Act_User_Favorite_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_search_product(Frg_Product instance) {
    Frg_Product_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_search_file(Frg_File instance) {
    Frg_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_search_fasl(Frg_Fasl instance) {
    Frg_Fasl_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_search_train(Frg_Train instance) {
    Frg_Train_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_shop_product_single(Act_ShopProductSingle instance) {
    Act_ShopProductSingle_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_blog_single(Act_BlogSingle instance) {
    Act_BlogSingle_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  @Override
  public void inject_single_channel(Act_Single_Channel instance) {
    Act_Single_Channel_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  public static final class Builder {
    public ApplicationModule applicationModule;

    public NetComponent netComponent;

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }
}
