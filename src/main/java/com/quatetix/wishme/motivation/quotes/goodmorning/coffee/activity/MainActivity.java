package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The home screen. imagesList holds the full-image URLs FullImageActivity slides through.
 */
public class MainActivity extends AppCompatActivity {
    public static ArrayList<String> imagesList = new ArrayList<>();
}
