/*
 * A TextCallback whose onResult ignores the value and only checks that the wrapped ActionCallback
 * is non-null.
 */
package app.home.callback;

import java.util.Objects;

public class RequiredTextCallback implements TextCallback {
  public final ActionCallback callback;

  public RequiredTextCallback(ActionCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResult(String value) {
    // Fails if no action callback was supplied.
    Objects.requireNonNull(callback);
  }
}
