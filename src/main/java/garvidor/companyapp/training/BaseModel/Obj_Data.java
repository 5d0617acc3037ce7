/*
 * Gson model whose public fields are bound to JSON keys by @SerializedName; the lists shop and
 * suggested_list hold further Obj_Data objects built by the same rules, as deep as the JSON nests.
 * Missing keys leave Java defaults (0, false, null) except where a field has its own initial
 * value, as active_percent and status do. Getters and setters read and write the same public
 * fields, so code may use either. The inner Obj_File holds the object under the "file" key.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Size;

public class Obj_Data {

    /**
     * Being an int, bookmark stays 0 for an absent or null key, so a missing value cannot be told
     * apart from a real 0.
     */
    @SerializedName("bookmark")
    @Expose
    public int bookmark;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("user_uuid")
    @Expose
    public String user_uuid;
    @SerializedName("parent_uuid")
    @Expose
    public String parent_uuid;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * An int code with no constants defined here; an absent key gives 0.
     */
    @SerializedName("type")
    @Expose
    public int type;
    /**
     * Every list field starts null and stays null when its key is absent, so check before
     * iterating; an empty JSON array yields an empty list instead.
     */
    @SerializedName("tags")
    @Expose
    public List<Obj_Carets> tags = null;
    /**
     * Filled from key "shopProduct"; each element is another Obj_Data parsed with these same
     * mappings.
     */
    @SerializedName("shopProduct")
    @Expose
    public List<Obj_Data> shop = null;
    /**
     * Gson builds Obj_Data through its implicit no-argument constructor, so this true survives an
     * absent or null key; only an explicit false turns it off.
     */
    @SerializedName("active_percent")
    @Expose
    public boolean active_percent = true;
    @SerializedName("sort")
    @Expose
    public int sort;
    @SerializedName("category_title")
    @Expose
    public String category_title;
    @SerializedName("count_children")
    @Expose
    public int count_children;
    /**
     * Bound to "progress_percent", not "percent"; getPercent and setPercent use the Java name.
     */
    @SerializedName("progress_percent")
    @Expose
    public int percent;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("summery")
    @Expose
    public String summery;
    @SerializedName("parent")
    @Expose
    public String parent;
    /**
     * Integer rather than int: an absent key leaves null, and assigning getCount() to an int then
     * throws NullPointerException on unboxing.
     */
    @SerializedName("count")
    @Expose
    public Integer count;
    /**
     * Same boxing rule as count: null when the key is absent.
     */
    @SerializedName("rate")
    @Expose
    public Integer rate;
    /**
     * Stays null when "file" is absent, so getFile() must be checked before reading path or other
     * file details.
     */
    @SerializedName("file")
    @Expose
    public Obj_File file;
    /**
     * Filled from key "image".
     */
    @SerializedName("image")
    @Expose
    public String imagePath;
    /**
     * Filled from key "message".
     */
    @SerializedName("message")
    @Expose
    public String msg;
    @SerializedName("api_token")
    @Expose
    public String api_token;
    @SerializedName("quiz")
    @Expose
    public Obj_Quiz quiz;
    @SerializedName("colors")
    @Expose
    public List<Obj_Color> colors = null;
    @SerializedName("sizes")
    @Expose
    public List<Obj_Size> sizes = null;
    /**
     * Filled from key "suggested_list"; elements are full Obj_Data objects, as with shop.
     */
    @SerializedName("suggested_list")
    @Expose
    public List<Obj_Data> suggestedList = null;
    @SerializedName("attributes")
    @Expose
    public List<Obj_Attributes> attributes = null;
    /**
     * discount, discount_price and price are kept as text while discount_percent is an int; Gson
     * stores a JSON number sent for them in its string form, and any arithmetic needs parsing
     * first.
     */
    @SerializedName("discount")
    @Expose
    public String discount;
    @SerializedName("discount_price")
    @Expose
    public String discount_price;
    /**
     * A fractional value such as 12.5 makes parsing fail, because Gson reads this field as an
     * exact int.
     */
    @SerializedName("discount_percent")
    @Expose
    public int discount_percent;
    @SerializedName("alert")
    @Expose
    public boolean alert;
    @SerializedName("slider")
    @Expose
    public List<Obj_Slider> slider = null;
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("parent_title")
    @Expose
    public String parent_title;
    /**
     * Binds only to the exact key "jsonArray_attributte"; the value is held as a String, so a JSON
     * array under that key makes parsing fail instead of being decoded.
     */
    @SerializedName("jsonArray_attributte")
    @Expose
    public String json_attribute;
    public boolean loadingOnline = false;
    public boolean loadingDownload = false;
    public int status = -1;

    /**
     * Accessors read and write the public fields directly with no checks; setters accept null and
     * any int.
     */
    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    /**
     * List getters return the stored list itself, not a copy, so adding to or clearing it changes
     * this object.
     */
    public List<Obj_Slider> getSlider() {
        return slider;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * here.
     */
    public void setSlider(List<Obj_Slider> slider) {
        this.slider = slider;
    }

    public String getParent_title() {
        return parent_title;
    }

    public void setParent_title(String parent_title) {
        this.parent_title = parent_title;
    }

    public boolean isLoadingOnline() {
        return loadingOnline;
    }

    public void setLoadingOnline(boolean loadingOnline) {
        this.loadingOnline = loadingOnline;
    }

    public boolean isLoadingDownload() {
        return loadingDownload;
    }

    public void setLoadingDownload(boolean loadingDownload) {
        this.loadingDownload = loadingDownload;
    }

    public boolean isActive_percent() {
        return active_percent;
    }

    public void setActive_percent(boolean active_percent) {
        this.active_percent = active_percent;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<Obj_Attributes> attributes) {
        this.attributes = attributes;
    }

    public List<Obj_Color> getColors() {
        return colors;
    }

    public void setColors(List<Obj_Color> colors) {
        this.colors = colors;
    }

    public List<Obj_Size> getSizes() {
        return sizes;
    }

    public void setSizes(List<Obj_Size> sizes) {
        this.sizes = sizes;
    }

    public List<Obj_Data> getSuggestedList() {
        return suggestedList;
    }

    public void setSuggestedList(List<Obj_Data> suggestedList) {
        this.suggestedList = suggestedList;
    }

    public int getCount_children() {
        return count_children;
    }

    public void setCount_children(int count_children) {
        this.count_children = count_children;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public boolean isAlert() {
        return alert;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public Obj_Quiz getQuiz() {
        return quiz;
    }

    public void setQuiz(Obj_Quiz quiz) {
        this.quiz = quiz;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    /**
     * May return null; see the boxing rule on count.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Returns -1 until setStatus is called or a status value is parsed.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the nested Obj_Data list from "shopProduct", or null when the key was absent.
     */
    public List<Obj_Data> getShop() {
        return shop;
    }

    public void setShop(List<Obj_Data> shop) {
        this.shop = shop;
    }

    public String getJson_attribute() {
        return json_attribute;
    }

    public void setJson_attribute(String json_attribute) {
        this.json_attribute = json_attribute;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Non-static inner class: each instance is tied to an enclosing Obj_Data, so code outside must
     * create one as data.new Obj_File().
     */
    public class Obj_File {
        /**
         * downloadable and watermarkable are ints with no constants defined here; absent keys
         * leave 0.
         */
        @SerializedName("downloadable")
        @Expose
        public int downloadable;
        @SerializedName("watermarkable")
        @Expose
        public int watermarkable;
        /**
         * Separate from the outer Obj_Data.type: both bind to a "type" key, but at different
         * levels of the JSON.
         */
        @SerializedName("type")
        @Expose
        public int type;
        /**
         * path, online_path and hls_path are independent strings; nothing here chooses among them.
         */
        @SerializedName("path")
        @Expose
        public String path;
        @SerializedName("online_path")
        @Expose
        public String online_path;
        /**
         * Starts as "" so an Obj_File made with new reads empty rather than null until set; a JSON
         * null or setHls_path(null) still stores null.
         */
        @SerializedName("hls_path")
        @Expose
        public String hls_path = "";
        /**
         * size is read as a number (Gson also accepts a numeric string for it); time is kept as
         * the string sent.
         */
        @SerializedName("size")
        @Expose
        public int size;
        @SerializedName("time")
        @Expose
        public String time;
        @SerializedName("cover")
        @Expose
        public String cover;

        public int getDownloadable() {
            return downloadable;
        }

        public void setDownloadable(int downloadable) {
            this.downloadable = downloadable;
        }

        public int getWatermarkable() {
            return watermarkable;
        }

        public void setWatermarkable(int watermarkable) {
            this.watermarkable = watermarkable;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getOnline_path() {
            return online_path;
        }

        public void setOnline_path(String online_path) {
            this.online_path = online_path;
        }

        /**
         * Can return null after setHls_path(null) or a JSON null, so callers testing for "" must
         * handle both.
         */
        public String getHls_path() {
            return hls_path;
        }

        public void setHls_path(String hls_path) {
            this.hls_path =hls_path;
        }

        /**
         * As an int, size holds at most 2147483647; a larger JSON number makes parsing fail.
         */
        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }


}
