/*
 * A plain holder with a no-argument constructor and a getter and setter for each field, filled and
 * read by the code that maps the table's rows. Only id, type and status are ints; every other
 * field, including time and final_time, is a String, so any arithmetic on them needs parsing
 * first. Nothing is checked or defaulted: String fields start as null and int fields start at 0
 * until set.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Model;

/**
 * One row of the local "fav_file" table: a bookmark at a position (time, in ms) of a file.
 * token holds the file link.
 */
public class Obj_FavFile {
    /**
     * The table's row key, held as an int, unlike id_file, which is a String.
     */
    private int id;
    private String id_user;
    private String title;
    private String content;
    private String id_file;
    /**
     * Held as text, so comparing two positions as Strings orders them by characters, not by value;
     * "900" sorts after "1200".
     */
    private String time;
    /**
     * Kept beside time as another String; nothing in this class relates the two.
     */
    private String final_time;
    private String token;
    private String name_file;
    /**
     * An int with no range checked here; its meaning is set by the code that writes rows.
     */
    private int type;
    private String name_course;
    private String id_course;
    private String name_train;
    private String id_train;
    /**
     * A String with no format enforced here.
     */
    private String date;
    /**
     * Like type, an int with no range checked here.
     */
    private int status;
    private String train_img;
    private String course_img;
    private String file_img;

    /**
     * Fields are set one by one after construction; no constructor fills them.
     */
    public Obj_FavFile() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId_file() {
        return id_file;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFinal_time() {
        return final_time;
    }

    public void setFinal_time(String final_time) {
        this.final_time = final_time;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName_file() {
        return name_file;
    }

    public void setName_file(String name_file) {
        this.name_file = name_file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getId_course() {
        return id_course;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrain_img() {
        return train_img;
    }

    public void setTrain_img(String train_img) {
        this.train_img = train_img;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getFile_img() {
        return file_img;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }
}
