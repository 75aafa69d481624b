/*
 * Mutable record of one pet's battle-ranking entry: pet details, its owner's details, counts and a
 * probability. It is filled either all at once by the 16-argument constructor or piece by piece
 * through setters after the no-argument one. Unlike most of its sibling beans it does not
 * implement Serializable, so Java object serialization rejects it with NotSerializableException.
 */
package com.jalrivex.user.bean;

public class PetWarModel {

    /**
     * Primitive fields (floor, warCount, winnningProbability, hp, fb, sp, userParse) default to 0
     * or 0.0 when the no-argument constructor is used; the string fields default to null.
     */
    private int floor;
    private String layer;
    private String petName;
    private String petLevel;
    private int warCount;
    /**
     * A double with no range check; any value passed in, including a negative one or one above 1,
     * is stored as given.
     */
    private double winnningProbability;
    private int hp;
    private int fb;
    private int sp;
    private String petImage;
    private String petSex;
    private String userImage;
    private String userSex;
    private int userParse;
    private String where;
    private String userName;

    /**
     * Arguments map to fields purely by position, in the order floor, layer, petName, petLevel,
     * warCount, winnningProbability, hp, fb, sp, petImage, petSex, userImage, userSex, userParse,
     * where, userName. Nine are String and six are int, so swapping two of the same type, such as
     * petSex and userSex, compiles without error and stores the values in the wrong fields.
     */
    public PetWarModel(int floor, String layer, String petName, String petLevel, int warCount,
                       double winnningProbability, int hp, int fb, int sp,String petImage,String petSex,String userImage,String userSex,int userParse,String where,String userName) {
        // Calls Object's constructor, which does nothing; the fields are set only by the lines
        // below.
        super();
        this.floor = floor;
        this.layer = layer;
        this.petName = petName;
        this.petLevel = petLevel;
        this.warCount = warCount;
        this.winnningProbability = winnningProbability;
        this.hp = hp;
        this.fb = fb;
        this.sp = sp;
        this.petImage = petImage;
        this.petSex = petSex;
        this.userImage = userImage;
        this.userSex = userSex;
        this.userParse = userParse;
        this.where = where;
        this.userName = userName;
    }

    /**
     * Leaves every field at its default so setters can fill them one at a time.
     */
    public PetWarModel() {
        super();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPetImage() {
        return petImage;
    }

    public void setPetImage(String petImage) {
        this.petImage = petImage;
    }

    public String getPetSex() {
        return petSex;
    }

    public void setPetSex(String petSex) {
        this.petSex = petSex;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public int getUserParse() {
        return userParse;
    }

    public void setUserParse(int userParse) {
        this.userParse = userParse;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetLevel() {
        return petLevel;
    }

    public void setPetLevel(String petLevel) {
        this.petLevel = petLevel;
    }

    public int getWarCount() {
        return warCount;
    }

    public void setWarCount(int warCount) {
        this.warCount = warCount;
    }

    public double getWinnningProbability() {
        return winnningProbability;
    }

    public void setWinnningProbability(double winnningProbability) {
        this.winnningProbability = winnningProbability;
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public int getFb() {
        return fb;
    }

    public void setFb(int fb) {
        this.fb = fb;
    }

    public int getSp() {
        return sp;
    }

    public void setSp(int sp) {
        this.sp = sp;
    }

    @Override
    public String toString() {
        // Lists all 16 fields in constructor order; strings appear in single quotes, so a null one
        // prints as 'null'.
        return "PetWarModel{" +
                "floor=" + floor +
                ", layer='" + layer + '\'' +
                ", petName='" + petName + '\'' +
                ", petLevel='" + petLevel + '\'' +
                ", warCount=" + warCount +
                ", winnningProbability=" + winnningProbability +
                ", hp=" + hp +
                ", fb=" + fb +
                ", sp=" + sp +
                ", petImage='" + petImage + '\'' +
                ", petSex='" + petSex + '\'' +
                ", userImage='" + userImage + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userParse=" + userParse +
                ", where='" + where + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
