/*
 * Single-method callback that is told when an ad flow ends, with a success flag.
 */
package app.ads.appopen;

public interface AdResultListener {
    void onAdResult(boolean ok);
}
