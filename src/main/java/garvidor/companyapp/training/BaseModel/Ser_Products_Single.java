/*
 * Maps a single-product JSON response through Gson into nested plain objects. The top level holds
 * a "data" product and an integer "max_size". The product groups a config block of integer
 * switches and an appointment text, an information block with text, price, counters and
 * media-presence flags, a list of entries, a parent entry and a meta block. Each field's JSON key
 * comes from its @SerializedName string, so renaming a Java field leaves parsing unchanged, while
 * editing the annotation changes which key is read. Getters and setters only read and write
 * fields, with no validation or conversion.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the response; Gson fills the fields by reflection, so a missing "data" key leaves data
 * null and callers must check it before reaching into the product.
 */
public class Ser_Products_Single {

    @SerializedName("data")
    @Expose
    public Obj_Product data;
    /**
     * Declared as a primitive int, so an absent key and an explicit 0 both read as 0 and cannot be
     * told apart.
     */
    @SerializedName("max_size")
    @Expose
    public int max_size;

    public Obj_Product getData() {
        return data;
    }

    public int getMax_size() {
        return max_size;
    }

    public void setData(Obj_Product data) {
        this.data = data;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }

    /**
     * The switches arrive as numbers rather than JSON booleans, so each is kept as an int and any
     * switch missing from "config" reads as 0.
     */
    public class Obj_Config {
        @SerializedName("discuss_able")
        @Expose
        public int discuss_able;
        @SerializedName("comment_able")
        @Expose
        public int comment_able;
        @SerializedName("bookmark_able")
        @Expose
        public int bookmark_able;
        /**
         * The JSON key is spelled "appointment_text" while this field and its accessors use the
         * spelling appoinment_, so a search for one spelling misses the other.
         */
        @SerializedName("appointment_text")
        @Expose
        public String appoinment_text;
        /**
         * Same spelling split as the text field: key "appointment_able", Java name
         * appoinment_able.
         */
        @SerializedName("appointment_able")
        @Expose
        public int appoinment_able;

        public int getAppoinment_able() {
            return appoinment_able;
        }

        public String getAppoinment_text() {
            return appoinment_text;
        }

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }

        public int getDiscuss_able() {
            return discuss_able;
        }

        public void setAppoinment_able(int appoinment_able) {
            this.appoinment_able = appoinment_able;
        }

        public void setAppoinment_text(String appoinment_text) {
            this.appoinment_text = appoinment_text;
        }

        public void setBookmark_able(int bookmark_able) {
            this.bookmark_able = bookmark_able;
        }

        public void setComment_able(int comment_able) {
            this.comment_able = comment_able;
        }

        public void setDiscuss_able(int discuss_able) {
            this.discuss_able = discuss_able;
        }
    }

    /**
     * Descriptive block of the product, read from the "information" key; absent strings stay null
     * and absent ints stay 0.
     */
    public class Obj_Information {

        @SerializedName("count_children")
        @Expose
        public int count_children;
        @SerializedName("continuous")
        @Expose
        public int continuous;
        /**
         * Kept as a String, so the price is stored exactly as the JSON sends it and no numeric
         * parsing happens here.
         */
        @SerializedName("price")
        @Expose
        public String price;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("uuid")
        @Expose
        public String uuid;
        @SerializedName("bookmark")
        @Expose
        public int bookmark;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("quiz")
        @Expose
        public Obj_Quiz quiz;
        /**
         * The four status_exist_ fields are parallel int flags, one per media kind, each 0 when
         * its key is absent.
         */
        @SerializedName("status_exist_audio")
        @Expose
        public int status_exist_audio;
        @SerializedName("status_exist_image")
        @Expose
        public int status_exist_image;
        @SerializedName("status_exist_video")
        @Expose
        public int status_exist_video;
        @SerializedName("status_exist_pdf")
        @Expose
        public int status_exist_pdf;
        /**
         * Starts as null and stays null when "slider" is missing, so getSlider can return null
         * rather than an empty list.
         */
        @SerializedName("slider")
        @Expose
        public List<Obj_Slider> slider = null;
        /**
         * This key is camelCase unlike the snake_case keys around it; the annotation must match
         * the JSON exactly or the field stays 0.
         */
        @SerializedName("userAccessCount")
        @Expose
        public int userAccessCount;
        @SerializedName("introduce_status")
        @Expose
        public int introduce_status;
        @SerializedName("introduce_count")
        @Expose
        public int introduce_count;
        @SerializedName("remember_status")
        @Expose
        public int remember_status;


        public int getBookmark() {
            return bookmark;
        }

        public int getContinuous() {
            return continuous;
        }

        public int getCount_children() {
            return count_children;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public int getIntroduce_count() {
            return introduce_count;
        }

        public int getIntroduce_status() {
            return introduce_status;
        }

        public String getPrice() {
            return price;
        }

        public Obj_Quiz getQuiz() {
            return quiz;
        }

        public int getRemember_status() {
            return remember_status;
        }

        public List<Obj_Slider> getSlider() {
            return slider;
        }

        public int getStatus_exist_audio() {
            return status_exist_audio;
        }

        public int getStatus_exist_image() {
            return status_exist_image;
        }

        public int getStatus_exist_pdf() {
            return status_exist_pdf;
        }

        public int getStatus_exist_video() {
            return status_exist_video;
        }

        public String getTitle() {
            return title;
        }

        public int getUserAccessCount() {
            return userAccessCount;
        }

        public String getUuid() {
            return uuid;
        }

        public void setBookmark(int bookmark) {
            this.bookmark = bookmark;
        }

        public void setContinuous(int continuous) {
            this.continuous = continuous;
        }

        public void setCount_children(int count_children) {
            this.count_children = count_children;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce_count(int introduce_count) {
            this.introduce_count = introduce_count;
        }

        public void setIntroduce_status(int introduce_status) {
            this.introduce_status = introduce_status;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuiz(Obj_Quiz quiz) {
            this.quiz = quiz;
        }

        public void setRemember_status(int remember_status) {
            this.remember_status = remember_status;
        }

        public void setSlider(List<Obj_Slider> slider) {
            this.slider = slider;
        }

        public void setStatus_exist_audio(int status_exist_audio) {
            this.status_exist_audio = status_exist_audio;
        }

        public void setStatus_exist_image(int status_exist_image) {
            this.status_exist_image = status_exist_image;
        }

        public void setStatus_exist_pdf(int status_exist_pdf) {
            this.status_exist_pdf = status_exist_pdf;
        }

        public void setStatus_exist_video(int status_exist_video) {
            this.status_exist_video = status_exist_video;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserAccessCount(int userAccessCount) {
            this.userAccessCount = userAccessCount;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Contents of the "data" key; list and parent share one element type, so each list entry and
     * the parent entry are parsed the same way.
     */
    public class Obj_Product {

        @SerializedName("config")
        @Expose
        public Obj_Config config;
        @SerializedName("information")
        @Expose
        public Obj_Information information;
        /**
         * Null when the key is absent, so iterate only after a null check.
         */
        @SerializedName("list")
        @Expose
        public List<Obj_Data> list;
        @SerializedName("parent")
        @Expose
        public Obj_Data parent;
        @SerializedName("meta")
        @Expose
        public Obj_Meta meta;

        public Obj_Config getConfig() {
            return config;
        }

        public Obj_Information getInformation() {
            return information;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }

        public Obj_Data getParent() {
            return parent;
        }

        public void setConfig(Obj_Config config) {
            this.config = config;
        }

        public void setInformation(Obj_Information information) {
            this.information = information;
        }

        public void setList(List<Obj_Data> list) {
            this.list = list;
        }

        public void setMeta(Obj_Meta meta) {
            this.meta = meta;
        }

        public void setParent(Obj_Data parent) {
            this.parent = parent;
        }
    }

}
