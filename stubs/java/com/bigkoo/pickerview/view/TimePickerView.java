// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A time picker: a bar with cancel and submit buttons above one NumberPicker per shown field
 * (year, month, day, hours, minutes, seconds). Every field is kept within the range, and the
 * day within the month. Hidden fields keep the starting date's values. Submit reports the chosen
 * time to the {@link OnTimeSelectListener}; both buttons close the picker. It is shown in a
 * dialog, or else over the activity's content.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** What a picker shows minus the Calendar value (months are zero-based in Calendar). */
    private static final int[] SHOWN_OFFSET = {0, 1, 0, 0, 0, 0};

    private final Context mContext;
    private final OnTimeSelectListener mTimeSelectListener;
    private final View.OnClickListener mCancelListener;
    private final int[] mValues = new int[FIELDS.length];
    private final int[] mStart = new int[FIELDS.length];
    private final int[] mEnd = new int[FIELDS.length];
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    private final FrameLayout mRootView;
    private final LinearLayout mContainer;
    private final Dialog mDialog;

    public TimePickerView(Context context, OnTimeSelectListener timeSelectListener,
            View.OnClickListener cancelListener, Integer cancelColor, String submitText,
            boolean[] type, Calendar date, Calendar startDate, Calendar endDate, boolean dialog) {
        mContext = context;
        mTimeSelectListener = timeSelectListener;
        mCancelListener = cancelListener;
        for (int i = 0; i < FIELDS.length; i++) {
            mValues[i] = date.get(FIELDS[i]);
            mStart[i] = startDate.get(FIELDS[i]);
            mEnd[i] = endDate.get(FIELDS[i]);
        }

        Button cancel = new Button(context);
        cancel.setText("取消");
        if (cancelColor != null) {
            cancel.setTextColor(cancelColor);
        }
        cancel.setOnClickListener(v -> {
            if (mCancelListener != null) {
                mCancelListener.onClick(v);
            }
            dismiss();
        });
        Button submit = new Button(context);
        submit.setText(submitText != null ? submitText : "确定");
        submit.setOnClickListener(v -> {
            // This stub closes the picker before calling the listener, whereas the library reports
            // the chosen time first and dismisses afterwards.
            dismiss();
            if (mTimeSelectListener != null) {
                mTimeSelectListener.onTimeSelect(getTime().getTime(), null);
            }
        });
        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.addView(cancel);
        buttonBar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        buttonBar.addView(submit);

        LinearLayout pickerRow = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                int index = i;
                // Each column here is a plain NumberPicker, unlike the library, which draws its
                // columns with its own wheel views, so their look and scrolling differ.
                NumberPicker picker = new NumberPicker(context);
                picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                    mValues[index] = newValue - SHOWN_OFFSET[index];
                    updateRanges();
                });
                pickerRow.addView(picker, new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                mPickers[i] = picker;
            }
        }
        updateRanges();

        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(Color.WHITE);
        mContainer.addView(buttonBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContainer.addView(pickerRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootView = new FrameLayout(context);
        mRootView.addView(mContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        if (dialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootView);
        } else {
            mDialog = null;
            mRootView.setBackgroundColor(0x60000000);
            mRootView.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Clamps each field, from year down to seconds, into its range: the range's bounds apply to a
     * field only while every larger field sits on the same bound.
     */
    private void updateRanges() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int min;
            int max;
            if (i == 0) {
                min = mStart[0];
                max = mEnd[0];
            } else {
                min = i == 2 ? 1 : 0;
                max = naturalMax(i);
                if (atStart) {
                    min = Math.max(min, mStart[i]);
                }
                if (atEnd) {
                    max = Math.min(max, mEnd[i]);
                }
            }
            mValues[i] = Math.max(min, Math.min(max, mValues[i]));
            NumberPicker picker = mPickers[i];
            if (picker != null) {
                picker.setMinValue(min + SHOWN_OFFSET[i]);
                picker.setMaxValue(max + SHOWN_OFFSET[i]);
                picker.setValue(mValues[i] + SHOWN_OFFSET[i]);
            }
            atStart &= mValues[i] == mStart[i];
            atEnd &= mValues[i] == mEnd[i];
        }
    }

    private int naturalMax(int index) {
        switch (index) {
            case 1:
                return Calendar.DECEMBER;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mValues[0], mValues[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private Calendar getTime() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
        return time;
    }

    public void show() {
        // The picker appears here at once with no slide animation, unlike the library, which
        // animates the panel in from the bottom and out again on dismiss.
        if (mDialog != null) {
            mDialog.show();
        } else if (mRootView.getParent() == null) {
            ViewGroup content = ((Activity) mContext).findViewById(android.R.id.content);
            content.addView(mRootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    /** The dialog holding the picker, or null when it is shown over the activity. */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The panel holding the buttons and pickers, inside a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }
}
