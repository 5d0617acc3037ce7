/*
 * Serves ExoPlayer the plain bytes of a locally stored AES/CTR file, starting at any byte
 * position. open seeks the file to the start of the 16-byte block that holds the requested
 * position, re-initialises the cipher with that block's counter from counterAt, and decrypts and
 * discards the bytes in front of the position. read then decrypts straight from the file into the
 * caller's buffer and counts bytesRemaining down to zero. close releases the file. The cipher is
 * reset only in open, so open must come before any read.
 */
package garvidor.companyapp.training.utils;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads a local file encrypted with AES/CTR/NoPadding and gives ExoPlayer its plain bytes. CTR
 * allows starting anywhere: the counter of the block that holds the wanted position is the IV plus
 * the block number, and the bytes before the position inside that block are decrypted and dropped.
 */
public class EncryptedFileDataSource extends BaseDataSource {

    /**
     * AES block size in bytes. Both the seek alignment and the counter step use it, so position 37
     * falls in block 2 at offset 5.
     */
    private static final int BLOCK = 16;

    /**
     * The factory hands the same Cipher object to every source it creates, so each open
     * re-initialises that one object.
     */
    private final Cipher cipher;
    private final SecretKeySpec secretKeySpec;
    private final IvParameterSpec ivParameterSpec;

    @Nullable
    private Uri uri;
    @Nullable
    private RandomAccessFile file;
    private long bytesRemaining;
    /**
     * Set only after transferStarted has run, so close calls transferEnded only for a transfer
     * that actually started.
     */
    private boolean opened;
    /**
     * Reusable ciphertext buffer. It starts empty, so the first read allocates it, and later reads
     * grow it only when a larger read asks for more.
     */
    private byte[] encrypted = new byte[0];

    public EncryptedFileDataSource(Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec) {
        super(/* isNetwork= */ false);
        this.cipher = cipher;
        this.secretKeySpec = secretKeySpec;
        this.ivParameterSpec = ivParameterSpec;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);
        File source = new File(dataSpec.uri.getPath());
        file = new RandomAccessFile(source, "r");
        long length = file.length();
        // A position equal to the file length passes this check and leaves zero bytes when no
        // length is given.
        if (dataSpec.position > length) {
            throw new EOFException();
        }
        // Aligns down to the block start: 37 - 37 % 16 = 32. The counter below is set for block 37
        // / 16 = 2.
        file.seek(dataSpec.position - dataSpec.position % BLOCK);
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, counterAt(dataSpec.position / BLOCK));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        // Decrypting these 5 bytes (for position 37) moves the keystream forward to the wanted
        // offset. Their output is dropped, so the first byte that read returns is the byte at the
        // requested position.
        int skip = (int) (dataSpec.position % BLOCK);
        if (skip > 0) {
            byte[] head = new byte[skip];
            file.readFully(head);
            cipher.update(head);
        }
        // Without a requested length, the rest of the file is used: a 100-byte file opened at 37
        // yields 63.
        bytesRemaining = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : length - dataSpec.position;
        if (bytesRemaining < 0) {
            throw new EOFException();
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    /** The IV advanced by the given number of blocks (the counter is the whole 16-byte IV, big-endian). */
    private IvParameterSpec counterAt(long block) {
        byte[] iv = ivParameterSpec.getIV();
        // The 16 IV bytes are read as an unsigned big-endian number and the block index is added.
        // toByteArray may return fewer than 16 bytes, or 17 when a sign byte is added.
        byte[] sum = new BigInteger(1, iv).add(BigInteger.valueOf(block)).toByteArray();
        byte[] counter = new byte[BLOCK];
        int copy = Math.min(sum.length, BLOCK);
        // Right-aligns the sum into 16 bytes: shorter results get leading zeros, and the lowest 16
        // bytes are kept. An IV of all 0xFF bytes plus block 1 gives 2^128, whose 17 bytes end in
        // 16 zeros, so the counter wraps to zero.
        System.arraycopy(sum, sum.length - copy, counter, BLOCK - copy, copy);
        return new IvParameterSpec(counter);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        // The cast is safe because the minimum is at most readLength, which is an int.
        int toRead = (int) Math.min(bytesRemaining, readLength);
        if (encrypted.length < toRead) {
            encrypted = new byte[toRead];
        }
        int read = file.read(encrypted, 0, toRead);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        try {
            // Only the bytes the file actually returned are decrypted; the count the cipher writes
            // is what is charged to bytesRemaining and reported to listeners.
            int written = cipher.update(encrypted, 0, read, buffer, offset);
            bytesRemaining -= written;
            bytesTransferred(written);
            return written;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    @Nullable
    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        try {
            if (file != null) {
                file.close();
            }
        } finally {
            file = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
