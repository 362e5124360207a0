/*
 * An address node linked to one child and one parent; a node without a parent counts as top level.
 */
package com.bradelor.dto;

/**
 * 工作地址树的一个节点：店名是顶层节点，备注是它唯一的子节点
 */
public class JianZhiAddress {

    public String address;
    public boolean isMoreNode;
    public boolean isSelect;
    public boolean isExpand;
    public JianZhiAddress childerAddress;
    public JianZhiAddress parentAddress;

    public boolean isParentNode() {
        return parentAddress == null;
    }

}
