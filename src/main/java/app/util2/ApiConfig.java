/*
 * Exposes a mutable static API domain string, chosen in the static initializer when the class is
 * first used.
 */
package app.util2;

import java.util.Objects;

public final class ApiConfig {
    public static String domain;

    static {
        String recoverAccountUrl = ApiEndpoints.recoverAccountUrl;
        domain = Objects.equals("https://api.cn.vendor.example", "https://api.cn.vendor.example") ? "vendor.example"
                : "qa.staging.vendor.example";
    }
}
