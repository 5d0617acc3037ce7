/*
 * A plain holder for one row, with no logic. Each setter stores its value as given, with no
 * checking or conversion. Most columns are kept as strings, including count_complete and
 * percent_watch, while id and count_view are ints.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

/**
 * One row of the local "view_file" table: how much of a file a user has watched or heard.
 * isSend is "0" until the row has been reported to the server, then "1".
 */
public class Obj_ViewFile {
    private int id;
    private String id_file;
    private String id_user;
    /**
     * count_view is an int while count_complete is a String, so the two counts are read and
     * compared differently.
     */
    private int count_view;
    private String source;
    private String time;
    private String type_file;
    private String start_date;
    private String end_date;
    private String count_complete;
    private String percent_watch;
    private String arrayWatchTime;
    /**
     * The sent flag is held as a string, so it is compared against "0" or "1" as text, not as
     * numbers.
     */
    private String isSend;

    /**
     * The empty constructor leaves every string null and both ints at 0, so code that builds a row
     * has to set each column it later reads.
     */
    public Obj_ViewFile() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getId_file() {
        return id_file;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public int getCount_view() {
        return count_view;
    }

    public void setCount_view(int count_view) {
        this.count_view = count_view;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType_file() {
        return type_file;
    }

    public void setType_file(String type_file) {
        this.type_file = type_file;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getCount_complete() {
        return count_complete;
    }

    public void setCount_complete(String count_complete) {
        this.count_complete = count_complete;
    }

    public String getPercent_watch() {
        return percent_watch;
    }

    public void setPercent_watch(String percent_watch) {
        this.percent_watch = percent_watch;
    }

    public String getArrayWatchTime() {
        return arrayWatchTime;
    }

    public void setArrayWatchTime(String arrayWatchTime) {
        this.arrayWatchTime = arrayWatchTime;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }
}
