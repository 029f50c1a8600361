/*
 * Checks the listener outcomes of RequestManager through ServerCase.outcome. A request to a
 * stopped server fails with its own request code. A reply body that is not JSON fails in the same
 * way. A request whose parsed result is null still counts as a success. The first test also shows
 * that a FollowersRequest answered once while online can be read back from its cache after the
 * server stops.
 */
package com.torrorex.faceswaper.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torrorex.faceswaper.ads.AdsDataRequest;
import com.torrorex.faceswaper.follow.FollowRequest;
import com.torrorex.faceswaper.followers.FollowersRequest;
import com.torrorex.faceswaper.followers.FollowersResponse;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.token.TokenRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.stub.CommunityServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest extends ServerCase {

    @Test
    public void offlineTheRequestFailsWithItsCodeAndTheCacheStillAnswers() throws Exception {
        UserInfo2 ann = register("ann"), bob = register("bob");
        send(new FollowRequest(context, bob.id, ann.id, FollowRequest.FollowType.TYPE_ADD));
        // Fetched while the server is up, so a cached followers list exists before going offline.
        send(new FollowersRequest(context, ann.id, ann.id));
        CommunityServer.stop();

        Outcome offline = outcome(new FollowersRequest(context, ann.id, ann.id));
        assertTrue(offline.failed);
        // The failure reports 10028, the request code the FollowersRequest carries.
        assertEquals(10028, offline.code);
        FollowersResponse cached = new FollowersRequest(context, ann.id, ann.id).loadFromCache();
        assertEquals(bob.id, cached.users.get(0).id);
    }

    @Test
    public void bodyThatIsNotJsonFailsWithTheRequestCode() throws Exception {
        // Requesting the bare base URL gets a body that is not JSON; 4242 is passed in and must
        // come back as the failed request's code.
        Outcome outcome = outcome(new TokenRequest(context, 4242, "gettoken", ServerConfig.getBaseUrl(context)));
        assertTrue(outcome.failed);
        assertEquals(4242, outcome.code);
    }

    @Test
    public void nullResultIsASuccess() throws Exception {
        Outcome outcome = outcome(new AdsDataRequest(context, "key", 2, 1));
        assertFalse(outcome.failed);
        // Success with a null response still reports the request's code, here 10041.
        assertEquals(10041, outcome.code);
        assertNull(outcome.response);
    }
}
