// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the options of a {@link TimePickerView}. By default it shows year, month and day,
 * starts on the current time, allows the years 1900 to 2100 and is shown inside the activity.
 */
public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mTimeSelectListener;
    private View.OnClickListener mCancelListener;
    private Integer mCancelColor;
    private String mSubmitText;
    private boolean[] mType = {true, true, true, false, false, false};
    private Calendar mDate;
    private Calendar mStartDate;
    private Calendar mEndDate;
    private boolean mDialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mTimeSelectListener = listener;
    }

    public TimePickerBuilder setCancelColor(int color) {
        mCancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        mSubmitText = text;
        return this;
    }

    /** Which of year, month, day, hours, minutes and seconds get a column. */
    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        mDialog = dialog;
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        mCancelListener = listener;
        return this;
    }

    public TimePickerView build() {
        Calendar date = mDate != null ? mDate : Calendar.getInstance();
        Calendar start = mStartDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar end = mEndDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        return new TimePickerView(mContext, mTimeSelectListener, mCancelListener, mCancelColor,
                mSubmitText, mType, date, start, end, mDialog);
    }
}
