package cn.lanmevel.elmsc.third.pickerview.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import cn.lanmevel.elmsc.third.pickerview.adapter.ArrayWheelAdapter;
import cn.lanmevel.elmsc.third.pickerview.lib.WheelView;
import cn.lanmevel.elmsc.third.pickerview.listener.OnItemSelectedListener;

/** Year, month and day wheels; 确定 reports the date and the id given to show(int). */
public class TimePickerView extends BasePickerView {
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, int id);
    }

    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private int startYear;
    private int id;
    private OnTimeSelectListener onTimeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        year = addWheel();
        month = addWheel();
        day = addWheel();
        month.setAdapter(numbers(1, 12, "月"));
        OnItemSelectedListener refreshDays = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillDays();
            }
        };
        year.setOnItemSelectedListener(refreshDays);
        month.setOnItemSelectedListener(refreshDays);
        setRange(false);
    }

    private static ArrayWheelAdapter<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return new ArrayWheelAdapter<>(list);
    }

    /** true: this year and the ten after it, for dates to come; false: 1900 to this year. */
    public void setRange(boolean future) {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        startYear = future ? thisYear : 1900;
        year.setAdapter(numbers(startYear, future ? thisYear + 10 : thisYear, "年"));
        year.setCurrentItem(thisYear - startYear);
        fillDays();
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        year.setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
        month.setCurrentItem(calendar.get(Calendar.MONTH));
        fillDays();
        day.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** Day wheel for the chosen year and month, keeping the chosen day where it still exists. */
    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + year.getCurrentItem(), month.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int selected = Math.min(day.getCurrentItem(), days - 1);
        day.setAdapter(numbers(1, days, "日"));
        day.setCurrentItem(selected);
    }

    public void setCyclic(boolean cyclic) {
        year.setCyclic(cyclic);
        month.setCyclic(cyclic);
        day.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.onTimeSelectListener = listener;
    }

    @Override
    public void show() {
        show(0);
    }

    /** Shows the picker; id comes back with the chosen date. */
    public void show(int id) {
        this.id = id;
        super.show();
    }

    @Override
    protected void onConfirm() {
        if (onTimeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(startYear + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1);
            onTimeSelectListener.onTimeSelect(calendar.getTime(), id);
        }
    }
}
