// PLACEHOLDER for issue 6's class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.utils;

/**
 * What a stored file is decrypted as, by the file type codes of the server.
 */
public enum TYPE_DECRYPT {
    IMAGE(0), VIDEO(1), VOICE(2), PDF(3);

    private final int value;

    TYPE_DECRYPT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
