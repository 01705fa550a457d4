package com.selritra.yyhj.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "get code" button: while running the button shows the seconds left and can't
 * be tapped; when done it shows its own text again and can be tapped.
 */
public class MyCountDownTimer extends CountDownTimer {

    private final TextView textView;
    private final CharSequence originalText;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(originalText);
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
