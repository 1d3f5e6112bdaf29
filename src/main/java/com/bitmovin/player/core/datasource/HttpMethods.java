/*
 * Maps HTTP method names to integer codes and back: HEAD is 3, POST is 2, and any other name is 1,
 * which converts back to GET. Matching is case-sensitive, so a round trip turns "PUT" or "post"
 * into "GET".
 */
package com.bitmovin.player.core.datasource;

import java.util.Objects;

final class HttpMethods {
    public static int methodToCode(String method) {
        Objects.requireNonNull(method);
        switch (method) {
            case "HEAD":
                return 3;
            case "POST":
                return 2;
            default:
                return 1;
        }
    }

    public static String codeToMethod(int code) {
        switch (code) {
            case 3:
                return "HEAD";
            case 2:
                return "POST";
            default:
                return "GET";
        }
    }
}
