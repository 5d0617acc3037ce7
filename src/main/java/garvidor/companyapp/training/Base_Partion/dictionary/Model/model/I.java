package garvidor.companyapp.training.Base_Partion.dictionary.Model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pairs the "i" string with its own "ss" list of S items. That list stays null when the key is
 * absent.
 */
public class I {

    @SerializedName("i")
    @Expose
    public String i ;

    @SerializedName("ss")
    @Expose
    public List<S> ss = null ;

    public String getI () {
        return i ;
    }

    public List<S> getSs () {
        return ss ;
    }

    public void setI ( String i ) {
        this.i = i ;
    }

    public void setSs ( List<S> ss ) {
        this.ss = ss ;
    }
}
