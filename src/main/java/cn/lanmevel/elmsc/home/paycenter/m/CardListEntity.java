/*
 * Card list reply that carries its own msg, ret and userMsg fields rather than extending
 * ApiResult. Each UnionCardInfo describes one card row.
 */
package cn.lanmevel.elmsc.home.paycenter.m;

import java.util.List;

public class CardListEntity {

    public String msg;
    public int ret;
    public String userMsg;
    public List<UnionCardInfo> data;

    public static class UnionCardInfo {
        public String cardId;
        public String cardLogo;
        public String cardName;
        public String cardNo;
        public String cardType;
    }

}
