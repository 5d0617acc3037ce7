/*
 * Gson model of one entry in Ser_Reminder's data list, read by Adapter_Reminder for its rows and
 * by Act_ReminderList for the id to delete.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reminder: its id, the day of the week (0 = Saturday ... 6 = Friday) and the time (HH:mm).
 */
public class Obj_Reminder {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("day")
    @Expose
    public int day;
    @SerializedName("time")
    @Expose
    public String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A reply without day leaves it 0, which shows as the first DAYS entry.
     */
    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
