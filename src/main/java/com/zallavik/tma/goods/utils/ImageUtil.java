/*
 * Loads, downsamples, recompresses and writes JPEG images, and maps picked image URIs to
 * media-store content URIs. In getimage, the image bounds are read first and used to choose an
 * integer sample size. The smaller bitmap is then decoded and passed to compressImage, which
 * lowers JPEG quality until the encoding fits a size limit and then writes a file. compressPicture
 * and zoomImage are separate routes to a resized file, and getPictureUri only reads an Intent, so
 * no method shares state with another.
 */
package com.zallavik.tma.goods.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {
	/**
	 * Decodes srcPath at reduced resolution and writes a compressed JPEG copy to destPath,
	 * creating the directory filePath first. It returns the decoded bitmap, not the recompressed
	 * one.
	 */
	public static Bitmap getimage(String srcPath, String destPath, String filePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass only fills outWidth and outHeight without allocating pixels, so the
		// sample size can be chosen before the real decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		options.inJustDecodeBounds = false;
		// RGB_565 takes two bytes per pixel instead of four and drops alpha.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inDither = true;
		int w = options.outWidth;
		int h = options.outHeight;
		int be = 1;
		// Downsampling only happens when both sides exceed 720x1280. A 3000x2000 image gives be =
		// 3000/720 = 4, and a 2000x3000 image gives be = 3000/1280 = 2. A 3000x1000 image or a
		// square image keeps be = 1.
		if (w > 720 && h > 1280) {
			if (w > h && w > 720) {
				be = (int) (options.outWidth / 720);
			} else if(w < h && h > 1280) {
				be = (int) (options.outHeight / 1280);
			}
		}
		if (be <= 0)
			be = 1;
		options.inSampleSize = be;

		Bitmap sourse = BitmapFactory.decodeFile(srcPath, options);
		// 保存压缩后的图片,压缩图片的大小和位置
		compressImage(sourse ,destPath, filePath);
		return sourse;
	}

	/**
	 * Encodes at quality 100 and drops 10 points per round while the output is over 3000 KB. The
	 * bytes are then decoded back into a bitmap and written to filParh at quality 100. filePath
	 * only names the directory that is created beforehand.
	 */
	private static Bitmap compressImage(Bitmap image, String filParh, String filePath) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int options = 100;
		image.compress(Bitmap.CompressFormat.JPEG, options, baos);

		// Kilobytes come from integer division, so 3,072,999 bytes counts as 3000 and ends the
		// loop.
		while ( baos.toByteArray().length / 1024>3000) {	//循环判断如果压缩后图片是否大于3000kb,大于继续压缩		
			baos.reset();//重置baos即清空baos
			options -= 10;//每次都减少10
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中

		}

		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中

		// The decoded bitmap carries the artifacts of whichever quality the loop settled on.
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片

		try {
			File dir = new File(filePath);
			// mkdirs also creates missing parents, and any failure here or in the write below is
			// only printed.
			if(!dir.exists()){
				dir.mkdirs();
			}
			// 写出压缩后的图片
			FileOutputStream fos = new FileOutputStream(filParh);
			// The file is encoded again from the bitmap, not copied from baos, so its size is not
			// the one checked in the loop.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	public static Uri getPictureUri(Intent data, Context context) {
		Uri selectedImage = data.getData();
		Uri result = selectedImage;
		// open file uri
		String mimeType = data.getType();
		if (selectedImage.getScheme().equals("file")
				&& mimeType != null && mimeType.contains("image/jpeg")) {
			String encodedPath = selectedImage.getEncodedPath();
			if(null != encodedPath){
				 // Percent escapes are decoded (for example %20 becomes a space) so the path can
				 // match the plain paths stored in the DATA column.
				 String decode = Uri.decode(encodedPath);
                 
                   ContentResolver cr = context.getContentResolver();
                   // The selection is (_data=?), so the path is bound as an argument rather than
                   // placed in the SQL text.
                   StringBuffer buff = new StringBuffer();
                   buff.append("(")
                       .append(MediaStore.Images.ImageColumns.DATA)
                       .append("=")
                       .append("?")
                       .append(")");
                   Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[] { MediaStore.Images.ImageColumns._ID },
                        buff.toString(), new String[] { decode }, null);
                        // index stays 0 when no row matches, which keeps result as the original
                        // URI.
                        int index = 0;
                        int dataIdx = 0;
                        
                        cur.moveToFirst();
                        // If several rows match, the _ID of the last one wins.
                        while (!cur.isAfterLast()) {
                              dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                             index = cur.getInt(dataIdx); 
                             cur.moveToNext();
                       }
                        if(index != 0){
                               result  = Uri.parse("content://media/external/images/media/" + index);
                       }
			}
			
		}
		return result;
	}
	
	//照片压缩
	public static void compressPicture(String srcPath, String desPath , int width,int height ,int scale)  
	{   
	  // Writes srcPath to desPath as a JPEG at quality scale after downsampling by one integer
	  // factor taken from width or height.
	  FileOutputStream fos = null;  
	  BitmapFactory.Options options =null;  
	   
	  try {  
	    Bitmap orgBitmap = null;  
	    Bitmap bitmap = null;  
	    options = new BitmapFactory.Options();  
	     
	    options.inJustDecodeBounds = true;  
	    orgBitmap = BitmapFactory.decodeFile(srcPath, options); // 此时返回bm为空  
	      
	    int be = 1;
	    int w = options.outWidth;
	    int h = options.outHeight;
	    // Only the longer side counts. A 4000x3000 image with width 1000 gives be = 4, and a
	    // square image keeps be = 1.
	    if (w > width && w > h) {//如果宽度大的话根据宽度固定大小缩放
	    	be = w / width;
	    } else if (w < h && h > height) {//如果高度高的话根据高度固定大小缩放
	    	be = h / height;
		}
	    options.inSampleSize = be;
	        //重新读入图片，注意这次options的inJustDecodeBounds 设置为false
	    options.inJustDecodeBounds = false;
	    bitmap=BitmapFactory.decodeFile(srcPath,options);

	    //保存图片
	    fos=new FileOutputStream(desPath);
	    bitmap.compress(Bitmap.CompressFormat.JPEG, scale, fos);
	    fos.close();
	    // The pixel memory is freed right after the write, so the bitmap must not be used again.
	    bitmap.recycle();
	  } catch (IOException e) {
	    e.printStackTrace();
	  }
	}


	/*
	 * 通过ARGB_8888压缩图片
	 */
	public static void zoomImage(String srcPath, String desPath, int width, int height) {
		// Decodes srcPath at full size and stretches it to exactly width x height, without keeping
		// the aspect ratio. The result is written to desPath at quality 100.
		try {
			Bitmap bm = BitmapFactory.decodeFile(srcPath);
			// 获得图片的宽高
			float ow = bm.getWidth();
			float oh = bm.getHeight();
			// 计算缩放比例
			float scaleWidth = ((float) width) / ow;
			float scaleHeight = ((float) height) / oh;
			// 取得想要缩放的matrix参数
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			// 得到新的图片
			Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, (int) ow, (int) oh, matrix, true);
			// 保存压缩后的图片
			FileOutputStream fos = new FileOutputStream(desPath);
			newbm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
