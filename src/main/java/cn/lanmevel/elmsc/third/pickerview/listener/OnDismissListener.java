package cn.lanmevel.elmsc.third.pickerview.listener;

/** Told when a picker is cancelled; o is the picker. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
