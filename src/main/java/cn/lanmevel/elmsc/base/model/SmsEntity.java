package cn.lanmevel.elmsc.base.model;

/**
 * 发送验证码
 */
public class SmsEntity extends ApiResult {
    /**
     * Response payload. Its code is separate from the code field inherited from ApiResult.
     */
    public SmsResultData data;

    public static class SmsResultData {
        public int code;
    }
}
