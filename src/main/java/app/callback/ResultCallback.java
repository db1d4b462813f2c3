/*
 * Callback contract for an int result code plus a message string.
 */
package app.callback;

import java.io.Serializable;

public interface ResultCallback extends Serializable {
    void onResult(int resultCode, String messages);
}
