/*
 * Loads PNG assets as Drawables. The folder comes from a density value read from WocActivity, or
 * from a fixed folder chosen by a one-letter code. Each decoded bitmap is remembered under its
 * filename through a weak reference, so recycleBitmaps can free those still reachable.
 * getAssetImage creates the map on first use, so recycleBitmaps needs at least one earlier load.
 */
package com.syvodor.woc;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Imagenes {
	
    /**
     * Keyed by filename only, so loading the same name from two folders keeps the later entry.
     */
    private HashMap<String, WeakReference<Bitmap>> mBitmaps;
	
    public Drawable getAssetImage(Context context, String filename, String carpeta) {
    	String arc;
    	String den="mdpi";
    	float densidad = WocActivity.densidad;  	

    	Log.v("imagen",filename);
    	
    	// Below 0.9 selects ldpi and above 1.4 selects hdpi; anything in between, including both
    	// bounds, stays mdpi.
    	if (densidad < 0.9) den="ldpi";
    	if (densidad > 1.4) den="hdpi";    	

    	   try {
    	        if(mBitmaps == null)
    	        	mBitmaps = new HashMap<String, WeakReference<Bitmap>>();
    	        AssetManager am = context.getResources().getAssets();    	        

    	        arc="drawable-"+den+"/"+filename+".png";
    	        // The codes "f" and "i" replace the density folder; any other code keeps it.
    	        if (carpeta.equals("f")) arc="fondos/"+filename+".png";
    	        if (carpeta.equals("i")) arc="intro/"+filename+".png";
	       
    	        InputStream is = new BufferedInputStream(am.open(arc));
    	        WeakReference<Bitmap> ref = new WeakReference<Bitmap>(BitmapFactory.decodeStream(is));        	        
    	        mBitmaps.put(filename, ref);
    	        is.close();
    	        // Built from the bitmap read back through the weak reference right after decoding.
    	        // Any failure, such as a missing asset, prints the stack trace and returns null.
    	        return new BitmapDrawable(ref.get());
    	        
    	       } catch(Exception e) {
    	            e.printStackTrace();
    	            return null;
    	        }
    	}      
    	    
    	public void recycleBitmaps() {
    	        Iterator<Map.Entry<String, WeakReference<Bitmap>>> itr = mBitmaps.entrySet().iterator();
    	        while(itr.hasNext()) {
    	            Map.Entry<String, WeakReference<Bitmap>> entry = itr.next();
    	            // Entries whose bitmap has already been collected are skipped and the rest are
    	            // recycled, then the map is emptied.
    	            if(mBitmaps.get(entry.getKey()).get() != null) {
    	                mBitmaps.get(entry.getKey()).get().recycle();
    	                
    	            }
    	        }
    	        mBitmaps.clear();
    	      
    	}    
    	    	        
 }
