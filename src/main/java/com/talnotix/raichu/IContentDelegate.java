/*
 * Declares one callback that takes an activity and its saved state, with @Keep so code shrinking
 * does not strip it.
 */
package com.talnotix.raichu;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Keep;

public interface IContentDelegate {
    @Keep
    void onCreate(Activity activity, Bundle savedInstanceState);
}
