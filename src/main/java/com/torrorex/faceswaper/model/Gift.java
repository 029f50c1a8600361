package com.torrorex.faceswaper.model;

/**
 * A gift from the catalogue (price gold, animation zipLink), or one given on a post (picId, the
 * giver userId/userName/userImg and count).
 */
public class Gift {
    public int giftId;
    public String giftName;
    public String img;
    public int count;
    public String zipLink;
    public int gold;
    public int picId;
    public String userName;
    public String userImg;
    public int userId;
}
