package garvidor.companyapp.training.utils;

/**
 * Kinds of stored file a decryption writes, with the file type codes of the server's files
 * (Obj_Data.Obj_File.getType(): 0 image, 1 video, 2 voice, 3 pdf).
 */
public enum TYPE_DECRYPT {
    IMAGE(0),
    VIDEO(1),
    VOICE(2),
    PDF(3);

    private final int value;

    TYPE_DECRYPT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
