/*
 * Response model holding a reminder text and four further reminder strings, P1 to P4, as the
 * resultObject of an ApiResult.
 */
package cn.lanmevel.elmsc.home.consignment.order.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class ReminderEntity extends ApiResult {
    public ReminderInfo resultObject;

    public static class ReminderInfo {
        public String reminderP2;
        public String reminderP4;
        public String reminderP3;
        public String reminder;
        public String reminderP1;
    }
}
