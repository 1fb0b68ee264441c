package cn.lanmevel.elmsc.third.pickerview.view;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

import cn.lanmevel.elmsc.third.pickerview.adapter.ArrayWheelAdapter;
import cn.lanmevel.elmsc.third.pickerview.lib.WheelView;
import cn.lanmevel.elmsc.third.pickerview.listener.OnItemSelectedListener;

/**
 * Up to three wheels of options. Linked, the second wheel shows options2[first] and the third
 * options3[first][second]; otherwise they show the lists at index 0.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private boolean linkage;
    private OnOptionsSelectListener onOptionsSelectListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        super(context);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillWheel2();
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillWheel3();
            }
        });
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null, false);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.linkage = linkage;
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1));
        fillWheel2();
    }

    private void fillWheel2() {
        if (options2 != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(child(options2, linkage ? wheel1.getCurrentItem() : 0)));
            fillWheel3();
        }
    }

    private void fillWheel3() {
        if (options3 != null) {
            List<List<T>> level = child(options3, linkage ? wheel1.getCurrentItem() : 0);
            wheel3.setAdapter(new ArrayWheelAdapter<>(child(level, linkage ? wheel2.getCurrentItem() : 0)));
        }
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return index < lists.size() && lists.get(index) != null ? lists.get(index) : Collections.<E>emptyList();
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheel1.setCyclic(cyclic1);
        wheel2.setCyclic(cyclic2);
        wheel3.setCyclic(cyclic3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        fillWheel2();
        wheel2.setCurrentItem(option2);
        fillWheel3();
        wheel3.setCurrentItem(option3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.onOptionsSelectListener = listener;
    }

    @Override
    protected void onConfirm() {
        if (onOptionsSelectListener != null && options1 != null && !options1.isEmpty()) {
            onOptionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem());
        }
    }
}
