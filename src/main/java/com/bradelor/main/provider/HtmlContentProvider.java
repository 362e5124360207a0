/*
 * Serves a single HTML file, login_register.html from the "html" storage directory, to callers
 * that open a content URI under the html/ path of this provider's authority. Only openFile does
 * real work, and only in read mode. Insert, delete, query and update always throw
 * UnsupportedOperationException, and getType echoes the URI's query string.
 */
package com.bradelor.main.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bradelor.util.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class HtmlContentProvider extends ContentProvider {
	private static UriMatcher uriMatcher;
	
	 static {
	        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	        // Any single segment after html/ matches code 1. The segment itself is never read, so
	        // html/a and html/b open the same file.
	        uriMatcher.addURI("com.bradelor.main.provider.htmlcontentprovider", "html/*", 1);
	    }
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("It does not support delete operations");
	}

	@Override
	public String getType(Uri uri) {
		// The query string doubles as the MIME type: for .../html/page?text/html this returns
		// "text/html", and with no query it returns an empty string.
		String type = uri.getQuery();
		if (type == null) {
			return "";
		}
		return type;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("Does not support insert");
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException  {
		int match = uriMatcher.match(uri);
		if (match == 1) {
			File dir = StorageUtils.getExternalOrCacheDir(getContext(), "html");
			File imageFile = new File(dir, "login_register.html");
			// Any mode containing r, including "rw", gets a read-only descriptor; "w" alone is
			// refused.
			if (mode.contains("r")) {// Files that need to be read
				return ParcelFileDescriptor.open(imageFile,
						ParcelFileDescriptor.MODE_READ_ONLY);
			} else {
				throw new UnsupportedOperationException("Read only");
			}
		}
		throw new UnsupportedOperationException("UnsupportedOperation uri"
				+ uri.getEncodedPath());
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		throw new UnsupportedOperationException("It does not support the query operation");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("It does not support the update operation");
	}

}
