package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Glide's RequestBuilder: the model, the options, and the load into a view. */
public class RequestBuilder<T> {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final boolean asBitmap;
    private Object model;
    private final RequestOptions options = new RequestOptions();

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> placeholder(int resId) {
        options.placeholder(resId);
        return this;
    }

    public RequestBuilder<T> error(int resId) {
        options.error(resId);
        return this;
    }

    public RequestBuilder<T> circleCrop() {
        options.circleCrop();
        return this;
    }

    public RequestBuilder<T> centerCrop() {
        options.centerCrop();
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions other) {
        options.merge(other);
        return this;
    }

    /** placeholder, error, a downsample with a transformation, centerCrop, load(Uri): the compiled names. */
    public RequestBuilder<T> i(int resId) {
        return placeholder(resId);
    }

    public RequestBuilder<T> n(int resId) {
        return error(resId);
    }

    public RequestBuilder<T> v(f3.m_2 downsample, Object transformation) {
        if (transformation instanceof f3.k_2) {
            circleCrop();
        }
        return this;
    }

    public RequestBuilder<T> b() {
        return centerCrop();
    }

    public RequestBuilder<T> H(Uri uri) {
        return load(uri);
    }

    public ImageView into(ImageView view) {
        if (options.placeholderId != 0) {
            view.setImageDrawable(ContextCompat.getDrawable(context, options.placeholderId));
        }
        fetch(bitmap -> view.setImageBitmap(bitmap), () -> {
            if (options.errorId != 0) {
                view.setImageDrawable(ContextCompat.getDrawable(context, options.errorId));
            }
        });
        return view;
    }

    @SuppressWarnings("unchecked")
    public <Y extends ImageViewTarget<T>> Y into(Y target) {
        fetch(bitmap -> target.onResourceReady(asBitmap ? (T) bitmap : (T) new BitmapDrawable(context.getResources(), bitmap)), () -> {
        });
        return target;
    }

    private interface Done {
        void run(Bitmap bitmap);
    }

    private void fetch(Done done, Runnable failed) {
        Object source = model;
        if (source instanceof Bitmap) {
            done.run(transform((Bitmap) source));
            return;
        }
        if (source == null || (source instanceof String && ((String) source).isEmpty())) {
            failed.run();
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(source);
            } catch (Exception ignored) {
            }
            Bitmap result = bitmap == null ? null : transform(bitmap);
            MAIN.post(() -> {
                if (result != null) {
                    done.run(result);
                } else {
                    failed.run();
                }
            });
        });
    }

    private Bitmap decode(Object source) throws Exception {
        if (source instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) source);
        }
        Uri uri = source instanceof Uri ? (Uri) source : Uri.parse(source.toString());
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private Bitmap transform(Bitmap bitmap) {
        if (!options.circleCrop && !options.centerCrop) {
            return bitmap;
        }
        int size = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        if (options.circleCrop) {
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        } else {
            canvas.drawRect(0, 0, size, size, paint);
        }
        return out;
    }
}
