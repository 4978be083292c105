package cntv.sdk.player.http;

import java.io.IOException;

/**
 * The response came back with a status outside 200..299.
 */
public class NoSuccessfulException extends IOException {

    public NoSuccessfulException() {
        super();
    }
}
