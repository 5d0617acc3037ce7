package garvidor.companyapp.training.Base_Partion.dictionary.Model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Example {

    @SerializedName("g")
    @Expose
    public String g ;

    /**
     * These lists start null, not empty, so a missing key must be checked for before iterating.
     */
    @SerializedName("ss")
    @Expose
    public List<S> ss = null ;

    @SerializedName("p")
    @Expose
    public String p ;

    @SerializedName("is")
    @Expose
    public List<I> is = null ;

    public String getG () {
        return g ;
    }

    public List<I> getIs () {
        return is ;
    }

    public String getP () {
        return p ;
    }

    public List<S> getSs () {
        return ss ;
    }

    public void setG ( String g ) {
        this.g = g ;
    }

    public void setIs ( List<I> is ) {
        this.is = is ;
    }

    public void setP ( String p ) {
        this.p = p ;
    }

    public void setSs ( List<S> ss ) {
        this.ss = ss ;
    }

    @Override
    public String toString () {
        return "Example{" +
                "g='" + g + '\'' +
                ", ss=" + ss +
                ", p='" + p + '\'' +
                ", is=" + is +
                '}' ;
    }
}
