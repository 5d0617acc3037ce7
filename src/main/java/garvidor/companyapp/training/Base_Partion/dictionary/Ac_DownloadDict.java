package garvidor.companyapp.training.Base_Partion.dictionary;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER (issue 7 branch) for the dictionary screen that issue 14 writes: only the class, so
 * that ActOffline compiles and can start it. The owner's version replaces this file at merge.
 */
public class Ac_DownloadDict extends AppCompatActivity {
}
