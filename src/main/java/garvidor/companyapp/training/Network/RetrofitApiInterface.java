package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce;
import garvidor.companyapp.training.Base_Partion.Reminder.Model.Ser_Reminder;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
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
    //endregion
}
