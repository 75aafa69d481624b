/*
 * Holds one device report as plain fields: cell-tower readings, a GPS fix, configuration and
 * status values, step counts and up to three Wi-Fi access points. Each field has a getter and a
 * setter. Every value except gpsMsgId is kept as text exactly as it was set, with no parsing,
 * range check or null check, so converting strings to numbers or coordinates is left to callers.
 * The class passes itself as the type argument to BaseModel.
 */
package com.jalrivex.user.bean;

public class DeviceMsgModel extends BaseModel<DeviceMsgModel>
{

    private String deviceId;//	设备ID

    // 基站
    private String baseStationCnt;//	搜索的基站数量
    private String connectionBasesTation;//	连接上的基站
    /**
     * The country code and network number are separate strings and are never combined in this
     * class.
     */
    private String mccNationalCode;//	国家编号
    private String mccNetNum;//	网络编号
    /**
     * Each numbered slot is a triple of area code, station number and signal strength. The three
     * slots are independent fields, so reading station 2 means using areaCode2, baseStationNo2 and
     * signalIntensity2 together.
     */
    private String areaCode1;//	区域号1
    private String baseStationNo1;//	基站编号1
    private String signalIntensity1;//	信号强度1
    private String areaCode2;//	区域号2
    private String baseStationNo2;//	基站编号2
    private String signalIntensity2;//	信号强度2
    private String areaCode3;//	区域号3
    private String baseStationNo3;//	基站编号3
    private String signalIntensity3;//	信号强度3

    /**
     * This is the only numeric field. It reads back as 0 until set, while unset String fields read
     * back as null, so callers checking for missing values must treat the two differently.
     */
    private int gpsMsgId;//	报警点id

    // GPS
    private String isLocation;//	是否定位
    /**
     * The value and its identifier are separate fields that this class never combines. A consumer
     * needs both lat and latIdentifier, and likewise lon and lonIdentifier, to place the point.
     */
    private String lat;//	纬度
    private String latIdentifier;//	纬度标识
    private String lon;//	经度
    private String lonIdentifier;//	经度标识
    private String direction;//	方向
    private String speed;//	速度
    private String altitude;//	海拔
    private String satelliteCnt;//	使用SATELLITE的数量
    private String gsmSignal;//	GSM信号

    // 配置
    private String time;//	标准时间
    /**
     * Date and time are separate strings that are never parsed or merged here.
     */
    private String date;//	日期
    /**
     * Kept as text and never compared with the length of any other field.
     */
    private String contentLength;//	内容的长度
    private String firm;//	固件版本号
    private String serialNo;//	序列号
    private String contentSign;//	内容标识符
    private String state;//	状态位
    private String electricity;//	电量

    /**
     * Steps and the step-count circle count are stored independently, with no conversion or
     * consistency check between them.
     */
    private String steps;//	步数
    private String rollCnt;//	记步圈数

    /**
     * The Wi-Fi slots follow the base-station layout: name, MAC and signal per slot. There is no
     * Wi-Fi count field, so an absent slot shows only as null or whatever value was set.
     */
    private String wifi1Name;//	Wifi1名字
    private String wifi1Mac;//	wifi1Mac
    private String wifi1Signal;//	wifi1强度
    private String wifi2Name;//	Wifi2名字
    private String wifi2Mac;//	wifi2Mac
    private String wifi2Signal;//	wifi2强度
    private String wifi3Name;//	Wifi3名字
    private String wifi3Mac;//	wifi3Mac
    private String wifi3Signal;//	wifi3强度
    /**
     * Kept apart from date and time, and no relation between them is enforced.
     */
    private String addTime;//	添加时间

    /**
     * Package-private, so code outside com.jalrivex.user.bean cannot construct it with new.
     */
    DeviceMsgModel()
    {
    }

    /**
     * The accessors below do not follow field order. Each pair reads or writes one field with no
     * side effects.
     */
    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getContentLength()
    {
        return contentLength;
    }

    public void setContentLength(String contentLength)
    {
        this.contentLength = contentLength;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public String getLat()
    {
        return lat;
    }

    /**
     * Accepts any string, including empty or non-numeric text.
     */
    public void setLat(String lat)
    {
        this.lat = lat;
    }

    public String getElectricity()
    {
        return electricity;
    }

    public void setElectricity(String electricity)
    {
        this.electricity = electricity;
    }

    public String getSpeed()
    {
        return speed;
    }

    public void setSpeed(String speed)
    {
        this.speed = speed;
    }

    public String getLon()
    {
        return lon;
    }

    public void setLon(String lon)
    {
        this.lon = lon;
    }

    public String getFirm()
    {
        return firm;
    }

    public void setFirm(String firm)
    {
        this.firm = firm;
    }

    public String getSerialNo()
    {
        return serialNo;
    }

    public void setSerialNo(String serialNo)
    {
        this.serialNo = serialNo;
    }

    public String getContentSign()
    {
        return contentSign;
    }

    public void setContentSign(String contentSign)
    {
        this.contentSign = contentSign;
    }

    public String getIsLocation()
    {
        return isLocation;
    }

    public void setIsLocation(String isLocation)
    {
        this.isLocation = isLocation;
    }

    public String getLatIdentifier()
    {
        return latIdentifier;
    }

    public void setLatIdentifier(String latIdentifier)
    {
        this.latIdentifier = latIdentifier;
    }

    public String getLonIdentifier()
    {
        return lonIdentifier;
    }

    public void setLonIdentifier(String lonIdentifier)
    {
        this.lonIdentifier = lonIdentifier;
    }

    public String getDirection()
    {
        return direction;
    }

    public void setDirection(String direction)
    {
        this.direction = direction;
    }

    public String getAltitude()
    {
        return altitude;
    }

    public void setAltitude(String altitude)
    {
        this.altitude = altitude;
    }

    public String getSatelliteCnt()
    {
        return satelliteCnt;
    }

    public void setSatelliteCnt(String satelliteCnt)
    {
        this.satelliteCnt = satelliteCnt;
    }

    public String getGsmSignal()
    {
        return gsmSignal;
    }

    public void setGsmSignal(String gsmSignal)
    {
        this.gsmSignal = gsmSignal;
    }

    public String getSteps()
    {
        return steps;
    }

    public void setSteps(String steps)
    {
        this.steps = steps;
    }

    public String getRollCnt()
    {
        return rollCnt;
    }

    public void setRollCnt(String rollCnt)
    {
        this.rollCnt = rollCnt;
    }

    public String getWifi1Name()
    {
        return wifi1Name;
    }

    public void setWifi1Name(String wifi1Name)
    {
        this.wifi1Name = wifi1Name;
    }

    public String getWifi1Mac()
    {
        return wifi1Mac;
    }

    public void setWifi1Mac(String wifi1Mac)
    {
        this.wifi1Mac = wifi1Mac;
    }

    public String getWifi1Signal()
    {
        return wifi1Signal;
    }

    public void setWifi1Signal(String wifi1Signal)
    {
        this.wifi1Signal = wifi1Signal;
    }

    public String getWifi2Name()
    {
        return wifi2Name;
    }

    public void setWifi2Name(String wifi2Name)
    {
        this.wifi2Name = wifi2Name;
    }

    public String getWifi2Mac()
    {
        return wifi2Mac;
    }

    public void setWifi2Mac(String wifi2Mac)
    {
        this.wifi2Mac = wifi2Mac;
    }

    public String getWifi2Signal()
    {
        return wifi2Signal;
    }

    public void setWifi2Signal(String wifi2Signal)
    {
        this.wifi2Signal = wifi2Signal;
    }

    public String getWifi3Name()
    {
        return wifi3Name;
    }

    public void setWifi3Name(String wifi3Name)
    {
        this.wifi3Name = wifi3Name;
    }

    public String getWifi3Mac()
    {
        return wifi3Mac;
    }

    public void setWifi3Mac(String wifi3Mac)
    {
        this.wifi3Mac = wifi3Mac;
    }

    public String getWifi3Signal()
    {
        return wifi3Signal;
    }

    public void setWifi3Signal(String wifi3Signal)
    {
        this.wifi3Signal = wifi3Signal;
    }

    public String getAddTime()
    {
        return addTime;
    }

    public void setAddTime(String addTime)
    {
        this.addTime = addTime;
    }

    /**
     * Returns 0 when no id has been set.
     */
    public int getGpsMsgId()
    {
        return gpsMsgId;
    }

    public void setGpsMsgId(int gpsMsgId)
    {
        this.gpsMsgId = gpsMsgId;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    /**
     * A null id is stored as it is, since nothing checks it.
     */
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public String getBaseStationCnt()
    {
        return baseStationCnt;
    }

    public void setBaseStationCnt(String baseStationCnt)
    {
        this.baseStationCnt = baseStationCnt;
    }

    public String getConnectionBasesTation()
    {
        return connectionBasesTation;
    }

    public void setConnectionBasesTation(String connectionBasesTation)
    {
        this.connectionBasesTation = connectionBasesTation;
    }

    public String getMccNationalCode()
    {
        return mccNationalCode;
    }

    public void setMccNationalCode(String mccNationalCode)
    {
        this.mccNationalCode = mccNationalCode;
    }

    public String getMccNetNum()
    {
        return mccNetNum;
    }

    public void setMccNetNum(String mccNetNum)
    {
        this.mccNetNum = mccNetNum;
    }

    public String getAreaCode1()
    {
        return areaCode1;
    }

    public void setAreaCode1(String areaCode1)
    {
        this.areaCode1 = areaCode1;
    }

    public String getBaseStationNo1()
    {
        return baseStationNo1;
    }

    public void setBaseStationNo1(String baseStationNo1)
    {
        this.baseStationNo1 = baseStationNo1;
    }

    public String getSignalIntensity1()
    {
        return signalIntensity1;
    }

    public void setSignalIntensity1(String signalIntensity1)
    {
        this.signalIntensity1 = signalIntensity1;
    }

    public String getAreaCode2()
    {
        return areaCode2;
    }

    public void setAreaCode2(String areaCode2)
    {
        this.areaCode2 = areaCode2;
    }

    public String getBaseStationNo2()
    {
        return baseStationNo2;
    }

    public void setBaseStationNo2(String baseStationNo2)
    {
        this.baseStationNo2 = baseStationNo2;
    }

    public String getSignalIntensity2()
    {
        return signalIntensity2;
    }

    public void setSignalIntensity2(String signalIntensity2)
    {
        this.signalIntensity2 = signalIntensity2;
    }

    public String getAreaCode3()
    {
        return areaCode3;
    }

    public void setAreaCode3(String areaCode3)
    {
        this.areaCode3 = areaCode3;
    }

    public String getBaseStationNo3()
    {
        return baseStationNo3;
    }

    public void setBaseStationNo3(String baseStationNo3)
    {
        this.baseStationNo3 = baseStationNo3;
    }

    public String getSignalIntensity3()
    {
        return signalIntensity3;
    }

    public void setSignalIntensity3(String signalIntensity3)
    {
        this.signalIntensity3 = signalIntensity3;
    }
}
