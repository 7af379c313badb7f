/*
 * Forwards the create, start, resume and pause lifecycle events to the matching native Pikachu
 * methods, always after the superclass call. onCreate then also calls the analytics tracker with a
 * fixed label. Each callback builds a new Pikachu object, so no Java-side state carries over
 * between calls.
 */
package com.talnotix.raichu;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.talnotix.raichu.natives.Pikachu;

import analytics.AnalyticsTracker;

public final class MainActivity extends ComponentActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // The superclass onCreate has already run at this point, so native code receives an activity
      // that is already set up.
      new Pikachu().onCreate(this, savedInstanceState);
      AnalyticsTracker.analytics.a(null, "splash_cool");
   }

   @Override
   public final void onPause() {
      super.onPause();
      new Pikachu().onPause(this);
   }

   @Override
   public final void onResume() {
      super.onResume();
      new Pikachu().onResume(this);
   }

   @Override
   public final void onStart() {
      super.onStart();
      new Pikachu().onStart(this);
   }
}
