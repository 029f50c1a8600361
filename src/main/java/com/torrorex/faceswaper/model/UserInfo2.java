package com.torrorex.faceswaper.model;

import java.io.Serializable;

/**
 * A community account, as the server replies describe it and as UserInfoStore keeps the signed-in
 * one. id 0 means nobody is signed in.
 */
public class UserInfo2 implements Serializable {
    public int id;
    public String name;
    public String userImg;
    public String email;
    public String facebook;
    public String userCode;
    public int gold;
    public int payGold;
    public int type;
    public boolean language;
    public boolean isRoot;
    public int contribution;
    public boolean isVip;
    public boolean isFollowed;
}
