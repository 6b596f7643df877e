/*
 * Runs two-way audio talk with a device on background tasks and relays talker events to a
 * registered listener. playTalk looks up the device status, then either opens a talker through a
 * handle from getNetsdk or fetches a talk address and derives a secret key. playTalkWithJsonString
 * instead passes a JSON request to BusinessManager.prepare and feeds the returned JSON into the
 * talker. Both replace the shared mAudioTalker field, which stopTalk tears down in its own queued
 * task and which the pass-through methods read on the caller's thread. The inner TalkerListener
 * forwards callbacks to mListener and emits JSON progress strings tagged with the request id
 * parsed from the last JSON request.
 */
package com.lorreno.opensdk;

import android.text.TextUtils;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.crypt.Encrypter;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.common.talk.AudioTalker;
import com.lorreno.common.talk.TalkerParam;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.media.Device;
import com.lorreno.opensdk.media.RunnableRest;
import com.lorreno.opensdk.media.VideoPlayParameter;
import com.lorreno.opensdk.utils.MD5Utils;

import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LCOpenSDK_Talk {
	private final String TAG = "LCOpenSDK_Talk";
	
	/**
	 * 语音对讲线程类
	 *
	 */
	class RePlayTalkRunnable extends RunnableRest{

		/**
		 * Left empty; playTalk supplies the real body through an anonymous subclass of this class.
		 */
		@Override
		public void run(long taskId) {
			
		}
	};
	
	static{
		// Runs once when the class is initialized, before any instance is constructed.
		Loader.init();
	};
	
	/**
	 * May stay null; the log helpers and TalkerListener check it before each use.
	 */
	private LCOpenSDK_TalkerListener mListener;
	private AudioTalker mAudioTalker = null;				//音频对讲器
	/**
	 * One business object per instance; playTalkWithJsonString loads the current REST config into
	 * it on every run.
	 */
	private BusinessManager mBusiness = new BusinessManager();
	private VideoPlayParameter mVideoPlayParameter = null;	//播放参数
	
	//语音对讲请求ID
	private String mRequestId = "";
	
	public LCOpenSDK_Talk(){
		mBusiness.createBusiness("");
	}
	/**
	 *  注册Talker监听器
	 */
	public void setListener(LCOpenSDK_TalkerListener listener) {
		mListener = listener;
	}
	/**
	 * 获取Talker监听器对象
	 * */
	public LCOpenSDK_TalkerListener getListener() {
		return mListener;
	}
	/**
	 *  设备语音对讲播放
	 * @param token			授权令牌
	 * @param deviceID		设备ID
	 */
	public void playTalk(final String token, final String deviceID) {
		// The device ID also serves as encryptKey, so every key derived below from encryptKey is
		// derived from the device ID.
		playTalk(token, deviceID, deviceID);
	}
	
	/**
	 * Talk播放。UUID用于设置加密密钥<br>
	 * 其加密信息是{UUID}+ MD5(encryptKey)的组成<br>
	 * @param token			授权令牌
	 * @param deviceID		设备ID
	 * @param encryptKey	加密密钥
	 */
	public void playTalk(final String token, final String deviceID, final String encryptKey) {
		Logger.d(TAG, "playTalk...");
		
		// The body runs later on a task thread, so playTalk returns at once and results reach the
		// caller only through mListener.
		RunnableRest runnable = new RePlayTalkRunnable() {
			
			@Override
			public void run(long taskId){
				// Locks the class object, so talk setups from all instances run one at a time;
				// stopTalk and playTalkWithJsonString do not take this lock.
				synchronized (LCOpenSDK_Talk.class) {
					mVideoPlayParameter = null;
					// A new AudioTalker is created before any check, so an early return still
					// leaves a non-null talker that playSound and the other pass-through methods
					// will forward to. A talker still running is stopped first.
					if (mAudioTalker != null) {
						mAudioTalker.stopTalk();
						mAudioTalker.destroy();
					}
					mAudioTalker = new AudioTalker();
					Device iotDevice = this.getDeviceStatus(token, deviceID);
					// Checked after each blocking REST call; when set, the task ends with no
					// listener callback.
					if(this.getBreakPoint(taskId)){
						return;
					}
					// Any code other than "0" is passed to the listener unchanged, with the REST
					// result type.
					if (!mErrorCode.equals("0")) {
						mListener.onTalkResult(mErrorCode,LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
						return;
					}
					
					mVideoPlayParameter = new VideoPlayParameter()
											.setToken(token)
											.setDeviceID(deviceID)
											.setEncryptKey(encryptKey)
											.setPlatForm(iotDevice.getPlatForm());
					
					// This branch connects through a handle from getNetsdk instead of a play
					// address, and clears the play parameters afterwards whatever the outcome.
					if(iotDevice.isEasy4ipDevice()){
						getEasy4ipP2PPlayAddress(token, deviceID, iotDevice);
						long netsdk = getNetsdk(mVideoPlayParameter.getToken(), mVideoPlayParameter.getDeviceID(), 0);
						// A zero handle counts as failure and is reported as "-1".
						if(netsdk != 0){
							TalkerParam talkerParam = new TalkerParam(mVideoPlayParameter.getToken(), netsdk, 
																				deviceID, iotDevice.getDevLoginName(), 
																				iotDevice.getDevLoginPassword(), false, 0, true);
							// The same audio settings as the address branch: sample depth 16, pack
							// type 0, encode type 14.
							talkerParam.setSampleDepth(16);
							talkerParam.setPackType(0);
							talkerParam.setEncodeType(14);
							try {
								mAudioTalker.create(talkerParam.toJsonString());
								mAudioTalker.setListener(new TalkerListener());
								int iret = mAudioTalker.startTalk();
								// Only a nonzero start result is reported here; a successful start
								// produces no callback from this method.
								if(iret != 0)
									mListener.onTalkResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
							} 
							catch (Exception e) {
								Logger.e(TAG, e.toString());
								mListener.onTalkResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
							}
		
						}else{
							mListener.onTalkResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
						}
						mVideoPlayParameter = null;
						return;
					}
			
					// For example, an encrypted device is asked for "/talk/encrypt" and any other
					// device for "/talk".
					String playAddress = getPlayAddress("/talk" + ((iotDevice.isEncrypt()) ? "/encrypt" : ""), token, deviceID);
					if(this.getBreakPoint(taskId)){
						return;
					}
					boolean isEncrypt = iotDevice.isEncrypt();
					
					// A null address means the lookup failed, and the error code left by the task
					// is passed on.
					if(playAddress != null){
						
						//获取密钥
						String secretKey = "";
						// Platform 2: the lowercase MD5 hex of encryptKey goes through Encrypter,
						// and the bytes it writes become the secret key.
						if (iotDevice.getPlatForm() == 2) {
							try {
								secretKey = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
								Encrypter encrypter = new Encrypter();
								int[] len = new int[1];
								byte[] keyBuffer = new byte[1024];
								
								encrypter.initEncrypter(0);
								// len is an in/out count: it goes in as the buffer capacity, 1024,
								// and comes back as the number of bytes written, which sets how
								// much is copied below.
								len[0] = keyBuffer.length;							
								// On failure the encrypter is still destroyed before the "-1"
								// result is reported.
								if(encrypter.computeSecretKey(secretKey, keyBuffer, len)== false)
								{
									Logger.e("key","computeSecretKey failed");
									encrypter.destroyEncrypter();
									mListener.onTalkResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
									return;
								}
		                        encrypter.destroyEncrypter();
		                        
		                        byte[] secretKeyByte = new byte[len[0]];
		                        System.arraycopy(keyBuffer, 0, secretKeyByte, 0, len[0]);
		                        // Decodes the key bytes with the platform default charset.
		                        secretKey = new String(secretKeyByte);
							} catch (NoSuchAlgorithmException e) {
								// If MD5 is unavailable, secretKey keeps the value it had when the
								// exception was thrown and setup continues.
								e.printStackTrace();
							}
						}
						else if (iotDevice.getPlatForm() == 3 ||iotDevice.getPlatForm() == 4) {
							//平台3当加密模式为1时，使用{UUID}+ MD5(encryptKey)做为加密密钥
							if (iotDevice.getEncryptMode() == 1) {
								try {
									// Platforms 3 and 4 with encrypt mode 1 use the lowercase MD5
									// hex of encryptKey; other modes use the device ID as it is.
									// On any other platform secretKey keeps its initial value.
									secretKey = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
								} catch (NoSuchAlgorithmException e) {
									e.printStackTrace();
								}
							}
							else
							{
								secretKey = deviceID;
							}
						}
			
						// Uses the address-based TalkerParam constructor, unlike the handle-based
						// one in the branch above.
						TalkerParam talkerParam = new TalkerParam(mVideoPlayParameter.getToken(), playAddress, 
																			deviceID, isEncrypt, secretKey);
						talkerParam.setSampleDepth(16);
						talkerParam.setPackType(0);
						talkerParam.setEncodeType(14);
						try {
							mAudioTalker.create(talkerParam.toJsonString());
							mAudioTalker.setListener(new TalkerListener());
							int iret = mAudioTalker.startTalk();
							if(iret != 0)
								mListener.onTalkResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
						} 
						catch (Exception e) {
							Logger.e(TAG, e.toString());
							mListener.onTalkResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
						}
					}else{
						mListener.onTalkResult(mErrorCode,LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
					}
				}
				
			}
		};
		
		// Queued under the task name "Talk" with arguments 1 and 0; stopTalk passes 2 in the
		// second position.
		RunnableRest.addTask(runnable, "Talk", 1, 0);
	}

	/**
	 * 解析JSON字符串, 获取RequestId
	 */
	private void parseRequestIdFromJsonString(String jsonString) {
		// A null or empty string leaves the previous request id in place.
		if (jsonString == null || jsonString.isEmpty()) {
			return;
		}
		
		try {
			// Expects "className" to name a nested object, e.g.
			// {"className":"X","X":{"requestId":"r1"}} sets the id to "r1". A missing nested
			// object throws, and the old id stays.
			JSONObject jsonObjectAll = new JSONObject(jsonString);
			String key = jsonObjectAll.optString("className");
			JSONObject jsonObjectClassName = jsonObjectAll.getJSONObject(key);
			mRequestId = jsonObjectClassName.optString("requestId");
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 语音对讲启动埋点
	 */
	private void logHelperForTalkStart() {
		if (null == mListener) {
			Logger.d(TAG, "logHelperForTalkStart: mListener is null.");
			return;
		}
		long time = System.currentTimeMillis();
		// Produces {"type":"LCOpenSDKTalkStart","log":"{"requestid":"<id>","time":<ms>}"} by plain
		// concatenation.
		String string  = "{\"type\":\"LCOpenSDKTalkStart\",\"log\":" + "\"{"
				+ "\"requestid\":\"" + mRequestId + "\","
				+ "\"time\":" + time
				+ "}\"}";
		mListener.onProgressStatus(string);
	}
	
	/**
	 * 点击语音对讲视频解码埋点
	 */
	private void logHelperForTalkBegin() {
		if (null == mListener) {
			Logger.d(TAG, "logHelperForTalkBegin: mListener is null.");
			return;
		}
		
		long time = System.currentTimeMillis();
		String string  = "{\"type\":\"LCOpenSDKTalkBegin\",\"log\":" + "\"{"
				+ "\"requestid\":\"" + mRequestId + "\","
				+ "\"time\":" + time
				+ "}\"}";
		mListener.onProgressStatus(string);
	}
	
	/**
	 * 语音对讲停止埋点方法
	 */
	private void logHelperForTalkStop() {
		if (null == mListener) {
			Logger.d(TAG, "logHelperForTalkStop: mListener is null.");
			return;
		}
		long time = System.currentTimeMillis();
		String string  = "{\"type\":\"LCOpenSDKTalkStop\",\"log\":" + "\"{"
				+ "\"requestid\":\"" + mRequestId + "\","
				+ "\"time\":" + time
				+ "}\"}";
		mListener.onProgressStatus(string);
	}
	
	/**
	 * NetSDK接口调用返回失败错误码埋点
	 */
	private void logHelperForNetSDKFailed(String errorCode) {
		if (null == mListener) {
			Logger.d(TAG, "logHelperForNetSDKFailed: mListener is null.");
			return;
		}
		long time = System.currentTimeMillis();
		// The error code goes in as given, without quotes around it.
		String string  = "{\"type\":\"LCOpenSDKNetSDKFailed\",\"log\":" + "\"{"
				+ "\"requestid\":\"" + mRequestId + "\","
				+ "\"time\":" + time + ","
				+ "\"code\":" + errorCode
				+ "}\"}";
		mListener.onProgressStatus(string);
	}
	
	/**
	 * 云管解析埋点方法
	 */
	private void logHelperForP2POrMts(String jsonString) {
		// Each known tracking key found in the prepare result is forwarded as-is, in a fixed
		// order; absent keys are skipped.
		if (jsonString == null || jsonString.isEmpty()) {
			return;
		}
		
		if (null == mListener) {
			Logger.d(TAG, "logHelperForP2POrMts: mListener is null.");
			return;
		}
		try {
			JSONObject jsonObjectAll = new JSONObject(jsonString);
			
			//开始获取P2P通道（P2P打洞成功或P2P链接设备失败埋点），获取媒体资源地址
			//格式：{"type":"LCOpenSDKGetP2PPortBegin","log":"{"requestid":...,"time":...,"p2pid":...}"}
			String string = jsonObjectAll.optString("LCOpenSDKGetP2PPortBegin", null);
			if (string != null) {
				mListener.onProgressStatus(string);
			}
			//P2P打洞成功埋点
			//格式：{"type":"LCOpenSDKGetP2PPortOK","log":"{"requestid":...,"time":...,"dur":...,"p2pid":...,"address":{},"sid":...}"}
			string = jsonObjectAll.optString("LCOpenSDKGetP2PPortOK", null);
			if (string != null) {
				mListener.onProgressStatus(string);
			}
			//P2P打洞失败埋点
			//格式：{"type":"LCOpenSDKGetP2PPortFail","log":"{"requestid":...,"time":...,"dur":...,"p2pid":...,"address":{},"sid":...}"}
			string = jsonObjectAll.optString("LCOpenSDKGetP2PPortFail", null);
			if (string != null) {
				mListener.onProgressStatus(string);
			}
			
			//开始获取MTS媒体资源地址	
			//格式：{"type":"LCOpenSDKGetMtsUrlBegin","log":"{"requestid":...,"time":...}"}
			string = jsonObjectAll.optString("LCOpenSDKGetMtsUrlBegin", null);
			if (string != null) {
				mListener.onProgressStatus(string);
			}
			//获得MTS/VTDU媒体资源成功	
			//格式：{"type":"LCOpenSDKGetMtsUrlOK","log":"{"requestid":...,"time":...,"dur":...,"type":"mts","mark":...,"status":"normal","url":...}"}
			string = jsonObjectAll.optString("LCOpenSDKGetMtsUrlOK", null);
			if (string != null) {
				mListener.onProgressStatus(string);
			}
			//获得MTS/VTDU媒体资源失败埋点
			//格式：{"type":"LCOpenSDKGetMtsUrlFail","log":"{"requestid":...,"time":...,"dur":...,"type":"mts","code":...,"description":...,"mark":...}"}
			string = jsonObjectAll.optString("LCOpenSDKGetMtsUrlFail", null);
			if (string != null) {
				mListener.onProgressStatus(string);
			}
						
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 语音对讲开始
	 */
	public int playTalkWithJsonString(final String jsonString) {
		//解析jsonString字符串, 获取RequestId
		parseRequestIdFromJsonString(jsonString);
		
		//语音对讲开始埋点
		logHelperForTalkStart();
		
		Logger.d(TAG, "playTalkWithJsonString: ");
		
		RunnableRest runnable = new RunnableRest() {

			@Override
			public void run(long taskId) {
				RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
				// The config is read on every run, so parameter changes between calls take effect
				// at the next call.
				mBusiness.initRestApi(config);
				// The prepare result is used twice: first for progress logging, then as the talker
				// configuration.
				String talkResult = mBusiness.prepare(jsonString);
				
				//云管解析埋点方法
				logHelperForP2POrMts(talkResult);
				
				// The old talker is torn down before the prepare code is checked, so a failing
				// code still replaces it with a new talker on which create was never called.
				if (mAudioTalker != null) {
					mAudioTalker.stopTalk();
					mAudioTalker.destroy();
				}
				mAudioTalker = new AudioTalker();
				JSONObject jsonObject = null;
				
				try {
					// A null or non-JSON prepare result throws JSONException, which is reported
					// as "-1" with type 99.
					jsonObject = new JSONObject(talkResult);
		
					String code = jsonObject.getString("code");
					if (code.equals("0")) {
						// Adds fixed audio settings (8000 Hz, 16-bit depth, encode type 14, pack
						// type 0) to the prepare result before the whole object is given to
						// create.
						jsonObject.put("sampleRate", 8000);
						jsonObject.put("sampleDepth", 16);
						jsonObject.put("encodeType", 14);
						jsonObject.put("packType", 0);
						jsonObject.put("streamSaveDirectory", LCOpenSDK_Utils.getStreamSaveDirectory());
						
						mAudioTalker.create(jsonObject.toString());
						mAudioTalker.setListener(new TalkerListener());
						int iRet = mAudioTalker.startTalk();
						if(iRet != 0) {
							// Only the "DirectTalk" class reports the start outcome here, with the
							// NetSDK result type; other classes get no callback from this branch
							// either way.
							if (TextUtils.equals(jsonObject.getString("className"), "DirectTalk")) {
								mListener.onTalkResult(LCOpenSDK_Define.NetSDKCode.NETSDK_TALK_FAILED, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_NETSDK);
							}
						}else{
							if (TextUtils.equals(jsonObject.getString("className"), "DirectTalk")) {
								mListener.onTalkResult(LCOpenSDK_Define.NetSDKCode.NETSDK_TALK_SUCCESS, LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_NETSDK);
							}
						}
					} else {
						// A missing "type" makes getInt throw before the call, so the caller gets
						// "-1" from the catch below instead.
						mListener.onTalkResult(jsonObject.getString("code"),
								jsonObject.getInt("type"));
						return;
					}
				} catch (JSONException e) {
					e.printStackTrace();
					mListener.onTalkResult("-1", LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_REST);
				}		
			}
		};
		RunnableRest.addTask(runnable, "Talk", 1, 0);
		// Always 0: the outcome of the queued work reaches the caller only through mListener.
		return 0;
	}
	
	/**
	 * 停止语音对讲
	 */
	public void stopTalk() {
		//语音对讲停止埋点
		logHelperForTalkStop();
		
		Logger.d(TAG, "stopTalk...");
		
		RunnableRest runnable = new RunnableRest() {

			@Override
			public void run(long taskId) {
				// Setting the field to null makes the pass-through methods return their failure
				// values until a new talk starts.
				mVideoPlayParameter = null;
				if(mAudioTalker != null){
					mAudioTalker.stopTalk();
					mAudioTalker.destroy();
					mAudioTalker = null;
				}else{
					Logger.e(TAG, "mAudioTalker is null");
				}
			}
		};
		
		// The stop progress log has already been emitted on the caller's thread before this task
		// runs.
		RunnableRest.addTask(runnable, "Talk", 2, 0);
	}
	
	/**
	 * 播放语音流
	 */
	public int playSound() {
		Logger.d(TAG, "playSound...");
		// The pass-through methods read mAudioTalker once, as the task thread replaces and
		// clears it.
		AudioTalker talker = mAudioTalker;
		if(talker != null){
			return talker.playSound();
		}
		Logger.e(TAG, "mAudioTalker is null");
		return -1;
	}
	
	/**
	 * 暂停播放语音流
	 */
	public int stopSound() {
		Logger.d(TAG, "stopSound...");
		AudioTalker talker = mAudioTalker;
		if(talker != null){
			return talker.stopSound();
		}
		Logger.e(TAG, "mAudioTalker is null");
		return -1;
	}

	/**
	 * 发送本地音频至对端
	 */
	public int startSampleAudio() {
		Logger.d(TAG, "startSampleAudio...");
		AudioTalker talker = mAudioTalker;
		if(talker != null){
			return talker.startSampleAudio();
		}
		Logger.e(TAG, "mAudioTalker is null");
		return -1;
	}
	
	/**
	 * 停止发送本地音频至对端
	 */
	public int stopSampleAudio() {
		Logger.d(TAG, "stopSampleAudio...");
		AudioTalker talker = mAudioTalker;
		if(talker != null){
			return talker.stopSampleAudio();
		}
		Logger.e(TAG, "mAudioTalker is null");
		return -1;
	}
	/**
	 * 获取加速是否成功的状态
	 */
	public boolean isOptHandleOK(String handleKey) {
		Logger.d(TAG, "isOptHandleOK handleKey:");
		AudioTalker talker = mAudioTalker;
		if(talker != null){
			return talker.isOptHandleOK(handleKey);
		}
		Logger.e(TAG, "mAudioTalker is null");
		return false;
	}
	
	/**
	 * 设置增强模式
	 */
	public boolean setSEnhanceMode(int seMode) {
		Logger.d(TAG, "setSEnhanceMode mode:" + seMode);
		
		AudioTalker talker = mAudioTalker;
		if(talker == null){
			Logger.e(TAG, "mAudioTalker is null");
			return false;
		}
		
		return talker.setSEnhanceMode(seMode);
	}
	
	/**
	 * @return 录音地址(在没有录音的情况下，返回0)
	 */
	public long getRecvAudioCallBack() {
		// 0 here means either no talker or, as documented, no recording.
		Logger.d(TAG, "getRecvAudioCallBack ");
		AudioTalker talker = mAudioTalker;
		if(talker != null){
			return talker.getRecvAudioCallBack();
		}
		Logger.e(TAG, "mAudioTalker is null");
		return 0;
	}
	
	/**
	 * 设备音频切换通道
	 */
	public boolean chooseAudioChannel(int audioChannelIndex, boolean isEncode) {
		Logger.d(TAG, "chooseAudioChannel channelId:" + audioChannelIndex + ", flag:" + isEncode);
		AudioTalker talker = mAudioTalker;
		if(talker == null){
			Logger.e(TAG, "mAudioTalker is null");
			return false;
		}
		return talker.chooseAudioChannel(audioChannelIndex, isEncode);
	}
	
	/**
	 * 获取设备支持音频通道总数
	 */
	public int getAudioChannelNum() {
		Logger.d(TAG, "getAudioChannelNum");
		// -1 stays the result when no talker exists.
		int iRt = -1;
		AudioTalker talker = mAudioTalker;
		if(talker == null){
			Logger.e(TAG, "mAudioTalker is null");
		}else {
			iRt = talker.getAudioChannelNum();
		}
		return iRt;
	}
	
	/**
	 * Installed on each talker created above; every callback reads mListener when it fires and
	 * checks it for null first.
	 */
	private class TalkerListener implements com.lorreno.common.talk.TalkerListener{
		
		@Override
		public void onTalkPlayReady() {
			// Clears the play parameters once the talker is ready, then emits the begin progress
			// log.
			mVideoPlayParameter = null;
			if(mListener != null){
				mListener.onTalkPlayReady();
			}
			
			//语音对讲点击视频解码埋点
			logHelperForTalkBegin();
		}
		@Override
		public void onTalkResult(String result,int type) {
			Logger.d(TAG, "onTalkResult error:" + result + ", type:" + type);
			if(mListener != null){
				mListener.onTalkResult(result,type);
			}
			
			//NetSDK接口调用返回失败错误码
			if (LCOpenSDK_Define.ProtoType.RESULT_PROTO_TYPE_NETSDK == type) {
				logHelperForNetSDKFailed(result);
			}
			
		}

		@Override
		public void onAudioReceive(byte[] buffer, int offset, int length,
								   int frameCount, int timestamp) {
			if(mListener != null){
				mListener.onAudioReceive(buffer, offset, length, frameCount, timestamp);
			}else{
				Logger.e(TAG, "mListener is null");
			}
		}

		@Override
		public void onAudioRecord(byte[] buffer, int offset, int length, int sampleRate, int channels) {
			if(mListener != null){
				mListener.onAudioRecord(buffer, offset, length, sampleRate, channels);
			}else{
				Logger.e(TAG, "mListener is null");
			}
		}

		@Override
		public boolean onRealAudioInfo(int realSampleRate, int realSampleDepth) {
			// Returns false when no listener is registered.
			boolean res = false;
			if(mListener != null){
				res = mListener.onRealAudioInfo(realSampleRate, realSampleDepth);
				Logger.d("LCOpenSDK_TalkerListener", "onRealAudioInfo realSampleRate="+realSampleRate+" realSampleDepth="+realSampleDepth+" ret="+res);
			}else{
				Logger.e(TAG, "mListener is null");
				Logger.d("LCOpenSDK_TalkerListener", "onRealAudioInfo realSampleRate="+realSampleRate+" realSampleDepth="+realSampleDepth+" ret=false \n");
			}
			return res;
		}

		@Override
		public void onStreamLogInfo(String info) {
			if(mListener != null){
				mListener.onStreamLogInfo(info);
			}else{
				Logger.e(TAG, "mListener is null");
			}
		}
		
		@Override
		public void onProgressStatus(String string) {
			if(mListener != null){
				mListener.onProgressStatus(string);
			}else{
				Logger.e(TAG, "mListener is null");
			}
		}

		@Override
		public void onConnectInfoConfig(String sessionKey, int expire,
				int rekeyInter, String sessionExtra) {
			// Stores the session data with the current request id in the LoginManager singleton;
			// this does not depend on mListener.
			LoginManager.getInstance().setSessionInfo(expire, sessionKey, rekeyInter, mRequestId, sessionExtra);
		}
	}

}
