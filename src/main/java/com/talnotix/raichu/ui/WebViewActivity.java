package com.talnotix.raichu.ui;

import android.content.Intent;
import android.os.Bundle;

import c.BaseActivity;

import d.ActivityContent;

import df.Strings;

import kd.Coroutines;

import nd.AdInfo;

import u.UrlContent;

import z0.ComposableSingletons;
import z0.ComposeContentLambda;

public final class WebViewActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Coroutines.setWindowFlags(getWindow(), false);
        // The value -1 leaves orientation unspecified, and 0 forces landscape.
        setRequestedOrientation(!getIntent().getBooleanExtra("force_landscape", false) ? -1 : 0);
        String gaid = AdInfo.gaid;
        String str = "";
        // finish() does not return, so onCreate keeps running. Setting gaid to "" lets the replace
        // below still run without a null.
        if (gaid == null) {
            finish();
            gaid = "";
        }
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("url");
            if (stringExtra != null) {
                str = stringExtra;
            }
        }
        String url = Strings.replace(str, "{gaid}", gaid);
        // A blank URL only schedules finish(); the content is still set below.
        if (Strings.isBlank(url)) {
            finish();
        }
        UrlContent urlContent = new UrlContent(url, 18);
        Object lambda = ComposableSingletons.lambda;
        ComposeContentLambda lambda1 = new ComposeContentLambda(-696764449, urlContent, true);
        ActivityContent.setContent(this, lambda1);
    }
}
