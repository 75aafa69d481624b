/*
 * Public mutable search filters; each new instance starts at 不限, ages 0 to 30 and distance 50.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class ScreeningSearchCondition implements Serializable {
    public String zodiac="不限";//属相
    public String sex="不限";
    public int[] ageArr={0,30};
    public int distance=50;

}
