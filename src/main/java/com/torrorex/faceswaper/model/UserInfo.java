/*
 * Plain holder of a user's account fields, all public and mutable.
 */
package com.torrorex.faceswaper.model;

public class UserInfo {
    public int id;
    public String name;
    public String email;
    public int level;
    public String avatarUrl;
    public String token;
    public boolean isVerified;
}
