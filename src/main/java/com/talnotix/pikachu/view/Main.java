package com.talnotix.pikachu.view;

import android.content.Intent;
import android.os.Bundle;

import com.talnotix.pikachu.library.Library;

import unnamed.ActivityMainBinding;
import unnamed.BaseActivity;

// The phone's main screen, which Splash opens; its favourites view opens the library.
public class Main extends BaseActivity {

    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each tap starts a new Library, so repeated taps stack copies.
        binding.fav.setOnClickListener(v -> startActivity(new Intent(this, Library.class)));
    }
}
