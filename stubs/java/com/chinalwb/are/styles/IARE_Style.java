// Stand-in for AREditor's com.chinalwb.are.styles.IARE_Style: the members ForumPublishActivity implements.
package com.chinalwb.are.styles;

import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

public interface IARE_Style {

    boolean getIsChecked();

    void setChecked(boolean isChecked);

    /** Applies the style to the text between start and end. */
    void applyStyle(Editable editable, int start, int end);

    EditText getEditText();

    ImageView getImageView();

    void setListenerForImageView(ImageView imageView);

    void setListenerForImageView(int styleId);
}
