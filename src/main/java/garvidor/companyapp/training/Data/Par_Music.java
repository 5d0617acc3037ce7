/*
 * Packs the player's state for the current file into a Parcelable so it can be put in an Intent
 * and read back elsewhere. The sender fills a fresh object with setters, writeToParcel flattens
 * the thirteen fields, and CREATOR rebuilds them on the receiving side through the Parcel
 * constructor.
 */
package garvidor.companyapp.training.Data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of the file PlayerService is playing, sent to the screens as the extra "musicpl".
 * Times are in milliseconds. The course name has one field, name_course: the service writes it
 * with setFile_course and the screens read it with getName_course.
 */
public class Par_Music implements Parcelable {

    private int progress;
    /**
     * Held as a double although the value is a count of milliseconds; writeDouble and readDouble
     * keep it exact through the parcel for any whole number up to 2^53.
     */
    private double totalTime;
    private double currentTime;
    private String file_id;
    private String id_current_file;
    private String file_name;
    private String file_img;
    private String name_course;
    /**
     * One of only two int fields, and it sits ninth in the parcel, between name_course and
     * token_file, so the read and write sequences must keep it in that slot.
     */
    private int sort;
    private String token_file;
    private String name_train;
    private String train_img;
    private String course_img;

    public Par_Music() {
    }

    /**
     * Reads the thirteen fields back as int, double, double, five strings, int, then four strings,
     * matching writeToParcel value for value. Parcel stores values without names, so if one side
     * gains, loses or reorders a field, each later read picks up the wrong value or type.
     */
    protected Par_Music(Parcel in) {
        progress = in.readInt();
        totalTime = in.readDouble();
        currentTime = in.readDouble();
        file_id = in.readString();
        id_current_file = in.readString();
        file_name = in.readString();
        file_img = in.readString();
        name_course = in.readString();
        sort = in.readInt();
        token_file = in.readString();
        name_train = in.readString();
        train_img = in.readString();
        course_img = in.readString();
    }

    public static final Creator<Par_Music> CREATOR = new Creator<Par_Music>() {
        @Override
        public Par_Music createFromParcel(Parcel in) {
            return new Par_Music(in);
        }

        @Override
        public Par_Music[] newArray(int size) {
            return new Par_Music[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the layout the Parcel constructor reads, so change both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeDouble(totalTime);
        dest.writeDouble(currentTime);
        dest.writeString(file_id);
        dest.writeString(id_current_file);
        dest.writeString(file_name);
        dest.writeString(file_img);
        dest.writeString(name_course);
        dest.writeInt(sort);
        dest.writeString(token_file);
        dest.writeString(name_train);
        dest.writeString(train_img);
        dest.writeString(course_img);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(double currentTime) {
        this.currentTime = currentTime;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getId_current_file() {
        return id_current_file;
    }

    public void setId_current_file(String id_current_file) {
        this.id_current_file = id_current_file;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_img() {
        return file_img;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    /** Same field as getName_course (the service uses this name). */
    public String getFile_course() {
        return name_course;
    }

    /** Same field as setName_course (the service uses this name). */
    public void setFile_course(String name_course) {
        // Both setters write name_course, so the last call wins: setName_course("A") followed by
        // setFile_course("B") leaves getName_course returning "B".
        this.name_course = name_course;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getToken_file() {
        return token_file;
    }

    public void setToken_file(String token_file) {
        this.token_file = token_file;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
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
}
