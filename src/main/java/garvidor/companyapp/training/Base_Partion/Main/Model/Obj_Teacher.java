/*
 * Holds one teacher as Gson reads it from the keys "uuid", "full_name", "image" and
 * "product_count". The @SerializedName values, not the Java names, decide which key fills which
 * field.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A teacher of the main page's teacher pager and of the teachers list.
 */
public class Obj_Teacher {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("full_name")
    @Expose
    public String fullName;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * A missing "product_count" key leaves 0, the same as a real count of zero, so the two cases
     * cannot be told apart here.
     */
    @SerializedName("product_count")
    @Expose
    public int productCount;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }
}
