/*
 * Hashes and re-encodes an image by decoding it and compressing it to JPEG at quality 100, so the
 * result depends on the decoded pixels and encoder, not the file's raw bytes.
 */
package patient.consultation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

public class ImageHasher {

    public static String computeSha256(String filepath) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");

        Bitmap bitmap = BitmapFactory.decodeFile(filepath);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The digest below covers this re-encoded output rather than the file on disk.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        bitmap.recycle();

        byte[] bytes = stream.toByteArray();
        digest.update(bytes);
        byte[] hashBytes = digest.digest();

        String hash = "";
        for (int i = 0; i < hashBytes.length; i++) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading one, keeping
            // a zero pad: byte 0x0a becomes "10a", then "0a", giving 64 lowercase hex characters
            // in all.
            hash += Integer.toString((hashBytes[i] & 0xff) + 0x100, 16).substring(1);
        }
        return hash;
    }

    public static byte[] compressToJpegBytes(String filepath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filepath);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }
}
