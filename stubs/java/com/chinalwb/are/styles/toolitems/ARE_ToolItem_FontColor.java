// Stand-in for AREditor's com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor: picks a colour for the selected text.
package com.chinalwb.are.styles.toolitems;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinalwb.are.spans.AreForegroundColorSpan;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

public class ARE_ToolItem_FontColor implements IARE_ToolItem {

    private static final int[] COLORS = {
            0xFF000000, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835,
            0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFF757575
    };

    private ARE_ToolbarDefault toolbar;
    private TextView button;
    private int color = Color.BLACK;

    @Override
    public void setToolbar(ARE_ToolbarDefault toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public View getView(Context context) {
        if (button == null) {
            int padding = dp(context, 8);
            button = new TextView(context);
            button.setText("A");
            button.setTypeface(Typeface.DEFAULT_BOLD);
            button.setTextSize(18);
            button.setTextColor(color);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(v -> showPicker(v.getContext()));
        }
        return button;
    }

    private void showPicker(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp(context, 12);
        row.setPadding(padding, padding, padding, padding);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(row).create();
        int size = dp(context, 32);
        int margin = dp(context, 4);
        for (final int swatchColor : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(swatchColor);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            swatch.setOnClickListener(v -> {
                applyColor(swatchColor);
                dialog.dismiss();
            });
            row.addView(swatch, params);
        }
        dialog.show();
    }

    /** Colours the editor's selection, replacing any colour it had there. */
    void applyColor(int newColor) {
        color = newColor;
        button.setTextColor(newColor);
        EditText editText = toolbar == null ? null : toolbar.getEditText();
        if (editText == null) {
            return;
        }
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start < 0 || start == end) {
            return;
        }
        Editable text = editText.getEditableText();
        for (AreForegroundColorSpan old : text.getSpans(start, end, AreForegroundColorSpan.class)) {
            int oldStart = text.getSpanStart(old);
            int oldEnd = text.getSpanEnd(old);
            text.removeSpan(old);
            if (oldStart < start) {
                text.setSpan(new AreForegroundColorSpan(old.getForegroundColor()), oldStart, start,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (oldEnd > end) {
                text.setSpan(new AreForegroundColorSpan(old.getForegroundColor()), end, oldEnd,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        text.setSpan(new AreForegroundColorSpan(newColor), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
