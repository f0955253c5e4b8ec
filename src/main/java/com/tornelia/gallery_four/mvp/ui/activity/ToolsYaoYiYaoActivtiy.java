/*
 * Runs a once-a-day shake draw that shows three numbers picked from the pool 1 to 49. initData
 * either restores and shows today's stored numbers or draws fresh ones that stay hidden until a
 * shake. onResume registers the accelerometer listener only when no draw is stored for today, and
 * onPause removes it. When the listener measures a strong enough change it vibrates and posts a
 * message to the handler. The handler plays a sound and calls initResult, which shows the numbers,
 * stores them with the current time and unregisters the listener.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.app.utils.ToolsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 摇一摇,每日推荐界面
 */
public class ToolsYaoYiYaoActivtiy extends BaseActivity {

    /**
     * A shake counts when the change between two throttled readings, divided by the elapsed
     * milliseconds and multiplied by 100, reaches 30; for example a change of 15 over 50 ms gives
     * 15 / 50 * 100 = 30.
     */
    private final static int SPEED_SHRESHOLD = 30;// 速度阈值
    /**
     * Readings closer together than 50 ms to the last accepted one are dropped, which also keeps
     * the speed divisor at 50 or more once a first reading is taken.
     */
    private final static int UPTATE_INTERVAL_TIME = 50;// 两次检测的时间间隔
    /**
     * Message code the sensor listener posts and the handler switches on.
     */
    private final static int SENSOR_SHAKE = 10;// 摇一摇参数
    private final static String TAG = "TestSensorActivity";
    private SensorManager sensorManager;// 定义传感器管理器
    private Sensor sensor;// 定义传感器对象
    private Vibrator vibrator;// 定义震动
    private SoundPool mSoundPool = null;

    /**
     * Previous accepted reading, starting at 0, so the first delta is the full first reading.
     */
    private float lastX, lastY, lastZ;// 重力感应X,Y,Z轴的变化
    private long lastUpdateTime;// 上次检测时间
    /**
     * Filled with 1 to 49 in initData; the draw picks from this pool.
     */
    private Integer[] canSelectIntStrs = new Integer[49];// 可选的数字
    /**
     * Exactly three numbers, either restored from storage or drawn; initResult and the stored
     * "a-b-c" string both depend on index 2 existing.
     */
    private Integer[] randomArray = null;
    Handler handler;
    ImageView back;
    LinearLayout yao_result;
    LinearLayout result_layout;
    /**
     * Set by the first shake message so later queued shake messages cannot draw the result views a
     * second time.
     */
    private boolean isTurn=false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // 获取系统的传感器管理服务
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // 初始化生成摇一摇的可选数字
        for (int i = 1; i <= 49; i++) {
            canSelectIntStrs[i - 1] = i;
        }

        // 获取存储里的时间
        long time = SPUtils.getInstance().getLong(AppConstants.YAO_YI_YAO_TIME);
        // 判断时间是不是今天
        boolean isToday = ToolChestsActivity.isToday(time);
        // Today's numbers are already stored, so they are shown at once and no shake is awaited.
        if (isToday) {
            // 今天已经摇过，取消监听
            if (sensorManager != null) {
                sensorManager.unregisterListener(sensorEventListener);
            }
            // 取出存储的值显示出来
            String yiYaoYao_number = SPUtils.getInstance().getString(AppConstants.YAO_YI_YAO_NUMBER);
            // The stored form is three numbers joined by "-", e.g. "7-23-41" splits to 7, 23 and
            // 41 in the three-slot array.
            String[] numbers = yiYaoYao_number.split("-");
            Integer[] array = new Integer[3];
            for (int i = 0; i < numbers.length; i++) {
                array[i] = Integer.parseInt(numbers[i]);
            }
            randomArray = array;
            initResult();
        } else {
            // Not drawn today: numbers are picked now but shown only after a shake triggers
            // initResult.
            randomArray = ToolsUtils.getRandomArray(3, canSelectIntStrs);
        }


        // The no-argument Handler binds to the calling thread's Looper, so handleMessage updates
        // views on the thread that ran initData rather than the sensor callback.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SENSOR_SHAKE:
                        // Only the first shake message reaches initResult; later ones return here.
                        if (isTurn) {
                            return;
                        }
                        isTurn=true;
                        Log.i(TAG, "检测到摇晃，执行操作！");
                        // 设置声音
                        createSoundPoolIfNeeded();
                        initResult();
                        break;
                    default:
                        break;
                }
            }
        };

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Adds one circular TextView per number to result_layout, swaps the yao_result background,
     * persists the draw and stops listening, so it is reached once per screen either from initData
     * or from the first shake.
     */
    private void initResult() {
        // 展示号码
        for (int i = 0; i < randomArray.length; i++) {
            TextView textView = new TextView(ToolsYaoYiYaoActivtiy.this);
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#161616"));
            int num = randomArray[i];
            String smallT = num + "";
            // Single digits get a leading zero, e.g. 7 becomes "07", and the padded text also
            // selects the background through ToolsUtils.getBigBarBgId.
            if (num < 10) {
                smallT = "0" + num;
            }
            textView.setText(smallT);
            int bigBarBgId = ToolsUtils.getBigBarBgId(smallT);
            textView.setBackgroundResource(bigBarBgId);
            textView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26), getResources().getDimensionPixelOffset(R.dimen.dp_26));
            // The first number sits flush left; each later one gets a dp_20 left gap from its
            // neighbour.
            if (i == 0) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_20), 0, 0, 0);
            }
            textView.setLayoutParams(params);
            result_layout.addView(textView);
        }
        yao_result.setBackgroundResource(R.drawable.yaoyiyao_result);
        // 存数据进本地
        SPUtils.getInstance().put(AppConstants.YAO_YI_YAO_TIME, System.currentTimeMillis());
        SPUtils.getInstance().put(AppConstants.YAO_YI_YAO_NUMBER, randomArray[0] + "-" + randomArray[1] + "-" + randomArray[2]);

        // No further shake events are needed once the numbers are showing.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.yaoyiyao_layout;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume so a listener is registered only if today's check still allows
        // it.
        sensor = null;
        if (sensorManager != null) {
            long time = SPUtils.getInstance().getLong(AppConstants.YAO_YI_YAO_TIME);
            // 获取当前日期，判断时间是不是今天，是今天就不注册传感器。
            boolean isToday = ToolChestsActivity.isToday(time);
            if (!isToday) {
                // 获取加速度传感器
                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }
        }
        // 注册监听
        if (sensor != null) {
            // SENSOR_DELAY_GAME delivers readings faster than the 50 ms throttle, which then
            // decides which ones count.
            sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops sensor callbacks while the screen is in the background; onResume registers again
        // if still allowed.
        if (sensorManager != null) {
            // 取消监听函数
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool created by createSoundPoolIfNeeded; nulling it lets a later call build a
        // new one.
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    /**
     * 创建播放音乐的SoundPool
     **/
    private void createSoundPoolIfNeeded() {
        // The pool is built once and reused; API 21 and up use the Builder with media audio
        // attributes, older versions the legacy constructor, both allowing 16 streams.
        if (mSoundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attr = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC).build();
                mSoundPool = new SoundPool.Builder().setMaxStreams(16).setAudioAttributes(attr).build();
            } else {
                // 最多可容纳16个音频
                mSoundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
            }
        }
        // Each call loads the sound again; playback waits for the load callback because a sample
        // cannot play until loading finishes.
        int soundId = mSoundPool.load(ToolsYaoYiYaoActivtiy.this, R.raw.music_res, 1);
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means the sample loaded; it then plays at full volume on both channels,
                // once, at normal rate.
                if (status == 0) {
                    soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
            }
        });
    }

    // sensor事件监听
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Wall-clock time against lastUpdateTime enforces the 50 ms spacing between accepted
            // readings.
            long currentUpdateTime = System.currentTimeMillis();
            long timeInterval = currentUpdateTime - lastUpdateTime;
            if (timeInterval < UPTATE_INTERVAL_TIME)
                return;
            lastUpdateTime = currentUpdateTime;

            // 获得x,y,z坐标
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // 获得x,y,z的变化值
            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;

            // Saved before the threshold check, so every accepted reading becomes the base for the
            // next delta.
            lastX = x;
            lastY = y;
            lastZ = z;

            // Magnitude of the change vector per millisecond, scaled by 100; deltas of 6, 8 and 0
            // over 50 ms give 10 / 50 * 100 = 20, below 30.
            double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 100;
            // 达到速度阀值，发出提示
            if (speed >= SPEED_SHRESHOLD) {
                // 震动并通知摇一摇
                vibrator.vibrate(300);
                Message msg = new Message();
                msg.what = SENSOR_SHAKE;
                handler.sendMessage(msg);
            }
        }
    };


}
