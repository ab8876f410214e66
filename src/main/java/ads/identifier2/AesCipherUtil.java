/*
 * Builds AES/CBC/PKCS5Padding ciphers from a caller-supplied key and a fixed IV and uses them to
 * decrypt byte arrays; it also acts as an e1_2 implementation through zza.
 */
package ads.identifier2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import nd.y8_2;

import zd.e1_2;
import zd.f1_2;
import zd.g1_2;

public class AesCipherUtil implements e1_2 {


    /**
     * Sixteen bytes, the AES block size that CBC requires for its IV; every cipher created here
     * shares it.
     */
    public static final byte[] iv = new byte[]{100, 23, 84, 114, 72, 0, 4, 97, 73, 97, 2, 52, 84, 102, 18, 32};
    public static final AesCipherUtil INSTANCE = new AesCipherUtil();


    @Override
    public Object zza() {
        // reading the field makes sure g1_2 is initialised
        f1_2 holder = g1_2.c;
        return y8_2.b.zza().zzb();
    }


    /**
     * The key must be 16, 24 or 32 bytes long, otherwise init throws InvalidKeyException.
     */
    public static Cipher createCipher(byte[] key, int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, keySpec, ivSpec);
        return cipher;
    }


    public static byte[] decrypt(byte[] key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The input length must be a multiple of 16; a wrong key or corrupted data usually fails
        // the padding check with BadPaddingException.
        return createCipher(key, Cipher.DECRYPT_MODE).doFinal(data);
    }


}
