/*
 * Gives each name its own integer, counting up from zero for _all, so that other code can refer to
 * these names by number instead of by string.
 */
package com.tornelia.gallery_four;

public class BR {
  public static final int _all = 0;

  public static final int addressTitle = 1;

  public static final int amoyNoticContent = 2;

  public static final int bean = 3;

  public static final int click = 4;

  public static final int currentWordCount = 5;

  public static final int isEmpty = 6;

  public static final int isMore = 7;

  public static final int isPassword = 8;

  public static final int lhNum = 9;

  public static final int lsNum = 10;

  public static final int lsgsNum = 11;

  public static final int phoneTitle = 12;

  public static final int violationRecord = 13;
}
