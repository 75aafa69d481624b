/*
 * Empty VolleyError subtype, told apart from other errors only by its type.
 */
package com.jalrivex.user.volley;

import com.android.volley.VolleyError;

public class TimeoutError extends VolleyError {
}
