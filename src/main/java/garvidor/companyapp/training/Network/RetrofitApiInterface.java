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

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;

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

    //region search and favourites (issue 13)
    @FormUrlEncoded
    @POST("get_search")
    Observable<Response<Ser_Search>> get_search(@Field("q") String q, @Field("category") String category,
                                                @Field("order") String order, @Field("price") int price,
                                                @Field("min") int min, @Field("max") int max, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_tablayout_favotire")
    Observable<Response<Ser_Products>> get_tablayout_favotire(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_list_favorite")
    Observable<Response<Ser_Products>> get_list_favorite(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("type") String type, @Field("build") int build);
    //endregion

    //region shop, blog, channel (issue 15)
    @FormUrlEncoded
    @POST("get_single_shop")
    Observable<Response<Ser_Products_Single>> get_single_shop(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                              @Field("product_uuid") String product_uuid, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_single_blog")
    Observable<Response<Ser_BlogSingle>> get_single_blog(@Field("blog_uuid") String blog_uuid, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_channel_single")
    Observable<Response<Ser_Single_Channel>> get_channel_single(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                @Field("channel_id") String channel_id, @Field("page") int page,
                                                                @Field("page_size") int page_size, @Field("build") int build);

    /** Shared with the forum's votes (the same declaration): a channel item is voted with item_class "channel". */
    @FormUrlEncoded
    @POST("submit_vote")
    Observable<Response<Ser_Vote>> submit_vote(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                               @Field("item_id") int item_id, @Field("item_class") String item_class,
                                               @Field("owner_id") int owner_id, @Field("vote_status") int vote_status,
                                               @Field("build") int build);
    //endregion
}
