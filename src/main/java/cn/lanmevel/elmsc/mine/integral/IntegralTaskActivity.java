/*
 * Builds a static task screen from ten locally made entries, so it supplies no presenter. onCreate
 * creates five entries for the first group and five for the second. It turns each entry into an
 * OptionTextView showing its name and score, tagged with its type, and adds it to one of the two
 * containers by position.
 */
package cn.lanmevel.elmsc.mine.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.integral.m.IntegralTaskEntity;
import cn.lanmevel.elmsc.widget.OptionTextView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class IntegralTaskActivity extends BaseActivity{

    @Bind(R.id.llFirstTask)
    LinearLayout llFirstTask;

    @Bind(R.id.llSecondTask)
    LinearLayout llSecondTask;

    List<IntegralTaskEntity> taskList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_task);

        for (int i = 0;i < 5;i++) {
            IntegralTaskEntity taskEntity = new IntegralTaskEntity();
            taskEntity.name = "新手任务" + i;
            // Scores for i = 0 to 4 are 10, 12, 14, 16, 18.
            taskEntity.score = 10 + i * 2;
            taskEntity.type = i;
            taskList.add(taskEntity);
        }
        for (int i = 5;i < 10;i++) {
            IntegralTaskEntity taskEntity = new IntegralTaskEntity();
            taskEntity.name = "高手任务" + i;
            // Scores for i = 5 to 9 are 20, 23, 26, 29, 32; types continue from 5, so all ten
            // types differ.
            taskEntity.score = 5 + i * 3;
            taskEntity.type = i;
            taskList.add(taskEntity);
        }
        for (int i = 0;i < taskList.size();i++) {
            OptionTextView optionTextView = new OptionTextView(this,R.mipmap.icon_cancel,taskList.get(i).name);
            optionTextView.setValue(taskList.get(i).score+"");
            // The tag holds type as a boxed Integer, equal to the entry's list position.
            optionTextView.setTag(taskList.get(i).type);
            // Index, not type, picks the container: positions 0 to 4 go to llFirstTask, 5 to 9 to
            // llSecondTask.
            if (i < 5) {
                llFirstTask.addView(optionTextView);
            }else {
                llSecondTask.addView(optionTextView);
            }
        }
    }
    @Override
    public View getTitleBar() {
        return createTitleBar().setLeftDrawable(R.mipmap.icon_return)
                .setTitle("新手任务");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
