/*
 * Plain Gson model for an object with string keys "d", "g" and "p", each held in a public field
 * with a getter and setter. Nothing here converts or checks the values, and Ens holds these in a
 * list.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class En {

    @SerializedName("d")
    @Expose
    public String d ;

    @SerializedName("g")
    @Expose
    public String g ;

    @SerializedName ("p")
    @Expose
    public String p ;

    public String getD () {
        return d ;
    }

    public String getG () {
        return g ;
    }

    public String getP () {
        return p ;
    }

    public void setD ( String d ) {
        this.d = d ;
    }

    public void setG ( String g ) {
        this.g = g ;
    }

    public void setP ( String p ) {
        this.p = p ;
    }
}
