// Stand-in for the WeChat SDK's PayResp (com.tencent.mm.sdk.modelpay), which no registry serves: the answer
// to a payment request (type 5).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    @Override
    public int getType() {
        return 5;
    }
}
