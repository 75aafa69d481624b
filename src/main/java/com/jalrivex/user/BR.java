/*
 * Holds 34 public static final int constants named after model fields and UI flags, listed
 * alphabetically by name rather than by value. Apart from _all, the values run from 1 to 33 with
 * each number used exactly once, so every number maps back to a single name. The class has no
 * methods or instance state and only carries these values.
 */
package com.jalrivex.user;

public class BR {
  /**
   * The only constant set to zero; it sits outside the 1 to 33 range that every other constant
   * here takes up.
   */
  public static final int _all = 0;

  public static final int act = 11;

  public static final int bone = 23;

  public static final int city = 5;

  public static final int content = 10;

  public static final int editPetFile = 4;

  public static final int entity = 32;

  public static final int first = 33;

  public static final int hasStock = 18;

  public static final int isCanManager = 6;

  public static final int isClick = 25;

  public static final int isEdit = 27;

  public static final int isHasTopBlank = 28;

  public static final int isNowM = 21;

  public static final int isRed = 31;

  public static final int isSelect = 22;

  public static final int isSelected = 16;

  public static final int isShowInfo = 12;

  public static final int isShowNum = 13;

  public static final int isShowSelectBtn = 3;

  public static final int last = 20;

  public static final int modeView = 30;

  public static final int num = 7;

  public static final int orderNo = 19;

  public static final int petBloodline = 1;

  public static final int petBreed = 29;

  public static final int petFile = 24;

  public static final int petFile2 = 2;

  public static final int petOwnerMsg = 8;

  public static final int price = 15;

  public static final int regionEntity = 26;

  public static final int selectPayType = 14;

  public static final int type = 9;

  public static final int userEntity = 17;
}
