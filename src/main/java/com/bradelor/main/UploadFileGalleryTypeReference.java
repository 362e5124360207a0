/*
 * TypeReference subclass that captures List<Gallery>, so fastjson can turn table1 of an
 * upload-file result into Gallery objects.
 */
package com.bradelor.main;

import com.alibaba.fastjson.TypeReference;
import com.bradelor.entity.Gallery;

import java.util.List;

class UploadFileGalleryTypeReference extends TypeReference<List<Gallery>> {
	final UploadFileSuccessListener owner;
	
	UploadFileGalleryTypeReference(UploadFileSuccessListener owner){
		this.owner = owner;
	}
}
