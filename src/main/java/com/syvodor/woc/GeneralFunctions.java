/*
 * Static helpers that decode drawable resources into Bitmaps and rescale them to a target width,
 * height, both, or a square tile size; other helpers build frame lists by mirroring or rotating.
 * Most loaders first decode with BitmapFactory.Options.inSampleSize, which shrinks both dimensions
 * by that factor before the pixels reach memory. They then pass the decoded bitmap to
 * Bitmap.createScaledBitmap with filtering on. The sequence helpers call a single-image helper
 * once per element and keep the input order. No state is kept between calls.
 */
package com.syvodor.woc;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Debug;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GeneralFunctions {

    /**
     * Subsampling factors passed as inSampleSize: a factor of n divides the decoded width and
     * height by n, so 4 keeps about one pixel in sixteen and 16 about one in 256.
     */
    public static final int SAMPLE_SIZE_LOW_RES = 4;
    public static final int SAMPLE_SIZE = 2;
    public static final int SAMPLE_SIZE_LOWER_RES = 8;
    public static final int SAMPLE_SIZE_LOWEST_RES = 16;

    // load image|sprite|texture and scale it to the given width (0 keeps the original width)
    public static Bitmap loadImageResize(Resources res, final int texture, final int screenXSize, final int sample_size) 
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample_size;
        Bitmap bm = BitmapFactory.decodeResource(res, texture, options);
    	int width = bm.getWidth();
    	// When screenXSize is 0 the scale equals sample_size, which undoes the subsampling: a
    	// 500-pixel-wide decode at sample 2 gives xScale 1000/500 = 2 and a 1000-pixel result.
    	// Otherwise the decoded width maps to screenXSize and the height uses the same factor, so
    	// the aspect ratio holds.
    	float xScale = (float) (screenXSize == 0 ? width * sample_size : screenXSize) / width;
    	memoria();
    	// The int casts truncate, so a scaled size such as 333.7 becomes 333.
    	return Bitmap.createScaledBitmap(bm, (int)(bm.getWidth()*xScale), (int)(bm.getHeight()*xScale), true);
    }
    
           // load image|sprite|texture and resize to the given width and height
           public static Bitmap loadImageResizeWH(Resources res, final int texture, final int sample_size, int ancho, int alto) {
               BitmapFactory.Options options = new BitmapFactory.Options();
               options.inSampleSize = sample_size;
               Bitmap bm = BitmapFactory.decodeResource(res, texture, options);
        memoria();        

               // Width and height are set independently, so the aspect ratio changes unless ancho
               // and alto match the decoded ratio.
               return Bitmap.createScaledBitmap(bm, ancho, alto, true); 
 
           }

    public static void memoria()
    {
	    // Divides the native heap byte counts by 1048576 to get megabytes; the division is done on
	    // longs, so the fraction is dropped before the value becomes a double.
	    double sdk_allocated = Debug.getNativeHeapAllocatedSize() / 1048576L;	    
	    double sdk_total = Debug.getNativeHeapSize() / 1048576L;
	    double sdk_free = Debug.getNativeHeapFreeSize() / 1048576L;
    }


 public static Bitmap loadTextureID(Resources res, final int texture)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Halves width and height at decode time; the bitmap is returned without further scaling.
        options.inSampleSize = SAMPLE_SIZE;

     
        return BitmapFactory.decodeResource(res, texture, options);
    }


 public static Bitmap loadTextureIDHighRes(Resources res, final int texture)
    {
        // No Options are passed, so the resource is decoded without subsampling; the platform may
        // still apply its usual density scaling.
        return BitmapFactory.decodeResource(res, texture);
    }


    public static Bitmap loadBackgroundIDAndResizeWidth(Resources res, final int texture, final int screen_x_size)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();        

        options.inSampleSize = SAMPLE_SIZE_LOW_RES;
        Bitmap bm = BitmapFactory.decodeResource(res, texture, options);
    	int width = bm.getWidth();
    	// Example: a decoded width of 200 with screen_x_size 800 gives a scale of 4, so a 200x150
    	// decode becomes 800x600.
    	float scaleWidth = (float) screen_x_size / width;
    	// scale to the screen width, keeping the aspect ratio
    	return Bitmap.createScaledBitmap(bm, (int)(bm.getWidth()*scaleWidth), (int)(bm.getHeight()*scaleWidth), true);
    }

    public static Bitmap loadBackgroundIDAndResizeHeight(Resources res, final int texture, final int height)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = SAMPLE_SIZE_LOW_RES;
        // Decoded at a quarter of each dimension. The width is computed in integers as
        // width*height/originalHeight, multiplying first: for example, 120x80 to height 40 gives
        // 4800/80 = 60.
        Bitmap bm = BitmapFactory.decodeResource(res, texture, options);

        // scale to the given height, keeping the aspect ratio
    	return Bitmap.createScaledBitmap(bm, bm.getWidth()*height/bm.getHeight(), height, true);
    }

    public static Bitmap invertXTexture(final Bitmap texture   )
    {
        Matrix matrix = new Matrix();
        matrix.setScale(-1, 1); // for invert X
        // The negative X scale mirrors the image horizontally while keeping its width and height.
        // Filtering is off, so pixels are copied without smoothing.
        return Bitmap.createBitmap(texture, 0, 0, texture.getWidth(), texture.getHeight(), matrix, false);
    }

    public static List<Bitmap> invertXSequence(final List<Bitmap> sprites)
    {
        List<Bitmap> images = new ArrayList<Bitmap>();
        
        for (Bitmap bm : sprites) {
        	// The output has the same size and order as the input; an empty input yields an empty
        	// list.
        	images.add(invertXTexture(bm));
        }
        return images;
    }

    public static Bitmap resizeTexture(final Bitmap bitmap, final int tile_size )
    {
        // Forces a tile_size square whatever the source aspect ratio.
        return Bitmap.createScaledBitmap(bitmap, tile_size, tile_size, true);
    }

    public static List<Bitmap> loadSequenceAndResize(Resources res, final List<Integer> textures, final int tile_size)
    {
        List<Bitmap> images = new ArrayList<Bitmap>();
        for (int texture : textures) {
         	// Each resource is decoded at SAMPLE_SIZE by loadTextureIDAndResize and squared to
         	// tile_size.
         	images.add(loadTextureIDAndResize(res, texture, tile_size));
        }
        return images;
    }

    public static Bitmap loadTextureIDHighResAndResizeWidthHeight(Resources res, final int texture_id,
            final int new_texture_size_width, final int new_texture_size_height)
    {
        // Full-resolution decode stretched to the exact width and height given, without keeping
        // the aspect ratio.
        return Bitmap.createScaledBitmap( BitmapFactory.decodeResource(res, texture_id), new_texture_size_width, new_texture_size_height, true);    	
    }
    public static Bitmap loadTextureIDHighResAndResizeHeight(Resources res, final int texture_id, final int height)
    {
    	Bitmap temp = BitmapFactory.decodeResource(res, texture_id);
        // Integer math keeps the aspect ratio: a 300x200 source at height 100 gives 300*100/200 =
        // 150 wide.
        return Bitmap.createScaledBitmap( temp, temp.getWidth()*height/temp.getHeight(), height, true);
    }

    public static Bitmap loadTextureIDAndResizeHeight(Resources res, final int texture_id, final int height)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = SAMPLE_SIZE;
    	Bitmap temp = BitmapFactory.decodeResource(res, texture_id, options);
        return Bitmap.createScaledBitmap( temp, temp.getWidth()*height/temp.getHeight(), height, true);
    	
    }

    public static Bitmap loadTextureIDLowAndResizeHeight(Resources res, final int texture_id, final int height)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = SAMPLE_SIZE_LOW_RES;
    	Bitmap temp = BitmapFactory.decodeResource(res, texture_id, options);
        return Bitmap.createScaledBitmap( temp, temp.getWidth()*height/temp.getHeight(), height, true);    	
    }


    public static Bitmap loadTextureIDHighResAndResizeWidth(Resources res, final int texture_id, final int width)
    {
    	Bitmap temp = BitmapFactory.decodeResource(res, texture_id);
        // The height is derived as originalHeight*width/originalWidth in integers; for example,
        // 300x200 to width 150 gives 100.
        return Bitmap.createScaledBitmap( temp, width, temp.getHeight()*width/temp.getWidth(), true);    	
    }

    public static Bitmap loadTextureIDAndResizeWidth(Resources res, final int texture_id, final int width)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = SAMPLE_SIZE;
    	Bitmap temp = BitmapFactory.decodeResource(res, texture_id, options);
        return Bitmap.createScaledBitmap( temp, width, temp.getHeight()*width/temp.getWidth(), true);    	
    }

     public static Bitmap loadTextureIDAndResizeWidthHeight(Resources res, final int texture_id, final int width, final int height)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = SAMPLE_SIZE;
       return Bitmap.createScaledBitmap( BitmapFactory.decodeResource(res, texture_id, options), width, height, true);
    }


     public static Bitmap loadTextureIDLowResAndResizeWidthHeight(Resources res, final int texture_id, final int width, final int height)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = SAMPLE_SIZE_LOW_RES;
       // Differs from the neighbouring width-height loaders only in the subsampling factor: a
       // coarser factor decodes fewer pixels before the same stretch to width x height.
       return Bitmap.createScaledBitmap( BitmapFactory.decodeResource(res, texture_id, options), width, height, true);    	
    }


     public static Bitmap loadTextureIDLowerResAndResizeWidthHeight(Resources res, final int texture_id, final int width, final int height)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = SAMPLE_SIZE_LOWER_RES;
       return Bitmap.createScaledBitmap( BitmapFactory.decodeResource(res, texture_id, options), width, height, true);    	
    }

    public static Bitmap loadTextureIDAndResize(Resources res, final int texture_id, final int tile_size)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = SAMPLE_SIZE;
       // Used by loadSequenceAndResize for each element.
       return Bitmap.createScaledBitmap( BitmapFactory.decodeResource(res, texture_id, options), tile_size, tile_size, true);
    }

     /**
      * Builds `images` frames from one resource, each a tile_size square copy rotated about its
      * center by a further -360/images degrees, starting at 0.
      */
     public static List<Bitmap> loadImageRotateSequenceAndResize(Resources mRes, int texture_id,
            int tile_size, int images) {

          BitmapFactory.Options options = new BitmapFactory.Options();
          options.inSampleSize = SAMPLE_SIZE;

          float ambito_factor=0;
          List<Bitmap> bms = new LinkedList<Bitmap>();

          // Decoded and squared once; every frame draws from this same bitmap.
          Bitmap bm = Bitmap.createScaledBitmap( BitmapFactory.decodeResource(mRes, texture_id, options), tile_size, tile_size, true);


          for (int x=0;x<images;x++)
          {

	    	// create a 2nd empty bitmap that's invisible by default
	    	Bitmap temp = Bitmap.createBitmap(tile_size, tile_size, Bitmap.Config.ARGB_8888);
	        // Each frame gets its own transparent ARGB_8888 canvas. Parts of the rotated source
	        // that fall outside the square are clipped, and the uncovered corners stay
	        // transparent.
	        Canvas c = new Canvas(temp);
			Matrix matrix = new Matrix();		
			
	        // The pivot uses integer halves, so an odd tile_size such as 33 pivots at 16.
	        matrix.setRotate(ambito_factor,tile_size/2,tile_size/2);		// rotate around the tile center
	        matrix.postTranslate(0, 0);
	        Paint mPaint = new Paint();
	        // Filtering smooths the resampled edges of the rotated pixels.
	        mPaint.setFilterBitmap(true);       
	        c.drawBitmap(bm, matrix, mPaint);
	        bms.add(temp);
	        // 360/images is integer division. With 8 images the step is 45 degrees (0, -45, up to
	        // -315); with 7 it is 51 and stops at -306. With images 0 the loop never runs and the
	        // list is empty.
	        ambito_factor-=360/images;
          }
		return bms;
	}

	public static Bitmap loadTextureIDLowerAndResizeHeight(Resources res, final int texture_id, final int height) 
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = SAMPLE_SIZE_LOWER_RES;
    	Bitmap temp = BitmapFactory.decodeResource(res, texture_id, options);
        // Same integer height scaling as the other height loaders, after decoding at one eighth of
        // each dimension.
        return Bitmap.createScaledBitmap( temp, temp.getWidth()*height/temp.getHeight(), height, true);    	
	}

	public static Bitmap loadTextureIDLowestResAndResizeHeight(Resources res,
            final int texture_id, final int height)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = SAMPLE_SIZE_LOWEST_RES;
    	Bitmap temp = BitmapFactory.decodeResource(res, texture_id, options);
        // Decoded at one sixteenth of each dimension before upscaling to the requested height.
        return Bitmap.createScaledBitmap( temp, temp.getWidth()*height/temp.getHeight(), height, true);      
    }



}
