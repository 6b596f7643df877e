/*
 * Declares the operations a window component offers its users, most of them keyed by an integer
 * window index. They cover setup and listener wiring, split and page layout, toolbar text and
 * images, camera binding, playback, audio, snapshots and recording, pan and zoom, fish-eye and
 * PTZ. The interface holds no state of its own.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;

public interface IWindowComponent {
	/**
	 * Takes the largest split count, the starting split count and the window limit per split page
	 * as three plain ints. The signature states no range or relation between them.
	 */
	void init(int splitWindowNumMax, int splitWindowNum,
			int maxWindowNumPerSplitPage);

	void setLogEnable(boolean bLogEnable);

	void setWindowListener(IWindowListener windowListener);

	/**
	 * Returns the IWindow for a window index, which gives callers that cell's display view and
	 * toolbar.
	 */
	IWindow getWindow(int winIndex);

	int getSelectedWindowIndex();

	void onWindowUserClick(int winIndex);

	boolean setCellWindowCount(int nCellWindowCount, int windowCountPerPage);

	boolean setSplitMode(int splitMode, int windowNumPerPage);

	void maximizeWindow(int winIndex);

	boolean isWindowMaximized();

	void resumeWindow(int winIndex);

	void setLongClickEnable(boolean bLongClickEnable);

	void setFreezeMode(boolean bFreezeWindow);

	void setUIControlMode(int splitNum, int nUIControlMode);

	int getUIControlMode(int splitNum);

	void setToolbarText(int nTextViewCtrlId, String szText);

	void setToolbarExInfo(int nExInfoCtrlId, String szExInfo);

	void cleanToolbarText(int nTextViewCtrlId);

	/**
	 * Start and stop take the same control id, delay and FlashMode arguments, and each reports its
	 * outcome as a boolean.
	 */
	boolean startToolbarBtnFlash(int nBtnCtrlId, int nDelayTime,
			FlashMode flashMode);

	boolean stopToolbarBtnFlash(int nBtnCtrlId, int nDelayTime,
			FlashMode flashMode);

	void setToolbarImageVisible(int nCtrlId, int nActionId, int nVisible);

	void showToolbarImage(int nCtrlId, int nVisible, String szPicPath);

	void setToolbarImage(String szPicPath, int nImageViewCtrlId);

	void insertCellWindow(int nWindowIndex);

	void removeCellWindow(int nWindowIndex);

	void clearCellWindow();

	void enablePTZ(int iWinIndex);

	void disablePTZ(int iWinIndex);

	void enableEZoom(int iWinIndex);

	void disableEZoom(int iWinIndex);

	void enableSitPostion(int iWinIndex);

	void disableSitPostion(int iWinIndex);

	int getPageCellNumber();

	int getSplitNumber();

	int getPageCount();

	int getCurrentPage();

	int getWinPosition(int iWinIndex);

	int getWinIndex(int winPosition);

	boolean setCellSelected(int iWinIndex);

	void switchToPage(int iPageIndex);

	void showPlayRander(int iWinIndex);

	void hidePlayRander(int iWinIndex);

	void notifyPTZEvent(int winIndex, Direction direct);

	void setNetworkParameter(int winIndex);

	void addCamera(int iWinIndex, Camera camera);

	void addBrotherCamera(int iWinIndex, Camera camera);

	void removeCamera(int iWinIndex);

	void replaceCamera(int iWinIndex, Camera camera);

	void clearCameras();

	/**
	 * The blocking forms play, stop, resume and seek return an int, while each Async counterpart
	 * returns void. A caller of an async form therefore gets no result from the call itself.
	 */
	int play(int iWinIndex);

	void playAsync(int iWinIndex);

	int appendRecFile(int iWinIndex, String szRecFile);

	int stop(int iWinIndex);

	void stopAsync(int iWinIndex);

	void pause(int iWinIndex);

	void pauseAsync(int iWinIndex);

	int resume(int iWinIndex);

	void resumeAsync(int iWinIndex);

	int seek(int iWinIndex, Time time);

	void seekAsync(int iWinIndex, Time time);

	void changePlayParams(int iWinIndex, String szParams);

	/**
	 * The current-page variants take no window index, so the implementation decides which windows
	 * belong to the current page.
	 */
	void playCurPageAsync();

	void stopCurPageAsync();

	void pauseCurPageAsync();

	void resumeCurPageAsync();

	void closeAllAudio();

	int playAudio(int iWinIndex);

	int stopAudio(int iWinIndex);

	void setPlaySpeed(int iWinIndex, float fPlaySpeed);

	float getPlaySpeed(int iWinIndex);

	int snapShot(int iWinIndex, String szSnapShotFile);

	int startRecord(int iWinIndex, String szRecFile, int rateOfTimes);

	int stopRecord(int iWinIndex);

	void translate(int iWinIndex, float fx, float fy);

	float getTranslateX(int iWinIndex);

	float getTranslateY(int iWinIndex);

	void scale(int iWinIndex, int fx);

	float getScale(int iWinIndex);

	void setIdentity(int iWinIndex);

	long getCurTime(int iWinIndex);

	boolean isStreamPlayed(int iWinIndex);

	boolean isRecording(int iWinIndex);

	void playNextFrame(int iWinIndex);

	void playContinuousFrame(int iWinIndex);

	/**
	 * Flags are keyed per index by arbitrary Object keys. addFlag reports its outcome as a
	 * boolean, and getFlag returns a plain Object that the caller must cast.
	 */
	boolean addFlag(int index, Object flagKey, Object flagValue);

	Object getFlag(int index, Object flagKey);

	void setEncryptKey(int index, String key);

	boolean enableFishEye(int iWinIndex);

	void disableFishEye(int iWinIndex);

	boolean fishEyeSetOptInfo(int iWinIndex, int dwPtzPan, int dwPtzTilt);

	/**
	 * Java passes array references, so results can come back to the caller through the int[][]
	 * arguments. The int parameters are copies and cannot carry values out. The same holds for the
	 * other fish-eye methods that take int[][].
	 */
	boolean fishEyeGetOptInfo(int iWinIndex, int dwPtzPan, int dwPtzTilt,
			int iWinWidth, int iWinHeight, int[][] iXArray, int[][] iYArray);

	boolean fishEyeCheckPointPosition(int iWinIndex, int dwPtzPan,
			int dwPtzTilt, int nPtz);

	boolean fishEyeDragPic(int iWinIndex, int dwPtzPan, int dwPtzTilt,
			int iXOffset, int iYOffset, int[][] iXPoints);

	boolean fishEyeMove(int iWinIndex, int dwPtzPan, int dwPtzTilt,
			int iXOffset, int[][] iXPoints);

	boolean fishEyeExtend(int iWinIndex, int dwPtzPan, int dwPtzTilt,
			int iXOffset, int[][] iXPoints);

	boolean fishEyeRotate(int iWinIndex, int dwPtzPan, int dwPtzTilt,
			int[][] iYPoints);

	/**
	 * startFishEye and doingFishEye take an index plus float touch coordinates, and endFisEye
	 * takes only the index.
	 */
	boolean startFishEye(int index, float x, float y);

	void doingFishEye(int index, float x, float y);

	boolean endFisEye(int index);

	void setCoordinateData(int iWinIndex, WinCoordinateInfo winCoorInfo);

	boolean switcherPlayer(int iWinIndex, boolean toHwPlayer, boolean bControl);

	void setDecodeEngine(int iWinIndex, int nEngineId);

	void setSEnhanceMode(int iWindowIndex, int iType);

	int getPlayerStatus(int iWinIndex);

	/**
	 * Returns a long, unlike the int results of play and stop.
	 */
	long setRealPlayPolicy(int iWinIndex, int iSplitIndex,
			int iControlFlag, int iStreamType);

	void setCloseUserFunction(boolean bCloseUserFunction);

	void setWindowSwapInMoving(boolean bWindowSwapInMoving);

	boolean chooseAudio(int iWinIndex, int iChannel, boolean bChoose);

	int getAudioChannelNum(int iWinIndex);

	void setVideoFitXY(boolean bStretch);
}
