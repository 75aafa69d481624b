/*
 * Response bean holding a single exchange rate, kept as a string and exposed through a getter and
 * setter.
 */
package com.jalrivex.user.model.entity;

public class ExchangeRateEntity extends BaseEntity<ExchangeRateEntity> {
    String exchangeRate;

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
}
