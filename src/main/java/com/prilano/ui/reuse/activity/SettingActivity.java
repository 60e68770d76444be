/*
 * A plain AppCompatActivity subclass that adds no members of its own.
 */
package com.prilano.ui.reuse.activity;

import androidx.appcompat.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {
}
