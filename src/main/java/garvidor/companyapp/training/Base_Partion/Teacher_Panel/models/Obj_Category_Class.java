/*
 * Gson fills the fields from the JSON keys uuid, title, image and teachers; the getters and
 * setters pass values through with no checks.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One class category: its title and picture, and the picture paths of the teachers who hold
 * classes in it.
 */
public class Obj_Category_Class {
    @Expose
    @SerializedName("uuid")
    public String uuid;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("image")
    public String image;
    /**
     * This is null when the JSON lacks teachers. getTeachers returns this same list, so changing
     * it changes the object.
     */
    @Expose
    @SerializedName("teachers")
    public List<Obj_Image_Teacher_Path> teachers;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<Obj_Image_Teacher_Path> getTeachers() {
        return teachers;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTeachers(List<Obj_Image_Teacher_Path> teachers) {
        this.teachers = teachers;
    }
}
