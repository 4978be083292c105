/*
 * Unchecked exception that only carries a message, so callers need not declare it.
 */
package cntv.sdk.player.code;

public class PlayerCreatException extends RuntimeException{

    public PlayerCreatException(String message) {
        super(message);
    }
}
