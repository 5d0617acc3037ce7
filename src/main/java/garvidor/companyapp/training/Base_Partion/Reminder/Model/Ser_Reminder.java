/*
 * Gson body of the reminder list reply; data stays null when the JSON has no data key, and
 * Act_ReminderList calls isEmpty on it.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's reminders of one training.
 */
public class Ser_Reminder {

    @SerializedName("data")
    @Expose
    public List<Obj_Reminder> data;

    public List<Obj_Reminder> getData() {
        return data;
    }

    public void setData(List<Obj_Reminder> data) {
        this.data = data;
    }
}
