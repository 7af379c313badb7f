/*
 * Takes the "url" extra and replaces each "{gaid}" in it with AdInfo.gaid, then sets Compose
 * content built from the result. Before that, it draws edge to edge and sets orientation from an
 * extra.
 */
package com.talnotix.raichu.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import d.ActivityContent;

import nd.AdInfo;

import u.UrlContent;

import z0.ComposeContentLambda;

import kotlin.text.StringsKt;

public final class WebViewActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As WindowCompat.setDecorFitsSystemWindows(window, false) does: the platform call from API 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Only a true force_landscape extra locks landscape; absent or false leaves orientation
        // unspecified.
        setRequestedOrientation(!getIntent().getBooleanExtra("force_landscape", false) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        String gaid = AdInfo.gaid;
        String urlTemplate = "";
        if (gaid == null) {
            // finish() only marks the activity to close, so onCreate keeps running with gaid set
            // to empty.
            finish();
            gaid = "";
        }
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("url");
            if (stringExtra != null) {
                urlTemplate = stringExtra;
            }
        }
        // Case-sensitive literal replace: "a?id={gaid}" with gaid "abc" gives "a?id=abc", and with
        // no extra url stays empty.
        String url = StringsKt.replace(urlTemplate, "{gaid}", gaid, false);
        // Blank means empty or whitespace only; content is still set after this finish().
        if (StringsKt.isBlank(url)) {
            finish();
        }
        UrlContent urlContent = new UrlContent(url, 18);
        ComposeContentLambda content = new ComposeContentLambda(-696764449, urlContent, true);
        ActivityContent.setContent(this, content);
    }
}
