// PLACEHOLDER for issue 6 (the first commit's Dialog_FavFile)'s class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion.Fav_File.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Saves a bookmark of a position in a file.
 */
public class Dialog_FavFile extends AppCompatActivity {
}
