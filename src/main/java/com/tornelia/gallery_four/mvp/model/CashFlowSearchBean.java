/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.tornelia.gallery_four.mvp.model;

public class CashFlowSearchBean {
}
