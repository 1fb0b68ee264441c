package cn.lanmevel.elmsc.third.pickerview.listener;

/** Told the index a wheel has come to rest on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
