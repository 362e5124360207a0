/*
 * Sends one file to the image upload endpoint as a hand-built multipart/form-data POST, with the
 * user name in the query string, and turns the HTTP status into a string flag. The body is written
 * in three steps on a single connection: the part headers, then the raw file bytes, then the
 * closing boundary. Reading the status code afterwards completes the exchange.
 */
package com.bradelor.api;

import android.net.Uri;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

public class AvatarUploader {
	
	/**
	 * Uploads the given file as a multipart form part named "img".
	 * @param userName user name sent as the "username" query parameter
	 * @param file file to upload
	 * @return 1 if success else 0
	 */
	public static String uploadFile(String userName,File file) {
		String end = "\r\n";
		String twoHyphens = "--";
		// A fresh random boundary on each call makes it very unlikely that the file bytes contain
		// the delimiter.
		String boundary = UUID.randomUUID().toString();
		
		String urlPath = ApiUrls.getImageUploadUrl()+"?username="+Uri.encode(userName);
		
		DataOutputStream ds = null ;
		FileInputStream fStream = null;
		HttpURLConnection httpURLConnection = null;
		try {

			URL url = new URL(urlPath);
			httpURLConnection = (HttpURLConnection) url.openConnection();
			// 100000 * 1000 is 100,000,000 ms, roughly 27.8 hours, and the same value is used for
			// the connect timeout.
			httpURLConnection.setReadTimeout(100000 * 1000);
			httpURLConnection.setConnectTimeout(100000 * 1000);
			httpURLConnection.setDoInput(true); // 允许输入流
			httpURLConnection.setDoOutput(true); // 允许输出流
			httpURLConnection.setUseCaches(false); // 不允许使用缓存
			httpURLConnection.setRequestMethod("POST"); // 请求方式
			httpURLConnection.setRequestProperty("Charset", "utf-8"); // 编码
			httpURLConnection.setRequestProperty("connection", "keep-alive");

			httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

			OutputStream outputStream = httpURLConnection.getOutputStream();
			ds = new DataOutputStream(outputStream);

			StringBuffer sb = new StringBuffer();
			sb.append(twoHyphens).append(boundary).append(end);
			
			fStream = new FileInputStream(file);

			sb.append("Content-Disposition: form-data; name=\"img\"; filename=\"" + file.getName() + "\"" + end);
			
			sb.append("Content-Type: application/octet-stream; charset=utf-8").append(end);
			// This blank line ends the part headers, and the file bytes follow directly.
			sb.append(end);

			// 头数据
			byte[] headData = sb.toString().getBytes();
			ds.write(headData);

			// 图片数据
			int len = 0;
			byte[] bytes = new byte[1024];
			while ((len = fStream.read(bytes)) != -1) {
				ds.write(bytes, 0, len);
			}
			// 结束图片数据

			ds.write(end.getBytes());
			ds.write((twoHyphens + boundary + twoHyphens + end).getBytes());

			ds.flush();

			// Asking for the status sends the request and waits for the reply; only 200 gives "1",
			// and every other code gives "0".
			int response = httpURLConnection.getResponseCode();
			
			Log.e("uploadFile", "response code:" + response);

			if (response == 200) {
				return "1";
			} else {
				return "0";
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			try {
				if(fStream != null){
					fStream.close();
				}
				if(ds != null){
					ds.close();
				}
				if(httpURLConnection != null){
					httpURLConnection.disconnect();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// This line is reached only after a caught MalformedURLException or IOException, such as a
		// missing file, so those failures also give "0".
		return "0";
	}
}
