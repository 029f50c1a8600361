package com.torrorex.faceswaper.model;

/**
 * One notice for the signed-in user from userId (userName, userImg) about picId; state 0 is
 * unread.
 */
public class UserMessage {
    public int id;
    public int userId;
    public String userName;
    public String type;
    public int funId;
    public String content;
    public String link;
    public long addTime;
    public int state;
    public int picId;
    public String userImg;
}
