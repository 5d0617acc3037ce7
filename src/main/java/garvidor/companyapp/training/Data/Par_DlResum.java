/*
 * Carries one download's progress as a Parcelable so it can ride inside an Intent. The sender
 * builds it with the no-arg constructor and setters, and the receiver gets a copy rebuilt by
 * CREATOR through the Parcel constructor, which reads the four fields back in the exact order
 * writeToParcel wrote them.
 */
package garvidor.companyapp.training.Data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of one download, sent by the download services as the extra "download".
 * progress is 0-100; currentFileSize and totalFileSize are in megabytes.
 */
public class Par_DlResum implements Parcelable {

    private String idfile;
    private int progress;
    private int currentFileSize;
    private int totalFileSize;

    public Par_DlResum() {
    }

    /**
     * Must read string, int, int, int in the same order as writeToParcel. Parcel keeps no field
     * names, so a field added or reordered in only one of the two would shift every later value.
     */
    protected Par_DlResum(Parcel in) {
        idfile = in.readString();
        progress = in.readInt();
        currentFileSize = in.readInt();
        totalFileSize = in.readInt();
    }

    public static final Creator<Par_DlResum> CREATOR = new Creator<Par_DlResum>() {
        @Override
        public Par_DlResum createFromParcel(Parcel in) {
            return new Par_DlResum(in);
        }

        @Override
        public Par_DlResum[] newArray(int size) {
            return new Par_DlResum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idfile);
        dest.writeInt(progress);
        dest.writeInt(currentFileSize);
        dest.writeInt(totalFileSize);
    }

    public String getIdfile() {
        return idfile;
    }

    public void setIdfile(String idfile) {
        this.idfile = idfile;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}
