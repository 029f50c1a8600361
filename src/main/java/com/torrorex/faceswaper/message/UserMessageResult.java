/*
 * Carries the messages parsed by UserMessageRequest in a list created empty, so a reply without
 * data gives no messages.
 */
package com.torrorex.faceswaper.message;

import com.torrorex.faceswaper.model.UserMessage;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UserMessageResult extends BaseResponse {
    public int total;
    public List<UserMessage> messages = new ArrayList<UserMessage>();
}
