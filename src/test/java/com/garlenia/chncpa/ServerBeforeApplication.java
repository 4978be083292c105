package com.garlenia.chncpa;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import stubs.server.StubServer;

/**
 * Starts the server stand-in before Robolectric creates the Application: MyApplication reads
 * ConstantUtils, which takes the server setting once, so the setting must be there first.
 * Registered in META-INF/services.
 */
public class ServerBeforeApplication implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            StubServer.shared();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("server stand-in did not start", e);
        }
    }
}
