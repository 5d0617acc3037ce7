/*
 * Holds one training item as Gson reads it from JSON: the SerializedName on each field maps a
 * snake_case key to a field, and the getters and setters expose those fields. Number fields are
 * boxed Integer, so a missing or null key leaves the field null instead of 0. Two fields are other
 * model types, Obj_File and Obj_Quiz, which Gson fills in the same way.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Obj_Quiz;

/**
 * All fields are public and also have accessors, so callers can read the JSON values either way.
 */
public class Obj_Trains_AllTrains_Model {

    /**
     * Gson uses this no-argument constructor, so the tags initializer below runs before Gson
     * assigns fields from the JSON.
     */
    public Obj_Trains_AllTrains_Model() {
    }

    @SerializedName("bookmark")
    @Expose
    public Integer bookmark;
    @SerializedName("count_children")
    @Expose
    public Integer countChildren;
    @SerializedName("file")
    @Expose
    public Obj_File file;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("learning_status")
    @Expose
    public Integer learningStatus;
    @SerializedName("parent_title")
    @Expose
    public String parentTitle;
    /**
     * price is kept as the raw JSON string. Any numeric use needs its own parsing.
     */
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("progress_percent")
    @Expose
    public Integer progressPercent;

    @SerializedName("quiz")
    @Expose
    public Obj_Quiz quiz;
    @SerializedName("sort")
    @Expose
    public Integer sort;
    /**
     * With List<Object>, Gson turns each element into a generic value: String, Double, Boolean, a
     * nested List or a LinkedTreeMap. If the key is absent, the list stays null.
     */
    @SerializedName("tags")
    @Expose
    public List<Object> tags = null;
    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("type")
    @Expose
    public Integer type;
    @SerializedName("uuid")
    @Expose
    public String uuid;


    /**
     * Every Integer getter can return null, so unboxing a result into int throws
     * NullPointerException when the key was missing.
     */
    public Integer getBookmark() {
        return bookmark;
    }

    public Integer getCountChildren() {
        return countChildren;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getImage() {
        return image;
    }

    public Integer getLearningStatus() {
        return learningStatus;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getPrice() {
        return price;
    }

    public Integer getProgressPercent() {
        return progressPercent;
    }

    public Obj_Quiz getQuiz() {
        return quiz;
    }

    public Integer getSort() {
        return sort;
    }

    public List<Object> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

    public void setCountChildren(Integer countChildren) {
        this.countChildren = countChildren;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLearningStatus(Integer learningStatus) {
        this.learningStatus = learningStatus;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProgressPercent(Integer progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setQuiz(Obj_Quiz quiz) {
        this.quiz = quiz;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTags(List<Object> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
