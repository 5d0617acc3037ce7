/*
 * Reads the same "e" and "t" keys as E and serves as the element type of S_.es, but it has no
 * toString, so printing one shows only the default Object form.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class E_ {

    @SerializedName("e")
    @Expose
    public String e ;

    @SerializedName("t")
    @Expose
    public String t ;

    public String getE () {
        return e ;
    }

    public String getT () {
        return t ;
    }

    public void setE ( String e ) {
        this.e = e ;
    }

    public void setT ( String t ) {
        this.t = t ;
    }
}
