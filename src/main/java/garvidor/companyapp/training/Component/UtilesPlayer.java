package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import garvidor.companyapp.training.R;

/**
 * Helpers of the audio player.
 */
public class UtilesPlayer {

    /** Cover shown in the player's notification: the app's placeholder drawn as a bitmap. */
    public static Bitmap getDefaultAlbumArt(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_placholder_large);
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, size, size);
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
