/*
 * Builds adaptive-authentication clients for two applications. Each constant holds the
 * naming-variable key for its application ID, and getClient resolves that key and a shared
 * username key through one static BaseEnvironment, always passing the environment ID "local".
 */
package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient;
import com.teldelor.pension.util.BaseEnvironment;

enum AdaptiveAuthenticationClientFactory {
    PS("AdaptiveAuthentication.application.id"),
    BD("bd.AdaptiveAuthentication.application.id");

    private final String appId;
    private static BaseEnvironment environment = new BaseEnvironment();

    private static final String ENVID = "local";

    AdaptiveAuthenticationClient getClient() {
        String appName = environment.getNamingVariable(appId, null);
        String userId =
                environment.getNamingVariable(
                        "AdaptiveAuthentication.security.username", null);
        return new AdaptiveAuthenticationClient(appName, ENVID, userId);
    }

    AdaptiveAuthenticationClientFactory(String appId) {
        this.appId = appId;
    }
}
