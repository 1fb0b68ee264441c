/*
 * Adds tap and long-press callbacks to CommonRecycleViewAdapter. Listeners are attached to each
 * row as it is bound, and they report the row's adapter position at the moment of the tap.
 */
package cn.lanmevel.elmsc.widget.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * CommonRecycleViewAdapter whose rows report taps and long presses by adapter position.
 */
public class RecycleAdapter extends CommonRecycleViewAdapter {

    public interface OnItemClick {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    private OnItemClick click;

    public RecycleAdapter(Context context, List datas, AdapterTemplate template) {
        super(context, datas, template);
    }

    public RecycleAdapter(Context context, List datas, AdapterTemplate template, AdapterObservable observable) {
        super(context, datas, template, observable);
    }

    public void setClick(OnItemClick click) {
        this.click = click;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With no callback set, rows keep whatever listeners they had. Rows already bound get
        // listeners only the next time they are bound after setClick.
        if (click == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // stays correct after items move. It can be RecyclerView.NO_POSITION while an
                // update is pending.
                click.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                click.onItemLongClick(holder.getAdapterPosition());
                // Returning true consumes the long press, so no tap is reported after it.
                return true;
            }
        });
    }
}
