/*
 * Shrinks an image file into the app cache as a JPEG. The constructor fixes the bounds at 612x816,
 * quality 80 and the cache images directory. compressToFile decodes the source through
 * BitmapDecoder with those bounds and writes the result under the source's file name, replacing
 * any earlier file of that name.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {
   public Bitmap.CompressFormat compressFormat;
   public String directory;
   public int maxHeight;
   public int maxWidth;
   public int quality;

   public ImageCompressor(Context context) {
      this.maxWidth = 612;
      this.maxHeight = 816;
      this.compressFormat = Bitmap.CompressFormat.JPEG;
      this.quality = 80;
      StringBuilder builder = new StringBuilder();
      builder.append(context.getCacheDir().getPath());
      builder.append(File.separator);
      builder.append("images");
      this.directory = builder.toString();
   }

   public final File compressToFile(File source) throws IOException {
      File target = new File(new StringBuilder().append(this.directory).append(File.separator).append(source.getName()).toString());
      File parent = target.getParentFile();
      if(!parent.exists()) {
         parent.mkdirs();
      }

      FileOutputStream stream = null;

      Bitmap bitmap;
      try {
         // The source is decoded before the target is opened, so a decode failure leaves no empty
         // target file behind.
         bitmap = BitmapDecoder.decodeSampledBitmap(source, this.maxWidth, this.maxHeight);
         stream = new FileOutputStream(target);
         bitmap.compress(this.compressFormat, this.quality, stream);
      } finally {
         if(stream != null) {
            stream.flush();
            stream.close();
         }

      }

      return new File(target.getPath());
   }
}
