/*
 * Exercises post and gift requests end to end through ServerCase. A saved post appears in its
 * owner's list until DeletePicRequest removes it. A gift from a second user shows on the post and
 * takes gold from the giver, whose balance first comes from GiveDayRequest. Each test registers
 * its own users before sending anything.
 */
package com.torrorex.faceswaper.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrorex.faceswaper.delpic.DeletePicRequest;
import com.torrorex.faceswaper.releasepost.ReleasePostRequest;
import com.torrorex.faceswaper.releasepost.ReleasePostResponse;
import com.torrorex.faceswaper.model.Gift;
import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.picgift.PicGiftRequest;
import com.torrorex.faceswaper.picgift.PicGiftResult;
import com.torrorex.faceswaper.request.giveday.GiveDayRequest;
import com.torrorex.faceswaper.request.giveday.GiveDayResponse;
import com.torrorex.faceswaper.request.givegift.GiveGiftRequest;
import com.torrorex.faceswaper.request.givegift.GiveGiftResponse;
import com.torrorex.faceswaper.request.video.VideoList;
import com.torrorex.faceswaper.userposts.UserPostsRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostRequestsTest extends ServerCase {

    @Test
    public void savedPostIsListedByUserUntilDeleted() throws Exception {
        UserInfo2 ann = register("ann");
        ReleasePostResponse saved = send(new ReleasePostRequest(context, ann, "v/1.mp4", "v/1.jpg", "hello", 1));
        // A positive id shows the server stored the post; that id is used below to find and then
        // delete it.
        assertTrue(saved.pic.id > 0);

        VideoList list = send(new UserPostsRequest(ann.id, context, 0, 10028, ann.id));
        assertEquals(1, list.posts.size());
        PostInfo post = list.posts.get(0);
        assertEquals(saved.pic.id, post.id);
        // The relative thumbnail path comes back as a full URL ending in that path.
        assertEquals("https://img.gallery.example/v/1.jpg", post.thumbUrl);
        assertEquals(ann.id, post.height);

        send(new DeletePicRequest(context, ann.id, saved.pic.id));
        VideoList after = send(new UserPostsRequest(ann.id, context, 0, 10028, ann.id));
        // send asserts success, so the list after deletion is an empty answer rather than a failed
        // request.
        assertTrue(after.posts.isEmpty());
    }

    @Test
    public void givenGiftShowsOnThePostAndCostsTheGiverGold() throws Exception {
        UserInfo2 ann = register("ann"), bob = register("bob");
        // With no target type in this expression, send infers BaseResponse for T, so the cast is
        // needed to reach pic.
        int picId = ((ReleasePostResponse) send(new ReleasePostRequest(context, ann, "a.mp4", "a.jpg", "", 1))).pic.id;
        GiveDayResponse day = send(new GiveDayRequest(context, bob.id, bob.userCode));
        // The daily grant gives the giver the gold to pay with; day.gold is the balance after the
        // grant.
        assertTrue(day.addGold > 0);

        GiveGiftResponse gave = send(new GiveGiftRequest(context, bob.userCode, ann.id, picId, 1));
        // The gift costs 10: if the grant left 30, the giver keeps 20.
        assertEquals(day.gold - 10, gave.myGold);
        assertEquals(10, gave.payGold);

        PicGiftResult onPost = send(new PicGiftRequest(context, picId));
        assertEquals(1, onPost.gifts.size());
        Gift gift = onPost.gifts.get(0);
        assertEquals(1, gift.giftId);
        assertEquals(bob.id, gift.userId);
        assertEquals(1, gift.count);
    }
}
