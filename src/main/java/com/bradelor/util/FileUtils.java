/*
 * File copying and byte writing with buffered streams, each reporting success as a boolean instead
 * of throwing; failures print a stack trace and return false.
 */
package com.bradelor.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具类
 * 
 */
public class FileUtils {

	/**
	 * 文件拷贝
	 * 
	 * @param sFile
	 *            源文件
	 * @param tFile
	 *            目标文件
	 * @return 是否拷贝成功
	 */
	public static boolean copyFile(File sFile, File tFile) {
		// The whole source is read into one buffer sized by available(), which for a local file
		// stream is the remaining byte count. An empty file gives a zero-length buffer and an
		// empty target that still returns true. The target is truncated and overwritten.
		DataInputStream in = null;
		DataOutputStream out = null;
		boolean success = false;
		try {
			in = new DataInputStream(new BufferedInputStream(new FileInputStream(sFile)));
			out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tFile)));
			byte[] buf = new byte[in.available()];
			// readFully throws EOFException if fewer bytes arrive than the buffer holds; that is
			// caught and returns false.
			in.readFully(buf);
			out.write(buf);
			out.flush();
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return success;
	}

	/**
	 * 写入字节到文件
	 * 
	 * @return 是否写入成功
	 */
	public static boolean writeBytes(byte[] bytes, File tFile) {
		DataOutputStream out = null;
		boolean success = false;
		try {
			// FileOutputStream truncates an existing target, so the file ends up holding exactly
			// these bytes.
			out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tFile)));
			out.write(bytes);
			out.flush();
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return success;
	}

}
