/*
 * Subclassing TypeReference captures the generic type List<Industry>, so fastjson builds Industry
 * elements rather than plain maps.
 */
package com.bradelor.main;

import com.alibaba.fastjson.TypeReference;
import com.bradelor.entity.Industry;

import java.util.List;

class IndustryListTypeReference extends TypeReference<List<Industry>> {
	final IndustryFetchCallback owner;
	
	IndustryListTypeReference(IndustryFetchCallback owner){
		this.owner = owner;
	}
}
