package garvidor.companyapp.training.Base_Partion.Main.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Main extends AppCompatActivity {
}
