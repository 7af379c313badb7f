package com.talnotix.pikachu.view;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.OneBitBinding;
import unnamed.StringDecoder;

/**
 * The OneBit break: counts down the length its sender passes (read under the senders' keys), then shows the close
 * view; back works only once the countdown is over.
 */
public class OneBit extends BaseActivity {

    public OneBitBinding binding;
    public boolean closable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OneBitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(view -> finish());
        // The first key wins. The second is read only as its default, and with neither present the
        // length is 0.
        int length = getIntent().getIntExtra(StringDecoder.decode(-91379921851746L),
                getIntent().getIntExtra(StringDecoder.decode(-64270088279394L), 0));
        new OneBitCountdownTimer(this, length, 1000L).start();
    }

    @Override
    public void onBackPressed() {
        if (closable) {
            super.onBackPressed();
        }
    }
}
