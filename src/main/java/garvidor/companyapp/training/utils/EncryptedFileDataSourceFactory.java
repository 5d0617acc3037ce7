/*
 * Creates one EncryptedFileDataSource per call from the cipher, key and IV given at construction.
 * Every created source shares that same Cipher object. When a bandwidth meter is supplied, it is
 * registered on each source as a transfer listener.
 */
package garvidor.companyapp.training.utils;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the data sources through which ExoPlayer reads an encrypted file on the device
 * (AES/CTR/NoPadding), decrypting as it plays; the bandwidth meter hears the transfers.
 */
public class EncryptedFileDataSourceFactory implements DataSource.Factory {

    private final Cipher mCipher;
    private final SecretKeySpec mSecretKeySpec;
    private final IvParameterSpec mIvParameterSpec;
    private final DefaultBandwidthMeter mBandwidthMeter;

    public EncryptedFileDataSourceFactory(Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec,
                                          DefaultBandwidthMeter bandwidthMeter) {
        mCipher = cipher;
        mSecretKeySpec = secretKeySpec;
        mIvParameterSpec = ivParameterSpec;
        mBandwidthMeter = bandwidthMeter;
    }

    @Override
    public DataSource createDataSource() {
        EncryptedFileDataSource dataSource = new EncryptedFileDataSource(mCipher, mSecretKeySpec, mIvParameterSpec);
        // The meter may be null. Sources built then report their transfers to no listener from
        // this factory.
        if (mBandwidthMeter != null) {
            dataSource.addTransferListener(mBandwidthMeter);
        }
        return dataSource;
    }
}
