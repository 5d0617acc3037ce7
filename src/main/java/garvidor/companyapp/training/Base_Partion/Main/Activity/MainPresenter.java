/*
 * Loads the sections of a main screen through Retrofit with RxJava and hands each result to a
 * MainView. It also uploads a push token and performs a logout that reports to an
 * UnauthorizedView. Every loader follows one pattern: it shows that section's wait indicator, runs
 * the request on the io scheduler and delivers callbacks on the Android main thread. It then hides
 * the indicator and routes by HTTP status to the section's success callback, to the shared
 * blockUser or blockDevice, or to the section's server-failure callback, while transport errors go
 * to the section's onFailure. Every subscription joins one CompositeDisposable, which onDestroy
 * disposes. The loaders share nothing else, so they may run together and answer in any order.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MainPresenter {

    /**
     * Receives every section callback plus blockUser and blockDevice. The field is public, and
     * each callback reads it when it runs, not when the request started, so replacing it redirects
     * answers still in flight.
     */
    public MainView mainView;
    /**
     * Source of every request. Each method used here returns an observable of Retrofit Response,
     * so HTTP error statuses arrive in onNext as a Response rather than in onError.
     */
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the Disposable of each subscription, added in onSubscribe. After onDestroy has
     * disposed it, any later add disposes the new item at once. A loader called after onDestroy
     * therefore still shows its wait indicator but never removes it or delivers a result.
     */
    public CompositeDisposable disposable;
    /**
     * Target of Logout's callbacks only; none of the section loaders touch it.
     */
    public UnauthorizedView unauthorizedView;

    /**
     * Stores the three collaborators and creates the disposable container, so any loader may be
     * called right after construction.
     */
    public MainPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView,MainView mainView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.mainView = mainView;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads the VIP list as Ser_Sliders and reports through the _vip callbacks. It returns at
     * once, and the result arrives later on the main thread.
     */
    public void getProductVip() {
        // Runs synchronously before the chain is built, so the indicator is visible even when
        // building or subscribing fails.
        mainView.showWait_vip();

      // The catch covers only building and subscribing the chain; failures of the request itself
      // arrive asynchronously in onError.
      try {
          // The arguments 0 and 18 are fixed and passed unchanged; every section loader here
          // passes the same pair. subscribeOn takes effect wherever it sits in the chain, so the
          // request runs on the io scheduler while observeOn moves onNext and onError to the main
          // thread.
          retrofitApiInterface.Get_Product_Vip(0,18)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(new Observer<retrofit2.Response<Ser_Sliders>>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          // Registering before any result lets onDestroy cancel a request that has
                          // not answered yet.
                          disposable.add(d);
                      }

                      @Override
                      public void onNext(Response<Ser_Sliders> response) {
                          // Hidden before branching, so the indicator goes away on every status,
                          // including the two block paths.
                          mainView.removeWait_vip();
                          // Only exactly 200 counts as success. A 201 or 204 falls to the last
                          // branch with whatever body Retrofit parsed. For any status outside
                          // 200–299 Retrofit's body() is null, so a 500, for example, calls
                          // onServerFailure_vip(null).
                          if (response.code() == 200) {
                              mainView.Responce_vip(response.body());
                          } else if (response.code() == 401) {
                              // 401 and 409 go to view-wide callbacks shared by all loaders. If
                              // three sections answer 401 together, blockUser runs three times.
                              mainView.blockUser();
                          } else if (response.code() == 409) {
                              mainView.blockDevice();
                          } else
                              mainView.onServerFailure_vip(response.body());
                      }

                      @Override
                      public void onError(Throwable e) {
                          // Covers transport and parsing failures. The message handed on may be
                          // null, as Throwable.getMessage allows.
                          mainView.removeWait_vip();
                          mainView.onFailure_vip(e.getMessage());
                      }

                      // A Retrofit Response observable emits one item and then completes; the
                      // indicator was already removed in onNext, so nothing is left to do here.
                      @Override
                      public void onComplete() {

                      }
                  });
      }catch (NumberFormatException ignored){
          // Logs under the tag numberformat with an empty message. No view callback runs on this
          // path, so the vip indicator stays shown.
          Log.i("numberformat","");
      }
    }

    /**
     * Same pattern as getProductVip for stories, with a Ser_Stories body and the _Stories
     * callbacks, which are spelled with a capital S in the view.
     */
    public void getStories() {
        mainView.showWait_Stories();

        try {
            retrofitApiInterface.Get_Stories( 0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Stories>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Stories> response) {
                            // Cleared before any branch, as in every loader, so blockUser or
                            // blockDevice never leave the stories indicator up.
                            mainView.removeWait_Stories();
                            if (response.code() == 200) {
                                mainView.Responce_Stories(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_Stories(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_Stories();
                            mainView.onFailure_Stories(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Banner loader; it uses the same Ser_Sliders body as the VIP, slider, ad and special-offer
     * loaders, and only the endpoint and the _banner callbacks tell the results apart.
     */
    public void getBanner() {
        mainView.showWait_banner();

        try {
            retrofitApiInterface.Get_Banner(0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_banner();
                            if (response.code() == 200) {
                                // A 200 with an empty body still reaches Responce_banner, with
                                // whatever null or empty content Retrofit produced.
                                mainView.Responce_banner(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_banner(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_banner();
                            mainView.onFailure_banner(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Slider loader with the shared Ser_Sliders body and the _slider callbacks. It is independent
     * of getBanner, so both may be in flight at once.
     */
    public void getSliders() {
        mainView.showWait_slider();

        try {
            retrofitApiInterface.Get_Slider(0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_slider();
                            if (response.code() == 200) {
                                mainView.Responce_slider(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_slider(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_slider();
                            mainView.onFailure_slider(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Category loader; its body type Ser_Category comes from the forum model package rather than
     * the main one, and it reports through the _category callbacks.
     */
    public void getCategories() {
        mainView.showWait_category();

        try {
            retrofitApiInterface.Get_Categories(0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Category>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Category> response) {
                            mainView.removeWait_category();
                            if (response.code() == 200) {
                                mainView.Responce_category(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_category(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_category();
                            mainView.onFailure_category(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Training loader with a Ser_Trainings body and the _training callbacks.
     */
    public void getTrains() {
        mainView.showWait_training();

        try {
            retrofitApiInterface.Get_Trains( 0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Trainings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings> response) {
                            mainView.removeWait_training();
                            if (response.code() == 200) {
                                mainView.Responce_training(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_training(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_training();
                            mainView.onFailure_training(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Teacher loader with a Ser_Teacher body and the _teacher callbacks.
     */
    public void getTeachers() {
        mainView.showWait_teacher();

        try {
            retrofitApiInterface.Get_Teachers(0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Teacher>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Teacher> response) {
                            mainView.removeWait_teacher();
                            if (response.code() == 200) {
                                mainView.Responce_teacher(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_teacher(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_teacher();
                            mainView.onFailure_teacher(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Loads the first-page data as Ser_First_Page and reports through the unsuffixed showWait,
     * removeWait, Responce, onServerFailure and onFailure. Its ten arguments pass to the API in
     * the same order with no checks, so null strings or a zero id_category reach it as given.
     */
    public void getDataHome(String count_training, String count_teacher, String count_category, String search, int id_category,
                            String type_training, String type_price, String type_teacher, int year, String sort) {
        mainView.showWait();

        try {
            // A fixed string is appended as an eleventh argument after sort; it is the only loader
            // that takes caller arguments instead of the fixed 0 and 18.
            retrofitApiInterface.getDataHome(count_training, count_teacher, count_category, search, id_category,
                    type_training, type_price, type_teacher, year, sort,"1.3.22")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_First_Page>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_First_Page> response) {
                            mainView.removeWait();
                            if (response.code() == 200) {
                                // The view gets the whole first-page body in one call; the
                                // per-section loaders are separate requests and may answer before
                                // or after it.
                                mainView.Responce(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait();
                            mainView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Blog loader with a Ser_Blogs body and the _blog callbacks.
     */
    public void getBlogs() {
        mainView.showWait_blog();

        try {
            retrofitApiInterface.Get_Blogs( 0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Blogs>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Blogs> response) {
                            mainView.removeWait_blog();
                            if (response.code() == 200) {
                                mainView.Responce_blog(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_blog(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_blog();
                            mainView.onFailure_blog(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Ad loader, again with the shared Ser_Sliders body, reporting through the _ad callbacks.
     */
    public void getAd() {
        mainView.showWait_ad();

        try {
            retrofitApiInterface.Get_Ad(0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_ad();
                            if (response.code() == 200) {
                                mainView.Responce_ad(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_ad(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_ad();
                            mainView.onFailure_ad(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Hashtag loader; its body type is Ser_Carets and its callbacks carry the _tag suffix.
     */
    public void getHashtags() {
        mainView.showWait_tag();

        try {
            retrofitApiInterface.Get_HashTags( 0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Carets>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Carets> response) {
                            mainView.removeWait_tag();
                            if (response.code() == 200) {
                                mainView.Responce_tag(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_tag(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_tag();
                            mainView.onFailure_tag(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Shop-product loader. It shares the Ser_Trainings body type with getTrains but reports
     * through the _shop_product callbacks, so the two results stay apart.
     */
    public void getShopProducts() {
        mainView.showWait_shop_product();

        try {
            retrofitApiInterface.Get_ShopProducts(0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Trainings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings> response) {
                            mainView.removeWait_shop_product();
                            if (response.code() == 200) {
                                mainView.Responce_shop_product(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_shop_product(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_shop_product();
                            mainView.onFailure_shop_product(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Special-offer loader with the shared Ser_Sliders body and the _special_offer callbacks; it
     * follows the same status routing as every other loader.
     */
    public void getSpecialOffer() {
        mainView.showWait_special_offer();

        try {
            retrofitApiInterface.Get_Special_Offer(0,18)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<retrofit2.Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_special_offer();
                            if (response.code() == 200) {
                                mainView.Responce_special_offer(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else
                                mainView.onServerFailure_special_offer(response.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_special_offer();
                            mainView.onFailure_special_offer(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException ignored){
            Log.i("numberformat","");
        }
    }

    /**
     * Uploads the push token with no wait indicator. onNext and onError do nothing, so neither
     * success nor failure reaches any view. The six arguments pass through unchanged with 18
     * appended. There is no try block, so anything thrown while building the call propagates to
     * the caller.
     */
    public void Send_PushToken(String user_id, String push_token, String version, String mobile_type, String model_brand, int app_id) {

        retrofitApiInterface.Send_PushToken(user_id,push_token,version,mobile_type,model_brand,app_id,18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Still added to the container, so onDestroy cancels an upload that is
                        // still in progress.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Logs out through the UnauthorizedView with its own wait indicator. Success here is status
     * 201, not the 200 that the loaders expect.
     */
    public void Logout(String unique_code, String mobile_type, String mobile_code, String model_brand, int app_id) {
        unauthorizedView.showWait_logout();

        // The five arguments pass unchanged with 18 appended; as in Send_PushToken, nothing is
        // caught around building the call.
        retrofitApiInterface.logout(unique_code, mobile_type, mobile_code, model_brand, app_id, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(retrofit2.Response<Ser_Status_Change> response) {
                        // Removed before branching, so every status clears the logout indicator.
                        unauthorizedView.removeWait_logout();
                        // Only 201 reaches Responce_logout. A 200, for example, goes to
                        // onServerFailure_logout even though it is a successful status.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 logs out locally, as any other answer does. A 409 is not
                            // handled separately here and reaches onServerFailure_logout with a null body.
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else
                            unauthorizedView.onServerFailure_logout(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures clear the indicator first and then pass
                        // the message, which may be null.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Call this when the view goes away. Disposing cancels every registered request, so no
     * callback reaches a destroyed view. The container is never recreated, so every request
     * started afterward is cancelled as soon as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }


}
