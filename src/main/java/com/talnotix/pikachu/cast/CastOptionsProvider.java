/*
 * Supplies the cast framework's options: taps on the notification and on the expanded controller
 * both open ExpandedControlsActivity, and launches carry a fixed credentials JSON and a fixed
 * receiver application ID.
 */
package com.talnotix.pikachu.cast;

import android.content.Context;

import java.util.List;

import unnamed.CastMediaOptions;
import unnamed.CastOptions;
import unnamed.CredentialsData;
import unnamed.LaunchOptions;
import unnamed.NotificationOptions;
import unnamed.OptionsProvider;
import unnamed.SessionProvider;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // Both activity targets are taken from the class object, so renaming or moving
        // ExpandedControlsActivity updates the names passed here.
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        CredentialsData credentialsData = new CredentialsData.Builder()
                .setCredentials("{\"userId\": \"abc\"}")
                .build();
        LaunchOptions launchOptions = new LaunchOptions.Builder()
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                .setCredentialsData(credentialsData)
                .build();
        return new CastOptions.Builder()
                .setLaunchOptions(launchOptions)
                .setReceiverApplicationId("CC1AD845")
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Supplies no additional session providers, returning null rather than an empty list.
        return null;
    }
}
