/*
 * Holds a set of readings, each kept as a String with its own getter and setter. Because it
 * implements Serializable, it can travel in an Intent or Bundle extra. Nothing here parses, checks
 * or converts a value, so each field stays null until it is set. Any numeric reading must be
 * parsed by the code that reads it, and that code must handle null and text that is not a number.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * This class does not extend BaseModel, so it has no error_code, level or message. It is a bare
 * payload.
 */
public class BaiduWeatherModel implements Serializable {
    /**
     * All of these fields are Strings rather than numbers, so even a numeric reading arrives and
     * is stored as text.
     */
    private String txt;
    private String tmp;
    private String code;
    private String qlty;
    private String sportbrf;
    private String aqi;
    private String deg;
    private String dir;
    private String sc;
    private String spd;
    private String fl;
    private String hum;
    private String pcpn;
    private String pres;
    private String vis;
    private String sporttxt;
    /**
     * co, no2, o3, pm10, pm25 and so2 are plain strings like the rest. A missing one stays null.
     */
    private String co;
    private String no2;
    private String o3;
    private String pm10;
    private String pm25;
    private String so2;

    /**
     * Each getter returns its field as stored. Each setter accepts null or any text, with no
     * trimming or checks.
     */
    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQlty() {
        return qlty;
    }

    public void setQlty(String qlty) {
        this.qlty = qlty;
    }

    public String getSportbrf() {
        return sportbrf;
    }

    public void setSportbrf(String sportbrf) {
        this.sportbrf = sportbrf;
    }

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getDeg() {
        return deg;
    }

    public void setDeg(String deg) {
        this.deg = deg;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }

    public String getHum() {
        return hum;
    }

    public void setHum(String hum) {
        this.hum = hum;
    }

    public String getPcpn() {
        return pcpn;
    }

    public void setPcpn(String pcpn) {
        this.pcpn = pcpn;
    }

    public String getPres() {
        return pres;
    }

    public void setPres(String pres) {
        this.pres = pres;
    }

    public String getVis() {
        return vis;
    }

    public void setVis(String vis) {
        this.vis = vis;
    }

    public String getSporttxt() {
        return sporttxt;
    }

    public void setSporttxt(String sporttxt) {
        this.sporttxt = sporttxt;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public String getNo2() {
        return no2;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }

    public String getO3() {
        return o3;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public String getPm10() {
        return pm10;
    }

    public void setPm10(String pm10) {
        this.pm10 = pm10;
    }

    public String getPm25() {
        return pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public String getSo2() {
        return so2;
    }

    public void setSo2(String so2) {
        this.so2 = so2;
    }
}
