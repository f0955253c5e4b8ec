// Stand-in for AREditor's com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor: a button that picks a colour, and shows it.
package com.chinalwb.are.styles.toolitems;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ARE_ToolItem_FontColor implements IARE_ToolItem {

    private static final int[] COLORS = {
            0xFF000000, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835,
            0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFF757575
    };

    private TextView button;

    @Override
    public View getView(Context context) {
        if (button == null) {
            int padding = dp(context, 8);
            button = new TextView(context);
            button.setText("A");
            button.setTypeface(Typeface.DEFAULT_BOLD);
            button.setTextSize(18);
            button.setTextColor(Color.BLACK);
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

    /** Takes the colour picked. */
    void applyColor(int newColor) {
        // Only the button's own text takes the colour here; in AREditor the pick is applied to the
        // editor's selected text.
        button.setTextColor(newColor);
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
