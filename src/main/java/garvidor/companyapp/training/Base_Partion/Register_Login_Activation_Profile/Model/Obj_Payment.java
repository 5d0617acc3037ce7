/*
 * Gson model of one payment: each @SerializedName maps a JSON key to a field, and @Expose keeps
 * the field when Gson is built to skip fields without it. price and date stay as strings, shown as
 * they arrive.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment of the user: what was paid for, how much, when, and whether it went through.
 */
public class Obj_Payment {
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * A String, not a number: Adapter_MyPayments appends a currency suffix to it without parsing.
     */
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("date")
    @Expose
    public String date;
    /** 1 paid, 0 failed. */
    @SerializedName("status")
    @Expose
    public int status;
    /**
     * Displayed in the row's tv_ref as the payment's tracking code.
     */
    @SerializedName("ref_id")
    @Expose
    public String ref_id;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Adapter_MyPayments counts only exactly 1 as paid; 0 or any other value, e.g. 2, is shown as
     * failed.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }
}
