/*
 * Connects instances of a fixed set of screen classes to tagged events on the Apollo event bus.
 * bind compares the runtime class of the object it receives against one fully qualified name per
 * supported class. For the class that matches, it opens one subscription per event tag that class
 * listens for. Each subscription does its subscribe-side work on the scheduler Apollo maps to IO
 * and delivers on the scheduler mapped to MAIN, where it calls one method on the captured
 * instance. Every Subscription produced lands in a fresh SubscriptionBinder that bind returns, so
 * the caller decides how long they live. Apart from its lazily created singleton, the class keeps
 * no state.
 */
package com.lorsalix.apollo.generate;

import android.graphics.Bitmap;

import cn.lanmevel.elmsc.cart.CartActivity;
import cn.lanmevel.elmsc.home.consignment.PanicBuyPayResultActivity;
import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity;
import cn.lanmevel.elmsc.home.consignment.order.PickUpGoodsActivity;
import cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity;
import cn.lanmevel.elmsc.home.fuelcard.FuelCardEntranceActivity;
import cn.lanmevel.elmsc.home.fuelcard.FuelCardRechargeActivity;
import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderDetailActivity;
import cn.lanmevel.elmsc.home.homepage.SysMessageActivity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.payresult.PayResultActivity;
import cn.lanmevel.elmsc.login.activity.ForgetPasswordActivity;
import cn.lanmevel.elmsc.login.activity.LoginActivity;
import cn.lanmevel.elmsc.login.activity.RegisterActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mine.balance.BalanceActivity;
import cn.lanmevel.elmsc.mine.balance.RechargeActivity;
import cn.lanmevel.elmsc.mine.eggcenter.EggCenterActivity;
import cn.lanmevel.elmsc.mine.eggcenter.EggSendActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity;
import cn.lanmevel.elmsc.mine.message.MessageActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity;

import com.lorsalix.apllo.Apollo;
import com.lorsalix.apllo.annotations.Receive;
import com.lorsalix.apllo.entity.SubscriptionBinder;

import rx.functions.Action1;

/**
 * Implements Apollo.SubscriberBinder as a hard-coded table written out as code. There is one if
 * block per receiver class, and each block names the tags that class takes and the method each tag
 * calls. To support another class, add its import and a block whose string equals that class's
 * canonical name exactly; a typo in the string silently leaves the class unsubscribed.
 */
public final class SubscriberBinderImplement implements Apollo.SubscriberBinder {
    /**
     * The single shared instance. It is null until the first call to instance(), and it is only
     * read or written inside that synchronized method.
     */
    private static Apollo.SubscriberBinder sInstance;
    /**
     * Lazy singleton accessor. Because the method is static synchronized, it locks on the class
     * object, so two threads arriving together still produce only one instance. The first caller
     * pays for construction, and later callers get the cached object. bind reads no fields, so
     * sharing one instance across callers and threads carries no per-call state.
     */
    public static synchronized Apollo.SubscriberBinder instance() {
        // This is true only on the very first call. After that the field is set and the existing
        // object is returned without building another.
        if(sInstance==null){
            sInstance=new SubscriberBinderImplement();
        }
        return sInstance;
    }
    /**
     * Entry point that subscribes one object to its events. Precondition: object is non-null,
     * because getClass() is called on it first. Its class must also have a canonical name, since
     * getCanonicalName() returns null for anonymous and local classes and equals would then be
     * called on null. A class that matches none of the 23 names yields an empty binder. Binding
     * the same instance twice creates a second, independent set of subscriptions, so each event
     * would then reach its handler twice.
     */
    @Override
    public SubscriptionBinder bind(Object object) {
        // A new binder is created on every call. It gathers each Subscription created below, and
        // once bind returns it is the only handle to them, because this class stores none.
        // Whatever the caller does with it decides when deliveries stop.
        SubscriptionBinder binder = new SubscriptionBinder();
        // The match is an exact string comparison on the runtime class. A subclass of CartActivity
        // therefore has a different canonical name and gets nothing from this block. The 23 checks
        // are separate ifs rather than else-if, so every call evaluates all of them, but at most
        // one can succeed because the names are distinct. Example: for a MainActivity instance,
        // the first 15 checks fail, the 16th matches and adds ten subscriptions, and the last 7
        // fail.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.cart.CartActivity")) {
            // The cast cannot fail, since the name check just proved the exact class. The local is
            // final so the anonymous handlers can capture it, which keeps the activity strongly
            // reachable for as long as these subscriptions exist.
            final CartActivity cartActivity = (CartActivity) object;

            // This chain is repeated for every subscription in the method. toObservable is given a
            // one-element tag array and the payload class; subscribeOn uses Apollo's IO scheduler;
            // observeOn hands each event to Apollo's MAIN scheduler so the activity method runs
            // there; and subscribe returns the Subscription that binder.add keeps. The handlers
            // ignore the Object payload, so the event works only as a signal.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"personal_data_change"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    // Exceptions thrown by the activity method are caught and
                                    // printed here. Without this catch, RxJava 1 routes an
                                    // exception thrown in the next-value action to the error
                                    // action and ends the subscription. One failing refresh would
                                    // then stop all later events of this tag for this activity.
                                    try {

                                        cartActivity.refreshPersonalData();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                // This error action covers failures of the stream itself and only
                                // prints them. Supplying it keeps RxJava 1 from raising
                                // OnErrorNotImplementedException. Once it runs, the subscription
                                // is terminated and this tag reaches the activity no more.
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // This second CartActivity subscription is independent of the first. The order of the
            // add calls does not matter, because each tag gets its own stream and Subscription.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"personal_data_clean"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        cartActivity.cleanPersonalData();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // MainActivity's block also subscribes cart_delete. When both a CartActivity and a
            // MainActivity are bound, one posted event triggers cartdeleterefresh on each of them,
            // once per binding.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"cart_delete"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        cartActivity.cartdeleterefresh();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // ConsignOrderActivity has a single subscription, so its binder ends up holding exactly
        // one Subscription.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity")) {
            final ConsignOrderActivity consignOrderActivity = (ConsignOrderActivity) object;

            // The Object payload is ignored, and refreshConsignOrderList is called with no
            // arguments on the MAIN scheduler.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"refresh_consignorder_list"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        consignOrderActivity.refreshConsignOrderList();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // PickUpGoodsActivity is one of four classes here bound to the image tag. The others are
        // PanicBuyPayResultActivity, PayResultActivity and GiftPickActivity.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.consignment.order.PickUpGoodsActivity")) {
            final PickUpGoodsActivity pickUpGoodsActivity = (PickUpGoodsActivity) object;

            // Unlike most tags in this method, this one is typed Bitmap, and the payload is used.
            // Each bound receiver of the tag gets the same posted Bitmap object; nothing here
            // copies it.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"generate_qrcode_image_completed"},
                                    Bitmap.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Bitmap>() {
                                @Override
                                public void call(Bitmap bitmap) {
                                    try {

                                        // The bitmap is passed on unchanged after the hop to MAIN.
                                        // Any check on its value is left to receiveQrCodeImage.
                                        pickUpGoodsActivity.receiveQrCodeImage(bitmap);
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // This block is identical to the PickUpGoodsActivity block except for the receiver type. A
        // posted image therefore reaches this screen too whenever it is bound at the same time.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.consignment.PanicBuyPayResultActivity")) {
            final PanicBuyPayResultActivity panicBuyPayResultActivity = (PanicBuyPayResultActivity) object;

            // The payload is typed Bitmap like the other image subscriptions, so toObservable is
            // given Bitmap.class instead of Object.class.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"generate_qrcode_image_completed"},
                                    Bitmap.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Bitmap>() {
                                @Override
                                public void call(Bitmap bitmap) {
                                    try {

                                        panicBuyPayResultActivity.receiveQrCodeImage(bitmap);
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // UnionPayCenterActivity takes two tags. One of them, pay_completed, is shared with
        // PayCenterActivity and RechargeActivity.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity")) {
            final UnionPayCenterActivity unionPayCenterActivity = (UnionPayCenterActivity) object;

            // When several of the pay_completed receivers are bound together, one post calls
            // onPayCompleted on each of them, and the order between them is not set here.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"pay_completed"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        unionPayCenterActivity.onPayCompleted();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // pay_overtime is subscribed only by this class, so onPayOverTime runs only when a
            // UnionPayCenterActivity is bound.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"pay_overtime"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        unionPayCenterActivity.onPayOverTime();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // FuelCardEntranceActivity has one subscription, on the same tag that CartActivity and
        // MainActivity use for refreshPersonalData.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.fuelcard.FuelCardEntranceActivity")) {
            final FuelCardEntranceActivity fuelCardEntranceActivity = (FuelCardEntranceActivity) object;

            // The same personal_data_change event calls loginSuccess here instead of a refresh
            // method. What a tag triggers depends on the receiving class, not on the tag.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"personal_data_change"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        fuelCardEntranceActivity.loginSuccess();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // FuelCardRechargeActivity shares finish_eggactivity with EggCenterActivity and
        // EggSendActivity. One post therefore reaches all of them that are bound.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.fuelcard.FuelCardRechargeActivity")) {
            final FuelCardRechargeActivity fuelCardRechargeActivity = (FuelCardRechargeActivity) object;

            // Each receiver of this tag calls its own finishaAtivity, so every bound screen of
            // those three classes is acted on by a single event.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"finish_eggactivity"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        fuelCardRechargeActivity.finishaAtivity();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // RechargeOrderActivity takes three tags. The first two are shared with
        // RechargeOrderDetailActivity, and the third belongs to this class alone.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity")) {
            final RechargeOrderActivity rechargeOrderActivity = (RechargeOrderActivity) object;

            // When both order screens are bound, recharge_order_delete calls orderDelete on each
            // of them.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"recharge_order_delete"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        rechargeOrderActivity.orderDelete();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // recharge_order_cancel works the same way as the delete tag above and calls
            // orderCancel on every bound receiver.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"recharge_order_cancel"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        rechargeOrderActivity.orderCancel();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // finish_rechargeorderactivity is subscribed only here, so posting it reaches
            // RechargeOrderActivity instances and no other class.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"finish_rechargeorderactivity"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        rechargeOrderActivity.finishaAtivity();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // RechargeOrderDetailActivity subscribes the delete and cancel tags but not
        // finish_rechargeorderactivity, so that event leaves this screen alone.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.fuelcard.RechargeOrderDetailActivity")) {
            final RechargeOrderDetailActivity rechargeOrderDetailActivity = (RechargeOrderDetailActivity) object;

            // The handler calls orderDelete on the detail screen. Its try/catch keeps one screen's
            // failure from ending this subscription.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"recharge_order_delete"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        rechargeOrderDetailActivity.orderDelete();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // The handler calls orderCancel. An exception is printed and swallowed, so later
            // cancel events still arrive.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"recharge_order_cancel"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        rechargeOrderDetailActivity.orderCancel();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // SysMessageActivity shares update_message_list with MessageActivity. Each bound instance
        // of either class refreshes on one post.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.homepage.SysMessageActivity")) {
            final SysMessageActivity sysMessageActivity = (SysMessageActivity) object;

            // The handler calls updateMessageList on the MAIN scheduler with no arguments, and the
            // payload is ignored.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"update_message_list"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        sysMessageActivity.updateMessageList();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // PayCenterActivity is one of three pay_completed receivers, and it has only this one
        // subscription.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.paycenter.PayCenterActivity")) {
            final PayCenterActivity payCenterActivity = (PayCenterActivity) object;

            // The wiring matches the UnionPayCenterActivity subscription, but the handler calls
            // this class's own onPayCompleted.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"pay_completed"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        payCenterActivity.onPayCompleted();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // PayResultActivity is another receiver of the Bitmap image tag.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.home.payresult.PayResultActivity")) {
            final PayResultActivity payResultActivity = (PayResultActivity) object;

            // The tag is typed Bitmap and the payload is forwarded, as in the other three image
            // blocks.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"generate_qrcode_image_completed"},
                                    Bitmap.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Bitmap>() {
                                @Override
                                public void call(Bitmap bitmap) {
                                    try {

                                        payResultActivity.receiveQrCodeImage(bitmap);
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // ForgetPasswordActivity takes a success and a failure tag for the auth-code request. Its
        // tag names differ from the login, register and pay-password ones, so a result posted for
        // one screen does not call the handlers of the others.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.login.activity.ForgetPasswordActivity")) {
            final ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) object;

            // The success tag calls getAuthCodeSuccess. The two tags are separate streams, so a
            // post on one never triggers the other handler.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"find_password_get_auth_code_success"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        forgetPasswordActivity.getAuthCodeSuccess();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // The failure tag calls getAuthCodeFailed. The payload is ignored, so any failure
            // detail has to reach the activity some other way.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"find_password_get_auth_code_failed"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        forgetPasswordActivity.getAuthCodeFailed();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // LoginActivity has three subscriptions: the success and failure pair for its own code
        // request, plus gt_bindalias.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.login.activity.LoginActivity")) {
            final LoginActivity loginActivity = (LoginActivity) object;

            // phone_login_get_auth_code_success is distinct from the register and forget-password
            // success tags, so only a bound LoginActivity responds to it.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"phone_login_get_auth_code_success"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        loginActivity.getAuthCodeSuccess();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // The failure counterpart of the tag above calls getAuthCodeFailed on the login
            // screen.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"phone_login_get_auth_code_failed"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        loginActivity.getAuthCodeFailed();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // gt_bindalias is subscribed only here and calls GtBindAlias. It fires only while a
            // LoginActivity is bound.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"gt_bindalias"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        loginActivity.GtBindAlias();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // RegisterActivity takes the success and failure pair for its own code request.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.login.activity.RegisterActivity")) {
            final RegisterActivity registerActivity = (RegisterActivity) object;

            // The success tag calls getAuthCodeSuccess with no arguments and ignores the payload.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"register_get_auth_code_success"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        registerActivity.getAuthCodeSuccess();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // The failure tag calls getAuthCodeFailed. Exceptions are caught so that later
            // failures are still delivered.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"register_get_auth_code_failed"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        registerActivity.getAuthCodeFailed();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // MainActivity has the largest set, ten subscriptions, and its binder holds ten
        // Subscriptions. Several of its tags are shared with other screens, such as
        // personal_data_change, personal_data_clean and cart_delete.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.main.MainActivity")) {
            final MainActivity mainActivity = (MainActivity) object;

            // It shares personal_data_change with CartActivity and FuelCardEntranceActivity. This
            // class calls refreshPersonalData, while FuelCardEntranceActivity calls loginSuccess.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"personal_data_change"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        mainActivity.refreshPersonalData();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // It shares personal_data_clean with CartActivity, and each class calls its own
            // cleanPersonalData.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"personal_data_clean"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        mainActivity.cleanPersonalData();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // The incart tag is subscribed only here and calls cartrefresh.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"incart"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        mainActivity.cartrefresh();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // This is the same cart_delete tag that CartActivity binds, and here it calls
            // MainActivity's cartdeleterefresh.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"cart_delete"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        mainActivity.cartdeleterefresh();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // cart_delete2 is a separate tag from cart_delete and calls the separate method
            // cartdeletere2fresh. Posting one does not trigger the other.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"cart_delete2"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        mainActivity.cartdeletere2fresh();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // update_user_info is subscribed only by this class and calls updateUseInfo.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"update_user_info"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        mainActivity.updateUseInfo();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // main_tablayout_select_4 and main_tablayout_select_0 are two independent tags, each
            // calling its own method with no argument. No index is passed through the payload.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"main_tablayout_select_4"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        mainActivity.TabLayoutSelect4();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // The handler calls TabLayoutSelect0 on the MAIN scheduler. Like the others, it
            // catches and prints exceptions so the subscription survives them.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"main_tablayout_select_0"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        mainActivity.TabLayoutSelect0();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // checkout_reward_list is received only here and calls checkoutRewardList.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"checkout_reward_list"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        mainActivity.checkoutRewardList();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // gt_check_notify_setting is received only here and calls GtCheckNotifySetting.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"gt_check_notify_setting"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        mainActivity.GtCheckNotifySetting();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // BalanceActivity has one subscription, on a tag no other class in this method uses.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.mine.balance.BalanceActivity")) {
            final BalanceActivity balanceActivity = (BalanceActivity) object;

            // balance_change calls refreshBalanceData with no arguments and ignores the payload.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"balance_change"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        balanceActivity.refreshBalanceData();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // RechargeActivity is the third pay_completed receiver, alongside UnionPayCenterActivity
        // and PayCenterActivity.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.mine.balance.RechargeActivity")) {
            final RechargeActivity rechargeActivity = (RechargeActivity) object;

            // The handler calls this class's onPayCompleted. A payment completion posted once
            // therefore reaches every bound receiver of the tag.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"pay_completed"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        rechargeActivity.onPayCompleted();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // EggCenterActivity is one of the three finish_eggactivity receivers.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.mine.eggcenter.EggCenterActivity")) {
            final EggCenterActivity eggCenterActivity = (EggCenterActivity) object;

            // The handler calls finishaAtivity on this instance when the shared tag is posted.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"finish_eggactivity"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        eggCenterActivity.finishaAtivity();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // EggSendActivity is the last finish_eggactivity receiver. Its block is identical to
        // EggCenterActivity's apart from the type.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.mine.eggcenter.EggSendActivity")) {
            final EggSendActivity eggSendActivity = (EggSendActivity) object;

            // One post of this tag reaches EggCenterActivity, EggSendActivity and
            // FuelCardRechargeActivity, whichever of them are bound.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"finish_eggactivity"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        eggSendActivity.finishaAtivity();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // GiftPickActivity is the fourth receiver of the Bitmap image tag.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity")) {
            final GiftPickActivity giftPickActivity = (GiftPickActivity) object;

            // The tag is typed Bitmap, and the same bitmap instance is handed to every bound image
            // receiver.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"generate_qrcode_image_completed"},
                                    Bitmap.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Bitmap>() {
                                @Override
                                public void call(Bitmap bitmap) {
                                    try {

                                        giftPickActivity.receiveQrCodeImage(bitmap);
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // MessageActivity shares update_message_list with SysMessageActivity.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.mine.message.MessageActivity")) {
            final MessageActivity messageActivity = (MessageActivity) object;

            // The handler calls updateMessageList and ignores the payload, the same as in the
            // SysMessageActivity block.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"update_message_list"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        messageActivity.updateMessageList();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // UpdatePayPasswordActivity takes its own auth-code success and failure pair. These tag
        // names are used by no other class here.
        if (object.getClass().getCanonicalName().equals("cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity")) {
            final UpdatePayPasswordActivity updatePayPasswordActivity = (UpdatePayPasswordActivity) object;

            // The success tag calls getAuthCodeSuccess on the MAIN scheduler.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"update_pay_password_get_auth_code_success"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        updatePayPasswordActivity.getAuthCodeSuccess();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
            // The failure tag calls getAuthCodeFailed. The catch keeps later failures coming after
            // an exception.
            binder.add(Apollo.get()
                            .toObservable(new String[]{"update_pay_password_get_auth_code_failed"},
                                    Object.class)
                            .subscribeOn(Apollo.get().getThread().get(Receive.Thread.IO))
                            .observeOn(Apollo.get().getThread().get(Receive.Thread.MAIN))
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {

                                        updatePayPasswordActivity.getAuthCodeFailed();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    throwable.printStackTrace();
                                }
                            })
            );
        }
        // The binder is returned even when no name matched, in which case it holds no
        // subscriptions. Otherwise it holds exactly the subscriptions added by the one matching
        // block, for example three for CartActivity or ten for MainActivity.
        return binder;
    }

}
