/*
 * Launch screen that fades its background in and then forwards to either the guide or the login
 * screen. initViews reads a first-launch flag from private SharedPreferences and starts the
 * animation. When the animation ends, the flag picks the destination and is cleared after the
 * guide opens. In both cases the splash then finishes.
 */
package com.selritra.yyhj.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;

/**
 * Splash activity
 */
public class SplashActivity extends ZBaseActivity {


  @BindView(R.id.linear_bg)
  LinearLayout linear_bg;
  private boolean isFirstInstall;
  private SharedPreferences preferences;
  private SharedPreferences.Editor editor;


  @Override
  public int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override
  public void initViews( Bundle savedInstanceState, View view) {
    preferences = getSharedPreferences("isFirstInstall", Context.MODE_PRIVATE);
    // Defaults to true when the key has never been written, which is what sends the first launch
    // to the guide.
    isFirstInstall = preferences.getBoolean("isFirstInstall", true);
    editor = preferences.edit();
    fadeInAndNavigate();

  }

  @Override
  public void initData() {

  }

  @Override
  public void initListeners() {

  }

  @Override
  public void onWidgetClick(View view) {

  }


  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  // Fades the background in, then opens the guide on first launch or the login screen otherwise
  public void fadeInAndNavigate() {
    // Fades from 30% to full opacity over 1000 ms; navigation waits for onAnimationEnd.
    AlphaAnimation mAlphaAnimation = new AlphaAnimation(0.3f, 1.0f);
    mAlphaAnimation.setDuration(1000);
    linear_bg.startAnimation(mAlphaAnimation);
    mAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        if (isFirstInstall) {
          Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
          startActivity(intent);
          editor.putBoolean("isFirstInstall", false);
          // commit writes synchronously, so false is stored before finish and later launches go
          // straight to login.
          editor.commit();
        } else {
          Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
          startActivity(intent);
        }
        // Runs in both branches, so pressing Back on the next screen does not return to the
        // splash.
        finish();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
  }

}
