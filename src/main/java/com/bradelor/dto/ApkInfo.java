/*
 * Serializable holder of an int version number and a url string.
 */
package com.bradelor.dto;

import java.io.Serializable;

/**
 * 服务器上的最新版本：版本号和安装包地址
 */
public class ApkInfo implements Serializable {

    public int version;
    public String url;

}
