/*
 * Mirrors S by reading "s" and "es", but types the list as E_ rather than E and has no toString.
 * The list stays null when the key is missing.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class S_ {

    @SerializedName("s")
    @Expose
    public String s ;

    @SerializedName("es")
    @Expose
    public List<E_> es = null ;

    public List<E_> getEs () {
        return es ;
    }

    public String getS () {
        return s ;
    }

    public void setEs ( List<E_> es ) {
        this.es = es ;
    }

    public void setS ( String s ) {
        this.s = s ;
    }
}
