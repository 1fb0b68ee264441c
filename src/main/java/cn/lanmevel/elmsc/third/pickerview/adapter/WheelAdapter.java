/*
 * Gives a wheel picker its item count, items by index, and an item's index.
 */
package cn.lanmevel.elmsc.third.pickerview.adapter;

public interface WheelAdapter<T> {


    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
