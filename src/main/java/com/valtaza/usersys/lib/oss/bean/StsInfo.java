package com.valtaza.usersys.lib.oss.bean;

public class StsInfo {

    public String access_key_id;
    public String access_key_secret;
    public String security_token;
    public String endpoint;
    public String bucket;
    /** Address the stored objects are read from. */
    public String domain;
}
