package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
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

    //region forum and discussions (issues 9, 10)
    @FormUrlEncoded
    @POST("getCategoryList")
    Observable<Response<Ser_Category>> getCategoryList(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                       @Field("level") int level, @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_list_discussforum")
    Observable<Response<Ser_Message>> get_list_discussforum(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                            @Field("product_uuid") String product_uuid, @Field("category_uuid") String category_uuid,
                                                            @Field("parent_uuid") String parent_uuid, @Field("group_uuid") String group_uuid,
                                                            @Field("type_product") int type_product, @Field("tab") int tab,
                                                            @Field("page") int page, @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_discuss_search")
    Observable<Response<Ser_Message>> get_discuss_search(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                         @Field("keyword") String keyword, @Field("search_type") String search_type,
                                                         @Field("page") int page, @Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("submit_vote")
    Observable<Response<Ser_Vote>> submit_vote(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                               @Field("item_id") int item_id, @Field("item_class") String item_class,
                                               @Field("owner_id") int owner_id, @Field("vote_status") int vote_status,
                                               @Field("build") int build);

    @FormUrlEncoded
    @POST("Submit")
    Observable<Response<Ser_Message_Store>> Submit(@Field("uuid") String uuid, @Field("title") String title, @Field("body") String body,
                                                   @Field("parent_type") String parent_type, @Field("parent_uuid") String parent_uuid,
                                                   @Field("group_uuid") String group_uuid, @Field("attach_url") String attach_url,
                                                   @Field("attach_path") String attach_path, @Field("category") int category,
                                                   @Field("forum_status") int forum_status, @Field("tags") String tags,
                                                   @Field("priority") int priority, @Field("build") int build);

    @FormUrlEncoded
    @POST("SubmitForum")
    Observable<Response<Ser_Message_Store>> SubmitForum(@Field("uuid") String uuid, @Field("body") String body, @Field("title") String title,
                                                        @Field("parent_type") String parent_type, @Field("parent_uuid") String parent_uuid,
                                                        @Field("group_uuid") String group_uuid, @Field("category") int category,
                                                        @Field("forum_status") int forum_status, @Field("tags") String tags,
                                                        @Field("priority") int priority, @Field("build") int build);

    @FormUrlEncoded
    @POST("SubmitAnswer")
    Observable<Response<Ser_Message_Store>> SubmitAnswer(@Field("uuid") String uuid, @Field("parent_type") String parent_type,
                                                         @Field("body") String body, @Field("parent_uuid") String parent_uuid,
                                                         @Field("group_uuid") String group_uuid, @Field("attach_url") String attach_url,
                                                         @Field("attach_id") int attach_id, @Field("status") int status,
                                                         @Field("build") int build);

    @Multipart
    @POST("uploadMessage")
    Observable<Response<Ser_Message_Store>> uploadMessage(@Part("uuid") RequestBody uuid, @Part("api_token") RequestBody api_token,
                                                          @Part("product_uuid") RequestBody product_uuid, @Part("type_product") RequestBody type_product,
                                                          @Part("group_uuid") RequestBody group_uuid, @Part("title") RequestBody title,
                                                          @Part("body") RequestBody body, @Part("type") RequestBody type,
                                                          @Part MultipartBody.Part file, @Part("build") RequestBody build);
    //endregion
}
