/*
 * Declares two parameterless button callbacks for a caller to implement.
 */
package cn.lanmevel.elmsc.widget.dialog;

/**
 * 测试和真实环境切换的弹窗
 */
public interface OnEnSwitchDialogButtonClick {
    void onFormalButtonClick();

    void onTestInputButtonClick();
}
