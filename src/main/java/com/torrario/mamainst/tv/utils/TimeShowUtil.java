package com.torrario.mamainst.tv.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.torrario.mamainst.tv.R;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 界面时间显示操作
 */
public class TimeShowUtil {

    public static TextView getDateView(Activity activity) {
        View viewManager = activity.findViewById(R.id.title_layout);
        if (viewManager == null)
            return null;
        TextView tvTime = (TextView) viewManager.findViewById(R.id.tv_date_time);
        KLog.i("TextView tvTime = (TextView) view.findViewById(R.id.tv_date_time) == " + tvTime.getText());
        return tvTime;
    }

    /**
     * 日期显示是否打开
     *
     * @return true 显示 false 不显示
     */
    public static boolean isShowTime() {
        return Preference.getInt(Preference.IS_SHOW_TIME, 1 /*默认显示*/) == 0 ? false : true;
    }

    /**
     * 根据设置显示或隐藏时间
     */
    public static void shouldShowTime(Activity activity) {
        KLog.i("=============================" + "public void shouldShowTime(Activity activity) {");
        boolean isShowTime = isShowTime();
        if (getDateView(activity) != null) {
            if (isShowTime) {
                getDateView(activity).setVisibility(View.VISIBLE);
                showTime(activity);
            } else {
                getDateView(activity).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 显示并刷新时间
     */
    public static void showTime(Activity activity) {
        String dateTimeShowFormat = activity.getResources().getString(R.string.date_time_format);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimeShowFormat);
        TextView dateView = getDateView(activity);
        dateView.setText(simpleDateFormat.format(new Date()));
        // On the thread pool: the task loops while the screen lives, so it must not hold the
        // serial executor. One task a screen: a later call finds it in the view's tag.
        if (dateView.getTag() == null) {
            dateView.setTag(new TimeRefreshTask(activity, simpleDateFormat)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR));
        }
    }

}
