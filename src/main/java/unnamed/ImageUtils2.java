/*
 * Static Android helpers that draw bitmaps and drawables into a rectangle on a Canvas, build new
 * bitmaps (rounded, center-cropped, scaled, rotated, or composited with a badge), decode image
 * files with downsampling and EXIF rotation, and resolve content or document Uris to file paths.
 * drawWithMode dispatches to drawTiled, drawBitmapStretch and drawBitmapCenter, and drawTiled
 * falls back to drawBitmapStretch. decodeBitmapWithRotation chains getExifRotation,
 * decodeSampledBitmap and rotateBitmap, and scaleBitmapByFactor delegates to scaleBitmap.
 * getPathFromUri hands off to getRealPathFromUri on API 19 and later, which classifies the Uri
 * with the is*Document helpers and reads a column through queryColumnValue. The class keeps no
 * mutable state, and the drawing helpers wrap their translate, scale and clip calls in
 * save/restore so the caller's canvas matrix is unchanged afterwards.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils2 {

	/**
	 * Log tag used by scaleBitmap's Log.i calls.
	 */
	private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

	/**
	 * The MODE_ values are the drawMode codes that drawWithMode switches on; any other value draws
	 * nothing for a bitmap drawable. MODE_TILE repeats the bitmap across the target area.
	 */
	public static final int MODE_TILE = 0;
    // 将图片内容拉伸填充整个drawable
    public static final int MODE_STRETCH = 1;
    // 在目标区域中心显示
    public static final int MODE_CENTER = 2;

    /**
     * 平铺方式绘图
     */
    public static void drawTiled(Canvas canvas, Bitmap source, int left, int top, int right,
            int bottom, Paint paint) {
    	long startTime = System.currentTimeMillis();
        // Tiling is used only when the bitmap fits inside the target in both dimensions. For
        // example, a 32x32 bitmap in a 100x40 area is tiled, but a 50x50 bitmap in the same area
        // is stretched because 50 > 40.
        if (source.getWidth() <= (right - left) && source.getHeight() <= (bottom - top)) {// 图片小于目标区域
            Rect r = new Rect(left, top, right, bottom);
            // dst starts at the origin because the canvas is translated to (left, top) below. The
            // shader pattern is anchored at the local origin, so the first tile lands on the
            // target's top-left corner.
            Rect dst = new Rect(0, 0, r.width(), r.height());
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT);
            // The caller's shader is kept and put back after drawing, so the shared Paint leaves
            // this method unchanged.
            Shader shader2 = paint.getShader();
            paint.setShader(shader);
            // The save/restore pair undoes the translate, so later draws on the caller's canvas
            // are not shifted.
            canvas.save();
            canvas.translate(left, top);
            canvas.drawRect(dst, paint);
            paint.setShader(shader2);
            canvas.restore();
        } else { // 直接拉伸bitmap
            drawBitmapStretch(canvas, source, left, top, right, bottom, paint);
        }
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    }

    public static void drawWithMode(Canvas canvas, Drawable drawable, int drawMode,
            int left, int top, int right, int bottom, Paint paint) {
    	long startTime = System.currentTimeMillis();
        // Only BitmapDrawable and NinePatchDrawable are drawn; any other drawable type produces no
        // output. A bitmap drawable whose bitmap is null or recycled is skipped without error.
        if (drawable instanceof BitmapDrawable) { // 可以根据不同drawable专门处理
            Bitmap b = ((BitmapDrawable) drawable).getBitmap();
            if (b != null) {
            	if(!b.isRecycled()){
            		switch (drawMode) {
            		case MODE_TILE:
            			drawTiled(canvas, b, left, top, right, bottom, paint);
            			break;
            		case MODE_STRETCH:
            			drawBitmapStretch(canvas, b, left, top, right, bottom, paint);
            			break;
            		case MODE_CENTER:
            			drawBitmapCenter(canvas, b, left, top, right, bottom, paint);
            			break;
            		}
            	}
            }
        } else if (drawable instanceof NinePatchDrawable) {
            // A nine-patch ignores drawMode and is always laid out over the whole target by its
            // own patches. setBounds changes the caller's drawable, and the new bounds remain
            // after this call.
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    }

    /**
     * 将bitmap自适应填充到bounds中,比例变化
     */
    public static void drawBitmapFitCenter(Canvas canvas, Bitmap bitmap, int left, int top,
            int right, int bottom, Paint paint) {
    	long startTime = System.currentTimeMillis();
        // A null bitmap draws nothing and returns at once.
        if (null == bitmap) {
        	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        	return;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int boundsWidth = right - left;
        int boundsHeight = bottom - top;
        canvas.save();
        // The clip is set inside the save, so it hides the parts of the scaled bitmap that spill
        // outside the bounds and is undone by restore.
        canvas.clipRect(left, top, right, bottom);
        int translateX;
        int translateY;
        // Compares aspect ratios by cross-multiplying integers instead of dividing. This branch
        // runs when the bitmap is relatively wider than the bounds: it scales to the bounds
        // height, and the extra width is centered and clipped. Example: bounds 100x100 at (0,0)
        // and bitmap 200x100 give scale 1 and translateX -50, so 50 px are clipped on each side.
        if (boundsWidth * bitmapHeight < boundsHeight * bitmapWidth) {
            float scale = 1.0f * boundsHeight / bitmapHeight;
            int scaleWidth = (int) (bitmapWidth * scale);
            // A negative offset here centers the overflowing width on the bounds.
            translateX = left + (boundsWidth - scaleWidth) / 2;
            translateY = top + (boundsHeight - (int) (bitmapHeight * scale)) / 2;
            canvas.translate(translateX, translateY);
            canvas.scale(scale, scale);
        } else {
            // The bitmap is relatively taller, or has the same ratio, so it is scaled to the
            // bounds width. Example: a 100x200 bitmap in 100x100 bounds gives translateY = top -
            // 50, and the top and bottom are clipped.
            float scale = 1.0f * boundsWidth / bitmapWidth;
            int scaleHeight = (int) (bitmapHeight * scale);
            translateX = left + (boundsWidth - (int) (bitmapWidth * scale)) / 2;
            translateY = top + (boundsHeight - scaleHeight) / 2;
            canvas.translate(translateX, translateY);
            canvas.scale(scale, scale);
        }
        // Draws at (0,0) in the translated and scaled space, so the translate values are the
        // bitmap's top-left corner in canvas pixels.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    }

    /**
     * 创建圆角矩形,并将背景图片截为指定宽高
     */
    public static Bitmap createRoundedCroppedBitmap(Bitmap bitmap, float radius, int outWidth,int outHeight) {
    	long startTime = System.currentTimeMillis();
        // A null input is returned unchanged (null).
        if (null == bitmap) {
        	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        	return bitmap;
        }
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        Rect baseRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
        Rect outRect = new Rect(baseRect);
        // Crop geometry is computed only when the size differs. At the same size, outRect stays
        // the full bitmap and is copied one to one.
        if (bitmapWidth != outWidth || bitmapHeight != outHeight) {
            // Picks a cover scale. It starts from the height ratio and switches to the width ratio
            // if the scaled width would fall short, so the scaled bitmap is at least outWidth x
            // outHeight.
            float scaled = 1.0f * outHeight / bitmapHeight;
            if (scaled * bitmapWidth < outWidth) {
                scaled = 1.0f * outWidth / bitmapWidth;
            }
            float dx = bitmapWidth;
            float dy = bitmapHeight;
            // Crops when the scaled bitmap exceeds the output in either dimension. Example: a
            // 200x100 bitmap to 50x50 gives scaled 0.5, dx = 200 - 50/0.5 = 100 and left 50, dy =
            // 0 and top 0, so outRect is (50,0,150,100). That 100x100 centre square is then drawn
            // into 50x50.
            if (scaled * bitmapWidth - outWidth > 0f || scaled * bitmapHeight - outHeight > 0f) { // 需要裁剪
                dx = bitmapWidth - outWidth / scaled;
                int left = 0;
                if (dx > 0f) {
                    left = (int) (dx / 2);
                }
                dy = bitmapHeight - outHeight / scaled;
                int top = 0;
                if (dy > 0f) {
                    top = (int) (dy / 2);
                }
                // Removes the same margin from both sides of each axis, which keeps the crop
                // centred on the source.
                outRect.set(left, top, bitmapWidth - left, bitmapHeight - top);
            }
        }

        // The output is exactly outWidth x outHeight. ARGB_8888 keeps an alpha channel so the
        // rounded corners can be transparent.
        Bitmap rounded = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rounded);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, rounded.getWidth(), rounded.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The rounded rectangle serves only as an alpha mask. Its colour does not reach the
        // output, but it must be opaque so the image shows at full strength inside the mask.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // SRC_IN keeps source pixels only where the destination, the rounded rect, has alpha.
        // Corners outside the mask stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Draws the source region outRect scaled into the whole output, under the SRC_IN mask.
        canvas.drawBitmap(bitmap, outRect, rect, paint);
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return rounded;
    }

    public static Bitmap createRoundedBitmap(Bitmap bitmap, float radius) {
    	long startTime = System.currentTimeMillis();
    	if (bitmap == null) {
    		long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    		return null;
    	}

    	// Same rounding technique as createRoundedCroppedBitmap, but with no crop or scale: the
    	// output has the input's size and rect maps source to destination one to one.
    	Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
    			Bitmap.Config.ARGB_8888);
    	Canvas canvas = new Canvas(rounded);

    	final Paint paint = new Paint();
    	final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    	final RectF rectF = new RectF(rect);
    	paint.setAntiAlias(true);
    	canvas.drawARGB(0, 0, 0, 0);
    	paint.setColor(0xff424242);
    	canvas.drawRoundRect(rectF, radius, radius, paint);
    	paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    	canvas.drawBitmap(bitmap, rect, rect, paint);
    	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    	return rounded;

    }

    public static Bitmap decodeSampledBitmap(String bitmapUrl, int width, int height){
    	long startTime = System.currentTimeMillis();

    	Bitmap bitmap = null;

    	try {
    		File file = new File(bitmapUrl);

    		BitmapFactory.Options options = new BitmapFactory.Options();
    		// The first pass decodes only the header, which fills options.outWidth and outHeight
    		// without allocating pixel memory.
    		options.inJustDecodeBounds = true;
    		FileInputStream boundsIn = new FileInputStream(file);
    		BitmapFactory.decodeStream(boundsIn,null, options);
    		StreamUtils.closeQuietly(boundsIn);

    		// Calculate inSampleSize
    		int inSampleSize = 1;
    		// Doubles inSampleSize while one more halving would still keep both sides at or above
    		// the requested size, so the result is a power of two and the decoded bitmap is never
    		// smaller than width x height. Example: 4000x3000 with a 1000x1000 request gives 1 to
    		// 2 (2000>=1000 and 1500>=1000), then stops (750<1000), so it decodes about 2000x1500.
    		while (options.outWidth / inSampleSize/2 >= width && options.outHeight / inSampleSize/2 >= height) {
    			inSampleSize *= 2;
    		}

    		// A fresh Options object leaves inJustDecodeBounds false, so this pass decodes pixels.
    		BitmapFactory.Options options2 = new BitmapFactory.Options();
    		options2.inSampleSize = inSampleSize;

    		// The file is reopened because the header pass already consumed and closed the first
    		// stream.
    		FileInputStream in = new FileInputStream(file);
    		bitmap =  BitmapFactory.decodeStream(in, null, options2);
    		StreamUtils.closeQuietly(in);

    	} catch (FileNotFoundException e) {
    		// A missing or unopenable file returns null instead of throwing.
    		e.printStackTrace();

    		long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    		return null;
    	}
    	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    	return bitmap;
    }


    @SuppressWarnings("deprecation")
	public static Drawable overlayBadge(Context ctx, Drawable inputDrawable, Drawable inputBadge)  {
    	long startTime = System.currentTimeMillis();

    	// The output bitmap takes the base drawable's intrinsic size. createBitmap throws
    	// IllegalArgumentException if either value is not positive, as with drawables that report
    	// no intrinsic size.
    	int ch = inputDrawable.getIntrinsicHeight();
    	int cw = inputDrawable.getIntrinsicWidth();

    	Bitmap bitmap = Bitmap.createBitmap(cw, ch, Bitmap.Config.ARGB_8888);
    	Canvas canvas = new Canvas(bitmap);

    	int badgeHeight = inputBadge.getIntrinsicHeight();
    	int badgeWidth = inputBadge.getIntrinsicWidth();

    	// setBounds changes both caller-supplied drawables, and those bounds remain after this
    	// method returns.
    	inputDrawable.setBounds(0, 0, cw, ch);
    	inputDrawable.draw(canvas);
    	canvas.save();
    	// Places the badge at the top-right corner, inset by DimensionUtils.dpToPx(5.0F) from the
    	// right and top edges. Example: a 96 px wide base, a 24 px badge and an inset of 10 px put
    	// the badge at (62, 10).
    	canvas.translate(cw - badgeWidth - DimensionUtils.dpToPx(5.0F), DimensionUtils.dpToPx(5.0F));
    	inputBadge.setBounds(0, 0, badgeWidth  , badgeHeight);
    	inputBadge.draw(canvas);
    	// restore undoes the translate. The canvas is local, so this matters only if more drawing
    	// is added after it.
    	canvas.restore();

    	// The deprecated constructor is the reason for the @SuppressWarnings. setTargetDensity
    	// then makes the drawable scale the bitmap from its own density to the display density of
    	// ctx.
    	BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
    	bitmapDrawable.setTargetDensity(ctx.getResources().getDisplayMetrics());
    	
    	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return bitmapDrawable;

    }

    public static void setScaleMatrix(Matrix scaleMatrix, int srcWidth, int srcHeight,
            int destLeft, int destTop, int destRight, int destBottom) {
    	long startTime = System.currentTimeMillis();
    	
    	// setTranslate replaces whatever the matrix held. preScale then applies the scale before
    	// that translation, so a source point (x, y) maps to (destLeft + x*sx, destTop + y*sy).
    	scaleMatrix.setTranslate(destLeft, destTop);
        // The extra 1.01 factor enlarges the mapping by 1 percent. Example: srcWidth 100 and a 200
        // px destination give sx 2.02, so the source covers 202 px and reaches 2 px past
        // destRight.
        scaleMatrix.preScale((float) ((destRight - destLeft) * 1.01 / srcWidth), (float) ((destBottom - destTop) * 1.01 / srcHeight));
    	
    	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    }

    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
    	long startTime = System.currentTimeMillis();

    	// A null input is logged and returns null.
    	if(origin==null){
    		Log.i(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));

    		long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    		return null;
    	}
    	// Returns the same instance, not a copy, when the size already matches, so the caller must
    	// not treat the result as a separate bitmap, for example by recycling one of them.
    	if (newWidth == origin.getWidth() && newHeight == origin.getHeight()) {
    		long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
            return origin;
        }
        Bitmap newBM = null;
        try {
            // filter=true smooths the scaled pixels. OutOfMemoryError and any other exception are
            // caught and logged, and newBM stays null, so callers must handle a null result.
            newBM = Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);
        } catch (OutOfMemoryError e) {
            Log.i(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            Log.i(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}

        return newBM;
    }
  
    @TargetApi(19)
	public static String getRealPathFromUri(Context context, Uri uri){
    	long startTime = System.currentTimeMillis();

        // The document-provider branch requires API 19. On older versions, or for non-document
        // Uris, only the scheme checks further down apply.
        final boolean isKitKat = Build.VERSION.SDK_INT >= 19;

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a separator. split[0] is treated as a type and
                // split[1] as the rest, so an id without the separator throws
                // ArrayIndexOutOfBoundsException.
                final String[] split = docId.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
                final String type = split[0];

                // Only one type value produces a path here. Any other type on an external-storage
                // document skips the remaining branches and returns null.
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(type)) { 
                	String rlt = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[] {}, new byte[] {}) + split[1];

                	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
                	return rlt;
                }
            }
            else if (isContentIdDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                // Long.valueOf throws NumberFormatException if the document id is not numeric. The
                // id is appended to the parsed base Uri, and that row is then queried.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {})),
                        		Long.valueOf(id));

                String rlt = queryColumnValue(context, contentUri, null, null);
                long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
                return rlt;
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[] {}, new byte[] {}));

                final String type = split[0];

                Uri contentUri = null;
                // The type prefix selects the MediaStore collection to query: images, video or
                // audio external content.
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode(new byte[] {}, new byte[] {});
                // split[1] is passed as a bound selection argument, so it is never inserted into
                // the selection text itself.
                final String[] selectionArgs = new String[] {
                    split[1]
                };

                String rlt = queryColumnValue(context, contentUri, selection, selectionArgs);
                long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
                return rlt;
            }
        }
        else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri.getScheme())) {

            // For one specific authority, the last path segment is returned directly as the
            // result, with no query.
            if (isLastSegmentPathUri(uri)) {
            	String ret = uri.getLastPathSegment();
            	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
            	return  ret;
            }
            String rlt = queryColumnValue(context, uri, null, null);
            long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
            return rlt;
        }
        else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri.getScheme())) {
        	// For the other accepted scheme, the Uri's path component is returned as the file path
        	// without any lookup.
        	String rlt = uri.getPath();
        	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        	return rlt;
        }

        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
    	long startTime = System.currentTimeMillis();
    	// equals with a null authority returns false, so Uris without an authority are never
    	// classified as this type.
    	boolean ret = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
    	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return ret;
    }

    public static String queryColumnValue(Context context, Uri uri, String selection,
            String[] selectionArgs) {
    	long startTime = System.currentTimeMillis();

    	Cursor cursor = null;
        final String column = StringDecoder.decode(new byte[] {}, new byte[] {});
        final String[] projection = {};

        try {
            // Queries the Uri and reads only the first row. A null cursor or an empty result
            // returns null.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the expected column is
                // missing from the result.
                final int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[] {}, new byte[] {}));
                String rlt = cursor.getString(column_index);
                long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
                return rlt;
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return null;
    }

    public static int getExifRotation(final String path) {
    	long startTime = System.currentTimeMillis();

    	int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            // Reads the orientation attribute with a default of 1 (ORIENTATION_NORMAL). Only the
            // three pure rotation codes map to 90, 180 or 270 degrees. Flip and transpose codes,
            // and missing tags, give 0.
            switch (exif.getAttributeInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 1)) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Logs the result through LogHelper on every call, including the failure case.
        LogHelper.logError(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + rotation);		
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return rotation;
    }

    public static byte[] bitmapToBytes(final Bitmap bitmap) {
    	long startTime = System.currentTimeMillis();

    	ByteArrayOutputStream output = null;
        byte[] bytesArray = null;
        try {
            output = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect on the output. A null
            // bitmap raises NullPointerException here, which is caught, and the method returns
            // null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            bytesArray = output.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return bytesArray;
    }

    public static Bitmap decodeBitmapWithRotation(final String filePath, int width, int height) {
    	long startTime = System.currentTimeMillis();

        Bitmap bitmap = null;
        try {
            // Rotation is read before decoding. The sampling in decodeSampledBitmap compares width
            // and height against the stored, unrotated dimensions, so for a 90 or 270 degree image
            // the requested sides apply to the swapped axes.
            int rotation = getExifRotation(filePath);
            bitmap = decodeSampledBitmap(filePath, width, height);
            // A missing file gives rotation 0 and a null bitmap, so null is returned through the
            // normal path.
            if (rotation != 0) {
                Bitmap bitmap2 = rotateBitmap(rotation, bitmap);
                long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
                return bitmap2;
            }
        } catch (Exception e) {
            // Any exception during reading, decoding or rotation returns null.
            e.printStackTrace();
            long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
            return null;
        }
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return bitmap;
    }

    public static Bitmap rotateBitmap(final int rotation, final Bitmap bitmap) {
    	long startTime = System.currentTimeMillis();
    	Matrix matrix = new Matrix();
        // postRotate turns the image about its origin. createBitmap sizes the result to the
        // rotated bounds, so 90 and 270 swap width and height, and filter=true smooths the result.
        matrix.postRotate(rotation);
    	Bitmap rlt = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                true);
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return rlt;
    }
    
    // 将两个drawable叠加绘制到同一张bitmap上
    @SuppressWarnings("deprecation")
	public static Drawable overlayDrawables(Context ctx, Drawable inputDrawable, Drawable inputBadge)  {
    	long startTime = System.currentTimeMillis();

    	// Same compositing as overlayBadge, except the second drawable is drawn at the top-left
    	// corner (0,0) with no inset. No translate is used, so no save/restore is needed.
    	int ch = inputDrawable.getIntrinsicHeight();
    	int cw = inputDrawable.getIntrinsicWidth();

    	Bitmap bitmap = Bitmap.createBitmap(cw, ch, Bitmap.Config.ARGB_8888);
    	Canvas offscreenCanvas = new Canvas(bitmap);

    	int badgeHeight = inputBadge.getIntrinsicHeight();
    	int badgeWidth = inputBadge.getIntrinsicWidth();
    	// Both input drawables get new bounds, and those bounds remain after the call.
    	inputDrawable.setBounds(0, 0, cw, ch);
    	inputDrawable.draw(offscreenCanvas);

    	inputBadge.setBounds(0, 0, badgeWidth  , badgeHeight);
    	inputBadge.draw(offscreenCanvas);

    	BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
    	bitmapDrawable.setTargetDensity(ctx.getResources().getDisplayMetrics());

    	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return bitmapDrawable;

    }
    
    public static boolean isContentIdDocument(Uri uri) {
    	long startTime = System.currentTimeMillis();
    	// Compares the authority with a fixed string. A null authority gives false.
    	boolean rlt =  StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
    	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return rlt;
    }
    
    public static Bitmap scaleBitmapByFactor(Bitmap origin, float factor) {
		long startTime = System.currentTimeMillis();
		// Sizes are truncated toward zero. Example: 101x51 with factor 0.5 gives 50x25. A null
		// origin throws here, before scaleBitmap's null check runs, and factor 1 returns the same
		// instance.
		int newWidth = (int) (origin.getWidth() * factor);
		int newHeight = (int) (origin.getHeight() * factor);
		Bitmap rlt = scaleBitmap(origin, newWidth, newHeight);
		long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
		return rlt;
	}
    
    // 在目标区域内居中绘制，bitmap大于目标区域时等比例缩小
    public static void drawBitmapCenter(Canvas canvas, Bitmap bitmap, int left, int top,
            int right, int bottom, Paint paint) {
    	long startTime = System.currentTimeMillis();
    	int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int boundsWidth = right - left;
        int boundsHeight = bottom - top;
        canvas.save();
        int translateX;
        int translateY;
        // A bitmap that fits in both dimensions is centered at its own size and never enlarged.
        // Example: 40x20 in 100x100 bounds at (0,0) translates to (30, 40).
        if (bitmapWidth <= boundsWidth && bitmapHeight <= boundsHeight) {
            translateX = left + (boundsWidth - bitmapWidth) / 2;
        	translateY = top + (boundsHeight - bitmapHeight) / 2;
        	canvas.translate(translateX, translateY);
        } else if (boundsWidth * bitmapHeight > boundsHeight * bitmapWidth) {
            float scale = 1.0f * boundsHeight / bitmapHeight;
            int scaleWidth = (int) (bitmapWidth * scale);
            translateX = left + (boundsWidth - scaleWidth) / 2;
            translateY = top + (boundsHeight - (int) (bitmapHeight * scale)) / 2;
            canvas.translate(translateX, translateY);
            canvas.scale(scale, scale);
        } else {
            // The bitmap is relatively wider, so the width sets the scale and the bitmap is
            // centered vertically with space above and below.
            float scale = 1.0f * boundsWidth / bitmapWidth;
            int scaleHeight = (int) (bitmapHeight * scale);
            translateX = left + (boundsWidth - (int) (bitmapWidth * scale)) / 2;
            translateY = top + (boundsHeight - scaleHeight) / 2;
            canvas.translate(translateX, translateY);
            canvas.scale(scale, scale);
        }
        // The bitmap is drawn at (0,0) after the translate and scale, so the offsets above give
        // its final position.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    }
    
    public static boolean isLastSegmentPathUri(Uri uri) {
    	long startTime = System.currentTimeMillis();
    	// Compares the authority with a fixed string, and getRealPathFromUri uses the result to
    	// take the last path segment directly.
    	boolean rlt = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
    	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return rlt;
    }
    
    @SuppressWarnings("deprecation")
	public static String getPathFromUri(Context context, Uri uri) {
	    	long startTime = System.currentTimeMillis();
	        // On API 19 and later this method defers entirely to getRealPathFromUri. The query
	        // below runs only on older versions.
	        final boolean isKitKat = Build.VERSION.SDK_INT >= 19;
			if (isKitKat) {
	            String rlt = getRealPathFromUri(context, uri);
	        	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
	            return rlt;
	        }
	        String resuPath = null;
	        if(uri != null){
	
	            // Skips the first ten characters of the Uri string before the prefix test, so the
	            // Uri string must be at least ten characters long or substring throws.
	            if((uri.toString()).substring(10, (uri.toString()).length()).startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))){
	
	            	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
	            	return null;
	            }
	        }
	        String[] proj = {};
	        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
	        // A null cursor leaves resuPath null, and the method returns null.
	        if (cursor != null){
	            cursor.moveToFirst();
	            resuPath = cursor.getString(cursor.getColumnIndex(proj[0]));
	            cursor.close();
	        }
	    	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
	        return resuPath;
	    }
    
    public static boolean isMediaDocument(Uri uri) {
    	long startTime = System.currentTimeMillis();
    	// Compares the authority with a fixed string and returns false for a null authority.
    	boolean rlt =  StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
    	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        return rlt;
    }
    
    // 拉伸填充整个bounds,比例可能会变化
    public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap, int left, int top,
            int right, int bottom, Paint paint) {
    	long startTime = System.currentTimeMillis();
    	// The two scale factors are independent, so the aspect ratio can change. Example: a 50x50
    	// bitmap in a 100x25 area gets scaleX 2 and scaleY 0.5.
    	float scaleX = 1.0f * (right - left) / bitmap.getWidth();
        float scaleY = 1.0f * (bottom - top) / bitmap.getHeight();
        canvas.save();
        // The translate is applied before the scale so that left and top stay in unscaled canvas
        // pixels.
        canvas.translate(left, top);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
    }
    
    // 中间裁剪到合适大小
    public static Bitmap centerCropBitmap(Bitmap origin, int width, int height) {
        long startTime = System.currentTimeMillis();

        // A null input, or one that already has the target size, is returned as the same object
        // with no copy.
        if (origin == null) {
            long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
            return origin;
        }
        int originWidth = origin.getWidth();
        int originHeight = origin.getHeight();
        if (originWidth == width && originHeight == height) {
            long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
            return origin;
        }
        Matrix matrix = new Matrix();
        // Cover scale: start from the height ratio and switch to the width ratio if the scaled
        // width would be too small, so both scaled sides are at least width and height.
        float scale = 1.0f * height / originHeight;
        if (scale * originWidth < width) {
            scale = 1.0f * width / originWidth;
        }
        matrix.postScale(scale, scale);
        // dx and dy are the overflow after scaling, and half of each becomes the crop offset,
        // which keeps the crop centred.
        float dx = scale * originWidth - width;
        float dy = scale * originHeight - height;
        if (dx > 0.0f || dy > 0.0f) {
        	// Example: a 200x100 bitmap to 50x50 gives scale 0.5, dx 50 and dy 0, so bmp is 100x50
        	// and the crop is the 50x50 region at x=25, y=0.
        	Bitmap bmp = Bitmap.createBitmap(origin, 0, 0, originWidth, originHeight, matrix, true);
            int x = 0;
            int y = 0;
            if (dx > 0.0f) {
                // dx is cast to int before the integer division. Example: dx 5.8 gives 5/2 = 2.
                x = (int) dx / 2;
            }
            if (dy > 0.0f) {
                y = (int) dy / 2;
            }
            Bitmap resultBitmap = Bitmap.createBitmap(bmp, x, y, width, height);
            long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
            return resultBitmap;
        } else {
        	// With a cover scale, no overflow means the scaled size already equals the target, as
        	// when the aspect ratios match, so the scaled copy is returned as is.
        	Bitmap resultBitmap = Bitmap.createBitmap(origin, 0, 0, originWidth, originHeight, matrix,
        			true);
        	long endTime = System.currentTimeMillis();long l = endTime-startTime;if(l>1713164083282L){System.out.println(l+StringDecoder.decode(new byte[] {}, new byte[] {}));}
        	return resultBitmap;
        }
    }
}
