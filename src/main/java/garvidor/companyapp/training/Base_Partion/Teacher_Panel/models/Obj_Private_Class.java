/*
 * Describes one class session as returned by the server and mapped by Gson. It carries a title,
 * type, description, date and time range, day type, link, capacity figure, price, remaining time,
 * today's date, user count and a payment check value, plus the teacher as a nested
 * Obj_Image_Teacher. Dates, times, price and user count are kept as the server's raw strings, so
 * any parsing or formatting falls to the code that shows them. Ser_Private_Class carries a list of
 * these and Ser_Reserve_Class a single one; every field is public and also reachable through a
 * getter and setter.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Private_Class {

    @Expose
    @SerializedName("uuid")
    public String uuid;
    @Expose
    @SerializedName("title")
    public String title;
    /**
     * The int fields (type, day_type, completed_capacity, check_pay) read as 0 when their key is
     * absent, which cannot be told apart from an explicit 0.
     */
    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * Kept as text exactly as received; no date format is checked here.
     */
    @Expose
    @SerializedName("start_date")
    public String start_date;
    @Expose
    @SerializedName("end_date")
    public String end_date;
    @Expose
    @SerializedName("start_time")
    public String start_time;
    @Expose
    @SerializedName("end_time")
    public String end_time;
    @Expose
    @SerializedName("day_type")
    public int day_type;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("completed_capacity")
    public int completed_capacity;
    /**
     * A string rather than a number, so any arithmetic needs parsing by the caller.
     */
    @Expose
    @SerializedName("price")
    public String price;
    /**
     * Gson builds this from the JSON object under "teacher"; it stays null when that key is
     * absent.
     */
    @Expose
    @SerializedName("teacher")
    public Obj_Image_Teacher teacher;
    @Expose
    @SerializedName("remaining_time")
    public String remaining_time;
    @Expose
    @SerializedName("today_date")
    public String today_date;
    /**
     * A string, unlike completed_capacity, which is an int.
     */
    @Expose
    @SerializedName("user_count")
    public String user_count;
    @Expose
    @SerializedName("check_pay")
    public int check_pay;


    public int getCheck_pay() {
        return check_pay;
    }

    public int getCompleted_capacity() {
        return completed_capacity;
    }

    public int getDay_type() {
        return day_type;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLink() {
        return link;
    }

    public String getPrice() {
        return price;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public Obj_Image_Teacher getTeacher() {
        return teacher;
    }

    public String getTitle() {
        return title;
    }

    public String getToday_date() {
        return today_date;
    }

    public int getType() {
        return type;
    }

    public String getUser_count() {
        return user_count;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCheck_pay(int check_pay) {
        this.check_pay = check_pay;
    }

    public void setCompleted_capacity(int completed_capacity) {
        this.completed_capacity = completed_capacity;
    }

    public void setDay_type(int day_type) {
        this.day_type = day_type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTeacher(Obj_Image_Teacher teacher) {
        this.teacher = teacher;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToday_date(String today_date) {
        this.today_date = today_date;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
