/*
 * Stand-in for the ad SDK's base activity, which is not served from a registry. Ads are not
 * rebuilt: no interstitial is shown, and the action it would precede runs at once.
 */
package com.phoneutils.admobsdk;

import android.app.Activity;
import android.widget.Toast;

public class AppBaseActivity extends Activity {

    /**
     * Runs onActionAfterInterstitial(actionCode) at once, with no ad before it.
     */
    public void showInterstitialBeforeAction(int actionCode) {
        onActionAfterInterstitial(actionCode);
    }

    /**
     * Called with the action code once the interstitial is over; subclasses act on their codes.
     */
    protected void onActionAfterInterstitial(int actionCode) {
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
