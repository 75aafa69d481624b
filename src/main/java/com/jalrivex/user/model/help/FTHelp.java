/*
 * Holds one public string constant whose value is its own name.
 */
package com.jalrivex.user.model.help;

public class FTHelp {
    public static final String  FT_OBJECT="FT_OBJECT";

}
