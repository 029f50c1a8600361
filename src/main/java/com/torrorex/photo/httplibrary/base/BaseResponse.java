package com.torrorex.photo.httplibrary.base;

/**
 * Base of every parsed reply; each request's parseResponse returns a subclass.
 */
public class BaseResponse {
}
