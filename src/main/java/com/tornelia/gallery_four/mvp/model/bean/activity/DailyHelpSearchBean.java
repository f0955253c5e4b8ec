/*
 * Declares an empty class: it has no fields, methods or constructors.
 */
package com.tornelia.gallery_four.mvp.model.bean.activity;

public class DailyHelpSearchBean {
}
