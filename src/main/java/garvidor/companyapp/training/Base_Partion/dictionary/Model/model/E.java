/*
 * Holds two strings that Gson fills from the JSON keys "e" and "t". @Expose keeps them when Gson
 * is built to skip unexposed fields, and toString prints both values in single quotes.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class E {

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

    @Override
    public String toString () {
        return "E{" +
                "e='" + e + '\'' +
                ", t='" + t + '\'' +
                '}' ;
    }
}
