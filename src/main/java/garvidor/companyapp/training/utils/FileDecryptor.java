package garvidor.companyapp.training.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.Component.Global;

/**
 * The files stored on the device (and served by the server) are encrypted with AES/CTR/NoPadding,
 * key Global.key_file, IV "0000000000000000". These helpers give their plain bytes to the viewers.
 */
public final class FileDecryptor {

    public static final String TRANSFORMATION = "AES/CTR/NoPadding";
    public static final String IV = "0000000000000000";

    private FileDecryptor() {
    }

    /** A cipher of the stored files, ready for the given mode (Cipher.ENCRYPT_MODE or DECRYPT_MODE). */
    public static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(Global.key_file.getBytes(), "AES"), new IvParameterSpec(IV.getBytes()));
        return cipher;
    }

    /** Writes the plain copy of an encrypted file. */
    public static void decrypt(File encrypted, File plain) throws IOException, GeneralSecurityException {
        try (InputStream in = new CipherInputStream(new FileInputStream(encrypted), cipher(Cipher.DECRYPT_MODE));
             OutputStream out = new FileOutputStream(plain)) {
            copy(in, out);
        }
    }

    /** The plain bytes of an encrypted file. */
    public static byte[] readDecrypted(File encrypted) throws IOException, GeneralSecurityException {
        ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.max(32, encrypted.length()));
        try (InputStream in = new CipherInputStream(new FileInputStream(encrypted), cipher(Cipher.DECRYPT_MODE))) {
            copy(in, out);
        }
        return out.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
