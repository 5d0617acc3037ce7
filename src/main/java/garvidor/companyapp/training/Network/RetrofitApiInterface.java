package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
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
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Payments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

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

    //region account
    @FormUrlEncoded
    @POST("store_number")
    Observable<Response<Ser_Status_Change>> store_number(@Field("country_code") String country_code, @Field("phone") String phone,
                                                         @Field("device_id") String device_id, @Field("token") String token,
                                                         @Field("flag") int flag, @Field("build") int build);

    @FormUrlEncoded
    @POST("check_code")
    Observable<Response<Ser_User_Check_Code>> check_code(@Field("phone") String phone, @Field("country_code") String country_code,
                                                         @Field("code") String code, @Field("device_id") String device_id,
                                                         @Field("device_name") String device_name, @Field("fcm_token") String fcm_token,
                                                         @Field("type_device") int type_device, @Field("build") int build,
                                                         @Field("mac_address") String mac_address, @Field("type") int type);

    @FormUrlEncoded
    @POST("get_user_info")
    Observable<Response<Ser_User_Show>> get_user_info(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                      @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("update_user")
    Observable<Response<Ser_User_Update>> update_user(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                      @Field("name") String name, @Field("family") String family,
                                                      @Field("type") int type, @Field("build") int build);

    @Multipart
    @POST("upload_avatar")
    Observable<Response<Ser_User_Show>> upload_avatar(@Part("uuid") RequestBody uuid, @Part("api_token") RequestBody api_token,
                                                      @Part MultipartBody.Part avatar, @Part("build") RequestBody build);

    @FormUrlEncoded
    @POST("get_my_payments")
    Observable<Response<Ser_Payments>> get_my_payments(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                       @Field("type") int type, @Field("build") int build);
    //endregion
}
