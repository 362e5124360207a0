/*
 * TypeReference subclass that captures List<Member>, so fastjson can deserialize table1 into
 * Member objects.
 */
package com.bradelor.main;

import com.alibaba.fastjson.TypeReference;
import com.bradelor.entity.Member;

import java.util.List;

class MemberListTypeReference extends TypeReference<List<Member>> {
	final MemberFetchCallback owner;
	
	MemberListTypeReference(MemberFetchCallback owner){
		this.owner = owner;
	}
}
