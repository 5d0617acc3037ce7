/*
 * Declares the screen callbacks that MainPresenter drives. Each section has show-wait,
 * remove-wait, success, server-failure and transport-failure methods, and blockUser and
 * blockDevice are shared by all sections. For one request the presenter calls show-wait on the
 * caller's thread, then remove-wait and at most one other callback on the Android main thread.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;

public interface MainView {


    void showWait();

    void removeWait();

    /**
     * Carries Throwable.getMessage, which may be null.
     */
    void onFailure(String appErrorMessage);

    /**
     * Called only for status 200, with the parsed body.
     */
    void Responce(Ser_First_Page firstPage);

    /**
     * Reached for any status except 200, 401 and 409; outside 200–299 the argument is null, so
     * implementations must check it.
     */
    void onServerFailure(Ser_First_Page firstPage);


    void Responce_Stories(Ser_Stories body);

    void onServerFailure_Stories(Ser_Stories body);

    void onFailure_Stories(String appErrorMessage);

    void removeWait_Stories();

    void showWait_Stories();



    /**
     * The banner, vip, special_offer, slider and ad groups all receive Ser_Sliders, so
     * implementations tell them apart by method, not by type.
     */
    void Responce_banner(Ser_Sliders body);

    void onServerFailure_banner(Ser_Sliders body);

    void onFailure_banner(String appErrorMessage);

    void removeWait_banner();

    void showWait_banner();



    void Responce_vip(Ser_Sliders body);

    void onServerFailure_vip(Ser_Sliders body);

    void onFailure_vip(String appErrorMessage);

    void removeWait_vip();

    void showWait_vip();



    void Responce_special_offer(Ser_Sliders body);

    void onServerFailure_special_offer(Ser_Sliders body);

    void onFailure_special_offer(String appErrorMessage);

    void removeWait_special_offer();

    void showWait_special_offer();



    void Responce_slider(Ser_Sliders body);

    void onServerFailure_slider(Ser_Sliders body);

    void onFailure_slider(String appErrorMessage);

    void removeWait_slider();

    void showWait_slider();



    void Responce_ad(Ser_Sliders body);

    void onServerFailure_ad(Ser_Sliders body);

    void onFailure_ad(String appErrorMessage);

    void removeWait_ad();

    void showWait_ad();



    void Responce_category(Ser_Category body);

    void onServerFailure_category(Ser_Category body);

    void onFailure_category(String appErrorMessage);

    void removeWait_category();

    void showWait_category();



    void Responce_training(Ser_Trainings body);

    void onServerFailure_training(Ser_Trainings body);

    void onFailure_training(String appErrorMessage);

    void removeWait_training();

    void showWait_training();



    void Responce_teacher(Ser_Teacher body);

    void onServerFailure_teacher(Ser_Teacher body);

    void onFailure_teacher(String appErrorMessage);

    void removeWait_teacher();

    void showWait_teacher();



    void Responce_blog(Ser_Blogs body);

    void onServerFailure_blog(Ser_Blogs body);

    void onFailure_blog(String appErrorMessage);

    void removeWait_blog();

    void showWait_blog();



    void Responce_tag(Ser_Carets body);

    void onServerFailure_tag(Ser_Carets body);

    void onFailure_tag(String appErrorMessage);

    void removeWait_tag();

    void showWait_tag();



    void Responce_shop_product(Ser_Trainings body);

    void onServerFailure_shop_product(Ser_Trainings body);

    void onFailure_shop_product(String appErrorMessage);

    void removeWait_shop_product();

    void showWait_shop_product();


    void Responce_SortConfigs(Ser_SortConfigs body);

    void onServerFailure_SortConfigs(Ser_SortConfigs body);

    void onFailure_SortConfigs(String appErrorMessage);


    /**
     * Called for a 401 from any section loader, once per such answer, so it may run several times
     * in a row.
     */
    void blockUser();

    /**
     * Called for a 409 from any section loader, following the same repeat rule as blockUser.
     */
    void blockDevice();
}
