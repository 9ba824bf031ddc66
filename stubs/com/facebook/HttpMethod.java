// Stands in for com.facebook.HttpMethod of the Facebook SDK.
package com.facebook;

public enum HttpMethod {
    GET
}
