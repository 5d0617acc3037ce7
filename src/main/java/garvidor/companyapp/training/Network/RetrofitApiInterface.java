package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Details_Teacher;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Image_Teacher;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Reserve_Class;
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

    //region teachers
    @FormUrlEncoded
    @POST("moreteacher")
    Observable<Response<Ser_Teacher>> moreteacher(@Field("page") int page, @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_category_class")
    Observable<Response<Ser_Category_Class>> get_category_class(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                @Field("page") int page, @Field("type") int type,
                                                                @Field("device_type") int device_type, @Field("build") int build);

    @FormUrlEncoded
    @POST("getTeachersFromClass")
    Observable<Response<Ser_Image_Teacher>> getTeachersFromClass(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                 @Field("category_id") String category_id, @Field("page") int page,
                                                                 @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_details_teacher")
    Observable<Response<Ser_Details_Teacher>> get_details_teacher(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                  @Field("teacher_uuid") String teacher_uuid, @Field("category_id") String category_id,
                                                                  @Field("page") int page, @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("getPrivateClasses")
    Observable<Response<Ser_Private_Class>> getPrivateClasses(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                              @Field("teacher_uuid") String teacher_uuid, @Field("category_uuid") String category_uuid,
                                                              @Field("type") int type, @Field("page") int page,
                                                              @Field("device_type") int device_type, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_reserve_Classs")
    Observable<Response<Ser_Reserve_Class>> get_reserve_Classs(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                               @Field("class_uuid") String class_uuid, @Field("type") int type,
                                                               @Field("build") int build);

    @FormUrlEncoded
    @POST("getSingleReserve")
    Observable<Response<Ser_Reserve_Class>> getSingleReserve(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                             @Field("product_vip_uuid") String product_vip_uuid, @Field("is_link") int is_link,
                                                             @Field("build") int build);

    @FormUrlEncoded
    @POST("getReserveLists")
    Observable<Response<Ser_Private_Class>> getReserveLists(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                            @Field("page") int page, @Field("status") int status, @Field("build") int build);
    //endregion
}
