package com.jalrivex.user.bean;

/** temporary type probe (helper data) */
public class DataProbe {
    public static class P0 {}
    public static class P1 {}
    public static class P2 {}
    public static class P3 {}
}
