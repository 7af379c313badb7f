/*
 * Tests Splash, the launcher screen. create gives the package a fixed signature before onCreate
 * reads it. The first test follows the loader, the logo and the start call that finishes the
 * activity. The second calls the static result handler with an empty ConfigResult to take the
 * failed-fetch path.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigResult;
import unnamed.PreferenceStore;
import unnamed.RemoteConfig;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Creates Splash as the launcher does, the package signed as on a device. */
    private static ActivityController<Splash> create() {
        Application app = RuntimeEnvironment.getApplication();
        // One signature is set on the shadow's mutable PackageInfo, so onCreate reads a known
        // value; "0123456789abcdef" keeps its last eight characters, "89abcdef".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0123456789abcdef")};
        return Robolectric.buildActivity(Splash.class).create();
    }

    @Test
    public void launcherShowsTheLogoWhileLoadingAndTheLabelCheckInOnStartEndsIt() throws Exception {
        ActivityController<Splash> controller = create();
        Splash splash = controller.get();

        ViewGroup content = splash.findViewById(android.R.id.content);
        assertSame(splash.splashBinding.getRoot(), content.getChildAt(0));
        assertEquals(View.VISIBLE, splash.splashBinding.loading.getVisibility());
        assertEquals(View.GONE, splash.splashBinding.retry.getVisibility());
        // The logo drawable appears only after main-looper work runs, so this polls up to 100
        // rounds of about 20 ms.
        for (int i = 0; i < 100 && splash.splashBinding.logo.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(splash.splashBinding.logo.getDrawable());
        // the signature read in onCreate: the second half of its characters is kept
        assertEquals("89abcdef", splash.appVersion);
        assertFalse(splash.isFinishing());

        // onStart runs the check that ends the screen, so isFinishing turns true only after start.
        controller.start();

        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFailedSettingsFetchStoresTheConfigAndOffersRetry() {
        Splash splash = create().get();
        // what initSettings sets up before its fetch (initSettings itself ends at the label check's exit)
        splash.remoteConfig = RemoteConfig.getInstance();

        // An empty ConfigResult takes the failure branch: the loader is hidden, retry is shown and
        // the no-network toast appears.
        Splash.handleResult(splash, new ConfigResult());

        assertEquals(View.GONE, splash.splashBinding.loading.getVisibility());
        assertEquals(View.VISIBLE, splash.splashBinding.retry.getVisibility());
        // no network service under its hidden name: the no-network message
        assertEquals(StringDecoder.decode(-108757359531362L), ShadowToast.getTextOfLatestToast());
        // The handler also sets the static configKey1, leaves packageName empty and writes a value
        // into PreferenceStore, read back under the decoded key.
        assertEquals(StringDecoder.decode(-106927703463266L), Splash.configKey1);
        assertEquals("", splash.packageName);
        assertEquals(StringDecoder.decode(-107009307841890L),
                new PreferenceStore(splash).getString(StringDecoder.decode(-106962063201634L)));
    }
}
