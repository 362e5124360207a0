/*
 * TypeReference that carries the List<Gallery> type, so fastjson can parse table1 into typed
 * galleries.
 */
package com.bradelor.main;

import com.alibaba.fastjson.TypeReference;
import com.bradelor.entity.Gallery;

import java.util.List;

class GalleryListTypeRef extends TypeReference<List<Gallery>> {
    final GalleryListResponseListener owner;

    GalleryListTypeRef(GalleryListResponseListener owner) {
        this.owner = owner;
    }
}
