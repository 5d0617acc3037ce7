/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which a Retrofit instance
 * such as the one NetComponent supplies can turn into an implementation with create(). Each method
 * sends a POST to a path resolved against the base URL. Most methods send URL-encoded form fields;
 * uploadMessage and upload_avatar send multipart parts instead. getConfig and initQuizDetail
 * return a plain Call, and all other methods return Observable<Response<T>>, which needs an RxJava
 * call adapter on that Retrofit instance. The interface holds no state, so caching, retries and
 * call order are left to callers.
 */
package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce;
import garvidor.companyapp.training.Base_Partion.Reminder.Model.Ser_Reminder;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Quiz.Ser_Single_Quiz;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Payments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Details_Teacher;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Image_Teacher;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Reserve_Class;
import garvidor.companyapp.training.database.model.quiz_detail.ResponseQuizDetailModel;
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

    /**
     * An Observable<Response<T>> sends its request again on each subscription. A non-2xx status
     * arrives as a Response whose isSuccessful() is false, not through onError, so callers must
     * check it; network and parsing failures still reach onError.
     */
    @FormUrlEncoded
    @POST("getSort_Config")
    Observable<Response<Ser_SortConfigs>> getSort_Config(@Field("type") int type, @Field("build") int build);

    /**
     * Sends six fields, and the ints go out as decimal text: build 12 becomes build=12 in the
     * body. A null String argument, such as a missing mac_address, drops that field from the body
     * instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                   @Field("device_uuid") String device_uuid, @Field("mac_address") String mac_address,
                                                   @Field("type") int type, @Field("build") int build);
    //endregion

    //region forum and discussions
    @FormUrlEncoded
    @POST("getCategoryList")
    Observable<Response<Ser_Category>> getCategoryList(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                       @Field("level") int level, @Field("type") int type, @Field("build") int build);

    /**
     * Takes eleven positional parameters, four of them adjacent uuid Strings (product, category,
     * parent, group). The compiler cannot catch a swapped pair, so match this order exactly. tab
     * and page are plain ints and are not range-checked here.
     */
    @FormUrlEncoded
    @POST("get_list_discussforum")
    Observable<Response<Ser_Message>> get_list_discussforum(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                            @Field("product_uuid") String product_uuid, @Field("category_uuid") String category_uuid,
                                                            @Field("parent_uuid") String parent_uuid, @Field("group_uuid") String group_uuid,
                                                            @Field("type_product") int type_product, @Field("tab") int tab,
                                                            @Field("page") int page, @Field("type") int type, @Field("build") int build);

    /**
     * Retrofit form-encodes keyword and search_type, so callers need not escape spaces or
     * non-ASCII text themselves. page selects which page of results the server returns.
     */
    @FormUrlEncoded
    @POST("get_discuss_search")
    Observable<Response<Ser_Message>> get_discuss_search(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                         @Field("keyword") String keyword, @Field("search_type") String search_type,
                                                         @Field("page") int page, @Field("type") int type, @Field("build") int build);

    /**
     * Unlike most calls here, the target is addressed by int ids (item_id, owner_id) plus an
     * item_class String rather than by uuid. vote_status is sent as given with no client-side
     * range check, and no type field is included.
     */
    @FormUrlEncoded
    @POST("submit_vote")
    Observable<Response<Ser_Vote>> submit_vote(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                               @Field("item_id") int item_id, @Field("item_class") String item_class,
                                               @Field("owner_id") int owner_id, @Field("vote_status") int vote_status,
                                               @Field("build") int build);

    /**
     * title comes before body here, while SubmitForum takes body first, so copying an argument
     * list between the two swaps them without a compile error. tags is one String, so the caller
     * must join any list first. Passing null for attach_url or attach_path omits that field.
     */
    @FormUrlEncoded
    @POST("Submit")
    Observable<Response<Ser_Message_Store>> Submit(@Field("uuid") String uuid, @Field("title") String title, @Field("body") String body,
                                                   @Field("parent_type") String parent_type, @Field("parent_uuid") String parent_uuid,
                                                   @Field("group_uuid") String group_uuid, @Field("attach_url") String attach_url,
                                                   @Field("attach_path") String attach_path, @Field("category") int category,
                                                   @Field("forum_status") int forum_status, @Field("tags") String tags,
                                                   @Field("priority") int priority, @Field("build") int build);

    /**
     * Sends the same fields as Submit without the attachment pair, and with body before title.
     * Neither this call nor Submit sends api_token, only uuid.
     */
    @FormUrlEncoded
    @POST("SubmitForum")
    Observable<Response<Ser_Message_Store>> SubmitForum(@Field("uuid") String uuid, @Field("body") String body, @Field("title") String title,
                                                        @Field("parent_type") String parent_type, @Field("parent_uuid") String parent_uuid,
                                                        @Field("group_uuid") String group_uuid, @Field("category") int category,
                                                        @Field("forum_status") int forum_status, @Field("tags") String tags,
                                                        @Field("priority") int priority, @Field("build") int build);

    /**
     * References the attachment by attach_url plus an int attach_id rather than by a path. A
     * single int status takes the place of the forum_status and priority sent by the other submit
     * calls.
     */
    @FormUrlEncoded
    @POST("SubmitAnswer")
    Observable<Response<Ser_Message_Store>> SubmitAnswer(@Field("uuid") String uuid, @Field("parent_type") String parent_type,
                                                         @Field("body") String body, @Field("parent_uuid") String parent_uuid,
                                                         @Field("group_uuid") String group_uuid, @Field("attach_url") String attach_url,
                                                         @Field("attach_id") int attach_id, @Field("status") int status,
                                                         @Field("build") int build);

    /**
     * Multipart, not form-encoded: every scalar, including type_product, type and build, must be
     * wrapped by the caller in a RequestBody, whose media type becomes that part's Content-Type.
     * The unnamed file part takes its form-data name and filename from the MultipartBody.Part
     * itself, and Retrofit skips a null part.
     */
    @Multipart
    @POST("uploadMessage")
    Observable<Response<Ser_Message_Store>> uploadMessage(@Part("uuid") RequestBody uuid, @Part("api_token") RequestBody api_token,
                                                          @Part("product_uuid") RequestBody product_uuid, @Part("type_product") RequestBody type_product,
                                                          @Part("group_uuid") RequestBody group_uuid, @Part("title") RequestBody title,
                                                          @Part("body") RequestBody body, @Part("type") RequestBody type,
                                                          @Part MultipartBody.Part file, @Part("build") RequestBody build);
    //region main
    @FormUrlEncoded
    @POST("Get_Product_Vip")
    Observable<Response<Ser_Sliders>> Get_Product_Vip(@Field("type") int type, @Field("build") int build);

    /**
     * Like the other main-page getters, sends only type and build, with no uuid or api_token, so
     * the request carries no user identity.
     */
    @FormUrlEncoded
    @POST("Get_Stories")
    Observable<Response<Ser_Stories>> Get_Stories(@Field("type") int type, @Field("build") int build);

    /**
     * The response is parsed into Ser_Sliders, the model also used by Get_Product_Vip, Get_Slider,
     * Get_Ad and Get_Special_Offer. A change to that class affects all five responses.
     */
    @FormUrlEncoded
    @POST("Get_Banner")
    Observable<Response<Ser_Sliders>> Get_Banner(@Field("type") int type, @Field("build") int build);

    /**
     * Retrofit rejects a base URL whose path does not end in a slash. A relative path like this
     * one is therefore always appended to the base URL rather than replacing its last segment.
     */
    @FormUrlEncoded
    @POST("Get_Slider")
    Observable<Response<Ser_Sliders>> Get_Slider(@Field("type") int type, @Field("build") int build);

    /**
     * Shares the Ser_Category response model with getCategoryList but sends no level and no user
     * fields.
     */
    @FormUrlEncoded
    @POST("Get_Categories")
    Observable<Response<Ser_Category>> Get_Categories(@Field("type") int type, @Field("build") int build);

    /**
     * Parsed into Ser_Trainings, the same model as Get_ShopProducts; the two calls differ only in
     * their path.
     */
    @FormUrlEncoded
    @POST("Get_Trains")
    Observable<Response<Ser_Trainings>> Get_Trains(@Field("type") int type, @Field("build") int build);

    /**
     * Ser_Teacher is also the model for moreteacher, which adds a page field. This call sends
     * none, so it cannot request later pages.
     */
    @FormUrlEncoded
    @POST("Get_Teachers")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Field("type") int type, @Field("build") int build);

    /**
     * Ser_Blogs appears only here; a single article is fetched by get_single_blog, which parses
     * into Ser_BlogSingle.
     */
    @FormUrlEncoded
    @POST("Get_Blogs")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Field("type") int type, @Field("build") int build);

    /**
     * Nothing is cached at this layer, so a screen that combines several of these getters makes
     * independent requests. When subscribed in parallel, the responses can arrive in any order.
     */
    @FormUrlEncoded
    @POST("Get_Ad")
    Observable<Response<Ser_Sliders>> Get_Ad(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("Get_HashTags")
    Observable<Response<Ser_Carets>> Get_HashTags(@Field("type") int type, @Field("build") int build);

    /**
     * Parsed into Ser_Trainings like Get_Trains; a single shop item is fetched by get_single_shop
     * and parsed into Ser_Products_Single.
     */
    @FormUrlEncoded
    @POST("Get_ShopProducts")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Field("type") int type, @Field("build") int build);

    /**
     * Neither Retrofit nor this interface fills in build, so every caller must pass it explicitly,
     * here alongside type.
     */
    @FormUrlEncoded
    @POST("Get_Special_Offer")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Field("type") int type, @Field("build") int build);

    /**
     * Unlike its neighbours, sends version as a String instead of an int build, and sends no type
     * field. Nine of its eleven positional parameters are Strings, counts included (for example
     * "10"); only id_category and year are ints. Argument order therefore matters, and a null
     * String omits its field.
     */
    @FormUrlEncoded
    @POST("getDataHome")
    Observable<Response<Ser_First_Page>> getDataHome(@Field("count_training") String count_training, @Field("count_teacher") String count_teacher,
                                                     @Field("count_category") String count_category, @Field("search") String search,
                                                     @Field("id_category") int id_category, @Field("type_training") String type_training,
                                                     @Field("type_price") String type_price, @Field("type_teacher") String type_teacher,
                                                     @Field("year") int year, @Field("sort") String sort, @Field("version") String version);

    /**
     * Identifies the user by user_id instead of the uuid/api_token pair. app_id goes out as an int
     * here, whereas getConfig sends it as a String, and version is sent alongside build.
     */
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

    /**
     * Takes phone before country_code, the reverse of store_number, so these two Strings are easy
     * to swap positionally. Besides device_id it sends device_name, fcm_token and mac_address. It
     * returns Ser_User_Check_Code rather than store_number's Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("check_code")
    Observable<Response<Ser_User_Check_Code>> check_code(@Field("phone") String phone, @Field("country_code") String country_code,
                                                         @Field("code") String code, @Field("device_id") String device_id,
                                                         @Field("device_name") String device_name, @Field("fcm_token") String fcm_token,
                                                         @Field("type_device") int type_device, @Field("build") int build,
                                                         @Field("mac_address") String mac_address, @Field("type") int type);

    /**
     * Passes api_token before uuid, while logout and update_user pass uuid first. Both are
     * Strings, so a swapped pair compiles and sends each value under the wrong field name.
     */
    @FormUrlEncoded
    @POST("get_user_info")
    Observable<Response<Ser_User_Show>> get_user_info(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                      @Field("type") int type, @Field("build") int build);

    /**
     * Sends only name and family as profile text; the avatar image goes separately through
     * upload_avatar. A null name or family drops that field from the body.
     */
    @FormUrlEncoded
    @POST("update_user")
    Observable<Response<Ser_User_Update>> update_user(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                      @Field("name") String name, @Field("family") String family,
                                                      @Field("type") int type, @Field("build") int build);

    /**
     * Multipart like uploadMessage: uuid, api_token and build must each be wrapped in a
     * RequestBody, so build 12 becomes a text part whose body is 12. The avatar part must carry
     * its own form-data name. The response reuses Ser_User_Show, the model get_user_info returns.
     */
    @Multipart
    @POST("upload_avatar")
    Observable<Response<Ser_User_Show>> upload_avatar(@Part("uuid") RequestBody uuid, @Part("api_token") RequestBody api_token,
                                                      @Part MultipartBody.Part avatar, @Part("build") RequestBody build);

    /**
     * A read call keyed by the uuid/api_token pair. Unlike payment_online and payment_wallet, it
     * sends no product, price or discount fields.
     */
    @FormUrlEncoded
    @POST("get_my_payments")
    Observable<Response<Ser_Payments>> get_my_payments(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                       @Field("type") int type, @Field("build") int build);
    //endregion

    //region teachers
    @FormUrlEncoded
    @POST("moreteacher")
    Observable<Response<Ser_Teacher>> moreteacher(@Field("page") int page, @Field("type") int type, @Field("build") int build);

    /**
     * Sends both type and device_type, with page as a plain int and no page size, so the server
     * decides how many items a page holds.
     */
    @FormUrlEncoded
    @POST("get_category_class")
    Observable<Response<Ser_Category_Class>> get_category_class(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                @Field("page") int page, @Field("type") int type,
                                                                @Field("device_type") int device_type, @Field("build") int build);

    /**
     * category_id is typed String, so a numeric id must be converted by the caller:
     * String.valueOf(5) sends category_id=5. get_details_teacher takes the same field the same
     * way.
     */
    @FormUrlEncoded
    @POST("getTeachersFromClass")
    Observable<Response<Ser_Image_Teacher>> getTeachersFromClass(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                 @Field("category_id") String category_id, @Field("page") int page,
                                                                 @Field("type") int type, @Field("build") int build);

    /**
     * Adds teacher_uuid to the fields getTeachersFromClass sends and keeps page, so the response
     * comes back one page per request.
     */
    @FormUrlEncoded
    @POST("get_details_teacher")
    Observable<Response<Ser_Details_Teacher>> get_details_teacher(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                  @Field("teacher_uuid") String teacher_uuid, @Field("category_id") String category_id,
                                                                  @Field("page") int page, @Field("type") int type, @Field("build") int build);

    /**
     * Here type comes before page, while get_category_class and getTeachersFromClass put page
     * first. Both are ints, so swapped arguments compile silently. Filters by category_uuid rather
     * than the String category_id of the calls above.
     */
    @FormUrlEncoded
    @POST("getPrivateClasses")
    Observable<Response<Ser_Private_Class>> getPrivateClasses(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                              @Field("teacher_uuid") String teacher_uuid, @Field("category_uuid") String category_uuid,
                                                              @Field("type") int type, @Field("page") int page,
                                                              @Field("device_type") int device_type, @Field("build") int build);

    /**
     * Keyed by class_uuid. It shares Ser_Reserve_Class with getSingleReserve, which looks up by
     * product_vip_uuid instead.
     */
    @FormUrlEncoded
    @POST("get_reserve_Classs")
    Observable<Response<Ser_Reserve_Class>> get_reserve_Classs(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                               @Field("class_uuid") String class_uuid, @Field("type") int type,
                                                               @Field("build") int build);

    /**
     * is_link is an int sent as given. No type field is included, only build.
     */
    @FormUrlEncoded
    @POST("getSingleReserve")
    Observable<Response<Ser_Reserve_Class>> getSingleReserve(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                             @Field("product_vip_uuid") String product_vip_uuid, @Field("is_link") int is_link,
                                                             @Field("build") int build);

    /**
     * Parsed into Ser_Private_Class, the same model as getPrivateClasses, filtered by an int
     * status and paged by page. Sends no type or device_type.
     */
    @FormUrlEncoded
    @POST("getReserveLists")
    Observable<Response<Ser_Private_Class>> getReserveLists(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                            @Field("page") int page, @Field("status") int status, @Field("build") int build);

    //region quiz
    @FormUrlEncoded
    @POST("getsingleQuiz")
    Observable<Response<Ser_Single_Quiz>> getsingleQuiz(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                        @Field("quiz_id") int quiz_id, @Field("type_test") int type_test,
                                                        @Field("build") int build);

    /**
     * Returns a plain Call: nothing is sent until execute() or enqueue(). A Call runs only once,
     * so a retry needs clone(). Unlike its neighbours, it sends no build or type field.
     */
    @FormUrlEncoded
    @POST("initQuizDetail")
    Call<ResponseQuizDetailModel> initQuizDetail(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                 @Field("quiz_id") int quiz_id);
    //endregion

    //region training
    @FormUrlEncoded
    @POST("get_training_single")
    Observable<Response<Ser_Products_Single>> get_training_single(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                  @Field("product_uuid") String product_uuid, @Field("page") int page,
                                                                  @Field("type") int type, @Field("device_type") int device_type,
                                                                  @Field("build") int build);

    /**
     * Sends no status field, unlike set_favorite_course and set_favorite_file, which both pass an
     * explicit int status.
     */
    @FormUrlEncoded
    @POST("set_favorite_training")
    Observable<Response<Ser_Favorite_Store>> set_favorite_training(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid, @Field("type") int type,
                                                                   @Field("device_type") int device_type, @Field("build") int build);

    /**
     * Sends device_type and build but no type. It returns Ser_Request_Store, the model shared with
     * the payment, introduce and reminder write calls.
     */
    @FormUrlEncoded
    @POST("consultation_request")
    Observable<Response<Ser_Request_Store>> consultation_request(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                 @Field("product_uuid") String product_uuid, @Field("device_type") int device_type,
                                                                 @Field("build") int build);

    /**
     * price and discount_code are Strings passed through unchanged, so any formatting such as
     * "15000" versus "15,000" is the caller's. A null discount_code is omitted rather than sent
     * empty, and uuid_value and type_param travel exactly as given.
     */
    @FormUrlEncoded
    @POST("payment_online")
    Observable<Response<Ser_Request_Store>> payment_online(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("uuid_value") String uuid_value, @Field("type_param") String type_param,
                                                           @Field("price") String price, @Field("discount_code") String discount_code,
                                                           @Field("product_uuid") String product_uuid, @Field("device_type") int device_type,
                                                           @Field("build") int build);

    /**
     * Has exactly the same parameter list and response type as payment_online, with only the path
     * differing. Which endpoint is hit depends solely on which method the caller invokes.
     */
    @FormUrlEncoded
    @POST("payment_wallet")
    Observable<Response<Ser_Request_Store>> payment_wallet(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("uuid_value") String uuid_value, @Field("type_param") String type_param,
                                                           @Field("price") String price, @Field("discount_code") String discount_code,
                                                           @Field("product_uuid") String product_uuid, @Field("device_type") int device_type,
                                                           @Field("build") int build);

    /**
     * Keyed by product_uuid with no page field, unlike the paged training and course calls. Sends
     * device_type but no type.
     */
    @FormUrlEncoded
    @POST("get_introduce_list")
    Observable<Response<Ser_Introduce>> get_introduce_list(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("product_uuid") String product_uuid, @Field("device_type") int device_type,
                                                           @Field("build") int build);

    /**
     * mobile is a String, so leading zeros or a plus sign survive as typed. Form encoding escapes
     * '+' as %2B, so it is not read back as a space.
     */
    @FormUrlEncoded
    @POST("store_introduce")
    Observable<Response<Ser_Request_Store>> store_introduce(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid, @Field("mobile") String mobile,
                                                            @Field("device_type") int device_type, @Field("build") int build);

    /**
     * Keyed by train_uuid rather than product_uuid; store_reminder sends the same train_uuid
     * field.
     */
    @FormUrlEncoded
    @POST("get_reminder_list")
    Observable<Response<Ser_Reminder>> get_reminder_list(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("train_uuid") String train_uuid, @Field("device_type") int device_type,
                                                         @Field("build") int build);

    /**
     * day is an int and time a String, both sent untouched, for example day 3 with time "18:30".
     * The client does not check their range or format.
     */
    @FormUrlEncoded
    @POST("store_reminder")
    Observable<Response<Ser_Request_Store>> store_reminder(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("train_uuid") String train_uuid, @Field("day") int day,
                                                           @Field("time") String time, @Field("device_type") int device_type,
                                                           @Field("build") int build);

    /**
     * Addresses the reminder by an int id rather than by train_uuid, with device_type and build
     * alongside.
     */
    @FormUrlEncoded
    @POST("delete_reminder")
    Observable<Response<Ser_Request_Store>> delete_reminder(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                            @Field("id") int id, @Field("device_type") int device_type,
                                                            @Field("build") int build);
    //region motivation
    @FormUrlEncoded
    @POST("get_motivation_list")
    Observable<Response<Ser_Products>> get_motivation_list(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("product_uuid") String product_uuid, @Field("type") int type,
                                                           @Field("build") int build);

    /**
     * Has the same parameters and response model as get_course_files, differing only in path.
     * type_file and page are ints sent as given.
     */
    @FormUrlEncoded
    @POST("get_motivation_files")
    Observable<Response<Ser_Products_Single>> get_motivation_files(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid, @Field("type_file") int type_file,
                                                                   @Field("page") int page, @Field("type") int type, @Field("build") int build);
    //region course
    @FormUrlEncoded
    @POST("get_course_files")
    Observable<Response<Ser_Products_Single>> get_course_files(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                               @Field("product_uuid") String product_uuid, @Field("type_file") int type_file,
                                                               @Field("page") int page, @Field("type") int type, @Field("build") int build);

    /**
     * Sends list_type instead of type_file and puts page before it. Like get_training_single and
     * get_course_files, it returns Ser_Products_Single.
     */
    @FormUrlEncoded
    @POST("get_course_description")
    Observable<Response<Ser_Products_Single>> get_course_description(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                     @Field("product_uuid") String product_uuid, @Field("page") int page,
                                                                     @Field("list_type") int list_type, @Field("type") int type,
                                                                     @Field("build") int build);

    /**
     * Unlike get_course_files, sends no page field, and its response parses into the separate
     * Ser_all_file model, so the two results need different handling.
     */
    @FormUrlEncoded
    @POST("get_course_all_files")
    Observable<Response<Ser_all_file>> get_course_all_files(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid, @Field("type_file") int type_file,
                                                            @Field("type") int type, @Field("build") int build);

    /**
     * Sends an int status beside product_uuid; set_favorite_file takes the same fields keyed by
     * file_uuid instead.
     */
    @FormUrlEncoded
    @POST("set_favorite_course")
    Observable<Response<Ser_Favorite_Store>> set_favorite_course(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                 @Field("product_uuid") String product_uuid, @Field("status") int status,
                                                                 @Field("type") int type, @Field("build") int build);

    /**
     * Same shape as set_favorite_course but keyed by file_uuid; both return Ser_Favorite_Store.
     */
    @FormUrlEncoded
    @POST("set_favorite_file")
    Observable<Response<Ser_Favorite_Store>> set_favorite_file(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                               @Field("file_uuid") String file_uuid, @Field("status") int status,
                                                               @Field("type") int type, @Field("build") int build);

    /**
     * Keyed by file_uuid with no status field, and also returns Ser_Favorite_Store.
     */
    @FormUrlEncoded
    @POST("free_file")
    Observable<Response<Ser_Favorite_Store>> free_file(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                       @Field("file_uuid") String file_uuid, @Field("type") int type,
                                                       @Field("build") int build);

    /**
     * json is a single String field, so the caller must serialise the payload first. Form encoding
     * then escapes its braces and quotes in transit. The response model is Ser_Message_Store, as
     * for the submit calls.
     */
    @FormUrlEncoded
    @POST("setPercentFile")
    Observable<Response<Ser_Message_Store>> setPercentFile(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                           @Field("json") String json, @Field("type") int type,
                                                           @Field("build") int build);
    //endregion

    //region search and favourites
    @FormUrlEncoded
    @POST("get_search")
    Observable<Response<Ser_Search>> get_search(@Field("q") String q, @Field("category") String category,
                                                @Field("order") String order, @Field("price") int price,
                                                @Field("min") int min, @Field("max") int max, @Field("build") int build);

    /**
     * Sends only type and build, with no user identity; get_list_favorite is the call that carries
     * the uuid/api_token pair.
     */
    @FormUrlEncoded
    @POST("get_tablayout_favotire")
    Observable<Response<Ser_Products>> get_tablayout_favotire(@Field("type") int type, @Field("build") int build);

    @FormUrlEncoded
    @POST("get_list_favorite")
    Observable<Response<Ser_Products>> get_list_favorite(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("type") String type, @Field("build") int build);
    //endregion

    //region shop, blog, channel
    @FormUrlEncoded
    @POST("get_single_shop")
    Observable<Response<Ser_Products_Single>> get_single_shop(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                              @Field("product_uuid") String product_uuid, @Field("build") int build);

    /**
     * Takes only blog_uuid and build, so the request carries no user identity.
     */
    @FormUrlEncoded
    @POST("get_single_blog")
    Observable<Response<Ser_BlogSingle>> get_single_blog(@Field("blog_uuid") String blog_uuid, @Field("build") int build);

    /**
     * The only call here that sends page_size alongside page. channel_id is a String, and both
     * ints are sent as given with no client-side bound.
     */
    @FormUrlEncoded
    @POST("get_channel_single")
    Observable<Response<Ser_Single_Channel>> get_channel_single(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                @Field("channel_id") String channel_id, @Field("page") int page,
                                                                @Field("page_size") int page_size, @Field("build") int build);

    //endregion
}
