package com.talnotix.pikachu.view;

import android.os.Bundle;

import unnamed.AdBinding;
import unnamed.BaseActivity;

/** The ad break: a countdown label, then a close view; back works only once the countdown is over. */
public class Ad extends BaseActivity {

    public AdBinding binding;
    public boolean closable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(view -> finish());
        // 9000 ms in 1000 ms ticks, about nine ticks.
        new AdCountdownTimer(this, 9000L, 1000L).start();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until something sets closable.
        if (closable) {
            super.onBackPressed();
        }
    }
}
