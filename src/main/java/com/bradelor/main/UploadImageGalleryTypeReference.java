/*
 * TypeReference subclass that captures List<Gallery>, so fastjson can deserialize the gallery
 * listing that UploadImageResponseListener checks.
 */
package com.bradelor.main;

import com.alibaba.fastjson.TypeReference;
import com.bradelor.entity.Gallery;

import java.util.List;

class UploadImageGalleryTypeReference extends TypeReference<List<Gallery>> {
	final UploadImageResponseListener owner;
	
	UploadImageGalleryTypeReference(UploadImageResponseListener owner){
		this.owner = owner;
	}
}
