/*
 * Turns the results of camera, gallery and crop requests into file paths. Request 1 saves the
 * camera thumbnail into the cache directory. Request 2 resolves the picked image's path and can
 * start CropActivity. That activity centre-crops the image to a width/height ratio, saves it and
 * returns its path under request code 3. getPicture must be called again with that later result to
 * obtain the cropped path.
 */
package com.dramerix.marry.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照/相册选图的结果处理与裁剪。请求码：1 相机（ACTION_IMAGE_CAPTURE，只取 data 里的缩略图），
 * 2 相册（ACTION_PICK），3 裁剪结果（extras 里的 "path"）。
 */
public class TackPicturesUtil {

    /**
     * Used for the cache directory, the content resolver and starting the crop activity.
     */
    private final Activity activity;

    public TackPicturesUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 1：把缩略图存成缓存目录里的 jpg，返回路径；2：返回所选图片的路径，crop 为 true 时接着按 ratio 裁剪；
     * 3：返回裁剪后的路径。取消或没有图片时返回 null。
     */
    public String getPicture(int requestCode, int resultCode, Intent data, boolean crop, float ratio) {
        // A cancelled request or one with no Intent yields null for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        switch (requestCode) {
            case 1: {
                Bundle extras = data.getExtras();
                // Only the small "data" bitmap from the result extras is read; no full-size file
                // is involved.
                Bitmap bitmap = extras == null ? null : (Bitmap) extras.getParcelable("data");
                // The millisecond timestamp keeps successive captures from overwriting one
                // another.
                return bitmap == null ? null : save(bitmap, new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg"));
            }
            case 2: {
                Uri uri = data.getData();
                if (uri == null) {
                    return null;
                }
                // A file URI already carries the path, so no query is needed.
                String path = "file".equals(uri.getScheme()) ? uri.getPath() : null;
                // Other URIs are resolved through MediaStore's DATA column. When the cursor is
                // empty, path stays null.
                Cursor cursor = path != null ? null : activity.getContentResolver().query(uri,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                    cursor.close();
                }
                // Starting the crop does not wait: this call still returns the uncropped path now,
                // and the cropped one arrives later as request 3.
                if (crop) {
                    cropImageUri(uri, 0, ratio);
                }
                return path;
            }
            case 3:
                // Reads the "path" extra that CropActivity puts in its result.
                return data.getExtras() == null ? null : data.getExtras().getString("path");
            default:
                return null;
        }
    }

    /**
     * 按宽高比 ratio（宽/高，1f 为正方形）从中间裁剪 uri 的图片，结果以请求码 3、extras "path" 回到
     * activity 的 onActivityResult；失败时 data 为 null。x 未用。
     */
    public void cropImageUri(Uri uri, int x, float ratio) {
        // x is not passed on; only the uri and the ratio reach CropActivity.
        activity.startActivityForResult(new Intent(activity, CropActivity.class)
                .putExtra("uri", uri).putExtra("ratio", ratio), 3);
    }

    /**
     * Encodes at JPEG quality 100. It returns the absolute path, or null when opening or writing
     * the file throws.
     */
    private static String save(Bitmap bitmap, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 无界面的裁剪页：裁好写入缓存目录，返回 "path"。
     */
    public static class CropActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A missing ratio extra defaults to 1f, giving a square crop.
            String path = crop((Uri) getIntent().getParcelableExtra("uri"), getIntent().getFloatExtra("ratio", 1f));
            // On failure no result is set, so the caller sees RESULT_CANCELED with null data and
            // getPicture returns null.
            if (path != null) {
                setResult(RESULT_OK, new Intent().putExtra("path", path));
            }
            finish();
        }

        private String crop(Uri uri, float ratio) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                InputStream in = getContentResolver().openInputStream(uri);
                // First pass reads bounds only; the stream is opened again below because the first
                // one is used up.
                BitmapFactory.decodeStream(in, null, options);
                in.close();
                // 长边缩到 1280 以内
                int sample = 1;
                // Power-of-two sample: 3000 px gives 1500, then 750, so sample is 4.
                while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
                    sample *= 2;
                }
                // New options so inJustDecodeBounds is off for the real decode.
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                in = getContentResolver().openInputStream(uri);
                Bitmap src = BitmapFactory.decodeStream(in, null, options);
                in.close();
                if (src == null) {
                    return null;
                }
                // Tries full width first and falls back to full height. For 1000x800 at ratio 1,
                // the height 1000 is too tall, so the crop is 800x800. At ratio 16/9 it stays
                // 1000x563.
                int width = src.getWidth(), height = Math.round(src.getWidth() / ratio);
                if (height > src.getHeight()) {
                    height = src.getHeight();
                    width = Math.round(height * ratio);
                }
                // Offsets centre the crop: 800x800 in 1000x800 starts at (100, 0).
                Bitmap bitmap = Bitmap.createBitmap(src, (src.getWidth() - width) / 2, (src.getHeight() - height) / 2, width, height);
                return save(bitmap, new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
