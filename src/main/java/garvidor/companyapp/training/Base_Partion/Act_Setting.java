package garvidor.companyapp.training.Base_Partion;

import java.io.File;

/**
 * Settings helpers: the stored files of the app are removed through here.
 */
public class Act_Setting {

    /** Deletes a folder and all that it holds; true when it is gone. */
    public static boolean deleteDirectory(File path) {
        File[] files = path.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) deleteDirectory(file);
                else file.delete();
            }
        }
        return path.delete() || !path.exists();
    }
}
