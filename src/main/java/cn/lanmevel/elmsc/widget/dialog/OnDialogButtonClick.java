/*
 * Callbacks that NormalDialog calls, before dismissing, when its left or right button is pressed.
 */
package cn.lanmevel.elmsc.widget.dialog;

public interface OnDialogButtonClick {
    void onLeftButtonClick();
    void onRightButtonClick();
}
