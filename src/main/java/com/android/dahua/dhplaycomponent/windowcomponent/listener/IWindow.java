/*
 * Declares one play window's surface: a view-type int, a SurfaceView for display and a replaceable
 * RelativeLayout toolbar. It also has show and hide pairs for the refresh, open, replay and
 * wait-progress indicators, video start and stop, a window bitmap and the stream size.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public interface IWindow {
	void setViewType(int viewType);

	int getViewType();

	SurfaceView getDispalyView();

	RelativeLayout getToolBar();

	void setToolBar(RelativeLayout toolBar);
	
	void showRefreshBtn();
	
	void hideRefreshBtn();
	
	void showOpenBtn();
	
	void hideOpenBtn();
	
	void showWaitProgress();
	
	void hideWaitProgress();
	
	void showReplayBtn();
	
	void hideReplayBtn();
	
	void playVideo();
	
	void stopVideo();

	void setWindowImage(Bitmap bitmap);

	ImageView getRefreshView();

	ImageView getReplayView();

	ImageView getOpenView();

	void setStreamSize(int width, int height);
}
