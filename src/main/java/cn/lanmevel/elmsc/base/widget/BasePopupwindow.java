/*
 * Wraps an Android PopupWindow around a layout that each subclass supplies. The constructor
 * inflates that layout, binds it with ButterKnife and sizes the window from the subclass's width
 * and height hooks. The show and dismiss methods act only when the window's showing state calls
 * for it. The window's own dismiss listener forwards to one replaceable listener slot.
 */
package cn.lanmevel.elmsc.base.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.utils.ScreenUtils;

public abstract class BasePopupwindow{
    /**
     * Created once in the constructor; every show, size and state method works on this same
     * window.
     */
    private final PopupWindow dialog;
    private PopupWindow.OnDismissListener dismissListener;
    private View view;
    private Context context;

    public BasePopupwindow(Context context){
        this.context = context;
        // getLayoutId, getWidth and getHeight are called from this superclass constructor, so they
        // run before any subclass field initializers and must not rely on them.
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ButterKnife.bind(this,view);
        dialog = new PopupWindow(view, getWidth(), getHeight());
        // The window keeps this fixed wrapper, which reads dismissListener at dismiss time.
        // setDismissListener can therefore be called after construction and replaces any earlier
        // listener. With none set, dismissal does nothing extra.
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(dismissListener!=null){
                    dismissListener.onDismiss();
                }
            }
        });
        dialog.setOutsideTouchable(true);
        dialog.setFocusable(true);
        dialog.setTouchable(true);
        // A non-null background lets PopupWindow dismiss on outside touches on older platform
        // versions; being transparent, it leaves the layout's own look unchanged.
        dialog.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
    }

    protected abstract int getLayoutId();
    protected abstract int getWidth();

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getStyle(){
        return R.style.default_dialog;
    }

    public View getView() {
        return view;
    }

    /**
     * While the window is already showing, every show variant is a no-op, so the first call's
     * anchor and offsets stay in effect until dismiss.
     */
    public void show(View parent){
        if(!dialog.isShowing()){
            dialog.showAsDropDown(parent);
        }
    }

    public void show(View parent,int x,int y){
        if(!dialog.isShowing()){
            dialog.showAsDropDown(parent,x,y);
        }
    }

    /**
     * The gravity overload of showAsDropDown exists only from API 19, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void show(View anchor,int xoff,int yoff,int gravity){
        if(!dialog.isShowing()) {
            dialog.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }


    public void showAtLocation(View parent,int gravity,int x,int y){
        if(!dialog.isShowing()) {
            dialog.showAtLocation(parent, gravity, x, y);
        }
    }


    public void dismiss(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }
    public Context getContext(){
        return context;
    }
    public int getheight(){
        return dialog.getHeight();
    }
    /**
     * The argument is an offset, not a height: a 1920 screen with a 60 status bar and height 100
     * gives 1920 - (60 + 100) = 1760, while setWidth passes its value straight through.
     */
    public void setHeight(int height){
        // the popup fills the screen below the status bar minus the given offset
        int h = ScreenUtils.getScreenHeight(context) -(ScreenUtils.getStatusHeight(context)+height);
        dialog.setHeight(h);
    }
    public void setWidth(int width){
        dialog.setWidth(width);
    }
    public boolean isShow(){
        return dialog.isShowing();
    }
    public  boolean isDismiss(){
        return !dialog.isShowing();
    }

    public void setDismissListener(PopupWindow.OnDismissListener listener){
       this.dismissListener = listener;
    }

    public void setBackgroundRes(int res) {
       view.setBackgroundResource(res);
    }
}
