/*
 * Selects the tab at index 1 of HomeMenuFragment's static tabLayout; its constructor ignores its
 * argument.
 */
package app.main.home;

public class SelectMenuTabRunnable implements Runnable{
    public SelectMenuTabRunnable(HomeMenuFragment fragment) {
    }

    @Override
    public void run() {
        HomeMenuFragment.tabLayout.getTabAt(1).select();
    }
}
