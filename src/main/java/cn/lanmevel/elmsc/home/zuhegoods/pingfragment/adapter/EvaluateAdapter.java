/*
 * RecyclerView adapter that shows one card for each evaluation item: an avatar, the user name, the
 * formatted creation time, the comment text, a horizontal strip of comment pictures and a response
 * text. The adapter keeps the caller's list reference, so getItemCount and binding follow whatever
 * that list holds. The caller must notify the adapter after changing the list.
 */
package cn.lanmevel.elmsc.home.zuhegoods.pingfragment.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.babydetail.adapter.BabytalkAdapter;
import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.m.EvaluateEntity;
import cn.lanmevel.elmsc.main.widget.DataSwitch;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    private Context context;
    private List<EvaluateEntity.EvaluateData.EvaluatePage.EvaluateItem> list;

    public EvaluateAdapter(Context context, List<EvaluateEntity.EvaluateData.EvaluatePage.EvaluateItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot set to false lets the item use the parent's
        // layout params while RecyclerView does the attaching.
        View v= LayoutInflater.from(context).inflate(R.layout.baby_evaluate_item,parent,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoadUtils.showImage(list.get(position).uPic,holder.photo);
        holder.name.setText(list.get(position).uName);
        // createTime is turned into a string by appending "" before DataSwitch.getStrTime formats
        // it.
        holder.date.setText(DataSwitch.getStrTime(list.get(position).createTime+""));
        holder.talk.setText(list.get(position).content);
        // A new horizontal layout manager and BabytalkAdapter are made on every bind, because a
        // recycled holder must show the picList of its new position.
        LinearLayoutManager l=new LinearLayoutManager(context);
        l.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.photos.setLayoutManager(l);
        holder.photos.setAdapter(new BabytalkAdapter(context,list.get(position).picList));
        holder.response.setText(list.get(position).respContent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends  RecyclerView.ViewHolder {
        TextView name,date,talk,response;
        SimpleDraweeView photo;
        RecyclerView photos;
        public ViewHolder(View view) {
            super(view);
            // Views are looked up once for each holder, so each bind only sets content.
            name= (TextView) view.findViewById(R.id.customer_name);
            date= (TextView) view.findViewById(R.id.customer_data);
            talk= (TextView) view.findViewById(R.id.customer_talk);
            response= (TextView) view.findViewById(R.id.baby_respon);
            photo= (SimpleDraweeView) view.findViewById(R.id.customer_photo);
            photos= (RecyclerView) view.findViewById(R.id.buby_talk_phpto);

        }

    }
}
