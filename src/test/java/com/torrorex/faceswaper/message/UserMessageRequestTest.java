/*
 * Feeds UserMessageRequest.parseResponse a hand-built 200 JSON reply and checks which field
 * becomes each message's shown content. For the entry whose type is a string, its content is used
 * as is and addtime maps to addTime. For the entry with numeric type 2, the title is used as the
 * content instead.
 */
package com.torrorex.faceswaper.message;

import static org.junit.Assert.assertEquals;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Replies the stand-in server does not give: messages whose type is a name. */
@RunWith(RobolectricTestRunner.class)
public class UserMessageRequestTest {

    @Test
    public void aNamedTypeShowsItsContentAndAnyOtherItsTitle() throws Exception {
        UserMessageResult result = (UserMessageResult) new UserMessageRequest(RuntimeEnvironment.getApplication(), 1, 0)
                .parseResponse(reply("{\"data\":[{\"type\":\"follow\",\"content\":\"ann followed you\",\"title\":\"Follow\","
                        + "\"addtime\":5},{\"type\":2,\"content\":\"-\",\"title\":\"bob liked your post\"}]}"));
        assertEquals("ann followed you", result.messages.get(0).content);
        assertEquals(5, result.messages.get(0).addTime);
        assertEquals("bob liked your post", result.messages.get(1).content);
    }

    /**
     * Response.Builder needs a request, a protocol and a code to build, so a localhost GET,
     * HTTP/1.1 and 200 are supplied around the JSON body.
     */
    private static Response reply(String body) {
        return new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
    }
}
