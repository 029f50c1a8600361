/*
 * Exercises the follow, followers, message-push, message-list and new-message-check requests end
 * to end through the register and send helpers of ServerCase. The first test makes two users
 * follow each other, then reads one user's followers as seen by her and by a third user. The
 * second test pushes a message, watches the new-message count rise, lists the message, and checks
 * that the count falls back afterwards.
 */
package com.torrorex.faceswaper.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrorex.faceswaper.checkmessage.CheckMessageRequest;
import com.torrorex.faceswaper.checkmessage.CheckMessageResponse;
import com.torrorex.faceswaper.follow.FollowRequest;
import com.torrorex.faceswaper.follow.FollowRequest.FollowType;
import com.torrorex.faceswaper.followers.FollowersRequest;
import com.torrorex.faceswaper.followers.FollowersResponse;
import com.torrorex.faceswaper.message.UserMessageRequest;
import com.torrorex.faceswaper.message.UserMessageResult;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.model.UserMessage;
import com.torrorex.faceswaper.push.MessagePushRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialRequestsTest extends ServerCase {

    @Test
    public void followThenFollowersListsTheFollowerWithTheRelationOfMeid() throws Exception {
        // Cat registers but follows nobody; she only serves as a second viewer of Ann's list.
        UserInfo2 ann = register("ann"), bob = register("bob"), cat = register("cat");
        // Follows go both ways, so Bob shows up in Ann's followers and Ann also follows Bob back.
        send(new FollowRequest(context, bob.id, ann.id, FollowType.TYPE_ADD));
        send(new FollowRequest(context, ann.id, bob.id, FollowType.TYPE_ADD));

        // isFollowed is judged for the second id: Ann follows Bob, so it is true for her.
        FollowersResponse forAnn = send(new FollowersRequest(context, ann.id, ann.id));
        assertEquals(1, forAnn.users.size());
        assertEquals(bob.id, forAnn.users.get(0).id);
        assertEquals("bob", forAnn.users.get(0).name);
        assertTrue(forAnn.users.get(0).isFollowed);
        // The same list seen by Cat still holds Bob at index 0, but she follows no one, so the
        // flag is false.
        FollowersResponse forCat = send(new FollowersRequest(context, ann.id, cat.id));
        assertFalse(forCat.users.get(0).isFollowed);
    }

    @Test
    public void pushedMessageIsListedAndClearsTheNewMessageFlag() throws Exception {
        UserInfo2 ann = register("ann"), bob = register("bob");
        // A freshly registered user starts with a new-message count of 0.
        CheckMessageResponse none = send(new CheckMessageRequest(context, ann.id));
        assertEquals(0, none.newMsg);

        // Bob sends Ann a TYPE_2 message; its text is checked below as "bob followed you".
        send(new MessagePushRequest(context, bob.id, bob.name, ann.id, 0, MessagePushRequest.TYPE_2));
        CheckMessageResponse flag = send(new CheckMessageRequest(context, ann.id));
        assertEquals(1, flag.newMsg);

        // Messages are listed by the same type that was pushed.
        UserMessageResult list = send(new UserMessageRequest(context, ann.id, MessagePushRequest.TYPE_2));
        assertEquals(1, list.messages.size());
        UserMessage message = list.messages.get(0);
        assertEquals(bob.id, message.userId);
        assertEquals("bob followed you", message.content);
        // Once the message has been listed, the count drops back to 0, so listing marks messages
        // as read.
        CheckMessageResponse read = send(new CheckMessageRequest(context, ann.id));
        assertEquals(0, read.newMsg);
    }
}
