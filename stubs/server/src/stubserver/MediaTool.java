// The server's media files are stored and served encrypted as the app keeps its downloads:
// AES/CTR/NoPadding with the app's Global.key_file and IV "0000000000000000" (the app decrypts
// them when it plays or shows them), zero-padded to whole KB as the app keeps a download (its file
// rows take the served size in KB and count a file as downloaded when its length is size * 1024).
// This tool encrypts a plain file into files/ (CTR is its own inverse, so the same call also
// decrypts a file it made):
//   java stubs/server/src/stubserver/MediaTool.java plain.mp3 stubs/server/files/media/f-1.mp3
// files/media holds: f-1.mp3 (voice, 3 s), f-2.pdf (one page), f-3..f-6.mp4 (video, 2 s), f-7.jpg
// and f-38.jpg (image), and f-30..f-41, copies of these in each file's type.
package stubserver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class MediaTool {
    /** Same value as the app's Global.key_file. */
    public static final String KEY_FILE = "k7Qp2Lx9Vb4Nz6Rt";
    public static final String IV = "0000000000000000";

    private MediaTool() {}

    /** Encrypts (or decrypts) the bytes of a media file. */
    public static byte[] crypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY_FILE.getBytes(), "AES"), new IvParameterSpec(IV.getBytes()));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: MediaTool <plain file> <encrypted file>");
            System.exit(2);
        }
        Path out = Path.of(args[1]);
        if (out.getParent() != null) Files.createDirectories(out.getParent());
        byte[] plain = Files.readAllBytes(Path.of(args[0]));
        Files.write(out, crypt(Arrays.copyOf(plain, (plain.length + 1023) / 1024 * 1024)));
    }
}
