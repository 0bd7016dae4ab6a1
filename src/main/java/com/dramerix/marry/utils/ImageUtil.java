/*
 * Shrinks an image file into a JPEG of at most maxSizeKb and writes it to destPath. It first reads
 * only the image bounds to pick a power-of-two sample size, then decodes the downsampled bitmap.
 * It then lowers JPEG quality step by step until the bytes fit, and writes them out. On a decode
 * or write failure the caller gets srcPath back.
 */
package com.dramerix.marry.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * 把 srcPath 的图片压成不超过 maxSizeKb 的 JPEG 写到 destPath（目录不存在时建立），返回 destPath；
     * 读不出图片或写不成时返回 srcPath。
     */
    public static String getZipImg(String srcPath, String destPath, int maxSizeKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(srcPath, options);
        // 长边缩到 1920 以内再压，免得大图占满内存
        int sample = 1;
        // Doubles the sample until the long side fits. For example, 4000x3000 gives 4000, then
        // 2000, then 1000, so sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1920) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality falls 100, 90, … 10, so there are at most ten encodes. At quality 10 the output
        // is kept even if it is still over the limit, e.g. above 204800 bytes for maxSizeKb 200.
        while (out.size() > maxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The encoded bytes are already in out, so the bitmap can be freed before the file write.
        bitmap.recycle();
        File dest = new File(destPath);
        dest.getParentFile().mkdirs();
        try {
            FileOutputStream fos = new FileOutputStream(dest);
            try {
                fos.write(out.toByteArray());
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        }
        return destPath;
    }
}
