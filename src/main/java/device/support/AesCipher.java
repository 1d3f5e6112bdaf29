/*
 * Encrypts and decrypts byte arrays with AES in CFB mode, using a key derived once from a password
 * in the constructor. Encrypt draws a fresh random IV and prefixes it to the ciphertext, and
 * decrypt splits that same layout apart. The two round-trip only when both sides use the same
 * password.
 */
package device.support;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public SecretKeySpec key;
    public static SecureRandom secureRandom = new SecureRandom();

    /**
     * Derives a 128-bit key with PBKDF2WithHmacSHA1 and keeps it for every later call; a missing
     * algorithm surfaces here as a checked exception.
     */
    public AesCipher(String password) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] salt = new byte[8];
        int iterations = 3;
        int keyLength = 128;
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, iterations, keyLength);
        key = new SecretKeySpec(factory.generateSecret(keySpec).getEncoded(), "AES");
    }


    /**
     * Input must be the 16-byte IV followed by ciphertext, as encrypt returns. Input shorter than
     * 16 bytes fails in arraycopy, and a wrong key or damaged data may surface as
     * BadPaddingException.
     */
    public final byte[] decrypt(byte[] readBytes) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        int ivSizeBytes = 16;
        byte[] iv = new byte[ivSizeBytes];
        System.arraycopy(readBytes, 0, iv, 0, iv.length);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

        byte[] encryptedData = new byte[readBytes.length - ivSizeBytes];
        System.arraycopy(readBytes, ivSizeBytes, encryptedData, 0, encryptedData.length);
        Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
        return cipher.doFinal(encryptedData);
    }

    public final byte[] encrypt(byte[] secretData) throws
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] iv = generateIv();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
        byte[] encrypted = cipher.doFinal(secretData);

        // Output length is 16 plus the ciphertext length, for example 16 + 32 = 48 bytes.
        byte[] combined = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, combined, 0, iv.length);
        System.arraycopy(encrypted, 0, combined, iv.length, encrypted.length);

        return combined;
    }

    /**
     * A new IV per call means the same data encrypts to different bytes each time; the
     * SecureRandom is shared across instances.
     */
    public byte[] generateIv() {
        byte[] iv = new byte[16];
        secureRandom.nextBytes(iv);
        return iv;
    }
}
