/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class AdvertisementEntity implements Serializable {
}
