/*
 * Holds the SDK's shared constants, with each kind of value grouped in its own static nested
 * class, so callers write, for example, LCOpenSDK_Define.StreamType.STREAM_MAIN. None of the
 * classes has methods or mutable state. Every field is a static final primitive or string literal,
 * which makes it a compile-time constant that Java copies into each class that reads it, so
 * changing a value means recompiling those callers too. The integer tables describe options passed
 * in, states and result codes, and the string tables hold status codes per protocol. Many numbers
 * repeat across tables with different meanings, so a value only means something together with the
 * table it came from.
 */
package com.lorreno.opensdk;

public class LCOpenSDK_Define {

    public static final String TAG = "LCOpenSDK";

    /**
     * Stream indexes start at 0 for the main stream and count up through the secondary streams, so
     * 0 to 3 cover four streams in all; RealPlayType below reuses the same order shifted by two.
     */
    public static class StreamType{
        /* 流的种类 */
        public final static int STREAM_MAIN                    = 0;    //主码流
        public final static int STREAM_MINOR_1                 = 1;    //第一次辅码流
        public final static int STREAM_MINOR_2                 = 2;    //第二次辅码流
        public final static int STREAM_MINOR_3                 = 3;    //第三次辅码流
    }


    /**
     * Values run 0 to 5 with no gaps; the first four pair playback and live for two kinds of
     * source, and 4 and 5 add two more playback-only sources.
     */
    public static class HLSType{
        /* HLS回放场景 */
        public final static int PLAYBACK_DH_HLS               = 0;     //用于设备回放
        public final static int PLAYBACK_STANDARD_HLS         = 1;     //用于其他云回放
        public final static int LIVE_DH_HLS                   = 2;     //设备直播转hls
        public final static int LIVE_STANDARD_HLS             = 3;     //其他云直播转hls
        public final static int PLAYBACK_AMAZON_HLS           = 4;     //Amazon access stream回放
        public final static int PLAYBACK_SAAS_HLS             = 5;     //Saas access stream回放

    }


    /**
     * The three server types run 0 to 2, and 0 means both protocols at once, not none.
     */
    public static class Server {
        /* 服务器类型 */
        public final static int SERVER_TYPE_ALL = 0;     //服务器类型为all，即同时支持RTSP和sip
        public final static int SERVER_TYPE_P2P = 1;     //服务器类型为rtsp
        public final static int SERVER_TYPE_PSS = 2;     //服务器类型为sip

    }


    /**
     * Container formats are numbered 0 to 9, and MediaConvertType below uses the same ten numbers
     * for the same formats, so a value names the same format in either table; for example, 1 is
     * MP4 in both.
     */
    public static class MediaFormat {
        /* 媒体流封装格式 */
        public final static int MEDIA_DAV     = 0;    //dav格式
        public final static int MEDIA_MP4     = 1;    //mp4格式
        public final static int MEDIA_AVI     = 2;    //avi格式
        public final static int MEDIA_ASF     = 3;    //asf格式
        public final static int MEDIA_FLV     = 4;    //flv格式
        public final static int MEDIA_MOV     = 5;    //mov格式
        public final static int MEDIA_MP464    = 6;   //mp464格式
        public final static int MEDIA_MOV64    = 7;   //mov64格式
        public final static int MEDIA_MP4NOSEEK = 8;     //no seek mp4格式
        public final static int MEDIA_WAV     =  9;    //wav格式
    }
    /**
     * This is a plain enumeration, not bit flags: video is 0, so OR-ing video with audio gives 1
     * (audio only), not 2; use MEDIA_TYPE_ALL to ask for both.
     */
    public static class MediaType {
        /* 录像类型 */
        public final static int MEDIA_TYPE_VIDEO        = 0;    //视频
        public final static int MEDIA_TYPE_AUDIO        = 1;    //语音
        public final static int MEDIA_TYPE_ALL          = 2;    //语音和视频
    }


    /**
     * Six recording causes, numbered 0 to 5 without gaps.
     */
    public static class CloudRecordType{
        /* 回放时间方式 */
        public final static int CLOUD_RECORD_MANUAL          = 0;    //手动录像
        public final static int CLOUD_RECORD_LEAVE_MSG       = 1;    //留影留言
        public final static int CLOUD_RECORD_ASK_HELP        = 2;    //一键求助
        public final static int CLOUD_RECORD_ALARM           = 3;    //报警录像
        public final static int CLOUD_RECORD_HEAD_CHECK      = 4;    //面部侦测
        public final static int CLOUD_RECORD_TIMING          = 5;    //定时录像


    }


    /**
     * Two choices, 0 and 1, for how the prefix of each ts slice is sent; only 0 includes the host.
     */
    public static class SlicePrefixType{
        /* ts文件前缀类型 */
        public final static int SLICE_PREFIX_WITH_HOST         = 0; //send prefix with host,
        public final static int SLICE_PREFIX_FORM_RUL          = 1; //send prefix from rul

    }

    /**
     * Levels go from the most severe, 0, to the least severe, 4, and 5 stands for all levels; the
     * WARNNING spelling is part of the name and must be used as written.
     */
    public static class LogLevel {
        /* log级别 */
        public final static int LOGLEVEL_FATAL     = 0;    //fatal级别
        public final static int LOGLEVEL_ERR       = 1;    //error级别
        public final static int LOGLEVEL_WARNNING  = 2;    //warning级别
        public final static int LOGLEVEL_INFO      = 3;    //info级别
        public final static int LOGLEVEL_DEBUG     = 4;    //debug级别
        public final static int LOGLEVEL_ALL       = 5;    //所有
    }

    /**
     * Only 0 means success, and 1 to 6 name distinct failures. The numbers overlap with
     * EncryptResult but mean other things: 2 is a wrong key here but already-encrypted there, and
     * a short buffer is 5 here but 3 there.
     */
    public static class DecryptResult{
        /* 解密函数返回值 */
        public final static int DEC_SUCCESS              = 0;     //解密成功
        public final static int DEC_NOT_WHOLE            = 1;     //源数据包不完整
        public final static int DEC_KEY_ERROR            = 2;     //密钥错误
        public final static int DEC_UNENCRYPTED          = 3;     //数据未加密
        public final static int DEC_UNSUPPORT_ENCRYPTION = 4;     //加密方式不支持
        public final static int DEC_BUF_NOT_ENOUGH       = 5;     //缓存长度不够
        public final static int DEC_INTERNAL_ERROR       = 6;     //内部错误
    }

    /**
     * Five results with 0 for success; read an encryption return value only against this table,
     * since DecryptResult reuses 1 to 4 for other cases.
     */
    public static class EncryptResult{
        /* 加密函数返回值 */
        public final static int ENC_SUCCESS              = 0;     //加密成功
        public final static int ENC_NOT_WHOLE            = 1;     //源数据包不完整
        public final static int ENC_ENCRYPTED            = 2;     //数据已经加密过
        public final static int ENC_BUF_NOT_ENOUGH       = 3;     //缓存长度不够
        public final static int ENC_INTERNAL_ERROR       = 4;     //内部错误
    }

    /* 规则版本 */
    public static class RuleVersion {
        /**
         * Three rule versions, plain indexes 0 to 2.
         */
        public final static int RULE_EASY4IP     = 0;
        public final static int RULE_LORRENO    = 1;
        public final static int RULE_DAHUAPASS   = 2;
    }



    /* 设备登录和登出错误码 */
    public static class LoginErrorCode
    {
        /**
         * Login error codes run in hex from 0x00 to 0x0E (0 to 14) with no gaps. Unlike the result
         * tables above, zero here is a failure (repeated P2P attempts failed), so a code of 0 must
         * not be read as success.
         */
        public final static int LOGIN_ERROR_P2P_FAILED               	 = 0x00;	//p2p多次尝试失败，登录失败
        public final static int LOGIN_ERROR_KEY_MISMATCH               	 = 0x01;	//设备的序列号key不匹配
        public final static int LOGIN_ERROR_USER_NOTEXIST                = 0x02;	//用户不存在
        public final static int LOGIN_ERROR_TIMEOUT                      = 0x03;    //连接超时
        public final static int LOGIN_ERROR_LOGIN_REPEAT           	     = 0x04;    //用户重复登录
        public final static int LOGIN_ERROR_USER_LOCKED             	 = 0x05;    //用户被锁定
        public final static int LOGIN_ERROR_USER_BLACKLIST               = 0x06;    //用户在黑名单中，不能登录
        public final static int LOGIN_ERROR_SYSTEM_BUSY               	 = 0x07;    //系统忙
        public final static int LOGIN_ERROR_SUBCONNECT_FAILED            = 0x08;    //子连接失败
        public final static int LOGIN_ERROR_MAINCONNECT_FAILED           = 0x09;    //主连接失败
        public final static int LOGIN_ERROR_OVER_MAX_CONNECT             = 0x0A;    //超过最大连接数
        public final static int LOGIN_ERROR_ONLY_SUPPORT_THREE_PROTOCOL  = 0x0B;    //密码中有除了数字、字母以外的字符
        public final static int LOGIN_ERROR_NO_USB_KEY                   = 0x0C;    //未插入加密狗
        public final static int LOGIN_ERROR_IP_UNAUTHORIZED              = 0x0D;    //IP未授权
        /**
         * 0x0E, decimal 14, folds the cases of 0x01 and 0x02 into one code.
         */
        public final static int LOGIN_ERROR_KEY_MISMATCH_OR_USER_NOTEXIST = 0x0E;    //key不匹配或用户不存在（前端找账号专用）
    }
    /**
     * Device states 0 to 3, where 0 is online; 3 means the state query itself failed, not that the
     * device was found in some state.
     */
    public static class DeviceState {
        public final static int DEVICE_STATE_ONLINE			   = 0;  //设备在线
        public final static int DEVICE_STATE_OFFLINE 		   = 1;  //设备离线
        public final static int DEVICE_STATE_UNKNOWN           = 2;  //未知
        public final static int DEVICE_STATE_REQUEST_Fail      = 3;  //查询设备状态失败


    }
    /**
     * Login states start at 1, so 0 is not a defined state; the values follow the login sequence,
     * first a P2P result (2 or 3) and then a login result (4 or 5).
     */
    public static class LoginState {

        public final static int LOGIN_STATE_INIT = 1;			//初始状态

        public final static int LOGIN_STATE_P2P_SUCCESS = 2;	//p2p连接成功

        public final static int LOGIN_STATE_P2P_FAILED = 3;		//p2p连接失败

        public final static int LOGIN_STATE_LOGIN_SUCCESS = 4;	//设备登录成功

        public final static int LOGIN_STATE_LOGIN_FAILED = 5;	//设备登录失败
    }

    /**
     * For values 1 to 4 the download speed factor is 2 raised to the value: 3 gives 2^3 = 8x, and
     * 4 gives 16x. Value 0 is normal mode.
     */
    public static class SpeedMode {
        public final static int SPEED_MODE_NORMAL           = 0;  // 普通模式
        public final static int SPEED_MODE_DOWNLOAD_2          = 1;  // 2x下载模式
        public final static int SPEED_MODE_DOWNLOAD_4          = 2;  // 4x下载模式
        public final static int SPEED_MODE_DOWNLOAD_8          = 3;  // 8x下载模式
        public final static int SPEED_MODE_DOWNLOAD_16         = 4;  // 16x下载模式
    }


    /* 录像种类(录像源) */
    public static class RecsourceType
    {
        /**
         * 0 covers both sources, while 1 and 2 pick device or platform recordings alone.
         */
        public final static int RECSOURCE_TYPE_ALL       	    = 0;	//所有
        public final static int RECSOURCE_TYPE_DEVICE 		    = 1;	//设备录像
        public final static int RECSOURCE_TYPE_PLATFORM   	    = 2;	//平台录像
    }
    /* 转码类型(视频格式) */
    public static class MediaConvertType
    {
        /**
         * Same numbering as MediaFormat: 0 to 9 for the same ten formats in the same order.
         */
        public final static int MEDIA_CONVERT_DAV                = 0;    //dav格式
        public final static int MEDIA_CONVERT_MP4                = 1;    //mp4格式
        public final static int MEDIA_CONVERT_AVI                = 2;    //avi格式
        public final static int MEDIA_CONVERT_ASF                = 3;    //asf格式
        public final static int MEDIA_CONVERT_FLV                = 4;    //flv格式
        public final static int MEDIA_CONVERT_MOV    	         = 5;	//mov格式
        public final static int MEDIA_CONVERT_MP464    	         = 6;   //mp464格式
        public final static int MEDIA_CONVERT_MOV64     	     = 7;   //mov64格式
        public final static int MEDIA_CONVERT_MP4NOSEEK          = 8;    //no seek mp4格式
        public final static int MEDIA_CONVERT_WAV                = 9;    //wav格式
    }

    /**
     * 0 means no error, and 1 to 14 are failures with no gaps.
     */
    public static class ConvertError{
        public final static int CONVERT_ERROR_NOERROR            = 0;    //没有错误
        public final static int CONVERT_ERROR_INVALID_HANDLE     = 1;	//无效handle
        public final static int CONVERT_ERROR_UNSUPPORT          = 2;	//不支持此操作
        public final static int CONVERT_ERROR_THREAD             = 3;	//线程异常
        public final static int CONVERT_ERROR_PARAM              = 4;	//参数异常
        public final static int CONVERT_ERROR_FILE_OPEN          = 5;	//文件打开异常
        public final static int CONVERT_ERROR_FILE_READ          = 6;	//文件读异常
        public final static int CONVERT_ERROR_FILE_WRITE         = 7;	//文件写异常
        public final static int CONVERT_ERROR_FORMAT             = 8;	//文件格式错误
        public final static int CONVERT_ERROR_BUFFER_OVER_FLOW   = 9;	//缓冲区满
        public final static int CONVERT_ERROR_SYSOUTOFMEM        = 10;  //内存不足
        public final static int CONVERT_ERROR_NO_IDR_FRAME       = 11;	//没有idr帧
        /**
         * Differs from 13: here the calls came in the right order but gave nothing to report,
         * whereas 13 means the calls themselves came in the wrong order.
         */
        public final static int CONVERT_ERROR_NO_OUTPUT          = 12;	//没有输出（先调用beginconvert,再调用getinfo获取总时长、分辨率等信息，当没有这些信息时，表示无有效的输出）
        public final static int CONVERT_ERROR_ORDER              = 13;	//不合理的调用时序
        public final static int CONVERT_ERROR_ENCRYPT_KEY        = 14;	//加密密钥错误
    }

    /**
     * Play event codes run from 1 to 10 without gaps and mix progress events such as 1, 2 and 7
     * with failures, so a value alone does not tell success from failure without this table.
     */
    public static class IndustryPltmPlayCode {
        public final static int PLAY_FIRSTSTREAM        	    = 1; //播放到完整的视频流第一个码流
        public final static int PLAY_END       	    	        = 2; //当前播放视频已经播放完毕
        public final static int PLAY_NETWORK_ABORT 	    	    = 3; //当前播放视频发生网络中断
        public final static int PLAY_FAILED   	    	        = 4; //当前播放视频失败
        public final static int PLAY_BAD_FILE    	    	    = 5; //当前播放视频损坏
        public final static int PLAY_SEEK_FAILED    	   	    = 6; //当前播放视频定位失败
        public final static int PLAY_SEEK_SUCCESS    	   	    = 7; //当前播放视频定位成功
        public final static int PLAY_CROSS_BORDER    	   	    = 8; //超出设置时间段的视频
        public final static int PLAY_DATA_OVER    	   	        = 9; //当前播放视频出现数据异常
        public final static int PLAY_NO_AUTHORITY    	   	    = 10;//当前播放视频没有权限播放
    }

    /**
     * Talk event codes run 1 to 6; start and stop each have separate success and failure values,
     * and 3 signals a restart.
     */
    public static class IndustryPltmTalkCode {
        public final static int START_TALK_SUCCESS              = 1; //开始语音对讲成功
        public final static int START_TALK_FAILED      	        = 2; //开始语音对讲失败
        public final static int RESTART_TALK                    = 3; //重新开始语音对讲
        public final static int STOP_TALK_FAILED  	            = 4; //停止语音对讲失败
        public final static int STOP_TALK_SUCCESS  	            = 5; //停止语音对讲成功
        public final static int TALK_EXCEPTION  	            = 6; //语音对讲异常

    }

    /**
     * 0 means the source is not known yet; 1 and 2 name the two sources.
     */
    public static class StreamMode{
        /* 流的来源*/
        public final static int STREAM_MODE_UNCERTAINTY             =0; //不确定
        public final static int STREAM_MODE_P2P                     =1; //来自p2p
        public final static int STREAM_MODE_MTS                     =2; //来自MTS

    }
    /**
     * Protocol types 0 to 13 run without gaps, but REST sits apart at 99, so anything indexed by
     * these values or looping over a range has to handle 99 separately.
     */
    public static class ProtoType {
        /* 协议类型*/
        public final static int RESULT_PROTO_TYPE_RTSP     = 0;  //RTSP协议
        public final static int RESULT_PROTO_TYPE_HLS      = 1;  //HLS协议
        public final static int RESULT_PROTO_TYPE_FILE     = 2;  //file协议
        public final static int RESULT_PROTO_TYPE_NETSDK   = 3;  //NetSDK协议
        public final static int RESULT_PROTO_TYPE_SIP      = 4;  //SIP协议
        public final static int RESULT_PROTO_TYPE_DHHTTP   = 5;  //DH HTTP协议
        public final static int RESULT_PROTO_TYPE_DPSDK    = 6;  //DPSDK协议
        public final static int RESULT_PROTO_TYPE_EXPRESS  = 7;  //EXPRESS协议
        public final static int RESULT_PROTO_TYPE_CLOUDBASE= 8;  //CLOUDBASE协议
        public final static int RESULT_PROTO_TYPE_RTP      = 9;  //RTP协议
        public final static int RESULT_PROTO_TYPE_FINANCECLOUD= 10;  //金融云协议
        public final static int RESULT_PROTO_TYPE_COMMUNITYCLOUD= 11;  //小区云协议
        public final static int RESULT_PROTO_TYPE_MSP      = 12;  //MSP协议
        public final static int RESULT_PROTO_TYPE_P2P      = 13;  //P2P协议

        public final static int RESULT_PROTO_TYPE_REST     = 99; //REST协议
    }

    /**
     * RTSP states are strings, not ints, so compare them with equals; == on strings compares
     * references and can fail for a value built at run time, such as one parsed from a message.
     * The run is -1 to 7, then 99 and 100 to 102.
     */
    public static class RTSPCode {
        /* RTSP状态码*/
        public final static String STATE_RTSP_COMPONENT_ERROR= "-1";           //组件错误
        /**
         * The string 0 means a packing error here but a failure in SIPCode, RESTCode and HLSCode,
         * and success for NetSDK talk, so the protocol must be known before the code is read.
         */
        public final static String STATE_PACKET_FRAME_ERROR ="0";               //打包异常
        public final static String STATE_RTSP_TEARDOWN_ERROR ="1";              //teardown错误
        public final static String STATE_RTSP_DESCRIBE_READY ="2";              //describe正常返回，获取到sdp描述信息
        public final static String STATE_RTSP_AUTHORIZATION_FAIL ="3";          //请求授权失败
        public final static String STATE_RTSP_PLAY_READY ="4";                 //客户端请求播放正常，服务器需在此状态后连续发送音视频数据
        public final static String STATE_RTSP_FILE_PLAY_OVER ="5";             //点播时,客户端请求播放最后一个视频流，服务器在视频流播放完毕后会发送此状态的命令
        public final static String STATE_RTSP_PAUSE_READY ="6";                //客户端发送pause命令后,服务器返回此状态，表明暂停到此
        public final static String STATE_RTSP_KEY_MISMATCH ="7";               //客户端发起describe的设备码异常
        /**
         * 99 stands apart from the -1 to 7 run, and 100 to 102 carry user information or limit
         * notices rather than session states.
         */
        public final static String STATE_RTSP_SERVICE_UNAVAILABLE ="99";        //IPC不可用
        public final static String STATE_RTSP_USER_INFO_BASE_START ="100";      //头瞻点云用户信息
        public final static String RESULT_STREAM_LIMIT_NOTIFY ="101";           //企业云服务能力限制
        public final static String RESULT_CONCURRENT_LIMIT_NOTIFY ="102";       //设备限制信息


    }

    public static class NetSDKCode {
        /* NETSDK状态码*/
        public final static String NETSDK_PLAY_FAILED= "-1";           //播放码流失败
        /**
         * Same string as NETSDK_PLAY_FAILED, so -1 alone cannot tell a talk failure from a play
         * failure; only the operation in progress separates them.
         */
        public final static String NETSDK_TALK_FAILED= "-1";          //语音失败
        public final static String NETSDK_TALK_SUCCESS= "0";          //语音成功
        public final static String NETSDK_PLAY_NOT_AUTHORIZED = "25";   //NETSDK播放未授权

    }

    /**
     * SIP lists a single code, 0 for a play failure.
     */
    public static class SIPCode{
        /* SIP协议状态码*/
        public final static String STATE_SIP_PLAY_FAILD =           "0";        //sip协议播放失败

    }

    /**
     * REST likewise lists only 0, for a connection failure.
     */
    public static class RESTCode {
        /* REST协议状态码*/
        public final static String STATE_REST_CONNECTION_FAILD =           "0";        //REST链接失败
    }
    /**
     * The file protocol lists only -1, an unknown error, the same string RTSPCode and DHHTTPCode
     * use for a component error.
     */
    public static class FileCode {
        public final static String FILE_ERROR= "-1";        // 未知错误
    }
    /**
     * Most DHHTTP codes are an HTTP status times 1000 plus a detail number: 404000 is 404 * 1000 +
     * 0, not found, and 503009 is 503 * 1000 + 9, a busy line under 503. The short codes 1000 to
     * 5000 report the outcome of play steps, and the seven-digit codes from 1000000 are
     * client-side.
     */
    public static class DHHTTPCode {
        /* DHHTTP协议状态码*/
        public final static String STATE_DHHTTP_COMPONENT_ERROR = "-1";          //组件异常
        public final static String STATE_DHHTTP_OK = "1000";                     //http执行成功
        public final static String STATE_DHHTTP_PLAY_FILE_OVER = "2000";         //文件播放结束
        public final static String STATE_DHHTTP_PLAY_READY = "3000";         //点播
        public final static String STATE_DHHTTP_PAUSE_READY = "4000";         //暂停
        public final static String STATE_DHHTTP_PLAY_FAIL = "5000";         //执行失败
        public final static String STATE_DHHTTP_BAD_REQUEST = "400000";            //执行失败
        public final static String STATE_DHHTTP_UNAUTHORIZED = "401000";            //未授权
        public final static String STATE_DHHTTP_FORBIDDEN = "403000";                //禁止访问
        public final static String STATE_DHHTTP_NOTFOUND = "404000";                 //文件未找到
        public final static String STATE_DHHTTP_REQ_TIMEOUT = "408000";                //请求超时
        public final static String STATE_DHHTTP_SERVER_ERROR = "500000";                 //服务器内部错误
        public final static String STATE_DHHTTP_SERVER_UNVALILABLE = "503000";       //设备andriod系统接口和DHHTTPServer接口不可用
        public final static String STATE_HTTPDH_SERVICE_DISCONNECT = "503001";   //HTTPDH服务与设备连接断开
        public final static String STATE_DEVICE_CHECK_FAILED = "503008";   //HTTPDH服务验证人脸认证失败
        public final static String STATE_HTTPDH_DEVICE_BUSY_LINE= "503009";   //HTTPDH-设备占线
        public final static String STATE_DHHTTP_FLOWLIMIT ="503006";             //流量超限
        public final static String STATE_DHHTTP_P2P_MAXCONNECT ="503007";             //直连流量超限
        public final static String STATE_DHHTTP_GATEWAY_TIMEOUT = "504000";                 //设备返回超时
        public final static String STATE_DHHTTP_CLIENT_ERROR = "1000000";                 // HTTP客户端错误
        public final static String STATE_DHHTTP_KEY_ERROR = "1000005";                 //EasyDarWebAgent设备码不匹配
    }
    /**
     * HLS codes 0 to 7 run without gaps and then jump to 11 and 13, so 8 to 10 and 12 are not
     * defined here.
     */
    public static class HLSCode {
        /* HLSService状态码*/
        public final static String HLS_DOWNLOAD_FAILD = "0";  //HLS下载失败
        public final static String HLS_DOWNLOAD_BEGIN = "1";  //HLS开始下载
        public final static String HLS_DOWNLOAD_END = "2";    //HLS下载结束
        public final static String HLS_SEEK_SUCCESS = "3";    //HLS定位成功
        public final static String HLS_SEEK_FAILD = "4";      //HLS定位失败
        public final static String HLS_ABORT_DONE = "5";      //下载暂停成功
        public final static String HLS_RESUME_DONE = "6";     //下载继续成功
        public final static String HLS_DOWNLOAD_TIMEOUT = "7";//HLS下载超时
        public final static String HLS_PASSWORD_ERROR = "11";  //HLS密码错误
        public final static String HLS_EXTRACT_FAILED = "13";  //HLS打包文件失败
    }
    /**
     * Types 0 and 1 are the two general modes, and 2 to 12 refine them by stream or by panel
     * layout.
     */
    public static class RealPlayType {
        /**
         * These fields have no public modifier, so only classes in com.lorreno.opensdk can see
         * them.
         */
        static final int SDK_RType_Realplay        = 0;    //实时预览
        static final int SDK_RType_Multiplay       = 1;    //多画面预览

        /**
         * Values 2 to 5 are the StreamType index plus two: STREAM_MINOR_1 (1) maps to
         * SDK_RType_Realplay_1 = 1 + 2 = 3.
         */
        static final int SDK_RType_Realplay_0      = 2;    //实时预览-主码流
        static final int SDK_RType_Realplay_1      = 3;    //实时预览-子码流
        static final int SDK_RType_Realplay_2      = 4;    //实时预览-子码流1
        static final int SDK_RType_Realplay_3      = 5;    //实时预览-子码流2

        /**
         * Multi-view values 6 to 12 are not in panel-count order (6 is one panel, 7 four, 8 eight,
         * 9 nine, 10 sixteen, 11 six, 12 twelve), so the panel count cannot be computed from the
         * value and needs a lookup.
         */
        static final int SDK_RType_Multiplay_1     = 6;    //多画面独预览模式
        static final int SDK_RType_Multiplay_4     = 7;    //多画面四画面预览模式
        static final int SDK_RType_Multiplay_8     = 8;    //多画面八画面预览模式
        static final int SDK_RType_Multiplay_9     = 9;    //多画面九画面预览模式
        static final int SDK_RType_Multiplay_16    = 10;   //多画面十六画面预览模式
        static final int SDK_RType_Multiplay_6     = 11;   //多画面六画面预览模式
        static final int SDK_RType_Multiplay_12    = 12;   //多画面十二画面预览模式

        /**
         * 255 lies well outside the 0 to 12 run of the other entries.
         */
        static final int SDK_RType_Realplay_Test   = 255;  // For Test
    };

}
