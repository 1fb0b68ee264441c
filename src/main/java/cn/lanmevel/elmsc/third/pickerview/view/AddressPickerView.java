package cn.lanmevel.elmsc.third.pickerview.view;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import cn.lanmevel.elmsc.third.pickerview.adapter.ArrayWheelAdapter;
import cn.lanmevel.elmsc.third.pickerview.lib.WheelView;
import cn.lanmevel.elmsc.third.pickerview.listener.OnItemSelectedListener;

/**
 * Four wheels (province, city, area, street) whose lists the caller loads one after another: each
 * wheel's listener hears where it comes to rest, and the caller then sends the next list through
 * notifyDataChange. While showing, a newly loaded list counts as a choice of its first item.
 */
public class AddressPickerView extends BasePickerView {
    private final WheelView[] wheels = new WheelView[4];
    private OnItemSelectedListener[] listeners = new OnItemSelectedListener[0];

    public AddressPickerView(Context context) {
        super(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel();
        }
    }

    public void setPicker(List<?> provinces, List<?> cities, List<?> areas, List<?> streets) {
        notifyDataChange(provinces, cities, areas, streets);
    }

    /** Shows the non-null lists in the wheels at their positions. */
    public void notifyDataChange(List<?>... lists) {
        for (int i = 0; i < lists.length && i < wheels.length; i++) {
            if (lists[i] != null) {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
                if (isShowing() && !lists[i].isEmpty()) {
                    select(i, 0);
                }
            }
        }
    }

    private void select(int wheel, int index) {
        if (wheel < listeners.length && listeners[wheel] != null) {
            listeners[wheel].onItemSelected(index);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener... listeners) {
        this.listeners = listeners;
        for (int i = 0; i < listeners.length && i < wheels.length; i++) {
            wheels[i].setOnItemSelectedListener(listeners[i]);
        }
    }

    /** listener hears when the picker is cancelled. */
    public void setListener(final cn.lanmevel.elmsc.third.pickerview.listener.OnDismissListener listener) {
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onDismiss(AddressPickerView.this);
            }
        });
    }

    /** Opening with provinces but no cities chooses the current province, so its cities load. */
    @Override
    public void show() {
        super.show();
        if (wheels[0].getAdapter() != null && wheels[0].getAdapter().getItemsCount() > 0
                && (wheels[1].getAdapter() == null || wheels[1].getAdapter().getItemsCount() == 0)) {
            select(0, wheels[0].getCurrentItem());
        }
    }
}
