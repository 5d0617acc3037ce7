package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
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

    //region course
    @FormUrlEncoded
    @POST("get_course_files")
    Observable<Response<Ser_Products_Single>> get_course_files(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                               @Field("product_uuid") String product_uuid, @Field("type_file") int type_file,
                                                               @Field("page") int page, @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_course_description")
    Observable<Response<Ser_Products_Single>> get_course_description(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                     @Field("product_uuid") String product_uuid, @Field("page") int page,
                                                                     @Field("list_type") int list_type, @Field("type") int type,
                                                                     @Field("build") int build);

    @FormUrlEncoded
    @POST("get_course_all_files")
    Observable<Response<Ser_all_file>> get_course_all_files(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid, @Field("type_file") int type_file,
                                                            @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("set_favorite_course")
    Observable<Response<Ser_Favorite_Store>> set_favorite_course(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                 @Field("product_uuid") String product_uuid, @Field("status") int status,
                                                                 @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("set_favorite_file")
    Observable<Response<Ser_Favorite_Store>> set_favorite_file(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                               @Field("file_uuid") String file_uuid, @Field("status") int status,
                                                               @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("free_file")
    Observable<Response<Ser_Favorite_Store>> free_file(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                       @Field("file_uuid") String file_uuid, @Field("type") int type,
                                                       @Field("build") int build);

    @FormUrlEncoded
    @POST("setPercentFile")
    Observable<Response<Ser_Message_Store>> setPercentFile(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                           @Field("json") String json, @Field("type") int type,
                                                           @Field("build") int build);
    //endregion
}
