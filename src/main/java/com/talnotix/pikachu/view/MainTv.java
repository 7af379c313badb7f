/*
 * Inflates the TV layout through its binding and makes the binding's root the whole content,
 * keeping the binding in a public field.
 */
package com.talnotix.pikachu.view;

import android.os.Bundle;

import unnamed.ActivityMainTvBinding;
import unnamed.BaseActivity;

// The TV's main screen, which Splash opens.
public class MainTv extends BaseActivity {

    public ActivityMainTvBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainTvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
