package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce;
import garvidor.companyapp.training.Base_Partion.Quiz.Ser_Single_Quiz;
import garvidor.companyapp.training.database.model.quiz_detail.ResponseQuizDetailModel;
import garvidor.companyapp.training.Base_Partion.Reminder.Model.Ser_Reminder;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's REST calls. Each one is a form POST to the method's own name under the base URL.
 */
public interface RetrofitApiInterface {

    //region start
    @FormUrlEncoded
    @POST("getConfig")
    Call<Ser_ApplicationConfig> getConfig(@Field("app_id") String app_id, @Field("build") int build);

    @FormUrlEncoded
    @POST("getSort_Config")
    Observable<Response<Ser_SortConfigs>> getSort_Config(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                   @Field("device_uuid") String device_uuid, @Field("mac_address") String mac_address,
                                                   @Field("type") int type, @Field("build") int build);
    //endregion

    //region training
    @FormUrlEncoded
    @POST("get_training_single")
    Observable<Response<Ser_Products_Single>> get_training_single(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                  @Field("product_uuid") String product_uuid, @Field("page") int page,
                                                                  @Field("type") int type, @Field("device_type") int device_type,
                                                                  @Field("build") int build);

    @FormUrlEncoded
    @POST("set_favorite_training")
    Observable<Response<Ser_Favorite_Store>> set_favorite_training(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid, @Field("type") int type,
                                                                   @Field("device_type") int device_type, @Field("build") int build);

    @FormUrlEncoded
    @POST("consultation_request")
    Observable<Response<Ser_Request_Store>> consultation_request(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                 @Field("product_uuid") String product_uuid, @Field("device_type") int device_type,
                                                                 @Field("build") int build);

    @FormUrlEncoded
    @POST("payment_online")
    Observable<Response<Ser_Request_Store>> payment_online(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("uuid_value") String uuid_value, @Field("type_param") String type_param,
                                                           @Field("price") String price, @Field("discount_code") String discount_code,
                                                           @Field("product_uuid") String product_uuid, @Field("device_type") int device_type,
                                                           @Field("build") int build);

    @FormUrlEncoded
    @POST("payment_wallet")
    Observable<Response<Ser_Request_Store>> payment_wallet(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("uuid_value") String uuid_value, @Field("type_param") String type_param,
                                                           @Field("price") String price, @Field("discount_code") String discount_code,
                                                           @Field("product_uuid") String product_uuid, @Field("device_type") int device_type,
                                                           @Field("build") int build);

    @FormUrlEncoded
    @POST("get_introduce_list")
    Observable<Response<Ser_Introduce>> get_introduce_list(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("product_uuid") String product_uuid, @Field("device_type") int device_type,
                                                           @Field("build") int build);

    @FormUrlEncoded
    @POST("store_introduce")
    Observable<Response<Ser_Request_Store>> store_introduce(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid, @Field("mobile") String mobile,
                                                            @Field("device_type") int device_type, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_reminder_list")
    Observable<Response<Ser_Reminder>> get_reminder_list(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("train_uuid") String train_uuid, @Field("device_type") int device_type,
                                                         @Field("build") int build);

    @FormUrlEncoded
    @POST("store_reminder")
    Observable<Response<Ser_Request_Store>> store_reminder(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("train_uuid") String train_uuid, @Field("day") int day,
                                                           @Field("time") String time, @Field("device_type") int device_type,
                                                           @Field("build") int build);

    @FormUrlEncoded
    @POST("delete_reminder")
    Observable<Response<Ser_Request_Store>> delete_reminder(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                            @Field("id") int id, @Field("device_type") int device_type,
                                                            @Field("build") int build);
    //region main
    @FormUrlEncoded
    @POST("Get_Product_Vip")
    Observable<Response<Ser_Sliders>> Get_Product_Vip(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_Stories")
    Observable<Response<Ser_Stories>> Get_Stories(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_Banner")
    Observable<Response<Ser_Sliders>> Get_Banner(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_Slider")
    Observable<Response<Ser_Sliders>> Get_Slider(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_Categories")
    Observable<Response<Ser_Category>> Get_Categories(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_Trains")
    Observable<Response<Ser_Trainings>> Get_Trains(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_Teachers")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_Blogs")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_Ad")
    Observable<Response<Ser_Sliders>> Get_Ad(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_HashTags")
    Observable<Response<Ser_Carets>> Get_HashTags(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_ShopProducts")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_Special_Offer")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("getDataHome")
    Observable<Response<Ser_First_Page>> getDataHome(@Field("count_training") String count_training, @Field("count_teacher") String count_teacher,
                                                     @Field("count_category") String count_category, @Field("search") String search,
                                                     @Field("id_category") int id_category, @Field("type_training") String type_training,
                                                     @Field("type_price") String type_price, @Field("type_teacher") String type_teacher,
                                                     @Field("year") int year, @Field("sort") String sort, @Field("version") String version);

    @FormUrlEncoded
    @POST("Send_PushToken")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("user_id") String user_id, @Field("push_token") String push_token,
                                                         @Field("version") String version, @Field("mobile_type") String mobile_type,
                                                         @Field("model_brand") String model_brand, @Field("app_id") int app_id,
                                                         @Field("build") int build);
    //endregion

    //region quiz (PLACEHOLDER of issue 4 for issue 8's calls, so that Act_QuizSingle compiles)
    @FormUrlEncoded
    @POST("getsingleQuiz")
    Observable<Response<Ser_Single_Quiz>> getsingleQuiz(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                        @Field("quiz_id") int quiz_id, @Field("type_test") int type_test,
                                                        @Field("build") int build);

    @FormUrlEncoded
    @POST("initQuizDetail")
    Call<ResponseQuizDetailModel> initQuizDetail(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                 @Field("quiz_id") int quiz_id);
    //endregion
}
