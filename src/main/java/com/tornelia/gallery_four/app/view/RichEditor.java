package com.tornelia.gallery_four.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The HTML body editor of the publish screens: richeditor-android's editor (a WebView running a
 * contenteditable page) under the name the layouts use. setTextColor colours the text typed next,
 * setHtml and getHtml set and read the body as HTML.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
