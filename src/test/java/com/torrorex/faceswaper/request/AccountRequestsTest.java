/*
 * Runs registration, login and token requests against the CommunityServer that ServerCase starts.
 * A login with the registered email and password must return the same id, name and userCode. A
 * wrong password must give a non-zero errorCode and a user with no name. Two token requests with
 * the same arguments must return one non-null token.
 */
package com.torrorex.faceswaper.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.token.TokenRequest;
import com.torrorex.faceswaper.token.TokenResponse;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.faceswaper.request.login.LoginRequest;
import com.torrorex.faceswaper.request.login.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountRequestsTest extends ServerCase {

    @Test
    public void registerThenLoginReturnsThatUser() throws Exception {
        UserInfo2 registered = register("ann");
        assertNotEquals(0, registered.id);
        assertEquals("ann", registered.name);

        LoginResponse login = send(new LoginRequest(context, "ann@mail.test", "secret"));
        assertEquals(registered.id, login.user.id);
        assertEquals("ann", login.user.name);
        assertEquals(registered.userCode, login.user.userCode);

        LoginResponse wrong = send(new LoginRequest(context, "ann@mail.test", "other"));
        assertNotEquals(0, wrong.errorCode);
        // Even on failure login.user is present, holding an empty user rather than null.
        assertNull(wrong.user.name);
    }

    @Test
    public void tokenRequestGetsOneTokenPerInstall() throws Exception {
        // The token endpoint is the configured base URL with the php path appended.
        String url = ServerConfig.getBaseUrl(context) + "app/gettoken.php";
        TokenResponse first = send(new TokenRequest(context, 7, "gettoken", url));
        TokenResponse again = send(new TokenRequest(context, 7, "gettoken", url));
        assertNotNull(first.getToken());
        assertEquals(first.getToken(), again.getToken());
    }
}
