// Stand-in for GlidePalette (com.github.florent37.glidepalette; not served): a Glide listener that, once the image
// is loaded, works out its colour palette with androidx.palette and hands it to the callback.
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlidePalette implements RequestListener<Drawable> {

    /** Told the palette of the loaded image, or null when the image is no bitmap. */
    public interface CallBack {
        void onPaletteLoaded(@Nullable Palette palette);
    }

    private final String url;
    private CallBack callBack;

    private GlidePalette(String url) {
        this.url = url;
    }

    public static GlidePalette with(String url) {
        return new GlidePalette(url);
    }

    public GlidePalette intoCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        if (callBack != null) {
            Bitmap bitmap = resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap() : null;
            callBack.onPaletteLoaded(bitmap == null ? null : Palette.from(bitmap).generate());
        }
        return false;
    }
}
