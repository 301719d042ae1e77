package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Fragmentation library's SupportActivity (not served by any registry):
 * the base activity of the app, an AppCompatActivity.
 */
public class SupportActivity extends AppCompatActivity {
}
