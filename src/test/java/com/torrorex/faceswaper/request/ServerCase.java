/*
 * Base for tests that talk to CommunityServer: before each test it starts the server with the
 * application context, and after each test it stops it. outcome sends one HttpRequest through a
 * new RequestManager and records what the listener receives. It alternates main-looper idles with
 * 10 ms sleeps for at most 1000 turns, about 10 s, until a callback arrives. send and register
 * build on outcome, asserting success and returning the typed response or the new user.
 */
package com.torrorex.faceswaper.request;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.torrorex.faceswaper.register.RegisterRequest;
import com.torrorex.faceswaper.register.RegisterResponse;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.HttpRequest;
import com.torrorex.photo.httplibrary.base.RequestManager;
import com.torrorex.stub.CommunityServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Starts the community server stand-in around each test and sends requests through RequestManager. */
public abstract class ServerCase {
    protected Context context;

    /** What RequestManager handed to its listener: failed, the requestCode and the result. */
    protected static class Outcome {
        /**
         * done is set by either callback and failed only by onTaskFailed; response stays null on
         * failure.
         */
        boolean done, failed;
        int code;
        BaseResponse response;
    }

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        CommunityServer.start(context);
    }

    @After
    public void stopServer() {
        CommunityServer.stop();
    }

    protected Outcome outcome(HttpRequest request) throws InterruptedException {
        final Outcome outcome = new Outcome();
        // A new manager per call keeps one request's listener from hearing another's reply.
        RequestManager manager = new RequestManager();
        manager.setListener(new RequestManager.Listener() {
            @Override
            public void onTaskSuccess(int requestCode, BaseResponse response) {
                outcome.done = true;
                outcome.code = requestCode;
                outcome.response = response;
            }

            @Override
            public void onTaskFailed(int requestCode) {
                outcome.done = outcome.failed = true;
                outcome.code = requestCode;
            }
        });
        manager.execute(request);
        // Idling runs callbacks posted to the main looper, and the sleep gives other threads time
        // to produce them; the loop ends as soon as done is set.
        for (int i = 0; i < 1000 && !outcome.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Without a callback the test fails with "no reply" instead of returning an outcome that
        // never finished.
        assertTrue("no reply", outcome.done);
        return outcome;
    }

    /** Half a second of main-looper turns, for replies that must not come. */
    protected static void settle() throws InterruptedException {
        // 50 turns of idle plus 10 ms give about half a second in which an unexpected callback
        // could show up.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends BaseResponse> T send(HttpRequest request) throws InterruptedException {
        Outcome outcome = outcome(request);
        assertTrue("request failed", !outcome.failed);
        return (T) outcome.response;
    }

    protected UserInfo2 register(String name) throws InterruptedException {
        // Email is the name plus "@mail.test" and the password is "secret", the same credentials
        // the login tests send.
        RegisterResponse r = send(new RegisterRequest(context, name + "@mail.test", "secret", name, 0));
        return r.user;
    }
}
