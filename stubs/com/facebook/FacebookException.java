// Stands in for com.facebook.FacebookException of the Facebook SDK.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
