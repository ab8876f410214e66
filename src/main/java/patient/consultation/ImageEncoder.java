/*
 * Decodes an image file, re-encodes it as JPEG at quality 80 and returns the bytes as Base64 text
 * using Android's DEFAULT flags, which wrap lines.
 */
package patient.consultation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageEncoder {

    public static String encodeImageBase64(String filePath) {
        byte[] imageBytes = null;
        Bitmap bitmap = null;

        try {
            bitmap = BitmapFactory.decodeFile(filePath);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            // An undecodable file leaves the stream empty, so an empty Base64 string is returned.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }

            imageBytes = stream.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The bitmap is recycled in finally, so its pixel memory is released even when
            // compression throws.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }
}
