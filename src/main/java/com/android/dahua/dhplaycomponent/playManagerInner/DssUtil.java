package com.android.dahua.dhplaycomponent.playManagerInner;

import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.TalkResultType;
import com.lorreno.opensdk.LCOpenSDK_Define.DHHTTPCode;
import com.lorreno.opensdk.LCOpenSDK_Define.NetSDKCode;
import com.lorreno.opensdk.LCOpenSDK_Define.ProtoType;
import com.lorreno.opensdk.LCOpenSDK_Define.RTSPCode;

/**
 * Translates the integer status codes reported by the player layer into the public PlayStatusType
 * and TalkResultType enums.
 */
public class DssUtil {
    /**
     * These numeric values are the codes received from the player layer. Changing any of them
     * alters how incoming statuses are classified.
     */
    static final int STATUS_ePlayFirstFrame    =     1;
    static final int STATUS_ePlayEnd    =    2;
    static final int STATUS_eNetworkaAbort        = 3;
    static final int STATUS_ePlayFailed    =        4;
    static final int STATUS_eBadFile    =       5;
    static final int STATUS_eSeekFailed    =       6;
    static final int STATUS_eSeekSuccess    =        7;
    static final int STATUS_eSeekCrossBorder   =     8;
    static final int STATUS_ePlayOver    =     9;
    static final int STATUS_ePlayNoPermission  =   10;

    /**
     * These are the talk result codes. Only codes 1, 2, 3 and 6 map to a specific TalkResultType.
     */
    static final int PLATFORM_STARK_TALK_SUCCESS   = 1;
    static final int PLATFORM_STARK_TALK_FAILED    = 2;
    static final int PLATFORM_RESTART_TALK         = 3;
    static final int PLATFORM_STOP_TALK_FAILED     = 4;
    static final int PLATFORM_STOP_TALK_SUCCESS    = 5;
    static final int PLATFORM_TALK_EXPECTION       = 6;

    /** Whether the results of a protocol type carry the industry platforms' codes. */
    private static boolean isIndustry(int type) {
        return type == ProtoType.RESULT_PROTO_TYPE_DPSDK || type == ProtoType.RESULT_PROTO_TYPE_EXPRESS
                || type == ProtoType.RESULT_PROTO_TYPE_CLOUDBASE
                || type == ProtoType.RESULT_PROTO_TYPE_FINANCECLOUD;
    }

    /** Whether another protocol's code is one of its states that are no failure. */
    private static boolean isNormalState(String code, int type) {
        switch (type) {
            case ProtoType.RESULT_PROTO_TYPE_RTSP:
                return code.equals(RTSPCode.STATE_RTSP_DESCRIBE_READY)
                        || code.equals(RTSPCode.STATE_RTSP_PLAY_READY)
                        || code.equals(RTSPCode.STATE_RTSP_FILE_PLAY_OVER)
                        || code.equals(RTSPCode.STATE_RTSP_PAUSE_READY);
            case ProtoType.RESULT_PROTO_TYPE_DHHTTP:
                return code.equals(DHHTTPCode.STATE_DHHTTP_OK)
                        || code.equals(DHHTTPCode.STATE_DHHTTP_PLAY_FILE_OVER)
                        || code.equals(DHHTTPCode.STATE_DHHTTP_PLAY_READY)
                        || code.equals(DHHTTPCode.STATE_DHHTTP_PAUSE_READY);
            case ProtoType.RESULT_PROTO_TYPE_NETSDK:
                return code.equals(NetSDKCode.NETSDK_TALK_SUCCESS);
            default:
                return false;
        }
    }

    /** An industry platform's code as a number; the failed one when it is not a number. */
    private static int industryCode(String code, int failed) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return failed;
        }
    }

    /**
     * The play code of a player's result, read by its protocol type: an industry platform's code
     * as it is; another protocol's normal state is no play event (0), any other of its codes, or
     * a code that is not a number, a failed play.
     */
    public static int toPlayCode(String code, int type) {
        if (isIndustry(type)) {
            return industryCode(code, STATUS_ePlayFailed);
        }
        return isNormalState(code, type) ? 0 : STATUS_ePlayFailed;
    }

    /**
     * The talk result of a talker's code, read by its protocol type: an industry platform's code
     * by changeTalkerStatus(int); a NetSDK talk success is eTalkSuccess, another protocol's normal
     * state eTalkUnknow, any other of its codes eTalkFailed.
     */
    public static TalkResultType changeTalkerStatus(String code, int type) {
        if (isIndustry(type)) {
            return changeTalkerStatus(industryCode(code, PLATFORM_STARK_TALK_FAILED));
        }
        if (!isNormalState(code, type)) {
            return TalkResultType.eTalkFailed;
        }
        return type == ProtoType.RESULT_PROTO_TYPE_NETSDK ? TalkResultType.eTalkSuccess : TalkResultType.eTalkUnknow;
    }

    /**
     * Any code not listed in the switch, such as 0 or 11, returns eStatusUnknow, so this method
     * never returns null.
     */
    public static PlayStatusType changePlayStatus(int status) {
        PlayStatusType type = PlayStatusType.eStatusUnknow;
        switch (status) {
            case STATUS_ePlayNoPermission:
                type = PlayStatusType.ePlayNoPermission;
                break;
            case STATUS_eBadFile:
                type = PlayStatusType.eBadFile;
                break;
            case STATUS_eNetworkaAbort:
                type = PlayStatusType.eNetworkaAbort;
                break;
            case STATUS_ePlayFirstFrame:
                type = PlayStatusType.ePlayFirstFrame;
                break;
            // Both play-end (2) and play-over (9) are reported as the single state eStreamPlayed,
            // so callers cannot tell them apart.
            case STATUS_ePlayEnd:
            case STATUS_ePlayOver:
                type = PlayStatusType.eStreamPlayed;
                break;
            case STATUS_ePlayFailed:
                type = PlayStatusType.ePlayFailed;
                break;
            case STATUS_eSeekCrossBorder:
                type = PlayStatusType.eSeekCrossBorder;
                break;
            case STATUS_eSeekFailed:
                type = PlayStatusType.eSeekFailed;
                break;
            case STATUS_eSeekSuccess:
                type = PlayStatusType.eSeekSuccess;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Codes 4 and 5 (the stop-talk results) and any unlisted value return eTalkUnknow.
     */
    public static TalkResultType changeTalkerStatus(int status) {
        TalkResultType type = TalkResultType.eTalkUnknow;
        switch (status) {
            case PLATFORM_RESTART_TALK:
                type = TalkResultType.eTalkReStart;
                break;
            case PLATFORM_STARK_TALK_SUCCESS:
                type = TalkResultType.eTalkSuccess;
                break;
            // Start failure (2) and talk exception (6) both map to eTalkFailed. The following
            // fall-through into default only breaks, so the result stays eTalkFailed.
            case PLATFORM_STARK_TALK_FAILED:
            case PLATFORM_TALK_EXPECTION:
                type = TalkResultType.eTalkFailed;
            default:
                break;
        }
        return type;
    }
}
