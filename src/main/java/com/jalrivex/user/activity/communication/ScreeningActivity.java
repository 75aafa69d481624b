/*
 * Edits a search filter made of sex, zodiac, an age range and a maximum distance. The filter is
 * seeded from a serializable "condition" extra. Sex and zodiac are chosen on separate picker
 * screens, and the chosen value comes back through the @Subscriber methods tagged "show_sex" and
 * "zodiac". On leaving by the top-bar back or the back key, saveInfo copies the widgets into
 * curCondition. If that differs from the starting condition, or none was given, it is posted on
 * the "condition" tag before the screen closes.
 */
package com.jalrivex.user.activity.communication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.personal.AlbumEditActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.ScreeningSearchCondition;
import com.jalrivex.user.view.RangeSeekBar;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ScreeningActivity extends FDBaseActivity {

    private TextView sexTv;
    private TextView ageRangeTv;
    private TextView distanceRangeTv;

    private TextView zodiacTv;

    private RangeSeekBar ageSeekBar;
    private SeekBar distanceSeekBar;

    /**
     * Null when the extra lacks "condition"; isConditionChanged then always reports a change.
     */
    private ScreeningSearchCondition preCondition;

    /**
     * Only saveInfo fills this one instance, and it is the object posted on exit.
     */
    private ScreeningSearchCondition curCondition = new ScreeningSearchCondition();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening);

        preCondition = (ScreeningSearchCondition) getBundleExtra().getSerializable("condition");

        initTopbar();

        initView(preCondition);
    }

    private void initView(ScreeningSearchCondition condition) {
        zodiacTv = (TextView) findViewById(R.id.tv_zodiac);
        sexTv = (TextView) findViewById(R.id.tv_sex);
        ageRangeTv = (TextView) findViewById(R.id.tv_age_range);
        distanceRangeTv = (TextView) findViewById(R.id.tv_distance_range);
        ageSeekBar = (RangeSeekBar) findViewById(R.id.range_seek_bar_age);
        distanceSeekBar = (SeekBar) findViewById(R.id.seek_bar_distance);
        distanceSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener());

        ageSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max) {
                setAge((int) min, (int) max);
            }
        });

        if (condition != null) {
            // Both age bounds are read from ageArr, so it must hold at least two entries; the
            // labels are also set directly, so they show the loaded values whether or not the
            // widget setters notify their listeners.
            ageSeekBar.setValue(condition.ageArr[0], condition.ageArr[1]);
            distanceSeekBar.setProgress(condition.distance);
            setAge(condition.ageArr[0], condition.ageArr[1]);
            setDistance(condition.distance);
            // With no condition, all four labels keep their layout defaults.
            zodiacTv.setText(condition.zodiac);
            sexTv.setText(condition.sex);
        }
    }

    private void initTopbar() {
        TextView titleTv = (TextView) findViewById(R.id.title);
        titleTv.setText(R.string.screening);

        RelativeLayout backRl = (RelativeLayout) findViewById(R.id.back);
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveInfo();
                if (isConditionChanged()) {
                    // The post happens before onBackPressed so the "condition" subscriber receives
                    // the filter as this screen closes.
                    EventBus.getDefault().post(curCondition, "condition");
                }
                onBackPressed();
            }
        });
    }

    private void saveInfo() {
        curCondition.zodiac = zodiacTv.getText().toString();
        curCondition.sex = sexTv.getText().toString();
        curCondition.distance = distanceSeekBar.getProgress();
        float[] arr = ageSeekBar.getCurrentRange();
        // The float range is truncated to ints, e.g. 18.7 becomes 18.
        curCondition.ageArr = new int[]{(int) arr[0], (int) arr[1]};
    }

    public void onChangeSexClick(View view) {
        Bundle bundle = new Bundle();
        // The current text is passed so the picker can preselect it; ShowSexActivity matches it by
        // exact string.
        bundle.putString("sex", sexTv.getText().toString().trim());
        openActivity(ShowSexActivity.class, bundle);
    }

    public void onChangeZodiacClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("zodiac", zodiacTv.getText().toString().trim());
        openActivity(ShowZodiacActivity.class, bundle);
    }

    @Subscriber(tag = "zodiac")
    private void setZodiac(String zodiac) {
        zodiacTv.setText(zodiac);
    }

    @Subscriber(tag = "show_sex")
    private void setSex(String sex) {
        sexTv.setText(sex);
    }

    private void setDistance(int progress) {
        // Any progress of 100 or more is shown as "100km"; e.g. 37 shows "37km".
        if (progress >= 100) {
            distanceRangeTv.setText("100km");
        } else {
            distanceRangeTv.setText(progress + "km");
        }
    }

    private void setAge(int min, int max) {
        // A max of 50 or more is shown open-ended, e.g. (20, 55) gives "20～50+" while (20, 35)
        // gives "20～35".
        if (max >= 50) {
            ageRangeTv.setText(min + "～50+");
        } else {
            ageRangeTv.setText(min + "～" + max);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back key down this saves, posts if changed and closes, then still passes the event to
        // super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            saveInfo();
            if (isConditionChanged()) {
                EventBus.getDefault().post(curCondition, "condition");
            }
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onAlbumClick(View view) {
        Bundle bundle = new Bundle();
        // The "myAlbum" list from this screen's own extras is passed through unchanged.
        bundle.putParcelableArrayList("myAlbum", getBundleExtra().getParcelableArrayList("myAlbum"));
        openActivity(AlbumEditActivity.class, bundle);
    }

    private class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            setDistance(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    private boolean isConditionChanged() {
        // True when there is no starting condition; otherwise false only if sex and zodiac text,
        // distance and both age bounds all match, and a null age array on either side counts as
        // changed. Example: start {18,30}, now {18,31} gives true.
        return preCondition != null ? !(TextUtils.equals(curCondition.sex, preCondition.sex)
                && TextUtils.equals(curCondition.zodiac, preCondition.zodiac)
                && curCondition.distance == preCondition.distance
                && preCondition.ageArr != null && curCondition.ageArr != null
                && preCondition.ageArr[0] == curCondition.ageArr[0]
                && preCondition.ageArr[1] == curCondition.ageArr[1]) : true;
    }

}
