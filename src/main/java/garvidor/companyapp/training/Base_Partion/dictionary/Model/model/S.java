package garvidor.companyapp.training.Base_Partion.dictionary.Model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "es" key holds E items. S_ has the same keys but holds E_ items, so the two types are not
 * interchangeable.
 */
public class S {

    @SerializedName("s")
    @Expose
    public String s ;

    @SerializedName("es")
    @Expose
    public List<E> es = null ;

    public List<E> getEs () {
        return es ;
    }

    public String getS () {
        return s ;
    }

    public void setEs ( List<E> es ) {
        this.es = es ;
    }

    public void setS ( String s ) {
        this.s = s ;
    }

    @Override
    public String toString () {
        return "S{" +
                "es=" + es +
                ", s='" + s + '\'' +
                '}' ;
    }
}
