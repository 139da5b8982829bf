/*
 * Decodes an image file at a reduced power-of-two scale and rotates it upright. A bounds-only pass
 * gives the dimensions, which set the sample size. A second pass decodes the pixels, and the EXIF
 * orientation then picks the rotation.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public final class BitmapDecoder {
   public static Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight) throws IOException {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(file.getAbsolutePath(), options);
      int height = options.outHeight;
      int width = options.outWidth;
      int sampleSize = 1;
      if(height > reqHeight || width > reqWidth) {
         // Doubles the sample size while both halved dimensions still cover the requested size.
         for(int halfHeight = height / 2; width / 2 / sampleSize >= reqWidth && halfHeight / sampleSize >= reqHeight; sampleSize *= 2) {
            ;
         }
      }

      options.inSampleSize = sampleSize;
      options.inJustDecodeBounds = false;
      Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
      if(decoded == null) {
         throw new IOException("Unable to decode image: " + file.getAbsolutePath());
      }
      int orientation = (new ExifInterface(file.getAbsolutePath())).getAttributeInt("Orientation", 0);
      // Rotates the bitmap upright according to the EXIF orientation tag.
      Matrix matrix = new Matrix();
      // Tag values 6, 3 and 8 map to 90, 180 and 270 degrees; any other value, including the
      // default 0 when the tag is absent, leaves the matrix as identity.
      if(orientation == 6) {
         matrix.postRotate(90.0F);
      } else if(orientation == 3) {
         matrix.postRotate(180.0F);
      } else if(orientation == 8) {
         matrix.postRotate(270.0F);
      }

      Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
      return rotated;
   }
}
