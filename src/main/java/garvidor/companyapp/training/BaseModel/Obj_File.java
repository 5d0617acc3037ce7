/*
 * Plain holder for one file row: each field has a getter and a setter that return and store the
 * value as given, with no checks or conversion.
 */
package garvidor.companyapp.training.BaseModel;

/**
 * A file kept in the local database (table "files"): a queued or downloaded course file, or a
 * bookmarked file mapped to the same shape for the player. id is the file uuid, token the
 * decrypted link, status 0 queued / 2 downloaded. statusPlay is only used by the player lists
 * (1 = playing) and is not stored.
 */
public class Obj_File {
    private String id;
    private String name;
    /**
     * Any int is accepted here; the meanings of 0 and 2 are not enforced by this class.
     */
    private int status;
    /**
     * Holds the link already decrypted; this class does no decryption itself.
     */
    private String token;
    private String img;
    private String name_course;
    private String name_train;
    private String id_course;
    private int size;
    private String time;
    private int type;
    private String id_train;
    private String user_id;
    private String img_train;
    private int sort;
    private String course_img;
    private int is_free;
    private String description;
    private int watermarkable;
    private int statusPlay;

    /**
     * Leaves every field at its Java default, null for the Strings and 0 for the ints, until the
     * setters fill it.
     */
    public Obj_File() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getId_course() {
        return id_course;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getImg_train() {
        return img_train;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getWatermarkable() {
        return watermarkable;
    }

    public void setWatermarkable(int watermarkable) {
        this.watermarkable = watermarkable;
    }

    public int getStatusPlay() {
        return statusPlay;
    }

    public void setStatusPlay(int statusPlay) {
        this.statusPlay = statusPlay;
    }
}
