/*
 * Callback that reports either a request message string or an integer error code.
 */
package com.torrorex.faceswaper.fragment;

public interface PostsListener {
    void onRequestMessage(String message);
    void onRequestError(int errorCode);
}
