/*
 * Loading dialog that plays the animation held as the background of loadingImageView. The
 * animation starts shortly after show() and stops on dismiss().
 */
package com.jalrivex.user.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jalrivex.user.R;

public class FDCustomProgressDialog extends Dialog {
	private ImageView imageView;
	private AnimationDrawable rocketAnimation;


	public FDCustomProgressDialog(Context context) {
		super(context, R.style.CustomProgressDialog);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.dialog_custom_progressbar, null);// 得到加载view
		imageView = (ImageView) v.findViewById(R.id.loadingImageView);
		// 加载动画
		rocketAnimation =(AnimationDrawable) imageView.getBackground();

		setContentView(v);

	}



	@Override
	public void show() {
		super.show();

		Handler tempHandler=new Handler(){};


		// The start is posted 10 ms later on the current thread's looper, and isRunning skips a
		// restart if an earlier show() already started it.
		tempHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!rocketAnimation.isRunning()) {
					rocketAnimation.start();
				}

			}
		}, 10);
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		if (rocketAnimation.isRunning()) {
			rocketAnimation.stop();
		}
	}

}
