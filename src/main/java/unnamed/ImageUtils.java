/*
 * Static helpers for Android images, in three groups: resolving a content or file Uri to a
 * filesystem path, drawing a Bitmap or Drawable into a rectangle of a Canvas, and building new
 * bitmaps (sampled from disk, rotated by EXIF orientation, rounded, cropped or composited).
 * getPathFromUri hands off to getRealPath on API 19 and newer, and getRealPath picks a branch with
 * the authority predicates, sending its queries through getDataColumn. The canvas drawing methods
 * save the canvas, translate to the rectangle's top-left, scale, draw at the origin and restore,
 * so the caller's canvas transform is unchanged afterwards. decodeRotatedBitmap chains
 * getExifRotation, decodeSampledBitmap and rotateBitmap. Apart from three mode constants, the
 * class keeps no state.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils {
	
	    public ImageUtils() {
        }
	
	/**
	 * On API 19 and newer the whole result comes from getRealPath. On older releases the Uri is
	 * first checked for a decoded prefix, then the first row is read through the content resolver,
	 * and a null cursor gives null.
	 */
	public static String getPathFromUri(Context context, Uri uri) {
		
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
           return getRealPath(context, uri);
       } else {
          if (uri != null) {
    		    String url= uri.toString();
			    String next = url.substring(10, url.length());
		     if(next.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))){
			    return null;
		     }
          }
          String[] proj = {};
          // A null uri skips the prefix check above and is passed straight to the query.
          Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
          if (cursor != null) { 
              cursor.moveToFirst(); 
              String file_path = cursor.getString(cursor.getColumnIndex(proj[0]));
              // The path string is read before the cursor is closed, because the cursor cannot be
              // read after close.
              cursor.close(); 
              return file_path; 
          } else {
              return null;
          }
      }
     
   }   
	
	
	/**
	 * Scale-type codes for drawWithScaleType; any other value makes it draw nothing for a
	 * BitmapDrawable.
	 */
	public static final int MODE_TILE =0;  

		public static final int MODE_STRETCH=1;

		
		public static final int MODE_CENTER=2;

		
		/**
		 * Tiles only when the bitmap fits inside the rectangle in both width and height; otherwise
		 * it falls back to drawStretched. For example, a 200x50 bitmap in a 100x100 area is
		 * stretched, not tiled.
		 */
		public static  void drawTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
			final int bW = bitmap.getWidth();
			final int vW = right - left;
			if (bW <= vW) {
				final int bH = bitmap.getHeight();
				final int vH = bottom - top;
				if (bH <= vH) {
					// The rectangle starts at 0,0 because the canvas is translated to (left, top)
					// below, which also anchors the first tile at the rectangle's corner instead
					// of the canvas origin.
					final Rect area = new Rect(0, 0, vW, vH);
					final Shader s =
								new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
					// The caller's shader is saved and put back, so the Paint passed in ends up as
					// it was.
					final Shader prevShader = paint.getShader();
					paint.setShader(s);
					canvas.save();
					canvas.translate(left, top);
					canvas.drawRect(area, paint);
					paint.setShader(prevShader);
					canvas.restore();
					return;
				}
			}
			drawStretched(canvas, bitmap, left, top, right, bottom, paint);
		}
		
		
		
		/**
		 * Each axis is scaled on its own, so the aspect ratio is not kept: a 50x25 bitmap drawn
		 * into 100x100 gets sX=2 and sY=4.
		 */
		public static  void drawStretched(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
			final float sX = ((float)(right - left)) / bitmap.getWidth();
			final float sY = ((float)(bottom - top)) / bitmap.getHeight();
			canvas.save();
			canvas.translate(left, top);
			canvas.scale(sX, sY);
			canvas.drawBitmap(bitmap, 0, 0, paint);
			canvas.restore();
		}
		
		
       /**
        * Chooses a branch by Uri kind: document Uris by their provider authority, other Uris by
        * comparing the scheme with two decoded constants. Returns null when no branch produces a
        * path, which includes non-primary storage volumes.
        */
       @TargetApi(19)
       public static String getRealPath(final Context context, final Uri uri) {

          final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

          // DocumentProvider
          if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
              // external storage document
              if (isExternalStorageDocument(uri)) {
                  final String docId = DocumentsContract.getDocumentId(uri);
                  // The document id is split on a decoded separator into a type (split[0]) and a
                  // remainder (split[1]); the remainder is used as the path or query argument.
                  final String[] split = docId.split(ByteStrings.decode(new byte[]{}, new byte[]{}));
                  final String type = split[0];

                  if (ByteStrings.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                      return (Environment.getExternalStorageDirectory() + ByteStrings.decode(new byte[]{}, new byte[]{})) + split[1];
                  }

                  // TODO handle non-primary volumes
              }
              // document whose id is a numeric row id
              else if (isContentIdDocument(uri)) {

                  final String id = DocumentsContract.getDocumentId(uri);
                  // The document id is parsed as a long, so a non-numeric id throws
                  // NumberFormatException.
                  final Uri contentUri = ContentUris.withAppendedId(
                          Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

                  return getDataColumn(context, contentUri, null, null);
              }
              // media document
              else if (isMediaDocument(uri)) {
                  final String docId = DocumentsContract.getDocumentId(uri);
                  final String[] split = docId.split(ByteStrings.decode(new byte[]{}, new byte[]{}));

                  final String type = split[0];

                  // Stays null when the type matches none of the three media kinds.
                  Uri contentUri = null;
                  if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(type)) {
                      contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                  } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(type)) {
                      contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                  } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(type)) {
                      contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                  }

                  ByteStrings.decode(new byte[]{}, new byte[]{});
                  // The part of the id after the separator is the only argument for the decoded
                  // selection clause passed to getDataColumn.
                  final String[] selectionArgs = new String[] {
                          split[1]
                  };

                  return getDataColumn(context, contentUri, ByteStrings.decode(new byte[]{}, new byte[]{}), selectionArgs);
              }
          }
          else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

              // For this authority the path sits in the last path segment, so it is returned
              // without a query.
              if (isLastPathSegmentUri(uri))
                  return uri.getLastPathSegment();

              return getDataColumn(context, uri, null, null);
          }
          else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
              return uri.getPath();
          }

          return null;
     }

         /**
          * Each of these predicates compares the authority with a decoded constant; a Uri with no
          * authority gives false, because String.equals(null) is false.
          */
         public static boolean isMediaDocument(Uri uri) {
          return ByteStrings.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
      }

/**
 * @param uri The Uri to check.
 * @return Whether the Uri carries its path in the last path segment.
 */
       public static boolean isLastPathSegmentUri(Uri uri) {
          return ByteStrings.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
      }


   /**
     * @param uri The Uri to check.
     * @return Whether the Uri is an external storage document.
    */
      public static boolean isExternalStorageDocument(Uri uri) {
              return ByteStrings.decode(new byte[]{}, new byte[]{})
                     .equals(uri.getAuthority());
      }
              /**
               * @param uri The Uri to check.
               * @return Whether the Uri is a document whose id is a numeric row id.
               */
           public static boolean isContentIdDocument(Uri uri) {
              return   ByteStrings.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
      }

           /**
            * Returns the decoded column's string from the first row, or null when the cursor is
            * null or empty.
            */
           public static String getDataColumn(Context context, Uri uri, String selection,
                   String[] selectionArgs) {

              Cursor cursor = null;
              ByteStrings.decode(new byte[]{}, new byte[]{});
              final String[] projection = {};

              try {
                  cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                          null);
                  if (cursor != null && cursor.moveToFirst()) {
                      final int column_index = cursor.getColumnIndexOrThrow(ByteStrings.decode(new byte[]{}, new byte[]{}));
                      return cursor.getString(column_index);
                  }
              } finally {
                  // The finally block closes the cursor even when getColumnIndexOrThrow throws
                  // IllegalArgumentException for a missing column.
                  if (cursor != null)
                      cursor.close();
              }
              return null;
          }
      
	        /**
	         * A bitmap that fits in both dimensions is drawn at its own size, centered. A larger
	         * one is scaled by one factor to fit inside, leaving empty bands on the longer side.
	         */
	        public static void drawCentered(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {

			final    int bW = bitmap.getWidth();
			final   int bH = bitmap.getHeight();
			final int vW = right - left;
			final  int vH = bottom - top;
			canvas.save();
			if (bW <= vW && bH <= vH) {
				canvas.translate(left + (vW - bW)/2, top + (vH - bH)/2);
			}
			else {
				// Compares aspect ratios without dividing: it is true when the rectangle is
				// relatively wider, so height limits the scale. For a 200x100 target and a 300x300
				// bitmap, 60000 > 30000, so f=1/3, the bitmap becomes 100x100 and is shifted by
				// left+50, top+0.
				if (vW * bH > vH * bW) {
					final float f = ((float)vH) / bH;
					canvas.translate(left + (vW - ((int)(bW * f)))/2, top + (vH - ((int)(bH * f)))/2);
					canvas.scale(f, f);
				}
				else {
					final float f = ((float)vW) / bW;
					canvas.translate(left + (vW - ((int)(bW * f)))/2, top + (vH - ((int)(bH * f)))/2);
					canvas.scale(f, f);
				}
			}
			canvas.drawBitmap(bitmap, 0, 0, paint);
			canvas.restore();
		}
		
		/**
		 * Scales so the bitmap covers the whole rectangle, keeping its aspect ratio, and clipRect
		 * cuts off the overflow on the longer side.
		 */
		public static void drawCenterCrop(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {

			    if (bitmap == null){
			          return;
                    }

              	final int bW = bitmap.getWidth();
               	final int bH = bitmap.getHeight();
               	final int vW = right - left;
               	final  int vH = bottom - top;
               	canvas.save();
               	canvas.clipRect(left, top, right, bottom);

               	// True when the bitmap is relatively wider than the rectangle, so it is scaled to
               	// the height. For a 100x100 target and a 200x100 bitmap, fh=1 and the translation
               	// is left-50, which centers the crop.
               	if (  vW * bH < vH * bW ) {
             		 	final float fh = ((float)vH) / bH;
				        canvas.translate(left + (vW - ((int)(bW * fh)))/2, top + (vH - ((int)(bH * fh)))/2);
				        canvas.scale(fh, fh);
            	}
            	else {
                	final float fw = ((float)vW) / bW;
                	canvas.translate(left + (vW - ((int)(bW * fw)))/2, top + (vH - ((int)(bH * fw)))/2 );
	                canvas.scale(fw, fw );
			    }
				canvas.drawBitmap(bitmap, 0, 0, paint);
				canvas.restore();
		}

		
          /**
           * Only BitmapDrawable and NinePatchDrawable are handled; a null or recycled bitmap, or
           * any other drawable type, draws nothing. Nine-patches ignore scaleType and are
           * stretched to the bounds.
           */
          public static void drawWithScaleType(Canvas canvas, Drawable drawable, 
				 int scaleType, int left, int top, int right, int bottom, Paint paint) {
				if (drawable instanceof BitmapDrawable) {
					final Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
					if (bitmap == null || bitmap.isRecycled()){
					         return;
                    }
					   switch (scaleType) {
						case MODE_TILE:
							drawTiled(canvas, bitmap, left, top, right, bottom, paint);
							break;
						case MODE_STRETCH:
							drawStretched(canvas, bitmap, left, top, right, bottom, paint);
							break;
						case MODE_CENTER:
							drawCentered(canvas, bitmap, left, top, right, bottom, paint);
							break;
						default:
					        break;
					}
				}
				else if (drawable instanceof NinePatchDrawable) {
					drawable.setBounds(left, top, right, bottom);
					drawable.draw(canvas);
				}
		}

     // Draws the overlay 5dp from the top right corner of the background.
     public static Drawable overlayTopRight(Context context, Drawable background, Drawable overlay) {
        // Both drawables need positive intrinsic sizes; a drawable that reports -1 makes
        // createBitmap throw IllegalArgumentException.
        int bgHeight = background.getIntrinsicHeight();
        int bgWidth = background.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int overlayHeight = overlay.getIntrinsicHeight();
        int overlayWidth = overlay.getIntrinsicWidth();
        // setBounds changes the bounds of the drawables passed in, and they stay changed after the
        // call.
        background.setBounds(0, 0, bgWidth, bgHeight);
        background.draw(canvas);
        canvas.save();
        // The overlay's left edge is placed at bgWidth - overlayWidth - 5dp, so it keeps a 5dp
        // margin from the right edge as well as from the top.
        canvas.translate(bgWidth - overlayWidth - DisplayUtils.dpToPx(5.0F), DisplayUtils.dpToPx(5.0F));
        overlay.setBounds(0, 0, overlayWidth, overlayHeight);
        overlay.draw(canvas);
        canvas.restore();
        BitmapDrawable result = new BitmapDrawable(bitmap);
        // The target density lets the BitmapDrawable scale its pixel bitmap for the current
        // display.
        result.setTargetDensity(context.getResources().getDisplayMetrics());
        return result;
    }

     // Draws the overlay over the top left corner of the background.
     public static Drawable overlayDrawable(Context context, Drawable background, Drawable overlay) {
        // Same composition as overlayTopRight, but without a translate, so the overlay's top-left
        // meets the background's top-left and no save or restore is needed.
        int bgHeight = background.getIntrinsicHeight();
        int bgWidth = background.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int overlayHeight = overlay.getIntrinsicHeight();
        int overlayWidth = overlay.getIntrinsicWidth();
        background.setBounds(0, 0, bgWidth, bgHeight);
        background.draw(canvas);
        overlay.setBounds(0, 0, overlayWidth, overlayHeight);
        overlay.draw(canvas);
        BitmapDrawable result = new BitmapDrawable(bitmap);
        result.setTargetDensity(context.getResources().getDisplayMetrics());
        return result;
    }
      
     /**
      * Picks the smallest scale that covers width x height, turns the overflow back into source
      * pixels, and crops the source symmetrically. For a 400x200 bitmap and a 100x100 target:
      * scale=0.5, cropWidth=400-200=200, cropLeft=100, cropTop=0, so src=(100,0,300,200).
      */
     public static Bitmap roundedCenterCrop(Bitmap bitmap, float radius,
                                            int width, int height) {
        if (bitmap == null) {
            return bitmap;
        }
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        final Rect src = new Rect(0, 0, bmpWidth, bmpHeight);
        if (bmpWidth != width || bmpHeight != height) {
            float scale = height / (float) bmpHeight;
            if (bmpWidth * scale < width) {
                scale = width / (float) bmpWidth;
            }
            // crop the source to the target aspect ratio, centered
            if (bmpWidth * scale - width > 0.0F || bmpHeight * scale - height > 0.0F) {
                float cropWidth = bmpWidth - width / scale;
                int cropLeft = 0;
                if (cropWidth > 0.0F) {
                    cropLeft = (int) cropWidth / 2;
                }
                float cropHeight = bmpHeight - height / scale;
                int cropTop = 0;
                if (cropHeight > 0.0F) {
                    cropTop = (int) cropHeight / 2;
                }
                src.set(cropLeft, cropTop, bmpWidth - cropLeft, bmpHeight - cropTop);
            }
        }
        final Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect dst = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The rounded rectangle acts as an opaque mask. With SRC_IN below, bitmap pixels are kept
        // only where the mask is, so the corners stay transparent.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);

        return output;
    }
		
	
	 /**
	  * Uses the same mask-then-SRC_IN method as roundedCenterCrop, but keeps the bitmap's full
	  * size and does no cropping.
	  */
	 public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

      	
    /**
     * Decodes in two passes: the first reads only the bounds, the second decodes with a
     * power-of-two sample size. Each pass opens a new stream because decoding reads the stream to
     * its end. A missing file returns null.
     */
    public static Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight) {

            Bitmap photoBmp = null;

            try {
                final File file = new File(imagePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                FileInputStream boundsIn = new FileInputStream(file);
                BitmapFactory.decodeStream(boundsIn, null, options);
                StreamUtils.closeQuietly(boundsIn);
                //currently just subsample by 2^n (1,2,4,8,...)
                int inSampleSize = 1;
                // keep halving while both sides stay at least the requested size
                while (options.outWidth / inSampleSize / 2 >= reqWidth && options.outHeight / inSampleSize / 2 >= reqHeight) {
                    // For a 4000x3000 image with a 1000x700 request, the sample size grows 1→2→4
                    // and stops at 4 because 4000/4/2=500 < 1000, giving about 1000x750. Both
                    // requested sizes must be positive for this loop to end on its own.
                    inSampleSize *= 2;
                }
                options.inSampleSize = inSampleSize;
                options.inJustDecodeBounds = false;

                FileInputStream in = new FileInputStream(file);
                photoBmp = BitmapFactory.decodeStream(in, null, options);
                StreamUtils.closeQuietly(in);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            return photoBmp;
        }

    // Decodes a subsampled bitmap and rotates it by its EXIF orientation.
    public static Bitmap decodeRotatedBitmap(String imagePath, int reqWidth, int reqHeight) {
            try {
                int angle = getExifRotation(imagePath);
                Bitmap bitmap = decodeSampledBitmap(imagePath, reqWidth, reqHeight);
                if (angle == 0) {
                    return bitmap;
                }
                return rotateBitmap(angle, bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        
   /**
    * Scales to cover the target by the larger of the two axis scales, then cuts a centered width x
    * height window. The input itself is returned when its size already matches. For 300x200 to
    * 100x100: scale=0.5, the scaled size is 150x100, newWidth=25 and newHeight=0.
    */
   public static Bitmap resizeAndCrop(Bitmap bitmap,int width,int height) {

        if (bitmap == null) {
            return bitmap;
        }
	     	
		int bmpWidth=bitmap.getWidth();
		int bmpHeight=bitmap.getHeight();

        if(bmpWidth == width && bmpHeight == height){
           return bitmap;
        }

	    Matrix matrix = new Matrix();
		  
		float hscale = height /  (float)bmpHeight;
		float scale=hscale;
	    if(bmpWidth * hscale <  width ){
		    scale=width/(float) bmpWidth ;
        }
		matrix.postScale(scale, scale);
	    if(width < bmpWidth*scale ||  (height < bmpHeight*scale)){
			 // overflow of the scaled bitmap beyond the target size
			 float cropWidth = bmpWidth * scale - width;
			 float cropHeight = bmpHeight * scale - height;
			 int newWidth = 0;
			 int newHeight =0;
			 if(cropWidth > 0.0F){
			       newWidth=(int) cropWidth/2;
			 }
			 if(cropHeight > 0.0F){
			       newHeight=(int) cropHeight/2;
		     }
		     Bitmap resizeBmp =  Bitmap.createBitmap(bitmap,0, 0, bmpWidth, bmpHeight, matrix, true);
			 bitmap = Bitmap.createBitmap(resizeBmp, newWidth, newHeight, width, height);

        } else {
	          // Reached only when the scaled size equals the target exactly, so no crop is needed.
	          bitmap =  Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
		}
		return bitmap;
		
}
   
   /**
    * Returns a new bitmap and leaves the input untouched; for 90 and 270 degrees the width and
    * height swap, because createBitmap sizes its output to the rotated bounds.
    */
   public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        //rotate image
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }
   // Reads the EXIF orientation of an image and returns it in degrees
       public static int getExifRotation(String imgPath){
            int angle = 0;
            try{
                ExifInterface exifInterface = new ExifInterface(imgPath);
                   int rotation = exifInterface.getAttributeInt(ByteStrings.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);

                   if (rotation == ExifInterface.ORIENTATION_ROTATE_90) {
                      angle = 90;
                   }
                   else if (rotation == ExifInterface.ORIENTATION_ROTATE_180) {
                      angle = 180;
                   }
                   else if (rotation == ExifInterface.ORIENTATION_ROTATE_270) {
                      angle = 270;
                   }

                }catch (IOException e){
                      e.printStackTrace();
                     }
            // Logs the computed angle at error level under a decoded tag.
            Log.e(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + angle);
            return 	angle;
       }

   /**
    * The translate is applied after the pre-scale, so a point maps to (x*sx+dx, y*sy+dy). The
    * scale stretches vWidth x vHeight over the area from (dx,dy) to (width,height), enlarged by
    * 1%. For vWidth=100, dx=10 and width=210, sx=2.02, so the source's right edge lands at 212.
    */
   public static void setScaleMatrix(Matrix matrix,int vWidth, int vHeight, int dx, int dy, int width, int height){
		matrix.setTranslate(dx, dy);
		matrix.preScale((float)((width-dx)*1.01 /vWidth) ,(float)( (height - dy)*1.01 / vHeight ));
   }

}
