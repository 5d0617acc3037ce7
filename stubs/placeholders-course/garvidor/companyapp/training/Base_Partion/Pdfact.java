// PLACEHOLDER for issue 6's class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the decrypted PDF in Global.GET_DIRECTORY_FILE_PDF/namePdfFile.pdf.
 */
public class Pdfact extends AppCompatActivity {
}
