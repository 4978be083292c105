package cntv.sdk.player.http;

import java.io.IOException;

/**
 * The response came back with no body.
 */
public class NullResponseBodyException extends IOException {

    public NullResponseBodyException() {
        super();
    }
}
