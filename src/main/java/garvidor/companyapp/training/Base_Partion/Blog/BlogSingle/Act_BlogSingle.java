package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page of one blog post, opened with the String extra "product_uuid" (Adapter_Blog_Main,
 * Global.IntentMain). Its content comes with the blog screen.
 */
public class Act_BlogSingle extends AppCompatActivity {
}
