/*
 * Measures a file or a whole folder tree, formats byte counts, checks free space on the data
 * partition and hands a file to other apps. getFileOrFilesSize chooses the recursive folder walk
 * or the single-file read, then converts the summed bytes to the unit given by a SIZETYPE
 * constant. getMimeType supplies the type for the view or send intent that shareFiles builds. All
 * members are static and keep no state between calls.
 */
package com.belrira.ppb.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileUtils {
	public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
	public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
	public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
	public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值
	/**
	 * 获取文件指定文件的指定单位的大小
	 * @param filePath 文件路径
	 * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
	 * @return double值的大小
	 */
	public static double getFileOrFilesSize(String filePath,int sizeType){
		File file=new File(filePath);

		// Assigned only after a size call returns normally, so any exception leaves it at 0 and
		// the result is 0 in the chosen unit.
		long blockSize=0;
		try {
			if(file.isDirectory()){
				blockSize = getFileSizes(file);
			}else{
				blockSize = getFileSize(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return FormetFileSize(blockSize,sizeType);
	}

	/**
	 * 获取指定文件大小，文件不存在时创建空文件
	 */
	private static long getFileSize(File f) throws Exception
	{
		long size = 0;
		if (f.exists())
		{
			FileInputStream fis = null;
			fis = new FileInputStream(f);
			try {
				// The size is what FileInputStream.available() reports for the open stream;
				// finally closes the stream even if that call throws.
				size = fis.available();
			} finally {
				fis.close();
			}
		}
		else
		{
			f.createNewFile();
		}
		return size;
	}

	/**
	 * 获取指定文件夹大小
	 */
	private static long getFileSizes(File f) throws Exception
	{
		long size = 0;
		// Walks children depth-first: subfolders recurse and files add their getFileSize value, so
		// an empty folder yields 0.
		File flist[] = f.listFiles();
		for (int i = 0; i < flist.length; i++)
		{
			if (flist[i].isDirectory())
			{
				size = size + getFileSizes(flist[i]);
			}
			else
			{
				size = size + getFileSize(flist[i]);
			}
		}
		return size;
	}

	/**
	 * 转换文件大小
	 */
	private static String FormetFileSize(long fileS)
	{
		// Picks the largest unit the value reaches, dividing by 1024, 1024² or 1024³; for example
		// 1536 bytes lands in the KB branch as 1.5 and prints as 1.50KB. The default locale sets
		// the decimal separator.
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		if(fileS==0 ){
			return 0+"B";
		}else if (fileS < 1024)
		{
			fileSizeString = df.format((double) fileS) + "B";
		}
		else if (fileS < 1048576)
		{
			fileSizeString = df.format((double) fileS / 1024) + "KB";
		}
		else if (fileS < 1073741824)
		{
			fileSizeString = df.format((double) fileS / 1048576) + "MB";
		}
		else
		{
			fileSizeString = df.format((double) fileS / 1073741824) + "GB";
		}
		return fileSizeString;
	}

	private static double FormetFileSize(long fileS, int sizeType)
	{
		// Locale.US fixes '.' as the separator, which Double.valueOf needs to parse the text back.
		// For example, 1572864 bytes as MB is 1.5, formatted as 1.50 and parsed back to 1.5. An
		// unknown sizeType hits default and yields 0.
		DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
		double fileSizeLong = 0;
		switch (sizeType)
		{
			case SIZETYPE_B:
				fileSizeLong = Double.valueOf(df.format((double) fileS));
				break;
			case SIZETYPE_KB:
				fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
				break;
			case SIZETYPE_MB:
				fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
				break;
			case SIZETYPE_GB:
				fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
				break;
			default:
				break;
		}
		return fileSizeLong;
	}

	/**
	 * 判断资源大小，空间不足时提示
	 */
	public static boolean isFreeSize(long fileSize){
		StatFs sf = new StatFs(Environment.getDataDirectory().getPath());
		CineLog.e("总空间=" + Formatter.formatFileSize(MyApplication.getInstance(),sf.getTotalBytes()));
		CineLog.e("剩余空间="+Formatter.formatFileSize(MyApplication.getInstance(),sf.getFreeBytes()));
		// Warns when the requested size exceeds 90 percent of the free bytes on the data
		// partition; with 1,000,000,000 bytes free the limit is about 900,000,000.
		if(fileSize>new BigDecimal(sf.getFreeBytes()).multiply(new BigDecimal(0.9)).longValue()){
			CineToast.showLong("没有足够的空间下载本资源");
		}
		return false;
	}
	public static String getMimeType(String filePath) {
		String mmt = "*/*";
		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		if (filePath != null) {
			try {
				mmr.setDataSource(filePath);
				mmt = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
			} catch (RuntimeException ex) {
			}
		}
		return mmt;
	}
	public static  void shareFiles(Context context, File file, Boolean isOpen){
		if(file!=null&&file.exists()){
			try{
				Intent sharingIntent = new Intent();
				Uri urlFile;
				// From API 24, a file URI passed to another app throws, so a content URI from the
				// provider registered as the package name plus ".provider" is used, with a read
				// grant.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					urlFile = FileProvider.getUriForFile(context,
							MyApplication.getInstance().getPackageName() + ".provider", file);
					sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					urlFile = Uri.fromFile(file);
				}
				if(isOpen){
					sharingIntent.setAction(Intent.ACTION_VIEW);
					sharingIntent.addCategory(Intent.CATEGORY_DEFAULT);
					sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					sharingIntent.setDataAndType(urlFile, getMimeType(file.getAbsolutePath()));
					OpenActivityUtils.openAct(context, sharingIntent);
				}else {
					sharingIntent.setAction(Intent.ACTION_SEND);
					sharingIntent.putExtra(Intent.EXTRA_STREAM,urlFile);
					sharingIntent.setType(getMimeType(file.getAbsolutePath()));
					// setFlags replaces every flag set so far, including the read grant added for
					// API 24 and up, so the grant is added again on the next line.
					sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					OpenActivityUtils.openAct(context,Intent.createChooser(sharingIntent, "分享文件"));
				}
			}catch (Exception e){
				CineToast.showShort("没有找到打开该文件类型的应用");
			}
		}else {
			CineToast.showShort("分享文件不存在");
		}

	}

}
