/*
 * A single-method callback that receives one string result.
 */
package app.home.callback;

public interface TextCallback {
  void onResult(String value);
}
